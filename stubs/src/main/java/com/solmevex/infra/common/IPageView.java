// Stand-in for the server's common data: one page of a search's results.
package com.solmevex.infra.common;

import com.solmevex.infra.persistence.common.iterator.IDataIterator;

public interface IPageView {

    /** The id of the search this page belongs to. */
    String getId();

    /** The number of rows the whole search found. */
    int getTotal();

    int getStartIndex();

    IDataIterator getResults();
}

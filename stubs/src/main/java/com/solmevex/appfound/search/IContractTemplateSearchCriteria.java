// Stand-in for the server's search: what a contract template search asks for.
package com.solmevex.appfound.search;

import com.solmevex.appfound.common.StringSearchCriteria;

public interface IContractTemplateSearchCriteria {

    StringSearchCriteria getName();

    /** BUY or SELL, or null for both. */
    String getCategory();
}

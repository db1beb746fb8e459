// Stand-in for the server's persistence layer: an iterator over the rows of a query.
package com.solmevex.infra.persistence.common.iterator;

public interface IDataIterator {

    /** Reads every row, so that count() is known. */
    void prefetch();

    int count();

    boolean hasNext();

    Object next();

    void close();
}

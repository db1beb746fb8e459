// Stand-in for the server's persistence layer: the rows of a query held in a list.
package com.solmevex.infra.persistence.common.iterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListDataIterator implements IDataIterator {

    private final List<?> rows;
    private Iterator<?> position;

    public ListDataIterator(List<?> rows) {
        this.rows = new ArrayList<>(rows);
        this.position = this.rows.iterator();
    }

    @Override
    public void prefetch() {
    }

    @Override
    public int count() {
        return rows.size();
    }

    @Override
    public boolean hasNext() {
        return position.hasNext();
    }

    @Override
    public Object next() {
        return position.next();
    }

    @Override
    public void close() {
        position = rows.subList(0, 0).iterator();
    }
}

// Stand-in for the server's common data: a page cut from the list of all rows a search found.
package com.solmevex.infra.common;

import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.persistence.common.iterator.ListDataIterator;

import java.util.List;
import java.util.UUID;

public class PageView implements IPageView {

    private final String id = UUID.randomUUID().toString();
    private final List<?> rows;
    private final int startIndex;
    private final int pageSize;

    public PageView(List<?> rows, IPaginationParameters page) {
        this(rows, page.getStartIndex(), page.getPageSize());
    }

    public PageView(List<?> rows, int startIndex, int pageSize) {
        this.rows = rows;
        this.startIndex = Math.max(1, startIndex);
        this.pageSize = pageSize;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getTotal() {
        return rows.size();
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public IDataIterator getResults() {
        int from = Math.min(startIndex - 1, rows.size());
        int to = (int) Math.min((long) from + pageSize, rows.size());
        return new ListDataIterator(rows.subList(from, to));
    }
}

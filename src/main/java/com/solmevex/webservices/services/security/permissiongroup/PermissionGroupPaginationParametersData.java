package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.infra.common.IPaginationParameters;

/**
 * Page parameters of the permission and permission group searches.
 */
public class PermissionGroupPaginationParametersData implements IPaginationParameters {

    private final int m_startIndex;
    private final int m_pageSize;

    /**
     * Protected so that subclasses can add their own factory methods.
     */
    protected PermissionGroupPaginationParametersData(int startIndex, int pageSize) {
        m_startIndex = startIndex;
        m_pageSize = pageSize;
    }

    /** One page from the first row that holds every row found. */
    public static PermissionGroupPaginationParametersData getFullPermissionGroupPageParameters() {
        // Start index 1 is the first row. Integer.MAX_VALUE means no limit. Never compute start
        // plus size in int: 1 + Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return new PermissionGroupPaginationParametersData(1, Integer.MAX_VALUE);
    }

    public int getStartIndex() {
        return m_startIndex;
    }

    public int getPageSize() {
        return m_pageSize;
    }
}

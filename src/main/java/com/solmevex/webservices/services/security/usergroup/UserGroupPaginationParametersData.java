package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.webservices.services.security.permissiongroup.PermissionGroupPaginationParametersData;

/**
 * Page parameters of the user group search.
 */
public class UserGroupPaginationParametersData extends PermissionGroupPaginationParametersData {

    /**
     * Private, so the full-page factory below is the only way to get an instance.
     */
    private UserGroupPaginationParametersData(int startIndex, int pageSize) {
        super(startIndex, pageSize);
    }

    /** One page from the first row that holds every row found. */
    public static UserGroupPaginationParametersData getFullUserGroupPageParameters() {
        // Same values as the permission group full page: start 1, no size limit.
        return new UserGroupPaginationParametersData(1, Integer.MAX_VALUE);
    }
}

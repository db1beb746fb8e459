/*
 * Wraps a request's SearchData and converts its name filter to the server's StringSearchCriteria
 * through SearchTypeTransform each time getName is called.
 */
package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.app.admin.security.IUserGroupSearchCriteria;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.webservices.services.utility.SearchTypeTransform;

/**
 * Presents web-service SearchData as the criteria the user group search expects.
 */
public class UserGroupSearchAdapter implements IUserGroupSearchCriteria {

    private SearchData m_data;
    private IUserInfo m_userInfo;

    UserGroupSearchAdapter(SearchData data, IUserInfo uc) {
        m_data = data;
        m_userInfo = uc;
    }

    /**
     * A null name in the data gives null, which means no name criterion.
     */
    public StringSearchCriteria getName() {
        return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getName());
    }
}

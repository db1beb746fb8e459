/*
 * Adapts SearchData, together with the user, to IPermissionGroupSearchCriteria. The name is
 * converted from the wrapped criteria, applies-to falls back to ALL when the request has none, and
 * both date criteria are always null.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.app.admin.security.AuthorizableObjectsSearchEnum;
import com.solmevex.app.admin.security.IPermissionGroupSearchCriteria;
import com.solmevex.appfound.common.DateSearchCriteria;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.webservices.services.utility.EnumTransform;
import com.solmevex.webservices.services.utility.SearchTypeTransform;

/**
 * Presents web-service SearchData as the criteria the permission group search expects.
 */
public class PermissionGroupSearchAdapter implements IPermissionGroupSearchCriteria {

    private SearchData m_data;
    private IUserInfo m_userInfo;

    PermissionGroupSearchAdapter(SearchData data, IUserInfo uc) {
        m_data = data;
        m_userInfo = uc;
    }

    public StringSearchCriteria getName() {
        return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getName());
    }

    public AuthorizableObjectsSearchEnum getAppliesTo() {
        // Without this check a missing appliesTo would be handed to EnumTransform; instead it
        // yields ALL.
        if (m_data.getAppliesTo() != null) {
            return EnumTransform.appliesToSearch2AuthorizableObjectsSearchEnum(m_data.getAppliesTo());
        }
        return AuthorizableObjectsSearchEnum.ALL;
    }

    /**
     * The search data has no date criteria.
     */
    public DateSearchCriteria getStartDate() {
        return null;
    }

    /**
     * Returns null for the same reason as getStartDate.
     */
    public DateSearchCriteria getEndDate() {
        return null;
    }
}

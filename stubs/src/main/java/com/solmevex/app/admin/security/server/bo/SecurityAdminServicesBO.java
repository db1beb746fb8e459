// Stand-in for the server's security administration: searches the permissions and groups of
// PermissionGroupBO and the user groups of UserGroupBO.
package com.solmevex.app.admin.security.server.bo;

import com.solmevex.app.admin.security.AuthorizableObjectsSearchEnum;
import com.solmevex.app.admin.security.IPermissionGroupSearchCriteria;
import com.solmevex.app.admin.security.IUserGroupSearchCriteria;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.infra.authorization.AuthorizableObjectsEnum;
import com.solmevex.infra.authorization.server.bo.PermissionGroupBO;
import com.solmevex.infra.authorization.server.bo.UserGroupBO;
import com.solmevex.infra.authorization.server.persistence.UserGroupData;
import com.solmevex.infra.common.IPageView;
import com.solmevex.infra.common.IPaginationParameters;
import com.solmevex.infra.common.PageView;

import java.util.ArrayList;
import java.util.List;

public class SecurityAdminServicesBO {

    private static final SecurityAdminServicesBO INSTANCE = new SecurityAdminServicesBO();

    public static SecurityAdminServicesBO getInstance() {
        return INSTANCE;
    }

    public IPageView searchPermissions(IUserInfo uc, IPermissionGroupSearchCriteria criteria, IPaginationParameters page) {
        List<Object> found = new ArrayList<>();
        for (PermissionGroupBO.Permission p : PermissionGroupBO.getInstance().getPermissions()) {
            if (matches(criteria, p.getName(), p.getObjectType())) {
                found.add(p);
            }
        }
        return new PageView(found, page);
    }

    public IPageView searchPermissionGroups(IUserInfo uc, IPermissionGroupSearchCriteria criteria, IPaginationParameters page) {
        List<Object> found = new ArrayList<>();
        for (PermissionGroupBO.PermissionGroup g : PermissionGroupBO.getInstance().getPermissionGroups()) {
            if (matches(criteria, g.getName(), g.getAppliedTo())) {
                found.add(g);
            }
        }
        return new PageView(found, page);
    }

    public IPageView searchUserGroups(IUserInfo uc, IUserGroupSearchCriteria criteria, IPaginationParameters page) {
        List<Object> found = new ArrayList<>();
        for (UserGroupData g : UserGroupBO.getInstance().getUserGroups()) {
            if (StringSearchCriteria.matches(criteria.getName(), g.getName())) {
                found.add(g);
            }
        }
        return new PageView(found, page);
    }

    private static boolean matches(IPermissionGroupSearchCriteria criteria, String name, AuthorizableObjectsEnum type) {
        AuthorizableObjectsSearchEnum appliesTo = criteria.getAppliesTo();
        return StringSearchCriteria.matches(criteria.getName(), name)
                && (appliesTo == null || appliesTo == AuthorizableObjectsSearchEnum.ALL || appliesTo.name().equals(type.name()));
    }
}

// Stand-in for the server's selectors: the permissions (and, when asked, permission groups) of
// an object type with a name, one page of them. All seeded permissions are active.
package com.solmevex.infra.selectors.server.bo;

import com.solmevex.infra.authorization.server.bo.PermissionGroupBO;
import com.solmevex.infra.common.PageView;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.selectors.client.forms.PermissionSelectCriteriaForm;
import com.solmevex.webservices.services.organization.organization.PaginationParameters;

import java.util.ArrayList;
import java.util.List;

public class SelectorServicesBO {

    private static final SelectorServicesBO INSTANCE = new SelectorServicesBO();

    public static SelectorServicesBO getInstance() {
        return INSTANCE;
    }

    public IDataIterator selectPermissions(String userId, PermissionSelectCriteriaForm criteria,
            PaginationParameters params) {
        List<Object> found = new ArrayList<>();
        for (PermissionGroupBO.Permission p : PermissionGroupBO.getInstance().getPermissions()) {
            if (p.getName().equals(criteria.getName()) && p.getObjectType().name().equals(criteria.getObjectTypeString())) {
                found.add(p);
            }
        }
        if (criteria.isGroupsIncluded()) {
            for (PermissionGroupBO.PermissionGroup g : PermissionGroupBO.getInstance().getPermissionGroups()) {
                if (g.getName().equals(criteria.getName()) && g.getAppliedTo().name().equals(criteria.getObjectTypeString())) {
                    found.add(g);
                }
            }
        }
        return new PageView(found, params.getStartIndex(), params.getPageSize()).getResults();
    }
}

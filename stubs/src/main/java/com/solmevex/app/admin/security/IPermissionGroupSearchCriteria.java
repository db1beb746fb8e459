// Stand-in for the server's security administration: what a permission (group) search asks for.
package com.solmevex.app.admin.security;

import com.solmevex.appfound.common.DateSearchCriteria;
import com.solmevex.appfound.common.StringSearchCriteria;

public interface IPermissionGroupSearchCriteria {

    StringSearchCriteria getName();

    AuthorizableObjectsSearchEnum getAppliesTo();

    DateSearchCriteria getStartDate();

    DateSearchCriteria getEndDate();
}

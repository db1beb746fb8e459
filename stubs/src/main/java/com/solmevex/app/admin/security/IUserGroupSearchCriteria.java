// Stand-in for the server's security administration: what a user group search asks for.
package com.solmevex.app.admin.security;

import com.solmevex.appfound.common.StringSearchCriteria;

public interface IUserGroupSearchCriteria {

    StringSearchCriteria getName();
}

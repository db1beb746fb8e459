// Stand-in for the server's security administration: one user group found.
package com.solmevex.app.admin.security;

public interface IUserGroupAdminData {

    String getId();

    String getName();
}

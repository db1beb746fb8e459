// Stand-in for the server's security administration: one permission or permission group found.
package com.solmevex.app.admin.security;

public interface IPermissionGroupAdminData {

    String getId();

    String getName();
}

// Stand-in for the server's authorization: the id found for a permission name.
package com.solmevex.infra.authorization.server.persistence;

public class PermissionIdData {

    private final String permissionId;

    public PermissionIdData(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionId() {
        return permissionId;
    }
}

// Stand-in for the server's authorization: one member of a user group.
package com.solmevex.infra.authorization.server.persistence;

public class UserGroupMemberData {

    private final String id;

    public UserGroupMemberData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

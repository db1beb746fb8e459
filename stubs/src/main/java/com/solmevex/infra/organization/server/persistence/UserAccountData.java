// Stand-in for the server's organization data: the account of a user of the user store.
package com.solmevex.infra.organization.server.persistence;

import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.infra.organization.IUserAccountData;

public class UserAccountData implements IUserAccountData {

    private final UserData user;

    public UserAccountData(UserData user) {
        this.user = user;
    }

    public String getIndividualId() {
        return user.getId();
    }

    public String getUserName() {
        return user.getLogin();
    }

    public String getFirstName() {
        return user.getFirstName();
    }

    public String getLastName() {
        return user.getLastName();
    }

    public String getEmail() {
        return user.getEmail();
    }

    public boolean isExternal() {
        return !user.isInternal();
    }
}

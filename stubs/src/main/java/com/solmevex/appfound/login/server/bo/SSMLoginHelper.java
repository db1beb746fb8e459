// Stand-in for the server's login helper: checks a login and password against the user store;
// a disabled user is refused.
package com.solmevex.appfound.login.server.bo;

import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.common.ObjectNotFoundException;

import javax.servlet.http.HttpServletRequest;

public class SSMLoginHelper {

    public boolean authenticateUser(String login, String password, HttpServletRequest request)
            throws ObjectNotFoundException {
        UserData user = UserManagerBO.getUserByLogin(login);
        return user != null && user.isEnabled() && user.getPassword().equals(password);
    }
}

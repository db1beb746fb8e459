// Stand-in for the server's authenticator: checks a password, or a shared-secret credential's
// token against the default shared secret of the settings, for an enabled user of the user store.
package com.solmevex.infra.auth;

import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.utility.CryptUtil;
import com.solmevex.infra.utility.PropMgr;

import java.security.NoSuchAlgorithmException;

public class SolmeVexAuthenticator {

    private static final SolmeVexAuthenticator INSTANCE = new SolmeVexAuthenticator();

    public static SolmeVexAuthenticator getInstance() {
        return INSTANCE;
    }

    public AuthenticationResult authenticate(String login, String password, ICredential credential)
            throws ObjectNotFoundException {
        AuthenticationResult result = new AuthenticationResult();
        UserData user = UserManagerBO.getUserByLogin(login);
        if (user == null || !user.isEnabled()) {
            return result;
        }
        if (credential instanceof SharedSecretCredential) {
            result.setAuthType("SHARED_SECRET");
            SharedSecretCredential cred = (SharedSecretCredential) credential;
            String secret = CryptUtil.decrypt(PropMgr.getProperty("solmeVex.sharedSecret.DEFAULT"));
            try {
                result.setIsValid(cred.getToken() != null
                        && cred.getToken().equals(SharedSecretCredential.GenerateToken(cred, secret)));
            } catch (NoSuchAlgorithmException e) {
                result.setIsValid(false);
            }
        } else {
            result.setAuthType("PASSWORD");
            result.setIsValid(user.getPassword().equals(password));
        }
        return result;
    }
}

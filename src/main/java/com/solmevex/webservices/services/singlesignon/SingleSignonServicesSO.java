/*
 * Builds the caller's sign-on address after checking the shared-secret credential sent with the
 * request. getUrl loads the caller's user record, converts the web-service credential to the
 * server's type, binds it to that login and authenticates it. Only a valid result goes on to the
 * address, which is the configured sso.url followed by query parameters. A rejected credential
 * raises AuthenticationException, and lookup or encoding failures are rethrown as SystemException.
 */
package com.solmevex.webservices.services.singlesignon;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.auth.AuthenticationException;
import com.solmevex.infra.auth.SharedSecretCredential;
import com.solmevex.infra.auth.SolmeVexAuthenticator;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.utility.PropMgr;
import com.solmevex.webservices.common.Transform;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class SingleSignonServicesSO {

    private static final SingleSignonServicesSO _this = new SingleSignonServicesSO();

    public static SingleSignonServicesSO createInstance() {
        return _this;
    }

    /**
     * The sign-on address of the settings ("sso.url") with the caller's login and the request's
     * shared-secret credential as parameters, once the server accepts that credential for the
     * caller.
     */
    public String getUrl(IUserInfo uc, GetUrlData data) throws AuthenticationException {
        try {
            UserData user = UserManagerBO.getUserById(uc.getId());
            SharedSecretCredential credential = Transform.SharedSecretCredential2SharedSecretCredential(data.getCredential());
            // The login is set before authenticate runs, so the credential that authenticate
            // checks carries the caller's login.
            credential.setUser(user.getLogin());
            if (!SolmeVexAuthenticator.getInstance().authenticate(user.getLogin(), "", credential).isValid()) {
                throw new AuthenticationException("Invalid shared secret credential for user: " + user.getLogin());
            }
            StringBuilder url = new StringBuilder(PropMgr.getProperty("sso.url"));
            // Values are URL-encoded as UTF-8, so a login such as "a b" is sent as user=a+b.
            url.append("?user=").append(URLEncoder.encode(user.getLogin(), "UTF-8"));
            url.append("&token=").append(credential.getToken());
            url.append("&digestAlgorithm=").append(URLEncoder.encode(credential.getDigestAlgorithm(), "UTF-8"));
            // The date, host and source parameters are added only when present; the date is
            // written as its getTime() value.
            if (credential.getCredDate() != null) {
                url.append("&credDate=").append(credential.getCredDate().getTime());
            }
            if (credential.getHost() != null) {
                url.append("&host=").append(URLEncoder.encode(credential.getHost(), "UTF-8"));
            }
            if (credential.getSource() != null) {
                url.append("&source=").append(URLEncoder.encode(credential.getSource(), "UTF-8"));
            }
            return url.toString();
        } catch (ObjectNotFoundException | UnsupportedEncodingException e) {
            throw new SystemException(e);
        }
    }
}

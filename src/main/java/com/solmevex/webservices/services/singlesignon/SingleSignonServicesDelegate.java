/*
 * Runs the sign-on URL request through the shared SingleSignonServicesSO and maps its two expected
 * exceptions to specific faults. The constructor is private, so getInstance returns the only
 * instance.
 */
package com.solmevex.webservices.services.singlesignon;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.auth.AuthenticationException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.faults.SystemFault;

/**
 * Delegate for the single sign-on services: calls the service object and translates the
 * server's exceptions into the corresponding faults.
 */
public class SingleSignonServicesDelegate {

    private static final SingleSignonServicesDelegate m_instance = new SingleSignonServicesDelegate();

    private SingleSignonServicesDelegate() {
    }

    public static SingleSignonServicesDelegate getInstance() {
        return m_instance;
    }

    /**
     * An AuthenticationException becomes InvalidSharedSecretCredentialFault and a SystemException
     * a SystemFault, each keeping only the message; no other exception is caught here.
     */
    public String getUrl(IUserInfo uc, GetUrlData data) throws InvalidSharedSecretCredentialFault, SystemFault {
        try {
            return SingleSignonServicesSO.createInstance().getUrl(uc, data);
        } catch (AuthenticationException e) {
            throw new InvalidSharedSecretCredentialFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }
}

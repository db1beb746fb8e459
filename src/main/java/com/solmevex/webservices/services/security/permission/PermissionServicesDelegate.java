package com.solmevex.webservices.services.security.permission;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the permission services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class PermissionServicesDelegate {

    /**
     * One shared delegate, created when the class loads.
     */
    private static final PermissionServicesDelegate m_instance = new PermissionServicesDelegate();

    public static PermissionServicesDelegate getInstance() {
        return m_instance;
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return PermissionServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            // Every exception, runtime ones included, becomes the fault returned by
            // FaultTransform.toFault.
            throw FaultTransform.toFault(e);
        }
    }
}

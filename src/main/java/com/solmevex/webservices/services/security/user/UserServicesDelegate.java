/*
 * Forwards user create, get and property updates to UserServicesSO.createInstance() and converts
 * failures into faults. Only create gives DuplicateNameException its own DuplicatedLoginFault,
 * carrying that exception's message. Every other exception, in every method, is replaced by what
 * FaultTransform.toFault builds.
 */
package com.solmevex.webservices.services.security.user;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the user services: calls the service object and turns the server's exceptions
 * into faults; a taken login is a DuplicatedLoginFault.
 */
public class UserServicesDelegate {

    /**
     * Built eagerly at class load, so getInstance needs no locking.
     */
    private static final UserServicesDelegate m_instance = new UserServicesDelegate();

    public static UserServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            return UserServicesSO.createInstance().create(uc, data);
        } catch (DuplicateNameException e) {
            throw new DuplicatedLoginFault(e.getMessage());
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, GetData data) throws RemoteException {
        try {
            return UserServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws RemoteException {
        try {
            UserServicesSO.createInstance().updateProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

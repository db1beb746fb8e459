/*
 * Forwards each user group operation to the object from UserGroupServicesSO.createInstance and
 * converts whatever it throws into a remote fault. Every method has the same shape: one call, a
 * catch of Exception, and a throw of what FaultTransform.toFault returns, so unchecked exceptions
 * are converted as well. One eagerly created instance is shared through getInstance, and the class
 * holds no other state.
 */
package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.UsergroupReference;

import java.rmi.RemoteException;

/**
 * Delegate for the user group services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class UserGroupServicesDelegate {

    private static final UserGroupServicesDelegate m_instance = new UserGroupServicesDelegate();

    public static UserGroupServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            return UserGroupServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return UserGroupServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Only the id of the reference is passed on; a null reference fails inside the try, so it also
     * comes back as a converted fault.
     */
    public GetResponse get(IUserInfo uc, UsergroupReference ref) throws RemoteException {
        try {
            return UserGroupServicesSO.createInstance().get(uc, ref.getId());
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Returns nothing on success; a failure shows only as a thrown fault, and removeMembers works
     * the same way.
     */
    public void addMembers(IUserInfo uc, AddMembersData data) throws RemoteException {
        try {
            UserGroupServicesSO.createInstance().addMembers(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removeMembers(IUserInfo uc, RemoveMembersData data) throws RemoteException {
        try {
            UserGroupServicesSO.createInstance().removeMembers(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

/*
 * Forwards the five permission group operations to PermissionGroupServicesSO.createInstance().
 * Every exception raised, checked or unchecked, is replaced by what FaultTransform.toFault builds
 * and thrown as the declared RemoteException. create, search and get return the service object's
 * response unchanged, while addPermissions and removePermissions return nothing.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.PermissiongroupReference;

import java.rmi.RemoteException;

/**
 * Delegate for the permission group services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class PermissionGroupServicesDelegate {

    /**
     * Built eagerly at class load, so getInstance needs no locking.
     */
    private static final PermissionGroupServicesDelegate m_instance = new PermissionGroupServicesDelegate();

    public static PermissionGroupServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            return PermissionGroupServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            // There is no per-exception case here, so the fault type for a failed create is
            // decided wholly by toFault.
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return PermissionGroupServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, PermissiongroupReference ref) throws RemoteException {
        try {
            return PermissionGroupServicesSO.createInstance().get(uc, ref);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Void, so a normal return is the only sign the permissions were added.
     */
    public void addPermissions(IUserInfo uc, AddPermissionsData data) throws RemoteException {
        try {
            PermissionGroupServicesSO.createInstance().addPermissions(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Like addPermissions, success shows only as returning without a fault.
     */
    public void removePermissions(IUserInfo uc, RemovePermissionsData data) throws RemoteException {
        try {
            PermissionGroupServicesSO.createInstance().removePermissions(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

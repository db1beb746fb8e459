/*
 * Shared entry point for the organization address operations: create one or many, search, update
 * properties, get and delete. Each method forwards the user and its argument to AddressServicesSO.
 * Any exception, checked or runtime, is turned into whatever FaultTransform.toFault returns. That
 * translation is the only behaviour this class adds.
 */
package com.solmevex.webservices.services.organization.address;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.Address;
import com.solmevex.webservices.types.domain.Addresses;

import java.rmi.RemoteException;

/**
 * Delegate for the address services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class AddressServicesDelegate {

    /**
     * Created eagerly once; getInstance always returns this same object.
     */
    private static final AddressServicesDelegate m_instance = new AddressServicesDelegate();

    public static AddressServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, Address data) throws RemoteException {
        try {
            return AddressServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * createBulk takes an Addresses collection but returns the same CreateResponse type as create.
     */
    public CreateResponse createBulk(IUserInfo uc, Addresses data) throws RemoteException {
        try {
            return AddressServicesSO.createInstance().createBulk(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return AddressServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Takes a full Address and returns nothing, so a failure reaches the caller only as a fault.
     */
    public void updateProperties(IUserInfo uc, Address data) throws RemoteException {
        try {
            AddressServicesSO.createInstance().updateProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * get and delete both take the address as a String, which is passed on unchanged.
     */
    public GetResponse get(IUserInfo uc, String data) throws RemoteException {
        try {
            return AddressServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void delete(IUserInfo uc, String data) throws RemoteException {
        try {
            AddressServicesSO.createInstance().delete(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

/*
 * Shared entry point for creating, fetching and searching custom property definitions. Each method
 * hands its arguments to the service object. Any exception from that call, including a runtime
 * one, is rethrown as whatever FaultTransform.toFault returns. No other logic lives here, so the
 * behaviour of each operation is set in the service object.
 */
package com.solmevex.webservices.services.custompropertydefinition;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.CustomPropertyDefinitionReference;

import java.rmi.RemoteException;

/**
 * Delegate for the custom property definition services: calls the service object and turns the
 * server's exceptions into faults.
 */
public class CustomPropertyDefinitionServicesDelegate {

    /**
     * Created eagerly once; getInstance always returns this same object.
     */
    private static final CustomPropertyDefinitionServicesDelegate m_instance = new CustomPropertyDefinitionServicesDelegate();

    public static CustomPropertyDefinitionServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            return CustomPropertyDefinitionServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, CustomPropertyDefinitionReference ref) throws RemoteException {
        try {
            // The definition is looked up by the reference's name only. A null reference throws
            // NullPointerException inside the try, so that error also goes through toFault.
            return CustomPropertyDefinitionServicesSO.createInstance().get(uc, ref.getName());
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return CustomPropertyDefinitionServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

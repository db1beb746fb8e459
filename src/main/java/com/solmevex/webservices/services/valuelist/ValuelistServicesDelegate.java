/*
 * Forwards each value list operation to the object from ValuelistServicesSO.createInstance and
 * converts anything it throws into a remote fault. Every method catches Exception, so unchecked
 * errors are converted as well, and throws what FaultTransform.toFault returns. The class keeps
 * only its one eagerly created instance, reached through getInstance.
 */
package com.solmevex.webservices.services.valuelist;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the value list services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class ValuelistServicesDelegate {

    private static final ValuelistServicesDelegate m_instance = new ValuelistServicesDelegate();

    public static ValuelistServicesDelegate getInstance() {
        return m_instance;
    }

    public GetTypesResponse getTypes(IUserInfo uc, GetTypesData data) throws RemoteException {
        try {
            return ValuelistServicesSO.createInstance().getTypes(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * The string is passed unchanged to the service's get.
     */
    public GetResponse get(IUserInfo uc, String data) throws RemoteException {
        try {
            return ValuelistServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public AddValuesResponse addValues(IUserInfo uc, ValuesData data) throws RemoteException {
        try {
            return ValuelistServicesSO.createInstance().addValues(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * addValues and updateValues both take ValuesData and differ only in the service method they
     * call.
     */
    public UpdateValuesResponse updateValues(IUserInfo uc, ValuesData data) throws RemoteException {
        try {
            return ValuelistServicesSO.createInstance().updateValues(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Returns nothing, so success shows only as the absence of a fault.
     */
    public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws RemoteException {
        try {
            ValuelistServicesSO.createInstance().updateProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

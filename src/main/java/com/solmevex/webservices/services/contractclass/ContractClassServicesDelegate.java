/*
 * Forwards contract-class creation and listing to the shared service object, passing the user info
 * and request data through unchanged. Any exception from the service call, checked or not, is
 * replaced by the value that `FaultTransform.toFault` builds and is thrown as that.
 */
package com.solmevex.webservices.services.contractclass;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.ContractClass;
import com.solmevex.webservices.types.domain.ContractClasses;

import java.rmi.RemoteException;

/**
 * Delegate for the contract class services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class ContractClassServicesDelegate {

    /**
     * A single eagerly built instance; the class holds no state, so sharing it is harmless.
     */
    private static final ContractClassServicesDelegate m_instance = new ContractClassServicesDelegate();

    public static ContractClassServicesDelegate getInstance() {
        return m_instance;
    }

    public void create(IUserInfo uc, ContractClass data) throws RemoteException {
        try {
            ContractClassServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            // Because `Exception` is caught, a `NullPointerException` from a request without a
            // category also goes through `toFault`, as do business errors such as
            // `DuplicateNameException`.
            throw FaultTransform.toFault(e);
        }
    }

    public ContractClasses getContractClasses(IUserInfo uc, GetContractClassesData data) throws RemoteException {
        try {
            return ContractClassServicesSO.createInstance().getContractClasses(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

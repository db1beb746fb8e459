/*
 * Gives callers one shared entry point for the contract template searches. Each method passes the
 * user and the SearchData to the shared service object. Any exception it raises, checked or
 * runtime, is rethrown as whatever FaultTransform.toFault builds from it.
 */
package com.solmevex.webservices.services.contracttemplate;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the contract template services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class ContractTemplateServicesDelegate {

    private static final ContractTemplateServicesDelegate m_instance = new ContractTemplateServicesDelegate();

    public static ContractTemplateServicesDelegate getInstance() {
        return m_instance;
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return ContractTemplateServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            // Catching Exception also converts runtime errors, not only the checked exceptions the
            // service declares.
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Works like search but returns the response type that also carries line definitions.
     */
    public SearchResponseWithLineDefinitions searchWithLineDefinitions(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return ContractTemplateServicesSO.createInstance().searchWithLineDefinitions(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

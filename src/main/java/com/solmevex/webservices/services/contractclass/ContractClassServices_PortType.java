/*
 * Declares the remote operations of the contract class service: creating a contract class and
 * fetching the contract classes. Each takes one request object and can fail with RemoteException
 * or with an authentication, authorization or system fault.
 */
package com.solmevex.webservices.services.contractclass;

/**
 * Remote contract for the contract class service.
 */
public interface ContractClassServices_PortType extends java.rmi.Remote {

    /**
     * Returns nothing, so a failed create reaches the caller only as one of the declared faults.
     */
    public void create(com.solmevex.webservices.services.contractclass.CreateRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.types.domain.ContractClasses getContractClasses(com.solmevex.webservices.services.contractclass.GetContractClassesRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

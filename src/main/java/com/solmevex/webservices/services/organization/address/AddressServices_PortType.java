/*
 * Declares the six remote address operations, each taking one request object and returning either
 * a response object or nothing. Because the interface extends java.rmi.Remote, every method
 * declares RemoteException. Every method also declares faults for failed authentication, failed
 * authorization and system errors.
 */
package com.solmevex.webservices.services.organization.address;

/**
 * Remote contract for the address service.
 */
public interface AddressServices_PortType extends java.rmi.Remote {

    /**
     * create and createBulk both return CreateResponse, whose Ids list the ids of the new
     * addresses.
     */
    public com.solmevex.webservices.services.organization.address.CreateResponse create(com.solmevex.webservices.services.organization.address.CreateRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.address.CreateResponse createBulk(com.solmevex.webservices.services.organization.address.CreateBulkRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.address.SearchResponse search(com.solmevex.webservices.services.organization.address.SearchRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Beside the common faults, updateProperties and get declare ObjectNotFoundFault for an
     * unknown address.
     */
    public void updateProperties(com.solmevex.webservices.services.organization.address.UpdatePropertiesRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.address.GetResponse get(com.solmevex.webservices.services.organization.address.GetRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * delete is the only method that declares NonDeletableFault, for an address the server refuses
     * to remove.
     */
    public void delete(com.solmevex.webservices.services.organization.address.DeleteRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.NonDeletableFault, com.solmevex.webservices.faults.SystemFault;

}

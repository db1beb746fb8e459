/*
 * Declares the remote operations for individuals: creating them with or without a user account,
 * searching, reading, updating and deleting them, and adding, changing and removing their aliases,
 * phones and addresses. Each method takes one request object and returns either a response object
 * or nothing. Because the interface extends java.rmi.Remote, every method declares
 * RemoteException. Every method also declares faults for failed authentication, failed
 * authorization and system errors, and some add faults for a missing object, a failed validation
 * or a refused delete.
 */
package com.solmevex.webservices.services.organization.individual;

/**
 * Remote contract for the individual service.
 */
public interface IndividualServices_PortType extends java.rmi.Remote {

    /**
     * createIndividualUser returns the same CreateResponse type as create and createBulk, holding
     * the new individual's id.
     */
    public com.solmevex.webservices.services.organization.individual.CreateResponse createIndividualUser(com.solmevex.webservices.services.organization.individual.CreateIndividualUserRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.individual.CreateResponse create(com.solmevex.webservices.services.organization.individual.CreateRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * createBulk shares CreateResponse with create; its Ids hold one id per requested individual,
     * in request order.
     */
    public com.solmevex.webservices.services.organization.individual.CreateResponse createBulk(com.solmevex.webservices.services.organization.individual.CreateBulkRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.individual.SearchResponse search(com.solmevex.webservices.services.organization.individual.SearchRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * delete declares NonDeletableFault, for an individual the server refuses to remove.
     */
    public void delete(com.solmevex.webservices.services.organization.individual.DeleteRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.NonDeletableFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.individual.GetResponse get(com.solmevex.webservices.services.organization.individual.GetRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * getProperties takes the same GetRequest type as get; only the response differs, and the
     * properties response leaves out aliases, phones and addresses.
     */
    public com.solmevex.webservices.services.organization.individual.GetPropertiesResponse getProperties(com.solmevex.webservices.services.organization.individual.GetRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * updateProperties and updateIndividualUser are the only methods here that declare
     * DataValidationFault.
     */
    public void updateProperties(com.solmevex.webservices.services.organization.individual.UpdatePropertiesRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void updateIndividualUser(com.solmevex.webservices.services.organization.individual.UpdateIndividualUserRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Every alias, phone and address method declares ObjectNotFoundFault, since each one names an
     * existing individual.
     */
    public com.solmevex.webservices.services.organization.individual.AddAliasResponse addAlias(com.solmevex.webservices.services.organization.individual.AddAliasRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Each part has its own remove request type, although the delegate's remove methods all take
     * RemoveData.
     */
    public void removeAlias(com.solmevex.webservices.services.organization.individual.RemoveAliasRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.individual.AddPhoneResponse addPhone(com.solmevex.webservices.services.organization.individual.AddPhoneRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removePhone(com.solmevex.webservices.services.organization.individual.RemovePhoneRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * updatePhone returns nothing, while addPhone returns a response.
     */
    public void updatePhone(com.solmevex.webservices.services.organization.individual.UpdatePhoneRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.individual.AddAddressResponse addAddress(com.solmevex.webservices.services.organization.individual.AddAddressRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removeAddress(com.solmevex.webservices.services.organization.individual.RemoveAddressRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Like updatePhone, updateAddress has no response, so a failure reaches the caller only as one
     * of the declared faults or as RemoteException.
     */
    public void updateAddress(com.solmevex.webservices.services.organization.individual.UpdateAddressRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

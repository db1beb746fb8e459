/*
 * Declares the remote organization operations: each takes one request wrapper and returns a
 * response type or nothing. Every method may throw RemoteException, as a java.rmi.Remote method
 * must, plus AuthenticationFault, AuthorizationFault and SystemFault. Any further fault a method
 * declares names the business failure a client must handle for that operation. The operation names
 * and response types are the same as those of the OrganizationServicesSO methods, which take the
 * caller's IUserInfo and the unwrapped data instead of a request.
 */
package com.solmevex.webservices.services.organization.organization;

/**
 * Remote contract for the organization service.
 */
public interface OrganizationServices_PortType extends java.rmi.Remote {

    /**
     * Creates one organization; DuplicateNameFault reports a name already taken.
     */
    public com.solmevex.webservices.services.organization.organization.CreateResponse create(com.solmevex.webservices.services.organization.organization.CreateRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.DuplicateNameFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Creates several organizations in one request, with DuplicateNameFault as its only business
     * fault.
     */
    public com.solmevex.webservices.services.organization.organization.CreateResponse createBulk(com.solmevex.webservices.services.organization.organization.CreateBulkRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.DuplicateNameFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The only operation that declares NonDeletableFault, for an organization that cannot be
     * removed.
     */
    public void delete(com.solmevex.webservices.services.organization.organization.DeleteRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.NonDeletableFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Returns the organization together with everything it holds.
     */
    public com.solmevex.webservices.services.organization.organization.GetResponse get(com.solmevex.webservices.services.organization.organization.GetRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Takes the same GetRequest type as get but answers with a GetPropertiesResponse.
     */
    public com.solmevex.webservices.services.organization.organization.GetPropertiesResponse getProperties(com.solmevex.webservices.services.organization.organization.GetRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares ObjectNotFoundFault for an organization that cannot be found.
     */
    public void updateProperties(com.solmevex.webservices.services.organization.organization.UpdatePropertiesRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares only the common faults, with no business fault.
     */
    public com.solmevex.webservices.services.organization.organization.SearchResponse search(com.solmevex.webservices.services.organization.organization.SearchRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Returns one page of organizations chosen by name, and like search declares only the common
     * faults.
     */
    public com.solmevex.webservices.services.organization.organization.OrgSelectorResponse orgSelector(com.solmevex.webservices.services.organization.organization.OrgSelectorRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The alias, phone, address and relationship operations that follow share one shape: each add
     * returns a response, every remove or update returns nothing, and all declare
     * ObjectNotFoundFault.
     */
    public com.solmevex.webservices.services.organization.organization.AddAliasResponse addAlias(com.solmevex.webservices.services.organization.organization.AddAliasRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removeAlias(com.solmevex.webservices.services.organization.organization.RemoveAliasRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.organization.AddPhoneResponse addPhone(com.solmevex.webservices.services.organization.organization.AddPhoneRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removePhone(com.solmevex.webservices.services.organization.organization.RemovePhoneRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void updatePhone(com.solmevex.webservices.services.organization.organization.UpdatePhoneRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.organization.organization.AddAddressResponse addAddress(com.solmevex.webservices.services.organization.organization.AddAddressRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removeAddress(com.solmevex.webservices.services.organization.organization.RemoveAddressRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void updateAddress(com.solmevex.webservices.services.organization.organization.UpdateAddressRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Relationships have add and remove operations but no update.
     */
    public com.solmevex.webservices.services.organization.organization.AddRelationshipResponse addRelationship(com.solmevex.webservices.services.organization.organization.AddRelationshipRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removeRelationship(com.solmevex.webservices.services.organization.organization.RemoveRelationshipRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Sets one custom property; updateCustomProperties below takes several in one request.
     */
    public void updateCustomProperty(com.solmevex.webservices.services.organization.organization.UpdateCustomPropertyRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void updateCustomProperties(com.solmevex.webservices.services.organization.organization.UpdateCustomPropertiesRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * IndividualsInUseFault is declared only on this operation.
     */
    public void addContact(com.solmevex.webservices.services.organization.organization.AddContactRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.IndividualsInUseFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * UserTaskHolderFault is declared only on this operation, for removing a contact.
     */
    public void removeContact(com.solmevex.webservices.services.organization.organization.RemoveContactRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.UserTaskHolderFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void updateContact(com.solmevex.webservices.services.organization.organization.UpdateContactRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Looks organizations up by synchronisation id, and declares ObjectNotFoundFault for the case
     * where none is found.
     */
    public com.solmevex.webservices.services.organization.organization.SearchSynchUUIDResponse searchUUID(com.solmevex.webservices.services.organization.organization.SearchSynchUUIDRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Sets an organization's synchronisation id and returns a response.
     */
    public com.solmevex.webservices.services.organization.organization.UpdateSynchUUIDResponse updateUUID(com.solmevex.webservices.services.organization.organization.UpdateSynchUUIDRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares only the common faults, because each organization's success or failure is reported
     * in the response.
     */
    public com.solmevex.webservices.services.organization.organization.UpdateFastloadedOrganizationsResponse updateFastLoadedOrganizations(com.solmevex.webservices.services.organization.organization.UpdateFastloadedOrganizationsRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

/*
 * Declares the remote term definition operations, each taking one request object named input.
 * Because the interface extends java.rmi.Remote, every method declares RemoteException along with
 * the service faults it can raise. The fault lists differ from one operation to another.
 */
package com.solmevex.webservices.services.termdefinition;

/**
 * Remote contract for the term definition service.
 */
public interface TermDefinitionServices_PortType extends java.rmi.Remote {

    /**
     * The only operation that declares no ObjectNotFoundFault; it returns the new definition's
     * reference directly rather than a response wrapper.
     */
    public com.solmevex.webservices.types.domain.TermDefinitionReference create(com.solmevex.webservices.services.termdefinition.CreateRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.termdefinition.GetResponse get(com.solmevex.webservices.services.termdefinition.GetRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Returns all matching definitions in one response, with the criteria taken from the request.
     */
    public com.solmevex.webservices.services.termdefinition.SearchResponse search(com.solmevex.webservices.services.termdefinition.SearchRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The only operation that declares DataValidationFault, which fits the ValidationException
     * that the service's addLovs can throw.
     */
    public com.solmevex.webservices.services.termdefinition.AddLovsResponse addLovs(com.solmevex.webservices.services.termdefinition.AddLovsRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Reads the value list of one definition, found by its reference.
     */
    public com.solmevex.webservices.services.termdefinition.GetLovsResponse getLovs(com.solmevex.webservices.services.termdefinition.GetLovsRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Unlike addLovs, this declares no DataValidationFault.
     */
    public com.solmevex.webservices.services.termdefinition.DeleteLovsResponse deleteLovs(com.solmevex.webservices.services.termdefinition.DeleteLovsRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Looks a definition up by label rather than by reference, and declares the same faults as
     * get.
     */
    public com.solmevex.webservices.services.termdefinition.GetBylabelResponse getByLabel(com.solmevex.webservices.services.termdefinition.GetBylabelRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

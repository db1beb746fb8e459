/*
 * Declares the remote operations of the custom property definition service: create, get and
 * search. Each takes one request object and returns a response object. All three can fail with
 * RemoteException or with an authentication, authorization or system fault.
 */
package com.solmevex.webservices.services.custompropertydefinition;

/**
 * Remote contract for the custom property definition service.
 */
public interface CustomPropertyDefinitionServices_PortType extends java.rmi.Remote {

    public com.solmevex.webservices.services.custompropertydefinition.CreateResponse create(com.solmevex.webservices.services.custompropertydefinition.CreateRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Of the three operations, only get also declares ObjectNotFoundFault.
     */
    public com.solmevex.webservices.services.custompropertydefinition.GetResponse get(com.solmevex.webservices.services.custompropertydefinition.GetRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.custompropertydefinition.SearchResponse search(com.solmevex.webservices.services.custompropertydefinition.SearchRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

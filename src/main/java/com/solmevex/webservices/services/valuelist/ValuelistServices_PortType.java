/*
 * Declares the remote operations of the value-list service, each taking one request wrapper and
 * returning a response wrapper, except updateProperties, which returns nothing. Every operation
 * may throw RemoteException, AuthenticationFault, AuthorizationFault and SystemFault; the other
 * faults differ per operation.
 */
package com.solmevex.webservices.services.valuelist;

/**
 * Remote contract for the value list service.
 */
public interface ValuelistServices_PortType extends java.rmi.Remote {

    /**
     * Besides the common faults, get can report ObjectNotFoundFault for an unknown list.
     */
    public com.solmevex.webservices.services.valuelist.GetResponse get(com.solmevex.webservices.services.valuelist.GetRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * getTypes declares no ObjectNotFoundFault, since it looks up no single list.
     */
    public com.solmevex.webservices.services.valuelist.GetTypesResponse getTypes(com.solmevex.webservices.services.valuelist.GetTypesRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * addValues declares ObjectNotFoundFault but no DataValidationFault.
     */
    public com.solmevex.webservices.services.valuelist.AddValuesResponse addValues(com.solmevex.webservices.services.valuelist.AddValuesRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * updateProperties and updateValues are the only operations here that declare
     * DataValidationFault.
     */
    public void updateProperties(com.solmevex.webservices.services.valuelist.UpdatePropertiesRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.valuelist.UpdateValuesResponse updateValues(com.solmevex.webservices.services.valuelist.UpdateValuesRequest input) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

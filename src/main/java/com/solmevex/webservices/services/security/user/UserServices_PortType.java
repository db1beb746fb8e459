/*
 * Declares the remote user operations, each taking one request object: create and get return
 * responses, while updateProperties returns nothing. All three declare RemoteException and the
 * authentication, authorization and system faults.
 */
package com.solmevex.webservices.services.security.user;

/**
 * Remote contract for the user service.
 */
public interface UserServices_PortType extends java.rmi.Remote {

    /**
     * Only create declares DuplicatedLoginFault and PasswordChangeFault, both from this package,
     * alongside DataValidationFault.
     */
    public com.solmevex.webservices.services.security.user.CreateResponse create(com.solmevex.webservices.services.security.user.CreateRequest createRequest) throws java.rmi.RemoteException, com.solmevex.webservices.services.security.user.DuplicatedLoginFault, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.services.security.user.PasswordChangeFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.security.user.GetResponse get(com.solmevex.webservices.services.security.user.GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares DataValidationFault like create and ObjectNotFoundFault like get.
     */
    public void updateProperties(com.solmevex.webservices.services.security.user.UpdatePropertiesRequest updatePropertiesRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

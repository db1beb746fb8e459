package com.solmevex.webservices.services.singlesignon;

/**
 * Remote contract for the single sign-on service.
 */
public interface SingleSignonServices_PortType extends java.rmi.Remote {

    /**
    * The sign-on URL for the caller, carrying the shared-secret credential of the request
    */
    public java.lang.String getUrl(com.solmevex.webservices.services.singlesignon.GetUrlRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.services.singlesignon.InvalidSharedSecretCredentialFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

package com.solmevex.webservices.services.security.permission;

/**
 * Remote contract for the permission service.
 */
public interface PermissionServices_PortType extends java.rmi.Remote {

    /**
    * Searches for the permissions that match the search criteria
    */
    public com.solmevex.webservices.services.security.permission.SearchResponse search(com.solmevex.webservices.services.security.permission.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

/*
 * Declares the remote permission group operations, each taking one request object: create, search
 * and get return response objects, while addPermissions and removePermissions return nothing. All
 * five may throw RemoteException and the authentication, authorization and system faults; get,
 * addPermissions and removePermissions add ObjectNotFoundFault, and create adds CreateFault.
 */
package com.solmevex.webservices.services.security.permissiongroup;

/**
 * Remote contract for the permission group service.
 */
public interface PermissionGroupServices_PortType extends java.rmi.Remote {

    /**
     * Only create declares CreateFault, and it has no ObjectNotFoundFault, so a failed creation is
     * reported as CreateFault or one of the general faults.
     */
    public com.solmevex.webservices.services.security.permissiongroup.CreateResponse create(com.solmevex.webservices.services.security.permissiongroup.CreateRequest createRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.CreateFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Search declares the fewest faults of the five and has no object lookup fault.
     */
    public com.solmevex.webservices.services.security.permissiongroup.SearchResponse search(com.solmevex.webservices.services.security.permissiongroup.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.security.permissiongroup.GetResponse get(com.solmevex.webservices.services.security.permissiongroup.GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares ObjectNotFoundFault, like get and removePermissions.
     */
    public void addPermissions(com.solmevex.webservices.services.security.permissiongroup.AddPermissionsRequest addPermissionsRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removePermissions(com.solmevex.webservices.services.security.permissiongroup.RemovePermissionsRequest removePermissionsRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

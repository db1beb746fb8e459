/*
 * Declares the remote operations of the user group service, each taking one request object.
 * Because the interface extends java.rmi.Remote, every method declares RemoteException alongside
 * the service faults it can raise, and these fault lists differ from one operation to another.
 */
package com.solmevex.webservices.services.security.usergroup;

/**
 * Remote contract for the user group service.
 */
public interface UserGroupServices_PortType extends java.rmi.Remote {

    /**
     * The only operation here that declares CreateFault; it does not declare ObjectNotFoundFault.
     */
    public com.solmevex.webservices.services.security.usergroup.CreateResponse create(com.solmevex.webservices.services.security.usergroup.CreateRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.CreateFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares neither CreateFault nor ObjectNotFoundFault, only the authentication, authorization
     * and system faults.
     */
    public com.solmevex.webservices.services.security.usergroup.SearchResponse search(com.solmevex.webservices.services.security.usergroup.SearchRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares ObjectNotFoundFault, as do addMembers and removeMembers.
     */
    public com.solmevex.webservices.services.security.usergroup.GetResponse get(com.solmevex.webservices.services.security.usergroup.GetRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Returns nothing, so success is the absence of a fault.
     */
    public void addMembers(com.solmevex.webservices.services.security.usergroup.AddMembersRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares the same faults as addMembers.
     */
    public void removeMembers(com.solmevex.webservices.services.security.usergroup.RemoveMembersRequest requestData) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

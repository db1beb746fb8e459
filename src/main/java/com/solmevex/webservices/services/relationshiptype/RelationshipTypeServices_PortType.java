package com.solmevex.webservices.services.relationshiptype;

/**
 * Remote contract for the relationship type service.
 */
public interface RelationshipTypeServices_PortType extends java.rmi.Remote {

    /**
    * The search function
    */
    public com.solmevex.webservices.services.relationshiptype.SearchResponse search(com.solmevex.webservices.services.relationshiptype.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
    * The get function
    */
    public com.solmevex.webservices.services.relationshiptype.GetResponse get(com.solmevex.webservices.services.relationshiptype.GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

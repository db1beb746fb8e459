/*
 * Declares the product service contract that the Axis skeleton both implements and forwards to:
 * four operations, each taking a single request object.
 */
package com.solmevex.webservices.services.product;

/**
 * Extending Remote requires every method to declare RemoteException, and all four do.
 */
public interface ProductServices_PortType extends java.rmi.Remote {
    /**
     * create is the only operation that does not declare ObjectNotFoundFault.
     */
    public com.solmevex.webservices.services.product.CreateResponse create(com.solmevex.webservices.services.product.CreateRequest createRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;
    public com.solmevex.webservices.services.product.SearchResponse search(com.solmevex.webservices.services.product.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;
    /**
     * updateProperties returns nothing, and the skeleton registers it with no response element.
     */
    public void updateProperties(com.solmevex.webservices.services.product.UpdatePropertiesRequest updatePropertiesRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;
    public com.solmevex.webservices.services.product.GetResponse get(com.solmevex.webservices.services.product.GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;
}

/*
 * Declares the remote price list operations; each takes one request object and may throw
 * RemoteException along with the authentication, authorization and system faults.
 */
package com.solmevex.webservices.services.pricelist;

/**
 * Remote contract for the price list service.
 */
public interface PricelistServices_PortType extends java.rmi.Remote {

    /**
     * Returns a plain String rather than a response object, and is the only operation here that
     * declares no ObjectNotFoundFault.
     */
    public java.lang.String create(com.solmevex.webservices.services.pricelist.CreateRequest createRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Besides the faults every operation declares, search also declares ObjectNotFoundFault.
     */
    public com.solmevex.webservices.services.pricelist.SearchResponse search(com.solmevex.webservices.services.pricelist.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.pricelist.GetResponse get(com.solmevex.webservices.services.pricelist.GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Like create, returns a plain String, but it also declares ObjectNotFoundFault.
     */
    public java.lang.String addEntry(com.solmevex.webservices.services.pricelist.AddEntryRequest addEntryRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

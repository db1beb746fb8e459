package com.solmevex.webservices.services.currency;

/**
 * Remote contract for the currency service. Every operation may fail with an authentication,
 * authorization or system fault, as well as RemoteException.
 */
public interface CurrencyServices_PortType extends java.rmi.Remote {

    /**
    * The search function
    */
    public com.solmevex.webservices.services.currency.SearchResponse search(com.solmevex.webservices.services.currency.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

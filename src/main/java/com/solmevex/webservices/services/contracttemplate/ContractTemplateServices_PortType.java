/*
 * Declares the remote contract template search contract that the binding skeleton implements and
 * delegates to: a plain search and a search that also returns line definitions. Each operation
 * takes a request object and returns a response object. Each may raise RemoteException or an
 * authentication, authorization or system fault.
 */
package com.solmevex.webservices.services.contracttemplate;

public interface ContractTemplateServices_PortType extends java.rmi.Remote {
    
    /**
    * The search function
    */
    public com.solmevex.webservices.services.contracttemplate.SearchResponse search(com.solmevex.webservices.services.contracttemplate.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The search function with line definitions
     */
    public com.solmevex.webservices.services.contracttemplate.SearchResponseWithLineDefinitions searchWithLineDefinitions(com.solmevex.webservices.services.contracttemplate.SearchRequestWithLineDefinitions searchRequestWithLineDefinitions) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;
   
}

/*
 * Declares the remote interview instance operations: create, which returns a String, search and
 * get. Each takes one request object and can fail with RemoteException or with an authentication,
 * authorization or system fault.
 */
package com.solmevex.webservices.services.interviewinstance;

/**
 * Remote contract for the interview instance service.
 */
public interface InterviewInstanceServices_PortType extends java.rmi.Remote {

    /**
     * Only create adds CreateFault and DataValidationFault.
     */
    public String createInterviewInstance(CreateInterviewInstanceRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.CreateFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public SearchResponse search(SearchRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Only get declares ObjectNotFoundFault.
     */
    public GetResponse get(GetRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

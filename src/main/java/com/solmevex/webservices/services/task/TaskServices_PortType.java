/*
 * Declares the remote task operations, each taking one request object. As a java.rmi.Remote
 * interface, every method declares RemoteException along with its service faults.
 */
package com.solmevex.webservices.services.task;

/**
 * Remote contract for the task service.
 */
public interface TaskServices_PortType extends java.rmi.Remote {

    /**
     * The only operation here without DataValidationFault; like all the others it declares
     * ObjectNotFoundFault.
     */
    public GetResponse get(GetRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * Declares DataValidationFault, which fits the status check that every search in
     * TaskServicesSO runs before querying.
     */
    public SearchResponse search(SearchRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public SearchResponseDetail searchDetail(SearchRequestDetail request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The matching service method searches the tasks of the user id given in the request, not the
     * caller's.
     */
    public SearchResponseDetail searchDetailByUserId(SearchRequestDetailByUserId request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The response carries the task as TaskBO returns it after the reassignment.
     */
    public ReassignTaskResponse reassignTask(ReassignTaskRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

/*
 * Forwards each task operation to the shared TaskServicesSO and converts anything it throws into a
 * remote fault. Every method catches Exception, so unchecked errors go through
 * FaultTransform.toFault just as ObjectNotFoundException and DataValidationException do, and the
 * result is thrown. The class keeps only its one eagerly created instance, reached through
 * getInstance.
 */
package com.solmevex.webservices.services.task;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the task services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class TaskServicesDelegate {

    private static final TaskServicesDelegate m_instance = new TaskServicesDelegate();

    public static TaskServicesDelegate getInstance() {
        return m_instance;
    }

    /**
     * The string is the task id, passed unchanged to TaskServicesSO.get.
     */
    public GetResponse get(IUserInfo uc, String data) throws RemoteException {
        try {
            return TaskServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * search, searchDetail and searchDetailByUserId share one status check in TaskServicesSO, so a
     * rejected status reaches the caller as the fault built here.
     */
    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return TaskServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponseDetail searchDetail(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return TaskServicesSO.createInstance().searchDetail(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponseDetail searchDetailByUserId(IUserInfo uc, SearchDetailByUserIdData data) throws RemoteException {
        try {
            return TaskServicesSO.createInstance().searchDetailByUserId(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public ReassignTaskResponse reassignTask(IUserInfo uc, ReassignTaskData data) throws RemoteException {
        try {
            return TaskServicesSO.createInstance().reassignTask(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

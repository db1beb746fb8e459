/*
 * Shared entry point for the interview instance operations. Each method forwards the user and its
 * argument to InterviewInstanceServicesSO. Any exception, checked or runtime, is rethrown as
 * whatever FaultTransform.toFault returns.
 */
package com.solmevex.webservices.services.interviewinstance;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the interview instance services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class InterviewInstanceServicesDelegate {

    private static final InterviewInstanceServicesDelegate m_instance = new InterviewInstanceServicesDelegate();

    public static InterviewInstanceServicesDelegate getInstance() {
        return m_instance;
    }

    /**
     * Returns the String that InterviewBO.createInstance gives back for the new instance.
     */
    public String createInterviewInstance(IUserInfo uc, CreateInterviewInstanceData data) throws RemoteException {
        try {
            return InterviewInstanceServicesSO.createInstance().createInterviewInstance(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Catching Exception here also covers runtime errors raised while converting the found
     * instances.
     */
    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return InterviewInstanceServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * data is the instance id passed unchanged to the service's get.
     */
    public GetResponse get(IUserInfo uc, String data) throws RemoteException {
        try {
            return InterviewInstanceServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

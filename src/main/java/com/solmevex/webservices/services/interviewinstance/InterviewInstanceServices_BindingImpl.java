/*
 * Serves the interview-instance web service operations (create, search and get) through Axis. Each
 * operation reads the Axis message context bound to the current call and resolves the caller's
 * user info. It then passes that user info and the data part of the request to the singleton
 * InterviewInstanceServicesDelegate and returns whatever the delegate returns. Calls share the
 * user info through the Axis session under the key "userInfo". When a session exists, the
 * inherited authenticate method therefore runs only until a non-null user info has been stored
 * there.
 */
package com.solmevex.webservices.services.interviewinstance;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

public class InterviewInstanceServices_BindingImpl
	extends AbstractServicesImpl
	implements InterviewInstanceServices_PortType {

    public String createInterviewInstance(CreateInterviewInstanceRequest createInterviewInstanceRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.CreateFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault {
        // The session is null when no Axis session is attached to the call. The servlet request is
        // fetched so it can be handed to authenticate alongside the SOAP credentials.
        MessageContext messageContext = MessageContext.getCurrentContext();
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        // The request-scope cache is cleared before authentication, so authenticate and the
        // delegate both start from an emptied request-scope cache.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        // With no session there is nowhere to keep the user info, so the credentials carried in
        // every request are authenticated.
        if (session ==null) {
        	uc = authenticate(createInterviewInstanceRequest.getAuthentication(), req);
        } else {
        	uc = (IUserInfo)session.get("userInfo"); 
        	// A stored user info skips authentication, and credentials in later requests on the
        	// same session are then not read. If nothing is stored yet, or null was stored,
        	// authenticate runs and its result is saved for the next call.
        	if (uc == null){
        		uc = authenticate(createInterviewInstanceRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }
        
        // The returned String is the delegate's result, passed back to the SOAP caller unchanged.
        return InterviewInstanceServicesDelegate.getInstance().createInterviewInstance(uc, 
        		createInterviewInstanceRequest.getRequestData());
    }

    /**
     * Resolves the user in the same order as createInterviewInstance (clear the cache, then use
     * the session user or authenticate); only the delegate operation differs.
     */
    public SearchResponse search(SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault {
        MessageContext messageContext = MessageContext.getCurrentContext();
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        if (session ==null) {
        	uc = authenticate(searchRequest.getAuthentication(), req);
        } else {
        	uc = (IUserInfo)session.get("userInfo"); 
        	if (uc == null){
        		uc = authenticate(searchRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }

        // Search request done with an authenticated session: call is forwarded to the Delegate
        return InterviewInstanceServicesDelegate.getInstance().search(uc, searchRequest.getRequestData());
    }

    /**
     * Resolves the user exactly as the other operations do. This method raises no fault itself, so
     * a declared ObjectNotFoundFault can only come from authenticate or the delegate.
     */
    public GetResponse get(GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault {
        MessageContext messageContext = MessageContext.getCurrentContext();
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        if (session ==null) {
        	uc = authenticate(getRequest.getAuthentication(), req);
        } else {
        	uc = (IUserInfo)session.get("userInfo"); 
        	if (uc == null){
        		uc = authenticate(getRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }

        // Get request done with an authenticated session: call is forwarded to the Delegate
        return InterviewInstanceServicesDelegate.getInstance().get(uc, getRequest.getRequestData());
    }

}

/*
 * Serves the address web service operations (create, bulk create, search, property update, get and
 * delete) through Axis. Every operation follows the same sequence: read the current Axis message
 * context, clear the request-scope cache, and resolve the caller's user info. It then forwards
 * that user info and the request's data part to the singleton AddressServicesDelegate. The user
 * info is kept in the Axis session under "userInfo", so with a session the inherited authenticate
 * method runs only while nothing non-null is stored. Sessionless calls authenticate on every
 * request. Operations that return a value pass the delegate's result back unchanged.
 */
package com.solmevex.webservices.services.organization.address;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

public class AddressServices_BindingImpl
	extends AbstractServicesImpl
	implements AddressServices_PortType {

    /**
     * Creates one address through the delegate and returns its CreateResponse as is.
     */
    public CreateResponse create(CreateRequest createRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault {
        MessageContext messageContext = MessageContext.getCurrentContext();
        // The session is null when the call has no Axis session. The HTTP servlet request is only
        // used as an extra argument to authenticate.
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        // The cache is cleared before authentication so neither authenticate nor the delegate
        // works with entries left in the request-scope cache.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        if (session ==null) {
        	uc = authenticate(createRequest.getAuthentication(), req);
        } else {
        	// A non-null stored user info is reused without looking at this request's credentials.
        	// Otherwise authenticate runs and its result is stored for later calls on the same
        	// session.
        	uc = (IUserInfo)session.get("userInfo"); 
        	if (uc == null){
        		uc = authenticate(createRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }

        return AddressServicesDelegate.getInstance().create(uc, createRequest.getRequestData());
    }

    /**
     * Uses the same user resolution as create but calls the delegate's bulk operation. It returns
     * the same CreateResponse type as the single create.
     */
    public CreateResponse createBulk(CreateBulkRequest createBulkRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault {
        MessageContext messageContext = MessageContext.getCurrentContext();
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        if (session ==null) {
        	uc = authenticate(createBulkRequest.getAuthentication(), req);
        } else {
        	uc = (IUserInfo)session.get("userInfo"); 
        	if (uc == null){
        		uc = authenticate(createBulkRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }

        return AddressServicesDelegate.getInstance().createBulk(uc, createBulkRequest.getRequestData());
    }

    /**
     * Resolves the user like create and returns the delegate's SearchResponse unchanged.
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
        return AddressServicesDelegate.getInstance().search(uc, searchRequest.getRequestData());
    }

    /**
     * Has no result. Any declared fault, such as ObjectNotFoundFault, can only come from
     * authenticate or the delegate, because this method throws nothing of its own.
     */
    public void updateProperties(UpdatePropertiesRequest updatePropertiesRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault {
        MessageContext messageContext = MessageContext.getCurrentContext();
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        // The cache is cleared first here as well, so a property update in the same session does
        // not see request-scope entries from an earlier call.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        if (session ==null) {
        	uc = authenticate(updatePropertiesRequest.getAuthentication(), req);
        } else {
        	uc = (IUserInfo)session.get("userInfo"); 
        	if (uc == null){
        		uc = authenticate(updatePropertiesRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }

        // The delegate call is the last step, so authentication always happens before any update
        // is attempted.
        AddressServicesDelegate.getInstance().updateProperties(uc, updatePropertiesRequest.getRequestData());
    }

    /**
     * Resolves the user like create and returns the delegate's GetResponse unchanged.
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
        return AddressServicesDelegate.getInstance().get(uc, getRequest.getRequestData());
    }

    /**
     * Has no result. A NonDeletableFault can only reach the caller from authenticate or the
     * delegate, since this method does the same session and authentication steps as the others and
     * then forwards the request.
     */
    public void delete(DeleteRequest deleteRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.NonDeletableFault, com.solmevex.webservices.faults.SystemFault {
        MessageContext messageContext = MessageContext.getCurrentContext();
        Session session = messageContext.getSession();
        HttpServletRequest req = (HttpServletRequest) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo uc = null;
        
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

        if (session ==null) {
        	uc = authenticate(deleteRequest.getAuthentication(), req);
        } else {
        	// When the session already holds a user info, delete runs as that user regardless of
        	// the credentials in this request.
        	uc = (IUserInfo)session.get("userInfo"); 
        	if (uc == null){
        		uc = authenticate(deleteRequest.getAuthentication(), req);
        		session.set("userInfo", uc);
        	}
        }

        // Delete request done with an authenticated session: call is forwarded to the Delegate
        AddressServicesDelegate.getInstance().delete(uc, deleteRequest.getRequestData());
    }

}

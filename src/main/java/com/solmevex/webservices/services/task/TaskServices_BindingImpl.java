/*
 * Exposes task web service operations that differ only in request type and in which
 * TaskServicesDelegate method receives the payload. Every operation reads the Axis session and
 * HTTP servlet request from the current MessageContext, clears the request-scope cache, and then
 * resolves an IUserInfo. The user is reused from the session attribute "userInfo" when present;
 * otherwise it comes from authenticate and, if a session exists, is stored there. The user and the
 * request's inner data go to the delegate singleton, whose response is returned unchanged. Callers
 * without a session are authenticated on every call.
 */
package com.solmevex.webservices.services.task;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Webservices implementation 
 *
 */

public class TaskServices_BindingImpl extends AbstractServicesImpl
                                     implements TaskServices_PortType {

    /**
     * Reads through the delegate's get. Only the inner request data, not the authentication block,
     * reaches the delegate.
     */
    public GetResponse get(GetRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
        Session  session  = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

        IUserInfo userInfo = null;
        // Clearing happens before authenticate, so neither authentication nor the delegate call
        // sees request-scope entries created before this call.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        
        // A null session means the user cannot be remembered, so credentials must accompany every
        // call and are checked each time.
        if(session== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
        }else
        {   userInfo = (IUserInfo) session.get("userInfo");
            
            // With a session, a stored user wins and this request's credentials are not examined
            // at all.
            if(userInfo== null)
            {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
                // Storing the user here is what lets later calls in the same session skip
                // authentication.
                session.set("userInfo",userInfo);    
            }
        }

        return  TaskServicesDelegate.getInstance().get(userInfo,requestData.getRequestData() );
    }

    /**
     * Adds DataValidationFault to the declared faults. No validation of the search request happens
     * in this method itself.
     */
    public SearchResponse search(SearchRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session  session  = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        
        if(session== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
        }else
        {   userInfo = (IUserInfo) session.get("userInfo");
            
            if(userInfo== null)
            {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
                session.set("userInfo",userInfo);    
            }
        }

        // The search response from the delegate is returned without change.
        return  TaskServicesDelegate.getInstance().search(userInfo,requestData.getRequestData() );
    }

    /**
     * Returns the detailed response type. User resolution is identical; only the delegate method
     * differs.
     */
    public SearchResponseDetail searchDetail(SearchRequestDetail requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault {
    Session  session  = MessageContext.getCurrentContext().getSession();
    HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

    IUserInfo userInfo = null;
    CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
    
    if(session== null)
    {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
    }else
    {   userInfo = (IUserInfo) session.get("userInfo");
        
        if(userInfo== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
            session.set("userInfo",userInfo);    
        }
    }

    return  TaskServicesDelegate.getInstance().searchDetail(userInfo,requestData.getRequestData() );
    
  }
  
    /**
     * Takes a by-user-id request but still resolves the caller as the acting user. Both the caller
     * and the payload go to the delegate.
     */
    public SearchResponseDetail searchDetailByUserId(SearchRequestDetailByUserId requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session  session  = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        
        if(session== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
        }else
        {   userInfo = (IUserInfo) session.get("userInfo");
            
            if(userInfo== null)
            {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
                session.set("userInfo",userInfo);    
            }
        }

        // Shares its result type with searchDetail, so callers can read both responses the same
        // way.
        return  TaskServicesDelegate.getInstance().searchDetailByUserId(userInfo,requestData.getRequestData() );
    }

    /**
     * Follows the same resolution steps as the search operations and declares the same faults.
     */
    public ReassignTaskResponse reassignTask(ReassignTaskRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session  session  = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        
        if(session== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
        }else
        {   userInfo = (IUserInfo) session.get("userInfo");
            
            if(userInfo== null)
            {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
                session.set("userInfo",userInfo);    
            }
        }

        // The delegate receives the same IUserInfo instance that is held in the session, not a
        // copy made here.
        return  TaskServicesDelegate.getInstance().reassignTask(userInfo,requestData.getRequestData() );
    }

}

/*
 * Exposes user-group web service operations by resolving the calling user and passing that user,
 * together with the request's inner payload, to the UserGroupServicesDelegate singleton. Every
 * operation follows the same steps in the same order. It reads the Axis session and servlet
 * request from the current MessageContext, clears request-scope cache entries, and then obtains an
 * IUserInfo. When an Axis session exists, the user is kept under the session key "userInfo", so
 * authentication runs once per session and later calls reuse it. Without a session, every call
 * authenticates. Delegate responses are returned unchanged.
 */
package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.CreateFault;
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
public class UserGroupServices_BindingImpl extends AbstractServicesImpl
                                          implements UserGroupServices_PortType{

    /**
     * Only the getRequestData payload reaches the delegate's create. The getAuthentication part is
     * read only when no user is cached in the session.
     */
    public CreateResponse create(CreateRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, CreateFault, AuthorizationFault, SystemFault {
        // getSession may return null. The branch below treats that as a sessionless call that
        // authenticates every time.
        Session  session  = MessageContext.getCurrentContext().getSession();
        // The servlet request is taken from the MessageContext property set by the HTTP transport
        // and is passed to authenticate along with the credentials.
        HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

        IUserInfo userInfo = null;
        // The request-scope cache is cleared before authentication, so this call's lookups start
        // from an empty request scope rather than from entries left by earlier work.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        
        // With no session there is nowhere to keep the user, so the result of authenticate is used
        // for this call only.
        if(session== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
        }else
        {   userInfo = (IUserInfo) session.get("userInfo");
            
            // Once the session holds a user, the credentials carried in later requests are never
            // read. They are checked again only in a new session or after the attribute is
            // cleared.
            if(userInfo== null)
            {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
                // The user is stored under the same key read above, so the next call in this
                // session takes the cached branch.
                session.set("userInfo",userInfo);    
            }
        }

        return  UserGroupServicesDelegate.getInstance().create(userInfo,requestData.getRequestData() );
        
    }

    /**
     * Uses the same user-resolution steps as create, then returns the delegate's search response
     * as is.
     */
    public SearchResponse search(SearchRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, SystemFault {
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

        return  UserGroupServicesDelegate.getInstance().search(userInfo,requestData.getRequestData());
    }

    /**
     * Declares ObjectNotFoundFault on top of search's faults, but this method performs no lookup
     * of its own before the delegate call.
     */
    public GetResponse get(GetRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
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

        return  UserGroupServicesDelegate.getInstance().get(userInfo,requestData.getRequestData());
    }

    /**
     * Returns nothing, so success is signalled only by the absence of an exception from
     * authentication or the delegate.
     */
    public void addMembers(AddMembersRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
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

         UserGroupServicesDelegate.getInstance().addMembers(userInfo,requestData.getRequestData());
    }

    /**
     * Mirrors addMembers, with the same user resolution and fault list, but sends the payload to
     * the delegate's removeMembers.
     */
    public void removeMembers(RemoveMembersRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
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

         // No value is returned. A failure reaches the caller only as an exception.
         UserGroupServicesDelegate.getInstance().removeMembers(userInfo,requestData.getRequestData());
    }

}

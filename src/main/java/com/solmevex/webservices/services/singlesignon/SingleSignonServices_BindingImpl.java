/*
 * Serves a single-sign-on URL request. The calling user is resolved from the Axis session or by
 * authenticating the request's credentials, and the URL string that SingleSignonServicesDelegate
 * produces for that user is returned. The user is cached in the session under "userInfo", so only
 * the first call of a session authenticates.
 */
package com.solmevex.webservices.services.singlesignon;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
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
public class SingleSignonServices_BindingImpl extends AbstractServicesImpl
                                             implements SingleSignonServices_PortType{

    public String getUrl(GetUrlRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, InvalidSharedSecretCredentialFault, AuthorizationFault, SystemFault {
        Session  session  = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpRequest = (HttpServletRequest) (MessageContext.getCurrentContext()
            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST));

        IUserInfo userInfo = null;
        // The request-scope cache is emptied before the user is resolved, as in the other service
        // bindings.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        
        if(session== null)
        {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
        }else
        {   userInfo = (IUserInfo) session.get("userInfo");
            
            // If a session exists but holds no user yet, this call authenticates and caches the
            // result for later calls.
            if(userInfo== null)
            {  userInfo =   authenticate(requestData.getAuthentication(),httpRequest);
                session.set("userInfo",userInfo);    
            }
        }

        // The URL is passed through as is. A null or empty value is whatever the delegate yields.
        return  SingleSignonServicesDelegate.getInstance().getUrl(userInfo,requestData.getRequestData());
    
    }

}

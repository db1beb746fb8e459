/*
 * Exposes a single permission search as a web service operation. It resolves the caller's identity
 * from the Axis session, or by authenticating the credentials carried in the request, then hands
 * that identity and the request data to the PermissionServicesDelegate singleton and returns its
 * response unchanged.
 */
package com.solmevex.webservices.services.security.permission;

import com.solmevex.appfound.common.IUserInfo;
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
 * PermissionServices implementation class
 *
 */
public class PermissionServices_BindingImpl
    extends com.solmevex.webservices.common.AbstractServicesImpl
    implements com.solmevex.webservices.services.security.permission.PermissionServices_PortType
{
    /**
	 * Searches for the permissions defined in the package that match the search criteria. [SEARCH_PERMISSIONS_DESCRIPTIVE]
     *
     * @param searchRequest the search request
     **/
    public SearchResponse search(SearchRequest searchRequest)
        throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession(); // get session.
        HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
                                                            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;
		
		// Request-scoped cache entries are cleared before authentication, so both authentication
		// and the search start from an empty request scope.
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null) {
			userInfo = authenticate(searchRequest.getAuthentication(), request);
		}
		else {
			// When the session already holds a "userInfo" entry, that identity is reused as is and
			// the request's own authentication element is not read.
			userInfo = (IUserInfo)session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(searchRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		return PermissionServicesDelegate.getInstance().search(userInfo, searchRequest.getRequestData());
    }
}

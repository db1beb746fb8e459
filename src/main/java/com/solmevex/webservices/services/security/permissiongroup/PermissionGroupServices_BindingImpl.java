/*
 * Exposes five permission group operations as web service endpoints: create, search, get, add
 * permissions and remove permissions. All five follow the same pattern. Each reads the Axis
 * session and the servlet request from the current message context, clears the request-scoped
 * cache, resolves the caller's identity, and forwards that identity with the request's data to the
 * PermissionGroupServicesDelegate singleton. Identity is shared across calls through the session
 * key "userInfo": the first call in a session authenticates and stores it, and later calls in that
 * session reuse it. Without a session nothing is stored, and every call authenticates.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.appfound.common.IUserInfo;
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
 * Permission group service services implementation class
 *
 */
public class PermissionGroupServices_BindingImpl
    extends com.solmevex.webservices.common.AbstractServicesImpl
    implements com.solmevex.webservices.services.security.permissiongroup.PermissionGroupServices_PortType
{
    /**
	 * Creates a PermissionGroup instance.
     *
     * @param createRequest the create request
     */
    public CreateResponse create(CreateRequest createRequest)
        throws java.rmi.RemoteException, AuthenticationFault, CreateFault, AuthorizationFault, SystemFault {
        // A null session is handled below by authenticating on this call and caching nothing.
        Session session = MessageContext.getCurrentContext().getSession(); // get session.
        // The servlet request is read from the message context property and passed to authenticate
        // along with the request's credentials.
        HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
                                                            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;
		
		// Clearing happens before authentication, so neither authentication nor the create call
		// sees request-scoped entries left from earlier work.
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null) {
			userInfo = authenticate(createRequest.getAuthentication(), request);
		}
		else {
			// Example: the first create in a session finds no entry, so it authenticates and
			// stores the result under "userInfo". A second call in the same session finds that
			// entry, skips authentication and ignores its own authentication element.
			userInfo = (IUserInfo)session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(createRequest.getAuthentication(), request);
				// Every method in this class reads this same key, so the stored identity is shared
				// by later calls of any of them in this session.
				session.set("userInfo", userInfo);
			}
		}

		// The delegate receives only the resolved identity and the request data, not the
		// authentication element, and its response is returned as is.
		return PermissionGroupServicesDelegate.getInstance().create(userInfo, createRequest.getRequestData());
    }

    /**
	 * Searches for the PermissionGroups that match the search criteria [SEARCH_PERMISSION_GROUPS_DESCRIPTIVE]
     *
     * @param searchRequest the search request
     */
    public SearchResponse search(SearchRequest searchRequest)
        throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, SystemFault {
        // Session handling is the same as in create; only the request type and the delegate method
        // differ.
        Session session = MessageContext.getCurrentContext().getSession(); // get session.
        HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
                                                            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null) {
			userInfo = authenticate(searchRequest.getAuthentication(), request);
		}
		else {
			userInfo = (IUserInfo)session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(searchRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		return PermissionGroupServicesDelegate.getInstance().search(userInfo, searchRequest.getRequestData());
    }

    /**
	 * Gets the PermissionGroup object for the specified PermissionGroup identifier [GET_PERMISSION_GROUP_DESCRIPTIVE]
     *
     * @param getRequest the get request
     */
    public GetResponse get(GetRequest getRequest)
        throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
        // ObjectNotFoundFault is declared here in addition to the search faults; identity is
        // resolved exactly as in create.
        Session session = MessageContext.getCurrentContext().getSession(); // get session.
        HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
                                                            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null) {
			userInfo = authenticate(getRequest.getAuthentication(), request);
		}
		else {
			userInfo = (IUserInfo)session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(getRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		return PermissionGroupServicesDelegate.getInstance().get(userInfo, getRequest.getRequestData());
    }

    /**
	 * Adds a list of Permissions to a PermissionGroup object. [ADD_PERMISSIONS_TO_PERMISSION_GROUP_DESCRIPTIVE]
     *
     * @param addPermissionsRequest the add permissions request
     */
    public void addPermissions(AddPermissionsRequest addPermissionsRequest)
        throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
        // Returns nothing, so success shows only as the absence of a fault or exception; the same
        // identity resolution as in create runs first.
        Session session = MessageContext.getCurrentContext().getSession(); // get session.
        HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
                                                            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null) {
			userInfo = authenticate(addPermissionsRequest.getAuthentication(), request);
		}
		else {
			userInfo = (IUserInfo)session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(addPermissionsRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		// The permissions are added through the delegate with the resolved identity, and nothing
		// is passed back to the caller.
		PermissionGroupServicesDelegate.getInstance().addPermissions(userInfo,
                                                                     addPermissionsRequest.getRequestData());
    }

    /**
	 * Removes a list of permissions to a PermissionGroup object. [REMOVE_PERMISSIONS_FROM_PERMISSION_GROUP_DESCRIPTIVE]
     *
     * @param removePermissionsRequest the remove permissions request
     */
    public void removePermissions(RemovePermissionsRequest removePermissionsRequest)
        throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {
        // Mirrors addPermissions: identity resolution is identical, and the request data goes to
        // the delegate's removePermissions instead.
        Session session = MessageContext.getCurrentContext().getSession(); // get session.
        HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
                                                            .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null) {
			userInfo = authenticate(removePermissionsRequest.getAuthentication(), request);
		}
		else {
			userInfo = (IUserInfo)session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(removePermissionsRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		PermissionGroupServicesDelegate.getInstance().removePermissions(userInfo,
                                                                        removePermissionsRequest.getRequestData());
    }
}

/*
 * Exposes create, get and update-properties operations for users as web service endpoints. Each
 * method resolves the caller's identity the same way. It reuses the "userInfo" object stored in
 * the Axis session, or authenticates the credentials in the request when that object is absent or
 * there is no session. It then passes that identity with the request data to the
 * UserServicesDelegate singleton. Request-scoped cache entries are cleared at the start of every
 * call, before authentication.
 */
package com.solmevex.webservices.services.security.user;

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
 * User service services implementation class
 *
 */
public class UserServices_BindingImpl 
extends AbstractServicesImpl 
implements UserServices_PortType {
	/**
	 * Creates a User instance in the current organization.
	 * 
	 * @param createRequest
	 *            the create request
	 */
	public CreateResponse create(CreateRequest createRequest) 
	throws java.rmi.RemoteException,
			DuplicatedLoginFault,
			AuthenticationFault,
			PasswordChangeFault,
			DataValidationFault,
			AuthorizationFault,
			SystemFault {
		Session session = MessageContext.getCurrentContext().getSession(); // get session.
		HttpServletRequest request = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		// Clearing first means that authentication and the create both start with an empty request
		// scope.
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(createRequest.getAuthentication(), request);
		}
		else {
			// A cached identity short-circuits authentication; createRequest.getAuthentication()
			// is read only when no identity is stored.
			userInfo = (IUserInfo) session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(createRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		// DuplicatedLoginFault, PasswordChangeFault and DataValidationFault are declared here in
		// addition to the faults shared with the other operations; which of them arise depends on
		// the delegate.
		return UserServicesDelegate.getInstance().create(userInfo,
				createRequest.getRequestData());
	}

	/**
	 * Gets the User object for the specified User identifier.
	 * 
	 * @param getRequest
	 *            the get request
	 */
	public GetResponse get(GetRequest getRequest) throws java.rmi.RemoteException,
			AuthenticationFault,
			ObjectNotFoundFault, 
			AuthorizationFault, 
			SystemFault {
		Session session = MessageContext.getCurrentContext().getSession(); // get session.
		HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
				.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(getRequest.getAuthentication(), request);
		}
		else {
			userInfo = (IUserInfo) session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				// Re-authenticating stores the new identity, so the next call in this session to
				// any of the three operations skips this step.
				userInfo = authenticate(getRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		return UserServicesDelegate.getInstance().get(userInfo,	getRequest.getRequestData());
	}

	/**
	 * Updates the properties of the specified User object in the current
	 * organization.
	 * 
	 * @param updatePropertiesRequest
	 *            the update properties request
	 */
	public void updateProperties(UpdatePropertiesRequest updatePropertiesRequest)
			throws java.rmi.RemoteException,
			AuthenticationFault,
			ObjectNotFoundFault, 
			DataValidationFault, 
			AuthorizationFault, 
			SystemFault {
		Session session = MessageContext.getCurrentContext().getSession(); // get session.
		HttpServletRequest request = (HttpServletRequest)MessageContext.getCurrentContext()
				.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		// Without a session, each call authenticates and nothing is kept, so every request must
		// carry its own credentials.
		if (session == null) {
			userInfo = authenticate(updatePropertiesRequest.getAuthentication(), request);
		}
		else {
			userInfo = (IUserInfo) session.get("userInfo");
			// Re-authenticate user 
			if (userInfo == null) {
				userInfo = authenticate(updatePropertiesRequest.getAuthentication(), request);
				session.set("userInfo", userInfo);
			}
		}

		// The method returns nothing, so a caller learns of a failed update only through a fault
		// or exception.
		UserServicesDelegate.getInstance().updateProperties(userInfo,updatePropertiesRequest.getRequestData());
	}
}

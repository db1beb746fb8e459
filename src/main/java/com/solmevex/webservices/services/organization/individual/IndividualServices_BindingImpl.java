/*
 * Exposes operations on individual users as a web service endpoint, and every method runs the same
 * sequence. Each reads the Axis session and the HTTP servlet request from the current
 * MessageContext, clears the request-scope cache, and resolves the caller's IUserInfo through the
 * inherited authenticate method. It then hands that user and request.getRequestData() to the
 * IndividualServicesDelegate singleton. When an Axis session exists, the resolved user is stored
 * under the session key "userInfo" and reused by later calls in that session. Results and faults
 * from authenticate or the delegate pass straight back to the caller, because nothing here catches
 * them.
 */
package com.solmevex.webservices.services.organization.individual;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.NonDeletableFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * This is the implementation of the
 * com.solmevex.webservices.services.organization.individual Service.
 */
public class IndividualServices_BindingImpl extends AbstractServicesImpl
		implements IndividualServices_PortType {

	/**
	 * Creates an individual user and returns the delegate's CreateResponse as it is. The steps
	 * before the delegate call are repeated word for word in every method below, so any change to
	 * session or cache handling must be made in each of them.
	 */
	public CreateResponse createIndividualUser(
			CreateIndividualUserRequest request) throws RemoteException,
			AuthenticationFault, AuthorizationFault,
			SystemFault {

		// May be null, and the branch below relies on this. A null session means there is nowhere
		// to keep the authenticated user, so the call authenticates every time.
		Session session = MessageContext.getCurrentContext().getSession();
		// This value is used only on the authentication path. It is passed to authenticate
		// together with the SOAP credentials from request.getAuthentication().
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		// The branch below assigns the result of either session.get or authenticate to this
		// variable before the delegate call, so the null here never reaches the delegate
		// unchanged.
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		// Without a session, each call is authenticated from the credentials it carries.
		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			// Every method in this class reads the same session key. A user authenticated through
			// one operation is therefore reused by any other operation called later in the same
			// session.
			userInfo = (IUserInfo) session.get("userInfo");
			// Only a missing entry triggers authentication. Once a user is stored, later calls in
			// this session never read request.getAuthentication(), so different credentials in a
			// later request have no effect while the entry remains.
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				// This line runs only if authenticate returned without throwing. An
				// AuthenticationFault skips the store, so a failed attempt leaves the session
				// empty and the next call tries again. For example, call 1 fails and nothing is
				// stored. Call 2 has valid credentials, authenticates and stores the user. Call 3
				// takes the user from the session without authenticating.
				session.set("userInfo", userInfo);
			}
		}

		// getInstance() is called on each invocation rather than held in a field. The delegate
		// does the actual work, and any fault it throws reaches the SOAP caller unchanged.
		return IndividualServicesDelegate.getInstance().createIndividualUser(
				userInfo, request.getRequestData());
	}

	/**
	 * Runs the same sequence as createIndividualUser but forwards to the delegate's create. Both
	 * methods return CreateResponse, so the difference between them lies only in the request type
	 * and the delegate method.
	 */
	public CreateResponse create(
			CreateRequest request) throws RemoteException,
			AuthenticationFault, AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance().create(userInfo,
				request.getRequestData());
	}

	/**
	 * Authenticates once for the whole bulk request. All of request.getRequestData() then goes to
	 * the delegate's createBulk in a single call, which returns one CreateResponse.
	 */
	public CreateResponse createBulk(
			CreateBulkRequest request) throws RemoteException,
			AuthenticationFault, AuthorizationFault,
			SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance().createBulk(userInfo,
				request.getRequestData());
	}

	/**
	 * Returns the delegate's SearchResponse. Unlike get and getProperties, its signature declares
	 * no ObjectNotFoundFault.
	 */
	public SearchResponse search(
			SearchRequest request) throws RemoteException,
			AuthenticationFault, AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance().search(userInfo,
				request.getRequestData());
	}

	/**
	 * A void operation, so success is signalled only by returning without a fault.
	 * NonDeletableFault is declared in this method's throws clause and in no other method of this
	 * class.
	 */
	public void delete(DeleteRequest request) throws RemoteException,
			AuthenticationFault, AuthorizationFault,
			NonDeletableFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		// Any delegate result is not passed back, and the caller receives no data from this
		// operation.
		IndividualServicesDelegate.getInstance().delete(userInfo,
				request.getRequestData());
	}

	/**
	 * Returns the delegate's GetResponse. ObjectNotFoundFault is declared alongside the common
	 * faults, but none of this method's own steps raise it.
	 */
	public GetResponse get(
			GetRequest request) throws RemoteException,
			AuthenticationFault, ObjectNotFoundFault,
			AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance()
				.get(userInfo, request.getRequestData());
	}

	/**
	 * Takes the same GetRequest type as get but calls the delegate's getProperties and returns a
	 * GetPropertiesResponse. An identical payload sent to the two operations therefore yields
	 * different response types.
	 */
	public GetPropertiesResponse getProperties(
			GetRequest request) throws RemoteException,
			AuthenticationFault, ObjectNotFoundFault, AuthorizationFault,
			SystemFault {
		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		// The resolved user and request data are forwarded in the same order as in every other
		// method: user first, then the payload.
		return IndividualServicesDelegate.getInstance().getProperties(userInfo,
				request.getRequestData());
	}

	/**
	 * A void update of properties. DataValidationFault is declared only here and in
	 * updateIndividualUser.
	 */
	public void updateProperties(UpdatePropertiesRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			DataValidationFault, AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		IndividualServicesDelegate.getInstance().updateProperties(userInfo,
				request.getRequestData());
	}

	/**
	 * Updates the individual user through the delegate. Like the other void operations, it reports
	 * success only by returning, and any failure surfaces as a fault.
	 */
	public void updateIndividualUser(UpdateIndividualUserRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			DataValidationFault, AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		// When a session already holds a user, this update runs as that stored user, whatever
		// credentials this request carries.
		IndividualServicesDelegate.getInstance().updateIndividualUser(userInfo,
				request.getRequestData());
	}

	/**
	 * Adds an alias and returns the delegate's AddAliasResponse. removeAlias below is the matching
	 * void operation.
	 */
	public AddAliasResponse addAlias(
			AddAliasRequest request) throws RemoteException,
			AuthenticationFault, ObjectNotFoundFault, AuthorizationFault,
			SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance().addAlias(userInfo,
				request.getRequestData());
	}

	/**
	 * Removes an alias. It returns no response object, so the caller can confirm the removal only
	 * by the absence of a fault.
	 */
	public void removeAlias(RemoveAliasRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		IndividualServicesDelegate.getInstance().removeAlias(userInfo,
				request.getRequestData());
	}

	/**
	 * Adds a phone and returns AddPhoneResponse. removePhone and updatePhone below are void and
	 * resolve the user through identical steps.
	 */
	public AddPhoneResponse addPhone(
			AddPhoneRequest request) throws RemoteException,
			AuthenticationFault, ObjectNotFoundFault, AuthorizationFault,
			SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance().addPhone(userInfo,
				request.getRequestData());
	}

	/**
	 * Removes a phone entry through the delegate. The request-scope cache is cleared before
	 * authentication here as in every operation, so authentication and the delegate start from an
	 * empty request scope.
	 */
	public void removePhone(RemovePhoneRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		IndividualServicesDelegate.getInstance().removePhone(userInfo,
				request.getRequestData());
	}

	/**
	 * Updates a phone entry. It declares the same faults as removePhone, with no
	 * DataValidationFault, unlike the two property and user update operations.
	 */
	public void updatePhone(UpdatePhoneRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		IndividualServicesDelegate.getInstance().updatePhone(userInfo,
				request.getRequestData());
	}

	/**
	 * Adds an address and returns the delegate's AddAddressResponse. It follows the same pattern
	 * as addAlias and addPhone.
	 */
	public AddAddressResponse addAddress(
			AddAddressRequest request) throws RemoteException,
			AuthenticationFault, ObjectNotFoundFault, AuthorizationFault,
			SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		return IndividualServicesDelegate.getInstance().addAddress(userInfo,
				request.getRequestData());
	}

	/**
	 * Removes an address. As with the other remove operations, nothing is returned, and faults
	 * from authentication or the delegate propagate unchanged.
	 */
	public void removeAddress(RemoveAddressRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		IndividualServicesDelegate.getInstance().removeAddress(userInfo,
				request.getRequestData());
	}

	/**
	 * Updates an address. Its fault list matches updatePhone, and it ends the class's set of add,
	 * remove and update operations for aliases, phones and addresses.
	 */
	public void updateAddress(UpdateAddressRequest request)
			throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			AuthorizationFault, SystemFault {

		Session session = MessageContext.getCurrentContext().getSession();
		HttpServletRequest httpRequest = (HttpServletRequest) MessageContext
				.getCurrentContext().getProperty(
						HTTPConstants.MC_HTTP_SERVLETREQUEST);
		IUserInfo userInfo = null;

		//Clear request scope cache on every begin of web service call
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);

		if (session == null) {
			userInfo = authenticate(request.getAuthentication(), httpRequest);
		} else {
			userInfo = (IUserInfo) session.get("userInfo");
			if (userInfo == null) {
				userInfo = authenticate(request.getAuthentication(), httpRequest);
				session.set("userInfo", userInfo);
			}
		}

		// This is the last step, and the method returns as soon as the delegate call finishes.
		IndividualServicesDelegate.getInstance().updateAddress(userInfo,
				request.getRequestData());
	}
}

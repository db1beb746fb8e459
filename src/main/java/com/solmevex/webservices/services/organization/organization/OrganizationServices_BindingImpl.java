package com.solmevex.webservices.services.organization.organization;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.DuplicateNameFault;
import com.solmevex.webservices.faults.IndividualsInUseFault;
import com.solmevex.webservices.faults.NonDeletableFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.faults.UserTaskHolderFault;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Every operation here runs the same three steps in the same order. First it empties the
 * request-scope cache. Then it resolves an IUserInfo, either from the Axis session or by calling
 * the inherited authenticate method. Finally it passes that IUserInfo and the inner request data
 * to the OrganizationServicesDelegate singleton. Keep this order when adding an operation. Keep
 * the session key "userInfo" the same in every method, because a value stored by one operation is
 * read by all the others in the same session.
 */
public class OrganizationServices_BindingImpl extends AbstractServicesImpl implements OrganizationServices_PortType
{
    /**
     * Create Organization in the system
     */
    @Override
    public CreateResponse create(CreateRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, DuplicateNameFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// A null session means Axis keeps no session state for this call. The request's credentials
	// are then checked on every call and nothing is remembered afterwards. The request scope has
	// already been cleared here, so authentication and the delegate both start from an empty
	// request scope.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Only the first call in a session reaches authenticate. Once a value is stored, later
		// calls in the same session use it and never read their own Authentication element.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// This line is reached only when authenticate returns normally. If authenticate throws
			// a fault, nothing is stored and the next call in the session authenticates again.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The delegate's response is returned unchanged. Nothing in this method raises
	// DuplicateNameFault directly, so it can only come from the calls made here.
	return OrganizationServicesDelegate.getInstance().create(userInfo, requestData.getRequestData());
    }
    
    /**
     * Create Organizations in the system in bulk
     */
    @Override
    public CreateResponse createBulk(CreateBulkRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, DuplicateNameFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as create: a call without a session authenticates every time, using the
	// Authentication element of the bulk request.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A session that already holds "userInfo", for example from an earlier create, skips
		// authentication here.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after authenticate succeeds; a failed authentication leaves the session
			// without "userInfo".
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The whole bulk payload goes to the delegate in one call. The answer uses the same
	// CreateResponse type as a single create.
	return OrganizationServicesDelegate.getInstance().createBulk(userInfo, requestData.getRequestData());
    }
    
    /**
     * Delete Organization in the system
     */
    @Override
    public void delete(DeleteRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, NonDeletableFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Deletion needs a resolved IUserInfo like every other operation. A sessionless caller must
	// send credentials with each delete.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A value cached in the session by any earlier operation is reused here, whichever
		// operation stored it.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Written only when authenticate returns without throwing.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Nothing is returned, so success is signalled only by the absence of a fault.
	// NonDeletableFault can only come from the calls made here.
	OrganizationServicesDelegate.getInstance().delete(userInfo, requestData.getRequestData());
    }
    
    /**
     * Get Organization in the system
     */
    @Override
    public GetResponse get(GetRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, the credentials inside this GetRequest are checked on every read.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Repeated reads in one session authenticate at most once.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after a successful authenticate, under the shared "userInfo" key.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Nothing in this method raises ObjectNotFoundFault directly; it can only come from the calls
	// made here.
	return OrganizationServicesDelegate.getInstance().get(userInfo, requestData.getRequestData());
    }
    
    /**
     * Get the properties set on an Organization in the system
     */
    @Override
    public GetPropertiesResponse getProperties(GetRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as get, on the same GetRequest type.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A session populated by get or any other operation skips authentication here.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Only a successfully created IUserInfo is stored.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Takes the same GetRequest type as get, and only the delegate method differs, so the two
	// operations accept identical input but answer with different response types.
	return OrganizationServicesDelegate.getInstance().getProperties(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update the properties set on an Organization in the system
     */
    @Override
    public void updateProperties(UpdatePropertiesRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Sessionless callers are authenticated from this request on every update.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Authentication runs only when the session holds no "userInfo" yet.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// A fault from authenticate leaves the session unchanged.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned; the caller learns of failure only through a fault.
	OrganizationServicesDelegate.getInstance().updateProperties(userInfo, requestData.getRequestData());
    }
    
    /**
     * Search for Organizations in the system
     */
    @Override
    public SearchResponse search(SearchRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Each search without a session pays for a full authentication.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Within a session, searches after the first reuse the stored IUserInfo.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only if authenticate returns normally.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Search does not declare ObjectNotFoundFault, unlike get. A delegate that threw it here would
	// break the declared contract.
	return OrganizationServicesDelegate.getInstance().search(userInfo, requestData.getRequestData());
    }
    
    /**
     * Search for Organizations in the system for the organization selector
     */
    @Override
    public OrgSelectorResponse orgSelector(OrgSelectorRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as search; a sessionless caller authenticates on every selector call.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// The stored IUserInfo from any earlier operation is reused here.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Written only after a successful authenticate.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The delegate's orgSelector result is returned as is.
	return OrganizationServicesDelegate.getInstance().orgSelector(userInfo, requestData.getRequestData());
    }
    
    /**
     * Add an Alias to an Organization
     */
    @Override
    public AddAliasResponse addAlias(AddAliasRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, the credentials in AddAliasRequest are checked on every call.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Authentication is skipped once the session holds "userInfo".
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Only a normally returned IUserInfo is stored.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Unlike removeAlias, this operation returns a response from the delegate.
	return OrganizationServicesDelegate.getInstance().addAlias(userInfo, requestData.getRequestData());
    }
    
    /**
     * Remove an Alias from an Organization
     */
    @Override
    public void removeAlias(RemoveAliasRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Sessionless callers authenticate from RemoveAliasRequest each time.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Reuses a session value stored by any operation.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Not reached if authenticate throws.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned, so removal is confirmed only by the absence of a fault.
	OrganizationServicesDelegate.getInstance().removeAlias(userInfo, requestData.getRequestData());
    }
    
    /**
     * Add a Phone Number to an Organization
     */
    @Override
    public AddPhoneResponse addPhone(AddPhoneRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, each call authenticates from AddPhoneRequest.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Runs authentication only for the first call in a session.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after a successful authenticate.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The delegate's AddPhoneResponse is passed back unchanged.
	return OrganizationServicesDelegate.getInstance().addPhone(userInfo, requestData.getRequestData());
    }
    
    /**
     * Remove a Phone Number from an Organization
     */
    @Override
    public void removePhone(RemovePhoneRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as addPhone, using RemovePhoneRequest's credentials.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A populated session skips authentication.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// A failed authentication stores nothing.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned; failure surfaces only as a fault.
	OrganizationServicesDelegate.getInstance().removePhone(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update the details of a Phone Number on an Organization
     */
    @Override
    public void updatePhone(UpdatePhoneRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Sessionless update calls authenticate every time.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Reuses the IUserInfo cached by any earlier operation in the session.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Written only when authenticate returns normally.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned; ObjectNotFoundFault can only come from the calls made here.
	OrganizationServicesDelegate.getInstance().updatePhone(userInfo, requestData.getRequestData());
    }
    
    /**
     * Add an Address to an Organization
     */
    @Override
    public AddAddressResponse addAddress(AddAddressRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, AddAddressRequest's credentials are checked on every call.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Authentication runs at most once per session.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after authenticate succeeds.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The delegate's AddAddressResponse is returned as is.
	return OrganizationServicesDelegate.getInstance().addAddress(userInfo, requestData.getRequestData());
    }
    
    /**
     * Remove an Address from an Organization
     */
    @Override
    public void removeAddress(RemoveAddressRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as addAddress, on RemoveAddressRequest.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A session value from any operation is reused.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Not reached when authenticate throws.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned.
	OrganizationServicesDelegate.getInstance().removeAddress(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update the details of an Address on an Organization
     */
    @Override
    public void updateAddress(UpdateAddressRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Sessionless callers authenticate on every update.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Skips authentication once "userInfo" is present.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Only a successfully created IUserInfo is stored.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned; errors surface only as faults.
	OrganizationServicesDelegate.getInstance().updateAddress(userInfo, requestData.getRequestData());
    }
    
    /**
     * Add an Relationship to an Organization
     */
    @Override
    public AddRelationshipResponse addRelationship(AddRelationshipRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, AddRelationshipRequest's credentials are checked each time.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// First call in a session authenticates; later ones reuse the result.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after a normal return from authenticate.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The delegate's AddRelationshipResponse is passed back unchanged.
	return OrganizationServicesDelegate.getInstance().addRelationship(userInfo, requestData.getRequestData());
    }
    
    /**
     * Remove an Relationship from an Organization
     */
    @Override
    public void removeRelationship(RemoveRelationshipRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as addRelationship, on RemoveRelationshipRequest.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A populated session skips authentication.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// A failed authentication leaves the session untouched.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned.
	OrganizationServicesDelegate.getInstance().removeRelationship(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update the details of an CustomProperty on an Organization
     */
    @Override
    public void updateCustomProperty(UpdateCustomPropertyRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Sessionless callers authenticate on every custom property update.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Reuses any IUserInfo already in the session.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Written only when authenticate succeeds.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Updates a single custom property; updateCustomProperties below takes the whole set in one
	// call.
	OrganizationServicesDelegate.getInstance().updateCustomProperty(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update all the CustomProperties on an Organization
     */
    @Override
    public void updateCustomProperties(UpdateCustomPropertiesRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as updateCustomProperty.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Authentication runs only when the session lacks "userInfo".
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Not reached if authenticate throws.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned; failure surfaces only as a fault.
	OrganizationServicesDelegate.getInstance().updateCustomProperties(userInfo, requestData.getRequestData());
    }
    
    /**
     * Add an Contact to an Organization
     */
    @Override
    public void addContact(AddContactRequest requestData) throws java.rmi.RemoteException, IndividualsInUseFault, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, AddContactRequest's credentials are checked each time.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Reuses the session's IUserInfo once it has been stored.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after a successful authenticate.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// IndividualsInUseFault is declared only on this operation. Nothing here raises it directly,
	// so it can only come from the calls made here.
	OrganizationServicesDelegate.getInstance().addContact(userInfo, requestData.getRequestData());
    }
    
    /**
     * Remove an Contact from an Organization
     */
    @Override
    public void removeContact(RemoveContactRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, UserTaskHolderFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as addContact, on RemoveContactRequest.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A populated session skips authentication.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// A fault from authenticate leaves the session unchanged.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// UserTaskHolderFault is declared only on this operation. It can only come from the calls made
	// here.
	OrganizationServicesDelegate.getInstance().removeContact(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update the details of an Contact on an Organization
     */
    @Override
    public void updateContact(UpdateContactRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Sessionless callers authenticate on every contact update.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Authentication runs at most once per session.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Written only after authenticate returns normally.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// No result is returned.
	OrganizationServicesDelegate.getInstance().updateContact(userInfo, requestData.getRequestData());
    }
    
    /**
     * Search for the Organization (s) by their SynchUUID synchronization value
     */
    @Override
    public SearchSynchUUIDResponse searchUUID(SearchSynchUUIDRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Without a session, SearchSynchUUIDRequest's credentials are checked on every lookup.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Lookups after the first in a session reuse the stored IUserInfo.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Stored only after a successful authenticate.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Unlike search, this lookup declares ObjectNotFoundFault, which can only come from the calls
	// made here.
	return OrganizationServicesDelegate.getInstance().searchUUID(userInfo, requestData.getRequestData());
    }
    
    /**
     * Update the value of the SynchUUID synchronization field
     */
    @Override
    public UpdateSynchUUIDResponse updateUUID(UpdateSynchUUIDRequest requestData) throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// Same resolution as searchUUID, on UpdateSynchUUIDRequest.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(requestData.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// A populated session skips authentication.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(requestData.getAuthentication(), servletRequest);
			// Not reached when authenticate throws.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// Returns the delegate's UpdateSynchUUIDResponse unchanged.
	return OrganizationServicesDelegate.getInstance().updateUUID(userInfo, requestData.getRequestData());
    }
    
    /**
     * This operation has no doc comment and names its parameter after the request type, but it
     * follows the same steps. Both the credentials and the request data are read from
     * updateFastloadedOrganizationsRequest.
     */
    @Override
    public UpdateFastloadedOrganizationsResponse updateFastLoadedOrganizations(UpdateFastloadedOrganizationsRequest updateFastloadedOrganizationsRequest) throws java.rmi.RemoteException, AuthenticationFault, AuthorizationFault, SystemFault 
    {
	//	Obtain Web Session
	Session webSession = MessageContext.getCurrentContext().getSession();
	
	//	Get the Servlet Request
	HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
														             .getCurrentContext()
														             .getProperty(
														                          HTTPConstants.MC_HTTP_SERVLETREQUEST);
	
	//	The IUserInfo comes either from the web session or from the AuthenticationRequest
	IUserInfo userInfo = null;
	
	//	Clear all data within the Request scope
	CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
	
	// A sessionless caller authenticates from updateFastloadedOrganizationsRequest on every call.
	if (webSession == null)
	{
		//	If a webSession is not available use the AuthenticationRequest to create the IUserInfo implementation.
		userInfo = authenticate(updateFastloadedOrganizationsRequest.getAuthentication(), servletRequest);
	}
	else
	{
		//	Has the IUserInfo implementation previously been created within the current web session?
		userInfo = (IUserInfo) webSession.get("userInfo");
		
		// Reuses any IUserInfo already stored in the session by another operation.
		if (userInfo == null)
		{
			//	If the IUserInfo implementation has not been created previously create it using the 
			//	the AuthenticationRequest and then store it into the web session 
			userInfo = authenticate(updateFastloadedOrganizationsRequest.getAuthentication(), servletRequest);
			// Stored only after authenticate returns normally.
			webSession.set("userInfo", userInfo);
		}
	}
	
	// The delegate method spells the name with a capital L (FastLoaded), while the request and
	// response types use Fastloaded. Keep each spelling when renaming.
	return OrganizationServicesDelegate.getInstance().updateFastLoadedOrganizations(userInfo, updateFastloadedOrganizationsRequest.getRequestData());
    }
    
}

package com.solmevex.webservices.services.valuelist;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.DataValidationFault;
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
 * Implementation object of the KnowledgeBase Web service Value List, contains the API
 * exposed by the service.
 *
 * @see		ValuelistServices_PortType
 * @see		ValuelistServicesDelegate
 */
public class ValuelistServices_BindingImpl extends AbstractServicesImpl implements ValuelistServices_PortType
{

	/**
	 * Retrieves the information of the value list.
	 *
	 * @param		input	GetRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type GetRequestData)
	 *
	 * @return		GetResponse containing the data of the valuelist stored in the KB.
	 */
	@Override
	public GetResponse get(GetRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							AuthorizationFault, SystemFault
	{
		// Same preamble as in the term definition service: the request-scoped cache is cleared
		// first, then user info is taken from the Axis session if present, otherwise authenticated
		// from the message and, when a session exists, stored under "userInfo".
		MessageContext context = MessageContext.getCurrentContext();
		Session session = context.getSession();
		HttpServletRequest req = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		
		IUserInfo userInfo = null;
		
		// Clearing must come before authentication and the delegate call so that no request-scoped
		// entries from a previous request are reused.
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null)// not keeping session
		{
			userInfo = authenticate(input.getAuthentication(), req);
		} else 
		{
			// A stored "userInfo" wins over the credentials in this message, so a caller on an
			// existing session is not re-authenticated.
			userInfo = (IUserInfo) session.get("userInfo");
			
			if (userInfo == null)
			{
				userInfo = authenticate(input.getAuthentication(), req);
				// Stored only when a session exists; without one every call authenticates again.
				session.set("userInfo", userInfo);
			}
		}
		
        return ValuelistServicesDelegate.getInstance().get(userInfo, input.getRequestData());
    }

	/**
	 * Retrieves the types of the value list.
	 *
	 * @param		input	GetTypesRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type GetTypesRequestData)
	 *
	 * @return		Instance of mediated type GetTypesResponse containing the data of the
	 *				types value stored in the KB.
	 *
	 * @see			GetTypesResponse
	 */
	@Override
	public GetTypesResponse getTypes(GetTypesRequest input)
            throws RemoteException, AuthenticationFault, 
							AuthorizationFault, SystemFault
	{
		// Same preamble as get. This operation declares no ObjectNotFoundFault or
		// DataValidationFault, so the delegate's getTypes is expected to raise neither.
		MessageContext context = MessageContext.getCurrentContext();
		Session session = context.getSession();
		HttpServletRequest req = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null)// not keeping session
		{
			userInfo = authenticate(input.getAuthentication(), req);
		} else 
		{
			userInfo = (IUserInfo) session.get("userInfo");
			
			if (userInfo == null)
			{
				userInfo = authenticate(input.getAuthentication(), req);
				session.set("userInfo", userInfo);
			}
		}
		
        return ValuelistServicesDelegate.getInstance().getTypes(userInfo, input.getRequestData());
    }


	/**
	 * Adds the values of the valuelist.
	 *
	 * @param		input	AddValuesRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type AddValuesRequestData)
	 *
	 * @return		AddValuesResponse containing the data of the added values.
	 *
	 * @see			AddValuesResponse
	 */
	@Override
	public AddValuesResponse addValues(AddValuesRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							AuthorizationFault, SystemFault
	{
		// Same preamble as get.
		MessageContext context = MessageContext.getCurrentContext();
		Session session = context.getSession();
		HttpServletRequest req = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null)// not keeping session
		{
			userInfo = authenticate(input.getAuthentication(), req);
		} else 
		{
			userInfo = (IUserInfo) session.get("userInfo");
			
			if (userInfo == null)
			{
				userInfo = authenticate(input.getAuthentication(), req);
				session.set("userInfo", userInfo);
			}
		}
		
        return ValuelistServicesDelegate.getInstance().addValues(userInfo, input.getRequestData());
    }

	/**
	 * Updates the properties of the valuelist.
	 *
	 * @param		input	UpdatePropertiesRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type UpdatePropertiesRequestData)
	 */
	@Override
	public void updateProperties(UpdatePropertiesRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			DataValidationFault, AuthorizationFault, SystemFault
	{
		// Same preamble as get. This operation returns nothing; the caller learns of success only
		// from the absence of a fault.
		MessageContext context = MessageContext.getCurrentContext();
		Session session = context.getSession();
		HttpServletRequest req = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null)// not keeping session
		{
			userInfo = authenticate(input.getAuthentication(), req);
		} else 
		{
			userInfo = (IUserInfo) session.get("userInfo");
			
			if (userInfo == null)
			{
				userInfo = authenticate(input.getAuthentication(), req);
				session.set("userInfo", userInfo);
			}
		}
		
        ValuelistServicesDelegate.getInstance().updateProperties(userInfo, input.getRequestData());
    }

	/**
	 * Updates the values of the valuelist.
	 *
	 * @param		input	UpdateValuesRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type UpdateValuesRequestData)
	 * @return		UpdateValuesResponse containing the data of the updated values.
	 *
	 * @see			UpdateValuesResponse
	 */
	@Override
	public UpdateValuesResponse updateValues(UpdateValuesRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
			DataValidationFault, AuthorizationFault, SystemFault
	{
		// Same preamble as get.
		MessageContext context = MessageContext.getCurrentContext();
		Session session = context.getSession();
		HttpServletRequest req = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		
		IUserInfo userInfo = null;
		
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		if (session == null)// not keeping session
		{
			userInfo = authenticate(input.getAuthentication(), req);
		} else 
		{
			userInfo = (IUserInfo) session.get("userInfo");
			
			if (userInfo == null)
			{
				userInfo = authenticate(input.getAuthentication(), req);
				session.set("userInfo", userInfo);
			}
		}
		
        return ValuelistServicesDelegate.getInstance().updateValues(userInfo, input.getRequestData());
    }

}

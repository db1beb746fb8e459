package com.solmevex.webservices.services.termdefinition;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.types.domain.TermDefinitionReference;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Implementation object of the KnowledgeBase Web service Term Definition, contains the API
 * exposed by the service.
 *
 * @see		TermDefinitionServices_PortType
 * @see		TermDefinitionServicesDelegate
 */
public class TermDefinitionServices_BindingImpl extends AbstractServicesImpl implements TermDefinitionServices_PortType
{

	/**
	 * Creates a term definition in the KnowledgeBase.
	 *
	 * @param		input	CreateRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type CreateRequestData)
	 *
	 * @return		Instance of mediated type TermDefinitionReference containing the data
	 *				of the term definition created.
	 *
	 * @see			TermDefinitionReference
	 */
	@Override
	public TermDefinitionReference create(CreateRequest input)
			throws RemoteException, AuthenticationFault, AuthorizationFault, SystemFault
	    {
		// Every operation here repeats the same preamble: read the current Axis context, clear the
		// request-scoped cache, resolve the caller's user info, then hand the request data to the
		// delegate singleton. A change to any of these steps must be made in every method of both
		// classes to keep the operations consistent.
		MessageContext context = MessageContext.getCurrentContext();
		Session session = context.getSession();
		// The servlet request is passed to authenticate alongside the credentials carried in the
		// message, so the HTTP request is one of its inputs.
		HttpServletRequest req = (HttpServletRequest) context.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
		
		IUserInfo userInfo = null;
		
		// The request-scoped cache is cleared before authentication and before the delegate runs,
		// so nothing cached during an earlier request on the same thread is seen by this one.
		// Moving this after authenticate would let authentication read stale request-scoped
		// entries.
		CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
		
		// With no Axis session, credentials in the message are checked on every call and nothing
		// is remembered between calls.
		if (session == null)// not keeping session
		{
			userInfo = authenticate(input.getAuthentication(), req);
		} else 
		{
			// With a session, user info stored by an earlier call is reused, and the credentials
			// in this message are not checked again. While "userInfo" stays in the session, a
			// later request with different or missing authentication data still runs as the first
			// user.
			userInfo = (IUserInfo) session.get("userInfo");
			
			// Only the first call on a session, or one after the entry is gone, authenticates. If
			// authenticate throws, nothing is stored and the next call tries again.
			if (userInfo == null)
			{
				userInfo = authenticate(input.getAuthentication(), req);
				// The key "userInfo" is shared by all operations of this service, so a login
				// through any one method covers the others on the same session.
				session.set("userInfo", userInfo);
			}
		}
		
        // Faults raised by the delegate propagate unchanged to the caller; this class adds no
        // handling of its own.
        return TermDefinitionServicesDelegate.getInstance().create(userInfo, input.getRequestData());
    }

	/**
	 * Retrieves the information of a term definition stored in the KnowledgeBase.
	 *
	 * @param		input	GetRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type GetRequestData)
	 *
	 * @return		GetResponse containing the data of the term definition stored in the KB.
	 */
	@Override
	public GetResponse get(GetRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							AuthorizationFault, SystemFault
	{
		// Same preamble as create; see the notes there for cache clearing and session reuse.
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
		
        // Any ObjectNotFoundFault declared here can only come from the delegate, as the preamble
        // does not throw it.
        return TermDefinitionServicesDelegate.getInstance().get(userInfo, input.getRequestData());
    }

	/**
	 * Searches for term definitions stored in the KnowledgeBase that satisfy the search criteria.
	 *
	 * @param		input	SearchRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type SearchRequestData)
	 *
	 * @return		SearchResponse containing the references of the term definitions found.
	 */
	@Override
	public SearchResponse search(SearchRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							AuthorizationFault, SystemFault
	{
		// Same preamble as create.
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
		
        return TermDefinitionServicesDelegate.getInstance().search(userInfo, input.getRequestData());
    }

	/**
	 * Adds list of values to the term definition.
	 *
	 * @param		input	AddLovsRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type AddLovsRequestData)
	 *
	 * @return		AddLovsResponse containing the data of the lovs added.
	 */
	@Override
	public AddLovsResponse addLovs(AddLovsRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							DataValidationFault, AuthorizationFault, SystemFault
	{
		// Same preamble as create. DataValidationFault and ObjectNotFoundFault come only from the
		// delegate.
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
		
        return TermDefinitionServicesDelegate.getInstance().addLovs(userInfo, input.getRequestData());
    }

	/**
	 * Gets list of values of the term definition.
	 *
	 * @param		input	GetLovsRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type GetLovsRequestData)
	 *
	 * @return		GetLovsResponse containing the data of the lovs associated to term definition.
	 */
	@Override
	public GetLovsResponse getLovs(GetLovsRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							DataValidationFault, AuthorizationFault, SystemFault
	{
		// Same preamble as create.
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
		
        return TermDefinitionServicesDelegate.getInstance().getLovs(userInfo, input.getRequestData());
    }

	/**
	 * Deletes list of values of the term definition.
	 *
	 * @param		input	DeleteLovsRequest object containing the authentication info and the input data
	 *						needed for this operation (mediated type DeleteLovsRequestData)
	 *
	 * @return		DeleteLovsResponse containing the result of the deletion.
	 */
	@Override
	public DeleteLovsResponse deleteLovs(DeleteLovsRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							DataValidationFault, AuthorizationFault, SystemFault
	{
		// Same preamble as create.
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
		
        return TermDefinitionServicesDelegate.getInstance().deleteLovs(userInfo, input.getRequestData());
    }

	/**
	 * Retrieves the information of a term definition stored in the KnowledgeBase by its label.
	 *
	 * @param		input	GetBylabelRequest object containing the authentication info and the input data
	 *						needed for this operation
	 *
	 * @return		GetBylabelResponse containing the data of the term definition stored in the KB.
	 */
	@Override
	public GetBylabelResponse getByLabel(GetBylabelRequest input)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault,
							AuthorizationFault, SystemFault
	{
		// Same preamble as create.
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
		
        return TermDefinitionServicesDelegate.getInstance().getByLabel(userInfo, input.getRequestData());
    }

}

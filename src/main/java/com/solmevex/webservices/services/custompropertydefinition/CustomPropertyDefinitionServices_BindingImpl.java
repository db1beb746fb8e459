package com.solmevex.webservices.services.custompropertydefinition;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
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
 * Implementation class for CustomPropertyDefinitionServices. Implements all the methods as per
 * WSDL definition.
 * 
 * <p>
 * All methods in this class follow the same pattern:
 * </p>
 * <ul>
 * <li>Clear the request scope cache.</li>
 * <li>Authenticate user by calling utility method 'authenticate', reusing the user info kept in the
 * session if there is one.</li>
 * <li>Invoke the appropriate delegate by using
 * "SomethingServicesDelegate.getInstance().doSomething(userInfo, someTypeObject)",</li>
 * <li>Return the result to the SOAP Engine.</li>
 * </ul>
 * 
 */
public class CustomPropertyDefinitionServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.custompropertydefinition.CustomPropertyDefinitionServices_PortType {

    /**
     * Calls the create method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request CreateRequest
     */
    @Override
    public CreateResponse create(CreateRequest request) throws RemoteException,
            AuthenticationFault, AuthorizationFault, SystemFault {

        // Null when the call has no Axis session; each call then authenticates with its own
        // credentials.
        Session session = MessageContext.getCurrentContext().getSession();
        // The HTTP servlet request, if the property is set, goes to authenticate alongside the
        // request's credentials.
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Cleared at the start of every operation so request-scope entries from one call never
        // carry into the next.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            // Reuses a user stored by any binding under the same key; the credentials in this
            // request are then not checked.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                // Only reached when authenticate returns; a fault from it propagates before
                // anything is stored.
                session.set("userInfo", userInfo);
            }
        }
        else {
            // There is no session to keep the user in, so the request's credentials are checked on
            // each call.
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        return CustomPropertyDefinitionServicesDelegate.getInstance().create(userInfo,
                request.getRequestData());
    }

    /**
     * Calls the get method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request GetRequest
     */
    @Override
    public GetResponse get(GetRequest request) throws RemoteException, AuthenticationFault,
            ObjectNotFoundFault, AuthorizationFault, SystemFault {

        // get also declares ObjectNotFoundFault; like the other faults, it is not caught here.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                session.set("userInfo", userInfo);
            }
        }
        else {
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        // The delegate result is returned to the SOAP engine without change.
        return CustomPropertyDefinitionServicesDelegate.getInstance().get(userInfo,
                request.getRequestData());
    }

    /**
     * Calls the search method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request SearchRequest
     */
    @Override
    public SearchResponse search(SearchRequest request) throws RemoteException,
            AuthenticationFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Same sequence as create and get: clear, resolve the user, delegate.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                session.set("userInfo", userInfo);
            }
        }
        else {
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        return CustomPropertyDefinitionServicesDelegate.getInstance().search(userInfo,
                request.getRequestData());
    }

}

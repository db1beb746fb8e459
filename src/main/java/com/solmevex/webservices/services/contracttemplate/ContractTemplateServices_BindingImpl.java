package com.solmevex.webservices.services.contracttemplate;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.SystemFault;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Implementation class for ContractTemplateServices. Implements all the methods as per WSDL
 * definition.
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
public class ContractTemplateServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.contracttemplate.ContractTemplateServices_PortType {

    /**
     * Calls the search method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request SearchRequest
     */
    @Override
    public SearchResponse search(SearchRequest request) throws RemoteException,
            AuthenticationFault, AuthorizationFault, SystemFault {

        // Without session support this is null, and the credentials in the request are checked on
        // each call.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Cleared before authenticate, so the whole call, login included, works from an empty
        // request-scope cache.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            // Once set, the stored user wins: later calls in this session skip authenticate and
            // ignore request.getAuthentication().
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                // Reached only after a successful authenticate; a thrown fault leaves no user in
                // the session.
                session.set("userInfo", userInfo);
            }
        }
        else {
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        return ContractTemplateServicesDelegate.getInstance()
                .search(userInfo, request.getRequestData());
    }

    /**
     * Calls the searchWithLineDefinitions method of the delegate. Prior to that it authenticates
     * the user.
     * 
     * @param request SearchRequestWithLineDefinitions
     */
    @Override
    public SearchResponseWithLineDefinitions searchWithLineDefinitions(
            SearchRequestWithLineDefinitions request) throws RemoteException, AuthenticationFault,
            AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Same order as in search: clear the cache, then resolve the user, then call the delegate.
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

        // The delegate's response is returned as is to the SOAP engine.
        return ContractTemplateServicesDelegate.getInstance().searchWithLineDefinitions(userInfo,
                request.getRequestData());
    }

}

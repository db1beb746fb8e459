package com.solmevex.webservices.services.currency;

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
 * Implementation class for CurrencyServices. Implements all the methods as per WSDL definition.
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
public class CurrencyServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.currency.CurrencyServices_PortType {

    /**
     * Calls the search method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request SearchRequest
     */
    @Override
    public SearchResponse search(SearchRequest request) throws RemoteException,
            AuthenticationFault, AuthorizationFault, SystemFault {

        // May be null; then authenticate runs on every call and nothing is kept.
        Session session = MessageContext.getCurrentContext().getSession();
        // Passed to authenticate unchanged, whether or not the property is set.
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Must stay ahead of authenticate so that no request-scope entry from an earlier call is
        // read during this one.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            // A user kept under this key by any service binding in the same session is reused
            // without checking this request's credentials.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                session.set("userInfo", userInfo);
            }
        }
        else {
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        return CurrencyServicesDelegate.getInstance().search(userInfo, request.getRequestData());
    }

}

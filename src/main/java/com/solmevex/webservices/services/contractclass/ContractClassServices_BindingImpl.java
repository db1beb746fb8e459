package com.solmevex.webservices.services.contractclass;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.types.domain.ContractClasses;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Implementation class for ContractClassServices. Implements all the methods as per WSDL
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
public class ContractClassServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.contractclass.ContractClassServices_PortType {

    /**
     * Calls the create method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request CreateRequest
     */
    @Override
    public void create(CreateRequest request) throws RemoteException, AuthenticationFault,
            AuthorizationFault, SystemFault {

        // Null when Axis keeps no session for this call; the else branch then authenticates on
        // every request.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Runs first, before authentication, so neither authenticate nor the delegate sees
        // request-scope entries left by an earlier call.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            // Every service binding uses this same key. A user authenticated through any of them
            // is reused here, and the credentials in this request are not checked again.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                // Stored only after authenticate returns; if it throws, the session stays empty
                // and the next call authenticates again.
                session.set("userInfo", userInfo);
            }
        }
        else {
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        // Faults from the delegate are not caught here and go straight to the SOAP engine.
        ContractClassServicesDelegate.getInstance().create(userInfo, request.getRequestData());

        return;
    }

    /**
     * Calls the getContractClasses method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request GetContractClassesRequest
     */
    @Override
    public ContractClasses getContractClasses(
            GetContractClassesRequest request) throws RemoteException, AuthenticationFault,
            AuthorizationFault, SystemFault {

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

        return ContractClassServicesDelegate.getInstance().getContractClasses(userInfo,
                request.getRequestData());
    }

}

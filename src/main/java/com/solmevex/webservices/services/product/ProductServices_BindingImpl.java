/*
 * Exposes the product operations create, search, updateProperties and get as an Axis SOAP binding.
 * Each method reads the Axis session and servlet request from the current MessageContext, clears
 * the request-scope cache, resolves an IUserInfo, and then calls ProductServicesDelegate with that
 * user and the request's data. With no session, the caller is authenticated on every message. With
 * a session, the "userInfo" attribute is reused, and authentication happens only when that
 * attribute is missing, after which the result is saved there. updateProperties follows the same
 * steps but returns nothing.
 */
package com.solmevex.webservices.services.product;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * ProductServices bindingImpl.
 */
public class ProductServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.product.ProductServices_PortType {
    /**
     * Call create in ProductServicesDelegate class.
     *
     * @param createRequest
     *            the CreateRequest
     * @return serviceSystemName
     */
    @Override
    public com.solmevex.webservices.services.product.CreateResponse create(CreateRequest createRequest) throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // The session taken here decides, through the null check below, whether authentication is
        // per message or once per session.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // Clearing request-scoped entries first keeps values cached by an earlier call out of this
        // call's authentication and delegate work.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(createRequest.getAuthentication(), httpServletRequest);
        } else {
            // If another method of this class already stored a user in this session, create reuses
            // it and ignores createRequest's authentication element.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(createRequest.getAuthentication(), httpServletRequest);
                // Saving the authenticated user means, for example, that a create followed by an
                // updateProperties in one session authenticates only once.
                session.set("userInfo", userInfo);
            }
        }
        // Unlike the price list create, this create returns a CreateResponse object built by the
        // delegate rather than a plain String.
        return ProductServicesDelegate.getInstance().create(
            userInfo, createRequest.getRequestData());
    }

    /**
     * Call search in ProductServicesDelegate class.
     *
     * @param searchRequest
     *            the SearchRequest
     * @return listing
     */
    @Override
    public com.solmevex.webservices.services.product.SearchResponse search(SearchRequest searchRequest) throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // Search resolves its user in the same order as create, so a change to that order has to
        // be copied to each method.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // This call runs even when the user comes from the session, so every search starts with a
        // cleared request scope.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(searchRequest.getAuthentication(), httpServletRequest);
        } else {
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(searchRequest.getAuthentication(), httpServletRequest);
                // Only the session branch writes back; per-message callers leave the session
                // untouched because there is none.
                session.set("userInfo", userInfo);
            }
        }
        // The delegate receives only the user and getRequestData; the authentication element is
        // not passed on.
        return ProductServicesDelegate.getInstance().search(
            userInfo, searchRequest.getRequestData());
    }

    /**
     * Call updateProperties in ProductServicesDelegate class.
     *
     * @param updatePropertiesRequest
     *            the UpdatePropertiesRequest
     */
    @Override
    public void updateProperties(UpdatePropertiesRequest updatePropertiesRequest)
            throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // updateProperties needs a resolved user before the delegate call, like the
        // value-returning operations.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // The cache is cleared before any properties are updated, so the delegate does not read
        // request-scope values left from another call.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(updatePropertiesRequest.getAuthentication(), httpServletRequest);
        } else {
            // A user found in the session lets the update proceed without checking
            // updatePropertiesRequest's authentication element.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(updatePropertiesRequest.getAuthentication(), httpServletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // The delegate result is not returned, so a normal return is all a caller sees on success;
        // problems can only surface through the faults declared above.
        ProductServicesDelegate.getInstance().updateProperties(
            userInfo, updatePropertiesRequest.getRequestData());
    }

    /**
     * Call get in ProductServicesDelegate class.
     *
     * @param getRequest
     *            the GetRequest
     * @return productSummary
     */
    @Override
    public com.solmevex.webservices.services.product.GetResponse get(GetRequest getRequest) throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // Get repeats the same session, cache and authentication sequence as the other three
        // methods.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(getRequest.getAuthentication(), httpServletRequest);
        } else {
            // The cast relies on "userInfo" holding an IUserInfo, as written by the set calls in
            // this class.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(getRequest.getAuthentication(), httpServletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // The GetResponse comes straight from the delegate, which receives the resolved user and
        // the request data.
        return ProductServicesDelegate.getInstance().get(userInfo, getRequest.getRequestData());
    }
}

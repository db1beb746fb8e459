/*
 * Exposes the price list operations create, search, get and addEntry as an Axis SOAP binding. Each
 * method follows the same order: read the Axis session and servlet request from the current
 * MessageContext, clear the request-scope cache, resolve the caller's IUserInfo, then pass that
 * user and the request's data payload to PricelistServicesDelegate and return its result. Without
 * a session, every message is authenticated. With a session, the user is read from the "userInfo"
 * attribute and is only authenticated and stored when that attribute is absent, so later calls in
 * the same session reuse the stored user.
 */
package com.solmevex.webservices.services.pricelist;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * PricelistServices bindingImpl.
 */
public class PricelistServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.pricelist.PricelistServices_PortType {
    /**
     * Call create in PricelistServicesDelegate class.
     *
     * @param createRequest
     *            the CreateRequest
     * @return serviceSystemName
     */
    @Override
    public java.lang.String create(CreateRequest createRequest) throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // A null session sends the call down the per-message branch below, so the request's own
        // authentication element is checked on every call.
        Session session = MessageContext.getCurrentContext().getSession();
        // The servlet request is handed to authenticate together with the SOAP authentication
        // element; it comes from the context property that the HTTP transport fills.
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // The request-scope cache is cleared before authentication and the delegate call, so
        // anything either one caches in that scope starts from an empty scope rather than from an
        // earlier call's values.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(createRequest.getAuthentication(), httpServletRequest);
        } else {
            // All four methods here use the same "userInfo" key, so a user stored by create is
            // picked up by a later search, get or addEntry in the same session.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(createRequest.getAuthentication(), httpServletRequest);
                // Once stored, the next call in this session takes its user from the session. For
                // example, a get after this create does not authenticate the get request's
                // authentication element.
                session.set("userInfo", userInfo);
            }
        }
        // Only getRequestData reaches the delegate. The authentication element is used solely in
        // the branch above, and the delegate's returned String goes back to the caller unchanged.
        return PricelistServicesDelegate.getInstance().create(
            userInfo, createRequest.getRequestData());
    }

    /**
     * Call search in PricelistServicesDelegate class.
     *
     * @param searchRequest
     *            the SearchRequest
     * @return listing
     */
    @Override
    public com.solmevex.webservices.services.pricelist.SearchResponse search(SearchRequest searchRequest)
            throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // Same resolution sequence as create. Search additionally declares ObjectNotFoundFault,
        // which the delegate call may surface.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // Clearing runs before the session check, so it also happens for callers already
        // authenticated in the session.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(searchRequest.getAuthentication(), httpServletRequest);
        } else {
            // The cast assumes whatever is stored under "userInfo" is an IUserInfo, which holds as
            // long as only these methods write that key.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(searchRequest.getAuthentication(), httpServletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // The SearchResponse built by the delegate is returned as is, with no paging or filtering
        // applied here.
        return PricelistServicesDelegate.getInstance().search(
            userInfo, searchRequest.getRequestData());
    }

    /**
     * Call get in PricelistServicesDelegate class.
     *
     * @param getRequest
     *            the GetRequest
     * @return pricelistSummary
     */
    @Override
    public com.solmevex.webservices.services.pricelist.GetResponse get(GetRequest getRequest)
            throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // The session lookup is repeated in each method rather than shared, so any change to the
        // resolution rules must be made in all four places.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(getRequest.getAuthentication(), httpServletRequest);
        } else {
            // A non-null stored user skips authenticate entirely, so get then needs no
            // authentication element in the request.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(getRequest.getAuthentication(), httpServletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // The resolved user is passed first so the delegate can apply its checks for that caller
        // before reading the requested price list.
        return PricelistServicesDelegate.getInstance().get(userInfo, getRequest.getRequestData());
    }

    /**
     * Call addEntry in PricelistServicesDelegate class.
     *
     * @param addEntryRequest
     *            the AddEntryRequest
     * @return ServiceSystemName of the target pricelist entry
     */
    @Override
    public java.lang.String addEntry(AddEntryRequest addEntryRequest)
            throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // addEntry resolves its user exactly like the other three operations, before anything from
        // the request data is touched.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
        MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(addEntryRequest.getAuthentication(), httpServletRequest);
        } else {
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(addEntryRequest.getAuthentication(), httpServletRequest);
                // Storing here only happens in the session branch; in the per-message branch the
                // user lives only for this call.
                session.set("userInfo", userInfo);
            }
        }
        // The String result identifies the target entry and comes straight from the delegate.
        return PricelistServicesDelegate.getInstance()
                .addEntry(userInfo, addEntryRequest.getRequestData());
    }
}

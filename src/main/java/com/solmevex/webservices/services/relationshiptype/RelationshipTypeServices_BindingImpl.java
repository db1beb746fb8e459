/*
 * Exposes the relationship type operations search and get as an Axis SOAP binding. Both methods
 * take the Axis session and servlet request from the current MessageContext, clear the
 * request-scope cache, and resolve an IUserInfo. They authenticate per message when there is no
 * session, and otherwise reuse or fill the session's "userInfo" attribute. They then pass the user
 * and the request data to RelationshipTypeServicesDelegate. Search declares no
 * ObjectNotFoundFault, while get does.
 */
package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.ibm.cm.common.cache.CacheHelper;
import com.ibm.cm.common.cache.CacheScopeEnum;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.session.Session;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * RelationshipTypeServices bindingImpl.
 */
public class RelationshipTypeServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.relationshiptype.RelationshipTypeServices_PortType {
    /**
     * Call search in RelationshipTypeServicesDelegate class.
     *
     * @param searchRequest
     *            the SearchRequest
     * @return totalCount | batchSize
     *          | relationshipType-1 (avilable columns)| relationshipType-2 (avilable columns)
     */
    @Override
    public com.solmevex.webservices.services.relationshiptype.SearchResponse search(
        SearchRequest searchRequest) throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        // A null session here means each search must carry valid authentication of its own.
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // Request-scope entries are cleared before the user is resolved, so each call starts
        // without values cached by an earlier one.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(searchRequest.getAuthentication(), httpServletRequest);
        } else {
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(searchRequest.getAuthentication(), httpServletRequest);
                // Once the user is stored, a later get in the same session skips authentication
                // and uses it directly.
                session.set("userInfo", userInfo);
            }
        }
        // The delegate builds the whole SearchResponse; this method only supplies the resolved
        // user and getRequestData.
        return RelationshipTypeServicesDelegate.getInstance().search(
            userInfo, searchRequest.getRequestData());
    }

    /**
     * Call get in RelationshipTypeServicesDelegate class.
     *
     * @param getRequest
     *            the GetRequest
     * @return relationshipTypeSummary
     */
    @Override
    public com.solmevex.webservices.services.relationshiptype.GetResponse get(
        GetRequest getRequest) throws java.rmi.RemoteException,
            com.solmevex.webservices.faults.AuthenticationFault,
            com.solmevex.webservices.faults.ObjectNotFoundFault,
            com.solmevex.webservices.faults.AuthorizationFault,
            com.solmevex.webservices.faults.SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest httpServletRequest = (HttpServletRequest)
            MessageContext.getCurrentContext().getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);

        IUserInfo userInfo = null;
        // The cache is cleared in both branches, because this call comes before the session check.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // no session, authenticate in "per-message" model
            userInfo = authenticate(getRequest.getAuthentication(), httpServletRequest);
        } else {
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // no authentication info in session, require authentication
                userInfo = authenticate(getRequest.getAuthentication(), httpServletRequest);
                // Writing the user back only happens when the session had none, so an existing
                // stored user is never replaced here.
                session.set("userInfo", userInfo);
            }
        }
        // The GetResponse from the delegate is returned without change; an ObjectNotFoundFault
        // from it reaches the caller as declared.
        return RelationshipTypeServicesDelegate.getInstance().get(
            userInfo, getRequest.getRequestData());
    }
}

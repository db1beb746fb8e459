/*
 * Exposes folder operations as SOAP endpoints: creating, searching and deleting folders, adding,
 * removing, moving and copying contracts between folders, and lookups from folder to contracts and
 * from contract to folders. Every method runs the same steps in the same order: read the Axis
 * session and servlet request from the current message context, empty the request-scope cache,
 * resolve an IUserInfo, then pass it with the request data to the FolderServicesDelegate singleton
 * and return its result unchanged. The only state kept between calls is the "userInfo" session
 * attribute, written after the first authentication in a session and read by every later call in
 * it, whichever method is invoked.
 */
package com.solmevex.webservices.services.folder;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.CreateFault;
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
 * Implementation class for FolderServices. Implements all the methods as per WSDL definition.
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
public class FolderServices_BindingImpl extends AbstractServicesImpl implements
        com.solmevex.webservices.services.folder.FolderServices_PortType {

    /**
     * Calls the createFolder method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request CreateFolderRequest
     */
    @Override
    public java.lang.String createFolder(CreateFolderRequest request) throws RemoteException,
            AuthenticationFault, ObjectNotFoundFault, CreateFault, DataValidationFault,
            AuthorizationFault, SystemFault {

        // MessageContext.getCurrentContext() is the context of the SOAP call being served on this
        // thread, so the session and request belong to this call; a null session selects the else
        // branch below, where nothing is cached.
        Session session = MessageContext.getCurrentContext().getSession();
        // The servlet request is handed to authenticate together with the SOAP credentials; it is
        // read on every call but only used when authentication actually runs.
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // The clear runs before authentication and before the delegate call, so neither sees
        // request-scope entries left behind by an earlier call handled on the same thread.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            // A cached user info counts as already authenticated: when it is present,
            // request.getAuthentication() is never read, so credentials sent with later calls in
            // the same session have no effect while the attribute is set.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                // If authenticate throws, the fault leaves the method before the set below, so
                // nothing is stored and the next call in this session authenticates again.
                userInfo = this.authenticate(request.getAuthentication(), req);
                session.set("userInfo", userInfo);
            }
        }
        else {
            // With no session there is nowhere to keep the result, so each call authenticates from
            // its own credentials.
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        // The String from the delegate becomes the SOAP response as is; its meaning is decided
        // entirely by the delegate.
        return FolderServicesDelegate.getInstance().createFolder(userInfo, request.getRequestData());
    }

    /**
     * Calls the addContracts method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request AddContractsRequest
     */
    @Override
    public void addContracts(AddContractsRequest request) throws RemoteException,
            AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session != null) {
            // The cast relies on the "userInfo" attribute holding an IUserInfo; the same key is
            // written by the other binding classes here, and any other type stored under it would
            // make this line throw ClassCastException.
            userInfo = (IUserInfo) session.get("userInfo");
            if (userInfo == null) {
                userInfo = this.authenticate(request.getAuthentication(), req);
                session.set("userInfo", userInfo);
            }
        }
        else {
            userInfo = this.authenticate(request.getAuthentication(), req);
        }

        // Faults thrown by the delegate, such as ObjectNotFoundFault, pass straight to the caller;
        // nothing is rolled back here and the cached user info stays in the session.
        FolderServicesDelegate.getInstance().addContracts(userInfo, request.getRequestData());

        return;
    }

    /**
     * Calls the removeContracts method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request RemoveContractsRequest
     */
    @Override
    public void removeContracts(RemoveContractsRequest request) throws RemoteException,
            AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Same ordering as the other methods: the request-scope cache is emptied first, so the
        // removal below works from fresh data for this request.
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

        // Mirror of addContracts: identical authentication steps, only the delegate operation
        // differs, and a failure in it leaves the session attribute untouched.
        FolderServicesDelegate.getInstance().removeContracts(userInfo, request.getRequestData());

        return;
    }

    /**
     * Calls the getContractsInFolder method of the delegate. Prior to that it authenticates the
     * user.
     * 
     * @param request GetContractsInFolderRequest
     */
    @Override
    public com.solmevex.webservices.services.folder.GetContractsInFolderResponse getContractsInFolder(
            GetContractsInFolderRequest request) throws RemoteException, AuthenticationFault,
            ObjectNotFoundFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Even read-only lookups clear the request-scope cache, so a lookup never returns entries
        // cached by a previous request.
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

        // The response object is built by the delegate and returned without any change or
        // filtering at this layer, so the user info passed in is the only place where access rules
        // can apply.
        return FolderServicesDelegate.getInstance().getContractsInFolder(userInfo,
                request.getRequestData());
    }

    /**
     * Calls the getFoldersForContract method of the delegate. Prior to that it authenticates the
     * user.
     * 
     * @param request GetFoldersForContractRequest
     */
    @Override
    public com.solmevex.webservices.services.folder.GetFoldersForContractResponse getFoldersForContract(
            GetFoldersForContractRequest request) throws RemoteException, AuthenticationFault,
            ObjectNotFoundFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // The user info resolved below is the one the delegate receives; in a session it may come
        // from an earlier call to any method of this class, not from this request's credentials.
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

        // Returns the delegate's response for the contract named in the request data unchanged;
        // this method adds no checks of its own.
        return FolderServicesDelegate.getInstance().getFoldersForContract(userInfo,
                request.getRequestData());
    }

    /**
     * Calls the search method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request SearchRequest
     */
    @Override
    public com.solmevex.webservices.services.folder.SearchResponse search(SearchRequest request)
            throws RemoteException, AuthenticationFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Clearing happens before the user is resolved, so authentication itself also starts from
        // an empty request scope.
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

        // Unlike most methods here, search declares no ObjectNotFoundFault, so its signature lists
        // only authentication, authorization and system faults from the delegate.
        return FolderServicesDelegate.getInstance().search(userInfo, request.getRequestData());
    }

    /**
     * Calls the deleteFolder method of the delegate. Prior to that it authenticates the user.
     * 
     * @param request DeleteFolderRequest
     */
    @Override
    public void deleteFolder(DeleteFolderRequest request) throws RemoteException,
            AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // The steps up to the delegate call are the same as in every other method; only the
        // delegate call below makes this a delete.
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

        // The delete is handed to the delegate with the resolved user; on success the method
        // returns nothing, and on failure the delegate's fault reaches the caller.
        FolderServicesDelegate.getInstance().deleteFolder(userInfo, request.getRequestData());

        return;
    }

    /**
     * Calls the moveContractsToFolder method of the delegate. Prior to that it authenticates the
     * user.
     * 
     * @param request MoveContractsToFolderRequest
     */
    @Override
    public void moveContractsToFolder(MoveContractsToFolderRequest request)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault,
            SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Each call starts from an empty request scope, so a move that follows an earlier request
        // on the same thread does not reuse data cached by it.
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

        // The move is performed entirely by the delegate from the request data; this method only
        // supplies the user identity.
        FolderServicesDelegate.getInstance().moveContractsToFolder(userInfo, request.getRequestData());

        return;
    }

    /**
     * Calls the copyContractsToFolder method of the delegate. Prior to that it authenticates the
     * user.
     * 
     * @param request CopyContractsToFolderRequest
     */
    @Override
    public void copyContractsToFolder(CopyContractsToFolderRequest request)
            throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault,
            SystemFault {

        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest req = (HttpServletRequest) MessageContext.getCurrentContext()
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;

        // Clearing first keeps the copy below from seeing request-scope entries cached by an
        // earlier call on the same thread.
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

        // Same contract as moveContractsToFolder, calling the delegate's copy operation instead;
        // errors surface as the declared faults.
        FolderServicesDelegate.getInstance().copyContractsToFolder(userInfo, request.getRequestData());

        return;
    }

}

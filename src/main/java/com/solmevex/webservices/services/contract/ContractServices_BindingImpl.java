/*
 * Exposes contract operations as Axis web-service calls. Each call works out who the caller is and
 * then hands the request payload to the ContractServicesDelegate singleton. Every operation
 * follows one fixed sequence: it reads the Axis session and the underlying HttpServletRequest from
 * the current MessageContext, clears the request-scope cache, obtains an IUserInfo, and passes
 * that user with getRequestData() to the delegate method of the same name. When no session exists,
 * the IUserInfo comes from the inherited authenticate. Otherwise it comes from the session
 * attribute "userInfo", which authenticate fills on the first call in that session and later calls
 * reuse. The class has no fields, so all per-call state lives in locals, the session and the
 * cache.
 */
package com.solmevex.webservices.services.contract;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.AbstractServicesImpl;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.ContractLockFault;
import com.solmevex.webservices.faults.CreateFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.DuplicateNameFault;
import com.solmevex.webservices.faults.IllegalOperationFault;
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
 * Service binding for ContractServices_PortType. The operations hold no business logic of their
 * own; they only resolve the user and reset the cache ahead of the delegate call. Results and
 * faults from the delegate reach the caller unchanged, because no method catches, wraps or
 * translates anything.
 */
public class ContractServices_BindingImpl extends AbstractServicesImpl
    implements
        ContractServices_PortType {

    /**
     * Does no setup. The class has no fields to initialize, and each operation looks up its
     * context from MessageContext at call time, so no state is carried on the instance from one
     * call to the next.
     */
    public ContractServices_BindingImpl() {
    }

    /**
     * Returns the CreateBulkResponse produced by the delegate's bulkLoadContract as is. The
     * user-resolution block below is repeated word for word in every operation of this class. Any
     * change to how users are resolved has to be made in all of them, or operations will start to
     * treat the same session differently.
     */
    @Override
    public com.solmevex.webservices.services.contract.CreateBulkResponse bulkLoadContract(
            com.solmevex.webservices.services.contract.BulkLoadContractRequest bulkLoadContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, CreateFault, DataValidationFault,
                AuthorizationFault, SystemFault {
        // MessageContext.getCurrentContext() gives the Axis context of the call now being handled.
        // getSession() returns null when no session is tied to the call, and that null decides
        // which branch runs further down.
        Session session = MessageContext.getCurrentContext().getSession();
        // The raw servlet request is read from the context property
        // HTTPConstants.MC_HTTP_SERVLETREQUEST and used only as an argument to authenticate. If
        // that property is absent, null is cast and passed along.
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        // Starts as null, and one of the branches below assigns it before the delegate call. If
        // authenticate throws instead, control never reaches the delegate.
        IUserInfo userInfo = null;
        // Runs before authentication, so both authenticate and the delegate operation start from a
        // request-scope cache that CacheHelper has just cleared. Neither sees what REQUEST_SCOPE
        // held when this call began.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        // Without a session nothing can be kept between calls. The credentials in the request's
        // authentication block are therefore checked on every call, and the result lives only in
        // the local variable.
        if (session == null) {
            // If authenticate returns null rather than throwing, that null is what the delegate
            // receives. Nothing in this method checks the value before forwarding it.
            userInfo = authenticate(bulkLoadContractRequest.getAuthentication(),
                    servletRequest);
        } else {
            // The cast requires that whatever is stored under "userInfo" is an IUserInfo; any
            // other object under that key raises ClassCastException here. The key is a string
            // literal repeated in every operation, so they all share one stored user per session.
            // Renaming it in one method would split that sharing.
            userInfo = (IUserInfo) session
                    .get("userInfo");
            // Null here means this is the first call in the session, or an earlier authenticate
            // attempt threw before any value was stored.
            if (userInfo == null) {
                // Example: a client makes two calls in one Axis session. On the first, the lookup
                // returns null, this line authenticates, and the result is stored. On the second,
                // the stored IUserInfo is used directly and the second request's authentication
                // block is never read, even if it carries different credentials.
                userInfo = authenticate(
                        bulkLoadContractRequest.getAuthentication(),
                        servletRequest);
                // Runs only after authenticate has returned normally. A failed login therefore
                // leaves the session without a user, and the next call tries again.
                session.set("userInfo", userInfo);
            }
        }
        // getRequestData() pulls the operation payload out of the request wrapper. The
        // authentication part of the request is never passed to the delegate, which receives the
        // user only as the resolved IUserInfo.
        return ContractServicesDelegate.getInstance().bulkLoadContract(
                userInfo, bulkLoadContractRequest.getRequestData());
    }

    /**
     * Returns the String produced by the delegate's createFiledContract without change. It
     * declares the same fault set as bulkLoadContract. Any of those faults thrown by authenticate
     * or by the delegate reaches the caller unwrapped, since nothing here catches them.
     */
    @Override
    public java.lang.String createFiledContract(
            com.solmevex.webservices.services.contract.CreateFiledContractRequest createFiledContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, CreateFault, DataValidationFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        // The cache is cleared on every call, whether or not the session already holds a user, so
        // a stored identity does not skip this reset.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createFiledContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(createFiledContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().createFiledContract(
                userInfo, createFiledContractRequest.getRequestData());
    }

    /**
     * Forwards to the delegate's createFiledAmendmentContract and returns its String result. It
     * differs from createFiledContract only in the request type and in which delegate method it
     * calls.
     */
    @Override
    public java.lang.String createFiledAmendmentContract(
            com.solmevex.webservices.services.contract.CreateFiledAmendmentContractRequest createFiledAmendmentContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, CreateFault, DataValidationFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createFiledAmendmentContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            // This null check is the only thing that triggers authentication again. A stored user
            // is never checked again here, so it stays in force for as long as the Axis session
            // keeps the attribute.
            if (userInfo == null) {
                userInfo = authenticate(createFiledAmendmentContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance()
                .createFiledAmendmentContract(userInfo,
                        createFiledAmendmentContractRequest.getRequestData());
    }

    /**
     * Returns a CreateAuthResponse from the delegate's createAuthoredContract. Besides the shared
     * faults it declares AuthoredContractCreationFault, a type from this package. The method body
     * never throws it itself, so it can only come from one of the calls made here.
     */
    @Override
    public com.solmevex.webservices.services.contract.CreateAuthResponse createAuthoredContract(
            com.solmevex.webservices.services.contract.CreateAuthoredContractRequest createAuthoredContractRequest)
            throws java.rmi.RemoteException, AuthoredContractCreationFault, AuthenticationFault,
                CreateFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createAuthoredContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(createAuthoredContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // The SSO, lines-attachment and received-contract operations return the same
        // CreateAuthResponse type, so a change to that type affects all of them together.
        return ContractServicesDelegate.getInstance().createAuthoredContract(
                userInfo, createAuthoredContractRequest.getRequestData());
    }

    /**
     * Passes the String result of the delegate's createQuote back unchanged. An authentication
     * failure from the inherited authenticate ends the call before the delegate is ever reached.
     */
    @Override
    public java.lang.String createQuote(
            com.solmevex.webservices.services.contract.CreateQuoteRequest createQuoteRequest)
            throws java.rmi.RemoteException, AuthenticationFault, CreateFault, DataValidationFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        // Callers without a session pay the cost of authenticate on every createQuote call, since
        // the result is kept only in a local variable.
        if (session == null) {
            userInfo = authenticate(createQuoteRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(
                        createQuoteRequest.getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().createQuote(userInfo,
                createQuoteRequest.getRequestData());
    }

    /**
     * Returns the String from the delegate's createAmendment. The request wrapper supplies two
     * things: the credentials, read only when authentication has to run, and the payload, which is
     * always read.
     */
    @Override
    public java.lang.String createAmendment(
            com.solmevex.webservices.services.contract.CreateAmendmentRequest createAmendmentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, CreateFault, DataValidationFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createAmendmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(
                        createAmendmentRequest.getAuthentication(),
                        servletRequest);
                // This write fills the shared "userInfo" slot. A user established by
                // createAmendment is also the user every other operation in this class will apply
                // to the same session.
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().createAmendment(userInfo,
                createAmendmentRequest.getRequestData());
    }

    /**
     * Returns the delegate's SearchResponse for the payload of the SearchRequest. Its throws
     * clause leaves out CreateFault and ObjectNotFoundFault. The only checked exceptions the
     * delegate's search can pass through here are the authentication, validation, authorization
     * and system faults plus RemoteException.
     */
    @Override
    public com.solmevex.webservices.services.contract.SearchResponse search(
            com.solmevex.webservices.services.contract.SearchRequest searchRequest)
            throws java.rmi.RemoteException, AuthenticationFault, DataValidationFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        // The reset runs even for a search, so results put in the request-scope cache by earlier
        // work are not visible to this call.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(searchRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(searchRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().search(userInfo,
                searchRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetResponse. GetRequest is shared with getProperties, getLines and
     * getContractApprovalActivity; the four differ only in which delegate method receives the
     * payload and in the response type.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetResponse get(
            com.solmevex.webservices.services.contract.GetRequest getRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // getAuthentication() is evaluated only on this path and on the path that
            // authenticates again. A get call inside a session that already holds a user can leave
            // credentials out without this method objecting.
            userInfo = authenticate(getRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().get(userInfo,
                getRequest.getRequestData());
    }

    /**
     * Takes the same GetRequest wrapper as get and returns the delegate's GetPropertiesResponse.
     * Its declared faults match get exactly, so callers can share error handling between the two.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetPropertiesResponse getProperties(
            com.solmevex.webservices.services.contract.GetRequest getPropertiesRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // If getPropertiesRequest itself is null, this call throws NullPointerException before
            // authenticate runs. With a stored session user, the failure instead happens at
            // getRequestData() below.
            userInfo = authenticate(getPropertiesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getPropertiesRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getProperties(userInfo,
                getPropertiesRequest.getRequestData());
    }

    /**
     * Returns nothing, so finishing without an exception is the only sign of success. Besides the
     * shared faults it declares ContractLockFault and InvalidDateRangeFault, a type from this
     * package. Both can come only from authenticate or from the delegate's updateProperties.
     */
    @Override
    public void updateProperties(
            com.solmevex.webservices.services.contract.UpdatePropertiesRequest updatePropertiesRequest)
            throws java.rmi.RemoteException, InvalidDateRangeFault, AuthenticationFault,
                ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault,
                SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        // The reset comes before the lookup of a stored user, so even when no authentication
        // happens, the delegate still starts from a cleared request-scope cache.
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updatePropertiesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updatePropertiesRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().updateProperties(userInfo,
                updatePropertiesRequest.getRequestData());
    }

    /**
     * Void operation that forwards the UpdateSubstatusRequest payload to the delegate's
     * updateSubstatus. Unlike updateProperties, it declares neither DataValidationFault nor
     * InvalidDateRangeFault, so neither can leave this method as a checked exception.
     */
    @Override
    public void updateSubstatus(
            com.solmevex.webservices.services.contract.UpdateSubstatusRequest updateSubstatusRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updateSubstatusRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                // Only the substatus request's own authentication block is consulted here.
                // Credentials sent in earlier requests matter only through the user they left in
                // the session.
                userInfo = authenticate(updateSubstatusRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().updateSubstatus(userInfo,
                updateSubstatusRequest.getRequestData());
    }

    /**
     * Forwards to the delegate's setInternalParty and returns nothing. Unlike setExternalParty,
     * its throws clause lacks ContractLockFault, so that checked fault cannot come back through
     * this operation.
     */
    @Override
    public void setInternalParty(
            com.solmevex.webservices.services.contract.SetInternalPartyRequest setInternalPartyRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(setInternalPartyRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(setInternalPartyRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().setInternalParty(userInfo,
                setInternalPartyRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's setExternalParty. It declares ContractLockFault in addition
     * to the faults listed on setInternalParty.
     */
    @Override
    public void setExternalParty(
            com.solmevex.webservices.services.contract.SetExternalPartyRequest setExternalPartyRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        // A session-less setExternalParty call authenticates here and discards the result once the
        // method returns. Calling setInternalParty next would authenticate again from scratch.
        if (session == null) {
            userInfo = authenticate(setExternalPartyRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(setExternalPartyRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().setExternalParty(userInfo,
                setExternalPartyRequest.getRequestData());
    }

    /**
     * Passes the AddAddressRequest payload to the delegate's addAddress and returns nothing. It
     * declares DataValidationFault, which removeAddress does not.
     */
    @Override
    public void addAddress(
            com.solmevex.webservices.services.contract.AddAddressRequest addAddressRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addAddressRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addAddressRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().addAddress(userInfo,
                addAddressRequest.getRequestData());
    }

    /**
     * Void forwarder for the delegate's removeAddress. It declares only AuthenticationFault,
     * ObjectNotFoundFault, ContractLockFault, AuthorizationFault and SystemFault beyond
     * RemoteException.
     */
    @Override
    public void removeAddress(
            com.solmevex.webservices.services.contract.RemoveAddressRequest removeAddressRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(removeAddressRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(removeAddressRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().removeAddress(userInfo,
                removeAddressRequest.getRequestData());
    }

    /**
     * Returns the delegate's AddAttachmentResponse unchanged. This method does not read or check
     * the attachment payload; it passes it through getRequestData() as received.
     */
    @Override
    public com.solmevex.webservices.services.contract.AddAttachmentResponse addAttachment(
            com.solmevex.webservices.services.contract.AddAttachmentRequest addAttachmentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addAttachmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addAttachmentRequest.getAuthentication(),
                        servletRequest);
                // Once stored, the user is visible to any later operation in the session,
                // including getAttachment and removeAttachment calls that carry no credentials of
                // their own.
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().addAttachment(userInfo,
                addAttachmentRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetAttachmentResponse. Even though this call only returns data, it
     * can still write to the session: on the first call of a session it stores the newly
     * authenticated user.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetAttachmentResponse getAttachment(
            com.solmevex.webservices.services.contract.GetAttachmentRequest getAttachmentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getAttachmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getAttachmentRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getAttachment(userInfo,
                getAttachmentRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's removeAttachment. It declares ContractLockFault alongside
     * the authentication, lookup, authorization and system faults.
     */
    @Override
    public void removeAttachment(
            com.solmevex.webservices.services.contract.RemoveAttachmentRequest removeAttachmentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(removeAttachmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(removeAttachmentRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().removeAttachment(userInfo,
                removeAttachmentRequest.getRequestData());
    }

    /**
     * Hands the UpdateAttachmentRequest payload to the delegate's updateAttachment. It shares its
     * declared faults with removeAttachment and updateAttachmentMetadata.
     */
    @Override
    public void updateAttachment(
            com.solmevex.webservices.services.contract.UpdateAttachmentRequest updateAttachmentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updateAttachmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updateAttachmentRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().updateAttachment(userInfo,
                updateAttachmentRequest.getRequestData());
    }

    /**
     * Forwards to the delegate's updateAttachmentMetadata with its own request type. The user
     * steps and declared faults are the same as in updateAttachment.
     */
    @Override
    public void updateAttachmentMetadata(
            com.solmevex.webservices.services.contract.UpdateAttachmentMetadataRequest updateAttachmentMetadataRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updateAttachmentMetadataRequest
                    .getAuthentication(), servletRequest);
        } else {
            // The stored value is reused without comparing it to the credentials in
            // updateAttachmentMetadataRequest. A session that started as one user stays that user
            // for this call.
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updateAttachmentMetadataRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().updateAttachmentMetadata(userInfo,
                updateAttachmentMetadataRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's addComment. ContractLockFault is declared, so a lock fault
     * raised by the delegate reaches the caller unchanged.
     */
    @Override
    public void addComment(
            com.solmevex.webservices.services.contract.AddCommentRequest addCommentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addCommentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(
                        addCommentRequest.getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().addComment(userInfo,
                addCommentRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetCommentResponse for the request payload. It declares no
     * ContractLockFault, unlike addComment.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetCommentResponse getComment(
            com.solmevex.webservices.services.contract.GetCommentRequest getCommentRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getCommentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getCommentRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getComment(userInfo,
                getCommentRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's addTerm. It is the only operation here that declares
     * DuplicateNameFault. That fault is never created in this method, so it can only come from
     * authenticate or the delegate.
     */
    @Override
    public void addTerm(
            com.solmevex.webservices.services.contract.AddTermRequest addTermRequest)
            throws java.rmi.RemoteException, AuthenticationFault, DuplicateNameFault,
                ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault,
                SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addTermRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addTermRequest.getAuthentication(),
                        servletRequest);
                // Set only on the path where a session exists. The session-less branch above never
                // writes anything, so nothing from that path outlives the call.
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().addTerm(userInfo,
                addTermRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's removeTerm. It is the only operation in the class that
     * declares IllegalOperationFault, and it declares no DataValidationFault.
     */
    @Override
    public void removeTerm(
            com.solmevex.webservices.services.contract.RemoveTermRequest removeTermRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, IllegalOperationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(removeTermRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(removeTermRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().removeTerm(userInfo,
                removeTermRequest.getRequestData());
    }

    /**
     * Returns the delegate's UpdateTermResponse. updateTerms, by contrast, returns nothing, even
     * though it declares the same faults.
     */
    @Override
    public com.solmevex.webservices.services.contract.UpdateTermResponse updateTerm(
            com.solmevex.webservices.services.contract.UpdateTermRequest updateTermRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updateTermRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updateTermRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().updateTerm(userInfo,
                updateTermRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's updateTerms, with the same fault list as updateTerm but no
     * result to hand back.
     */
    @Override
    public void updateTerms(
            com.solmevex.webservices.services.contract.UpdateTermsRequest updateTermsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updateTermsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updateTermsRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().updateTerms(userInfo,
                updateTermsRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetTermResponse. It declares no ContractLockFault or
     * DataValidationFault, like the other retrieval operations that take a single request object.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetTermResponse getTerm(
            com.solmevex.webservices.services.contract.GetTermRequest getTermRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getTermRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getTermRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getTerm(userInfo,
                getTermRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's updateCustomProperty. It declares ContractLockFault but not
     * DataValidationFault.
     */
    @Override
    public void updateCustomProperty(
            com.solmevex.webservices.services.contract.UpdateCustomPropertyRequest updateCustomPropertyRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updateCustomPropertyRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updateCustomPropertyRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // ContractServicesDelegate.getInstance() is called on every request rather than kept in a
        // field, which matches the class holding no state of its own.
        ContractServicesDelegate.getInstance().updateCustomProperty(userInfo,
                updateCustomPropertyRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's executeQuoteContract. Its throws clause has no
     * ContractLockFault, unlike executeContract further down.
     */
    @Override
    public void executeQuoteContract(
            com.solmevex.webservices.services.contract.ExecuteQuoteContractRequest executeQuoteContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(executeQuoteContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(executeQuoteContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().executeQuoteContract(userInfo,
                executeQuoteContractRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's executeFiledContract. It declares the same four faults as
     * executeQuoteContract plus RemoteException.
     */
    @Override
    public void executeFiledContract(
            com.solmevex.webservices.services.contract.ExecuteFiledContractRequest executeFiledContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(executeFiledContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(executeFiledContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().executeFiledContract(userInfo,
                executeFiledContractRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's executeAmendmentContract. Identity and cache handling are
     * the same as in the other execute operations; only the delegate target differs.
     */
    @Override
    public void executeAmendmentContract(
            com.solmevex.webservices.services.contract.ExecuteAmendmentContractRequest executeAmendmentContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(executeAmendmentContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(executeAmendmentContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().executeAmendmentContract(userInfo,
                executeAmendmentContractRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's executeFiledAmendmentContract. Like the other specialized
     * execute operations, it declares neither ContractLockFault nor DataValidationFault.
     */
    @Override
    public void executeFiledAmendmentContract(
            com.solmevex.webservices.services.contract.ExecuteFiledAmendmentContractRequest executeFiledAmendmentContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(executeFiledAmendmentContractRequest
                    .getAuthentication(), servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(executeFiledAmendmentContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().executeFiledAmendmentContract(userInfo,
                executeFiledAmendmentContractRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetLinesResponse. It takes the generic GetRequest, so the payload
     * type matches get rather than a lines-specific request.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetLinesResponse getLines(
            com.solmevex.webservices.services.contract.GetRequest getLinesRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getLinesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getLinesRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getLines(userInfo,
                getLinesRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's withdrawContract. It declares ContractLockFault but not
     * DataValidationFault.
     */
    @Override
    public void withdrawContract(
            com.solmevex.webservices.services.contract.WithdrawContractRequest withdrawContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            // With no session, every withdraw request must carry valid credentials, because
            // nothing from earlier calls is available on this path.
            userInfo = authenticate(withdrawContractRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(withdrawContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().withdrawContract(userInfo,
                withdrawContractRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetRelationshipsResponse for the GetRelationshipsRequest payload. It
     * declares only the lookup, authentication, authorization and system faults.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetRelationshipsResponse getRelationships(
            com.solmevex.webservices.services.contract.GetRelationshipsRequest getRelationshipsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getRelationshipsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getRelationshipsRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getRelationships(userInfo,
                getRelationshipsRequest.getRequestData());
    }

    /**
     * Returns the delegate's CreateAuthResponse for the SSO request. The user is resolved exactly
     * as in every other operation: through authenticate with the request's authentication block,
     * or from the session. Nothing in this method treats the SSO request differently before the
     * delegate call.
     */
    @Override
    public com.solmevex.webservices.services.contract.CreateAuthResponse createAuthoredContractWithSSO(
            com.solmevex.webservices.services.contract.CreateAuthoredContractSsoRequest createAuthoredContractSsoRequest)
            throws java.rmi.RemoteException, AuthoredContractCreationFault, AuthenticationFault,
                CreateFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createAuthoredContractSsoRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(createAuthoredContractSsoRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().createAuthoredContractWithSSO(
                userInfo, createAuthoredContractSsoRequest.getRequestData());
    }

    /**
     * Returns the CreateAuthResponse of the delegate's createAuthoredContractWithLinesAttachment.
     * It declares AuthoredContractCreationFault like the other authored-creation operations.
     */
    @Override
    public com.solmevex.webservices.services.contract.CreateAuthResponse createAuthoredContractWithLinesAttachment(
            com.solmevex.webservices.services.contract.CreateAuthoredContractLinesAttachmentRequest createAuthoredContractLinesAttachmentRequest)
            throws java.rmi.RemoteException, AuthoredContractCreationFault, AuthenticationFault,
                CreateFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createAuthoredContractLinesAttachmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                // A long-running or repeated use of this operation within one session
                // authenticates at most once, at the first call that finds the slot empty.
                userInfo = authenticate(createAuthoredContractLinesAttachmentRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().createAuthoredContractWithLinesAttachment(
                userInfo, createAuthoredContractLinesAttachmentRequest.getRequestData());
    }

    /**
     * Returns the delegate's ReadUserPermissionsResponse. The caller's own IUserInfo goes to the
     * delegate separately from the payload, so the payload and the resolved user are two distinct
     * inputs.
     */
    @Override
    public com.solmevex.webservices.services.contract.ReadUserPermissionsResponse readUserPermissions(
            com.solmevex.webservices.services.contract.ReadUserPermissionsRequest readUserPermissionsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(readUserPermissionsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(readUserPermissionsRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().readUserPermissions(
                userInfo, readUserPermissionsRequest.getRequestData());
    }

    /**
     * Returns the delegate's ReadPermissionUsersResponse. It has the same shape and declared
     * faults as readUserPermissions.
     */
    @Override
    public com.solmevex.webservices.services.contract.ReadPermissionUsersResponse readPermissionUsers(
            com.solmevex.webservices.services.contract.ReadPermissionUsersRequest readPermissionUsersRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(readPermissionUsersRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(readPermissionUsersRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().readPermissionUsers(
                userInfo, readPermissionUsersRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's addUserPermissions. It declares DataValidationFault but not
     * ContractLockFault.
     */
    @Override
    public void addUserPermissions(
            com.solmevex.webservices.services.contract.AddUserPermissionsRequest addUserPermissionsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addUserPermissionsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addUserPermissionsRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().addUserPermissions(userInfo,
                addUserPermissionsRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's addPermissionUsers, with the same declared faults as
     * addUserPermissions.
     */
    @Override
    public void addPermissionUsers(
            com.solmevex.webservices.services.contract.AddPermissionUsersRequest addPermissionUsersRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addPermissionUsersRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addPermissionUsersRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().addPermissionUsers(userInfo,
                addPermissionUsersRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's removeUserPermissions. Its fault list mirrors the
     * add-permission operations.
     */
    @Override
    public void removeUserPermissions(
            com.solmevex.webservices.services.contract.RemoveUserPermissionsRequest removeUserPermissionsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(removeUserPermissionsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(removeUserPermissionsRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().removeUserPermissions(userInfo,
                removeUserPermissionsRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's removePermissionUsers, with the same declared faults as
     * removeUserPermissions.
     */
    @Override
    public void removePermissionUsers(
            com.solmevex.webservices.services.contract.RemovePermissionUsersRequest removePermissionUsersRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(removePermissionUsersRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(removePermissionUsersRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().removePermissionUsers(userInfo,
                removePermissionUsersRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetLanguageResponse. Unlike most retrieval operations, it also
     * declares DataValidationFault.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetLanguageResponse getLanguage(
            com.solmevex.webservices.services.contract.GetLanguageRequest getLanguageRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getLanguageRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getLanguageRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getLanguage(userInfo,
                getLanguageRequest.getRequestData());
    }

    /**
     * Returns the delegate's SearchAttachmentsResponse. Unlike search, it declares
     * ObjectNotFoundFault and no DataValidationFault.
     */
    @Override
    public com.solmevex.webservices.services.contract.SearchAttachmentsResponse searchAttachments(
            com.solmevex.webservices.services.contract.SearchAttachmentsRequest searchAttachmentsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(searchAttachmentsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(searchAttachmentsRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().searchAttachments(userInfo,
                searchAttachmentsRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's executeContract. Unlike the quote, filed and amendment
     * execute operations, it declares both ContractLockFault and DataValidationFault.
     */
    @Override
    public void executeContract(
            com.solmevex.webservices.services.contract.ExecuteContractRequest executeContractRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(executeContractRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(executeContractRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().executeContract(userInfo,
                executeContractRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's addAttachmentToLanguage. It is the only void operation here
     * that declares CreateFault.
     */
    @Override
    public void addAttachmentToLanguage(
            com.solmevex.webservices.services.contract.AddAttachmentToLanguageRequest addAttachmentToLanguageRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault, CreateFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addAttachmentToLanguageRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addAttachmentToLanguageRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().addAttachmentToLanguage(userInfo,
                addAttachmentToLanguageRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetAttachmentFromLanguageResponse. It declares DataValidationFault in
     * the same way as getLanguage.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetAttachmentFromLanguageResponse getAttachmentFromLanguage(
            com.solmevex.webservices.services.contract.GetAttachmentFromLanguageRequest getAttachmentFromLanguageRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getAttachmentFromLanguageRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getAttachmentFromLanguageRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getAttachmentFromLanguage(userInfo,
                getAttachmentFromLanguageRequest.getRequestData());
    }

    /**
     * Returns the delegate's DeleteContractsResponse unchanged. It declares no ContractLockFault,
     * even though it removes data by name.
     */
    @Override
    public com.solmevex.webservices.services.contract.DeleteContractsResponse deleteContracts(
            com.solmevex.webservices.services.contract.DeleteContractsRequest deleteContractsRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(deleteContractsRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(deleteContractsRequest
                        .getAuthentication(), servletRequest);
                // Storing here before the delete runs means the session keeps its user even if the
                // delegate's deleteContracts then throws.
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().deleteContracts(userInfo,
                deleteContractsRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's updatePrimaryContact. It declares ContractLockFault and
     * DataValidationFault.
     */
    @Override
    public void updatePrimaryContact(
            com.solmevex.webservices.services.contract.UpdatePrimaryContactRequest updatePrimaryContactRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(updatePrimaryContactRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(updatePrimaryContactRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().updatePrimaryContact(userInfo,
                updatePrimaryContactRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's setContractsRelationship, with the same declared faults as
     * updatePrimaryContact.
     */
    @Override
    public void setContractsRelationship(
            com.solmevex.webservices.services.contract.SetContractsRelationshipRequest setContractsRelationshipRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(setContractsRelationshipRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(setContractsRelationshipRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().setContractsRelationship(userInfo,
                setContractsRelationshipRequest.getRequestData());
    }

    /**
     * Returns the delegate's RemovePartiesResponse. It declares the same faults as
     * setContractsRelationship but returns a result instead of void.
     */
    @Override
    public com.solmevex.webservices.services.contract.RemovePartiesResponse removeParties(
            com.solmevex.webservices.services.contract.RemovePartiesRequest removePartiesRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(removePartiesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(removePartiesRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().removeParties(userInfo,
                removePartiesRequest.getRequestData());
    }

    /**
     * Void forwarder to the delegate's deleteAllLines. It declares ContractLockFault but not
     * DataValidationFault.
     */
    @Override
    public void deleteAllLines(
            com.solmevex.webservices.services.contract.DeleteAllLinesRequest deleteAllLinesRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(deleteAllLinesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(deleteAllLinesRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        ContractServicesDelegate.getInstance().deleteAllLines(userInfo,
                deleteAllLinesRequest.getRequestData());
    }

    /**
     * Returns the delegate's AddLinesResponse. addBulkLines returns the same type, so both feed
     * callers through one response shape.
     */
    @Override
    public com.solmevex.webservices.services.contract.AddLinesResponse addLines(
            com.solmevex.webservices.services.contract.AddLinesRequest addLinesRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addLinesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addLinesRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().addLines(userInfo,
                addLinesRequest.getRequestData());
    }

    /**
     * Returns the AddLinesResponse from the delegate's addBulkLines. It differs from addLines only
     * in the request type and the delegate method it calls.
     */
    @Override
    public com.solmevex.webservices.services.contract.AddLinesResponse addBulkLines(
            com.solmevex.webservices.services.contract.AddBulkLinesRequest addBulkLinesRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(addBulkLinesRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(addBulkLinesRequest.getAuthentication(),
                        servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().addBulkLines(userInfo,
                addBulkLinesRequest.getRequestData());
    }

    /**
     * Returns the delegate's GetContractApprovalActivityResponse. It takes the shared GetRequest,
     * like get, getProperties and getLines.
     */
    @Override
    public com.solmevex.webservices.services.contract.GetContractApprovalActivityResponse getContractApprovalActivity(
            com.solmevex.webservices.services.contract.GetRequest getContractApprovalActivityRequest)
            throws java.rmi.RemoteException, AuthenticationFault, ObjectNotFoundFault,
                AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(getContractApprovalActivityRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(getContractApprovalActivityRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().getContractApprovalActivity(
                userInfo, getContractApprovalActivityRequest.getRequestData());
    }
    
    /**
     * Returns the CreateAuthResponse of the delegate's createReceivedContract. Its signature uses
     * simple names such as RemoteException, resolved through the import and this package, yet it
     * declares the same types as the fully qualified signatures above.
     */
    @Override
    public CreateAuthResponse createReceivedContract(
			CreateReceivedContractRequest createReceivedContractRequest)
			throws RemoteException, AuthenticationFault, CreateFault,
			DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createReceivedContractRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(createReceivedContractRequest
                        .getAuthentication(), servletRequest);
                // Authentication state stored here is the same slot the authored-creation
                // operations read, so one login serves both received and authored calls in a
                // session.
                session.set("userInfo", userInfo);
            }
        }
        return ContractServicesDelegate.getInstance().createReceivedContract(
                userInfo, createReceivedContractRequest.getRequestData());
	}
    
    /**
     * Returns the CreateAuthResponse of the delegate's createReceivedAmendment. It has the same
     * declared faults and user handling as createReceivedContract.
     */
    @Override
    public CreateAuthResponse createReceivedAmendment(
			CreateReceivedAmendmentRequest createReceivedAmendmentRequest)
			throws RemoteException, AuthenticationFault, CreateFault,
			DataValidationFault, AuthorizationFault, SystemFault {
        Session session = MessageContext.getCurrentContext().getSession();
        HttpServletRequest servletRequest = (HttpServletRequest) MessageContext
                .getCurrentContext().getProperty(
                        HTTPConstants.MC_HTTP_SERVLETREQUEST);
        IUserInfo userInfo = null;
        CacheHelper.clearAll(CacheScopeEnum.REQUEST_SCOPE);
        if (session == null) {
            userInfo = authenticate(createReceivedAmendmentRequest.getAuthentication(),
                    servletRequest);
        } else {
            userInfo = (IUserInfo) session
                    .get("userInfo");
            if (userInfo == null) {
                userInfo = authenticate(createReceivedAmendmentRequest
                        .getAuthentication(), servletRequest);
                session.set("userInfo", userInfo);
            }
        }
        // The delegate's result is returned as it is; if the delegate throws, the fault passes
        // through this method unchanged.
        return ContractServicesDelegate.getInstance().createReceivedAmendment(
                userInfo, createReceivedAmendmentRequest.getRequestData());
	}

}

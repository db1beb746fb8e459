/*
 * Declares the remote operations of the contract web service as a `java.rmi.Remote` interface.
 * Each operation takes a single request object and returns either a typed response, a `String`, or
 * nothing. Every operation declares `RemoteException`, `AuthenticationFault`, `AuthorizationFault`
 * and `SystemFault`. Beyond those, each adds the faults of its own kind of work: `CreateFault` on
 * creation, `ObjectNotFoundFault` where an existing object is addressed, `ContractLockFault` on
 * many changes, and `DataValidationFault` where input is checked. Callers therefore learn from
 * each signature which failures they must handle.
 */
package com.solmevex.webservices.services.contract;

import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.ContractLockFault;
import com.solmevex.webservices.faults.CreateFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.DuplicateNameFault;
import com.solmevex.webservices.faults.IllegalOperationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;

import java.rmi.RemoteException;

/**
 * Remote contract for the contract service.
 */
public interface ContractServices_PortType extends java.rmi.Remote {

    /**
     * Bulk creation returns a `CreateBulkResponse` rather than a single value; like the other
     * creation calls, it declares `CreateFault` and `DataValidationFault` but no
     * `ObjectNotFoundFault`.
     */
    public CreateBulkResponse bulkLoadContract(BulkLoadContractRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * Filed contracts, filed amendments, quotes and plain amendments return a bare `String` from
     * creation, unlike the authored and received variants.
     */
    public String createFiledContract(CreateFiledContractRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    public String createFiledAmendmentContract(CreateFiledAmendmentContractRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * Authored creation adds `AuthoredContractCreationFault`, a fault the other creation calls do
     * not declare.
     */
    public CreateAuthResponse createAuthoredContract(CreateAuthoredContractRequest request) throws RemoteException, AuthoredContractCreationFault, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    public String createQuote(CreateQuoteRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    public String createAmendment(CreateAmendmentRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `search` is the only lookup here without `ObjectNotFoundFault`, but it declares
     * `DataValidationFault`.
     */
    public SearchResponse search(SearchRequest request) throws RemoteException, AuthenticationFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `get`, `getProperties`, `getLines` and `getContractApprovalActivity` all take the same
     * `GetRequest`, so one request shape addresses a contract for several views.
     */
    public GetResponse get(GetRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public GetPropertiesResponse getProperties(GetRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    /**
     * `updateProperties` is the only operation that declares `InvalidDateRangeFault`. It also
     * declares `ContractLockFault`, so callers must handle both a bad date range and a locked
     * contract.
     */
    public void updateProperties(UpdatePropertiesRequest request) throws RemoteException, InvalidDateRangeFault, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void updateSubstatus(UpdateSubstatusRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    /**
     * Unlike `setExternalParty`, `setInternalParty` declares no `ContractLockFault`.
     */
    public void setInternalParty(SetInternalPartyRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void setExternalParty(SetExternalPartyRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void addAddress(AddAddressRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `removeAddress` declares no `DataValidationFault`, while `addAddress` does.
     */
    public void removeAddress(RemoveAddressRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    /**
     * Attachment add, remove, update and metadata update all declare `ContractLockFault`; only
     * `addAttachment` returns a response.
     */
    public AddAttachmentResponse addAttachment(AddAttachmentRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    /**
     * `getAttachment` and `getComment` are reads and declare no `ContractLockFault`.
     */
    public GetAttachmentResponse getAttachment(GetAttachmentRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void removeAttachment(RemoveAttachmentRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    public void updateAttachment(UpdateAttachmentRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    public void updateAttachmentMetadata(UpdateAttachmentMetadataRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    public void addComment(AddCommentRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    public GetCommentResponse getComment(GetCommentRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    /**
     * `addTerm` is the only operation that declares `DuplicateNameFault`.
     */
    public void addTerm(AddTermRequest request) throws RemoteException, AuthenticationFault, DuplicateNameFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `removeTerm` is the only operation that declares `IllegalOperationFault`.
     */
    public void removeTerm(RemoveTermRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, IllegalOperationFault, AuthorizationFault, SystemFault;

    /**
     * `updateTerm` returns an `UpdateTermResponse`, while `updateTerms` returns nothing. Both
     * declare `ContractLockFault` and `DataValidationFault`.
     */
    public UpdateTermResponse updateTerm(UpdateTermRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void updateTerms(UpdateTermsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public GetTermResponse getTerm(GetTermRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void updateCustomProperty(UpdateCustomPropertyRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    /**
     * The four type-specific execute calls declare only `ObjectNotFoundFault` beyond the common
     * faults. In contrast, `executeContract` also declares `ContractLockFault` and
     * `DataValidationFault`.
     */
    public void executeQuoteContract(ExecuteQuoteContractRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void executeFiledContract(ExecuteFiledContractRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void executeAmendmentContract(ExecuteAmendmentContractRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void executeFiledAmendmentContract(ExecuteFiledAmendmentContractRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public GetLinesResponse getLines(GetRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    /**
     * `withdrawContract` declares `ContractLockFault` but no `DataValidationFault`.
     */
    public void withdrawContract(WithdrawContractRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    public GetRelationshipsResponse getRelationships(GetRelationshipsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    /**
     * The SSO and lines-attachment variants of authored creation share `createAuthoredContract`'s
     * response type and fault list.
     */
    public CreateAuthResponse createAuthoredContractWithSSO(CreateAuthoredContractSsoRequest request) throws RemoteException, AuthoredContractCreationFault, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    public CreateAuthResponse createAuthoredContractWithLinesAttachment(CreateAuthoredContractLinesAttachmentRequest request) throws RemoteException, AuthoredContractCreationFault, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * The permission reads and the four permission add/remove calls declare no
     * `ContractLockFault`; only the add/remove calls declare `DataValidationFault`.
     */
    public ReadUserPermissionsResponse readUserPermissions(ReadUserPermissionsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public ReadPermissionUsersResponse readPermissionUsers(ReadPermissionUsersRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void addUserPermissions(AddUserPermissionsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void addPermissionUsers(AddPermissionUsersRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void removeUserPermissions(RemoveUserPermissionsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void removePermissionUsers(RemovePermissionUsersRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `getLanguage` declares `DataValidationFault` as well as `ObjectNotFoundFault`.
     */
    public GetLanguageResponse getLanguage(GetLanguageRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * Unlike `search`, `searchAttachments` declares `ObjectNotFoundFault` and no
     * `DataValidationFault`.
     */
    public SearchAttachmentsResponse searchAttachments(SearchAttachmentsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void executeContract(ExecuteContractRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `addAttachmentToLanguage` is the only non-creation call that declares `CreateFault`,
     * alongside `ObjectNotFoundFault` and `ContractLockFault`.
     */
    public void addAttachmentToLanguage(AddAttachmentToLanguageRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, CreateFault, ContractLockFault, AuthorizationFault, SystemFault;

    public GetAttachmentFromLanguageResponse getAttachmentFromLanguage(GetAttachmentFromLanguageRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `deleteContracts` returns a `DeleteContractsResponse` and declares no `ContractLockFault`.
     */
    public DeleteContractsResponse deleteContracts(DeleteContractsRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    public void updatePrimaryContact(UpdatePrimaryContactRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public void setContractsRelationship(SetContractsRelationshipRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `removeParties` returns a response, unlike the party setters, and declares both
     * `ContractLockFault` and `DataValidationFault`.
     */
    public RemovePartiesResponse removeParties(RemovePartiesRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    /**
     * `deleteAllLines` declares `ContractLockFault` but not `DataValidationFault`. The two
     * add-lines calls declare both and share `AddLinesResponse`.
     */
    public void deleteAllLines(DeleteAllLinesRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, AuthorizationFault, SystemFault;

    public AddLinesResponse addLines(AddLinesRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public AddLinesResponse addBulkLines(AddBulkLinesRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthorizationFault, SystemFault;

    public GetContractApprovalActivityResponse getContractApprovalActivity(GetRequest request) throws RemoteException, AuthenticationFault, ObjectNotFoundFault, AuthorizationFault, SystemFault;

    /**
     * Received contracts and amendments return `CreateAuthResponse` like authored creation, but
     * without `AuthoredContractCreationFault`.
     */
    public CreateAuthResponse createReceivedContract(CreateReceivedContractRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

    public CreateAuthResponse createReceivedAmendment(CreateReceivedAmendmentRequest request) throws RemoteException, AuthenticationFault, CreateFault, DataValidationFault, AuthorizationFault, SystemFault;

}

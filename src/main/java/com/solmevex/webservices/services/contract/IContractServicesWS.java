/*
 * Declares the contract operations offered to web-service clients, from reads and searches through
 * creation, execution and edits of contracts, their terms, lines, attachments and parties, and
 * per-user permissions. Every method takes the caller's IUserInfo first and exactly one request
 * object second. Failures are reported only through the fault types each method lists, so that
 * list is all a client can expect to catch. IContractServicesWSLocal declares the same operations,
 * plus two more, with exception types in place of faults.
 */
package com.solmevex.webservices.services.contract;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.ContractLockFault;
import com.solmevex.webservices.faults.CreateFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.DuplicateNameFault;
import com.solmevex.webservices.faults.IllegalOperationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.types.domain.ContractReference;
import com.solmevex.webservices.types.domain.LanguageReference;
import com.solmevex.webservices.types.domain.Uuids;

import org.apache.axis.AxisFault;

/**
 * Neither this interface nor IContractServicesWSLocal extends the other, so the compiler does not
 * keep them in step. A new parameter, return type or fault on one method here has to be repeated
 * by hand there. Adding a checked fault to a throws clause forces every caller to handle or
 * redeclare it. Removing one breaks any implementation that still throws it, and any caller catch
 * block that would then be unreachable.
 */
public interface IContractServicesWS {
    /**
     * Like the other methods that alter a single contract, this one lists ContractLockFault. None
     * of the read, search, create, delete or permission methods in this interface lists it.
     */
    void addAddress(
            IUserInfo userInfo,
            AddAddressData data)
            throws AuthorizationFault, ObjectNotFoundFault,
            ContractLockFault, DataValidationFault, SystemFault;

    /**
     * Returns an AddAttachmentResponse. addAttachmentToLanguage returns nothing and additionally
     * lists CreateFault and AuthenticationFault.
     */
    AddAttachmentResponse addAttachment(
            IUserInfo userInfo,
            AddAttachmentData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

    void addAttachmentToLanguage(
            IUserInfo userInfo,
            AddAttachmentToLanguageData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, AuthenticationFault, ContractLockFault,
            CreateFault, DataValidationFault;

    /**
     * Lists no DataValidationFault, unlike most methods that change a contract. removeAttachment
     * and updateSubstatus declare the same four-fault set.
     */
    void addComment(
            IUserInfo userInfo,
            AddCommentData data)
            throws AuthorizationFault, ObjectNotFoundFault,
            ContractLockFault, SystemFault;

    /**
     * Returns AddLinesResponse. The local interface's addBulkLines returns the same type but has
     * no counterpart here.
     */
    AddLinesResponse addLines(
            IUserInfo userInfo,
            AddLinesData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, ContractLockFault, AuthenticationFault,
            DataValidationFault;

    /**
     * None of the four permission methods lists ContractLockFault, so their signatures give no
     * lock outcome. All four list AuthenticationFault and DataValidationFault.
     */
    void addPermissionUsers(
            IUserInfo userInfo,
            AddPermissionUsersData data)
            throws AuthenticationFault, AuthorizationFault,
            SystemFault, ObjectNotFoundFault, DataValidationFault;

    /**
     * Only addTerm declares DuplicateNameFault.
     */
    void addTerm(
            IUserInfo userInfo,
            AddTermData data)
            throws AuthorizationFault, ObjectNotFoundFault,
            DuplicateNameFault, ContractLockFault, DataValidationFault,
            SystemFault;

    void addUserPermissions(
            IUserInfo userInfo,
            AddUserPermissionsData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, AuthenticationFault, DataValidationFault;

    /**
     * Declares nothing but AxisFault. A caller therefore cannot tell authorization, validation or
     * system failures apart by type, as it can for every other method here. The local counterpart
     * throws WebserviceException instead.
     */
    CreateBulkResponse bulkLoadContract(
            IUserInfo userInfo,
            BulkLoadContractData data)
            throws AxisFault;

    /**
     * Returns a plain String rather than a response object, as do createFiledAmendmentContract,
     * createFiledContract and createQuote. None of these four lists ObjectNotFoundFault or
     * ContractLockFault.
     */
    String createAmendment(
            IUserInfo userInfo,
            CreateAmendmentData data)
            throws AuthorizationFault, CreateFault,
            SystemFault, DataValidationFault;

    /**
     * createAuthoredContract and createAuthoredContractWithSSO take the same
     * CreateAuthoredContractData and list the same faults, so only the method name tells them
     * apart. AuthoredContractCreationFault is not imported and so resolves to this package.
     */
    CreateAuthResponse createAuthoredContract(
            IUserInfo userInfo,
            CreateAuthoredContractData data)
            throws AuthorizationFault, CreateFault,
            AuthoredContractCreationFault, SystemFault, DataValidationFault;

    CreateAuthResponse createAuthoredContractWithSSO(
            IUserInfo userInfo,
            CreateAuthoredContractData data)
            throws AuthorizationFault,
            CreateFault, AuthoredContractCreationFault, SystemFault,
            DataValidationFault;

    String createFiledAmendmentContract(
            IUserInfo userInfo,
            CreateFiledAmendmentContractData data)
            throws AuthorizationFault,
            CreateFault, SystemFault, DataValidationFault;

    String createFiledContract(
            IUserInfo userInfo,
            CreateFiledContractData data)
            throws AuthorizationFault, CreateFault,
            SystemFault, DataValidationFault;

    String createQuote(
            IUserInfo userInfo,
            CreateQuoteData data)
            throws AuthorizationFault,
            CreateFault, SystemFault, DataValidationFault;

    void deleteAllLines(
            IUserInfo userInfo,
            DeleteAllLinesData data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, ContractLockFault,
            AuthenticationFault, DataValidationFault;

    /**
     * Takes a Uuids value rather than an operation-specific request type, and returns a
     * DeleteContractsResponse.
     */
    DeleteContractsResponse deleteContracts(
            IUserInfo userInfo,
            Uuids data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, AuthenticationFault;

    /**
     * The execute methods take three different request types. This one takes
     * ExecuteAuthoredContractData, executeContract takes ExecuteContractData, and the filed and
     * quote variants share ExecuteNonauthoredContractData. InvalidDateRangeFault, resolved from
     * this package, is listed here, by those three variants and by updateProperties.
     */
    void executeAmendmentContract(
            IUserInfo userInfo,
            ExecuteAuthoredContractData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, ContractLockFault, SystemFault,
            DataValidationFault, InvalidDateRangeFault;

    /**
     * Of the execute methods, this one alone lists AuthenticationFault and omits
     * InvalidDateRangeFault.
     */
    void executeContract(
            IUserInfo userInfo,
            ExecuteContractData data)
            throws AuthorizationFault,
            AuthenticationFault, ContractLockFault, DataValidationFault,
            ObjectNotFoundFault, SystemFault;

    void executeFiledAmendmentContract(
            IUserInfo userInfo,
            ExecuteNonauthoredContractData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, ContractLockFault, SystemFault,
            DataValidationFault, InvalidDateRangeFault;

    void executeFiledContract(
            IUserInfo userInfo,
            ExecuteNonauthoredContractData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, ContractLockFault, SystemFault,
            DataValidationFault, InvalidDateRangeFault;

    void executeQuoteContract(
            IUserInfo userInfo,
            ExecuteNonauthoredContractData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, ContractLockFault, SystemFault,
            DataValidationFault, InvalidDateRangeFault;

    /**
     * get, getLines and getProperties all take a ContractReference and list the same three faults.
     * getContractApprovalActivity also takes one but adds AuthenticationFault.
     */
    GetResponse get(
            IUserInfo userInfo,
            ContractReference data)
            throws ObjectNotFoundFault,
            AuthorizationFault, SystemFault;

    GetAttachmentResponse getAttachment(
            IUserInfo userInfo,
            GetAttachmentData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, SystemFault;

    GetAttachmentFromLanguageResponse getAttachmentFromLanguage(
            IUserInfo userInfo,
            GetAttachmentFromLanguageData data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, AuthenticationFault,
            DataValidationFault;

    GetCommentResponse getComment(
            IUserInfo userInfo,
            GetCommentData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, SystemFault;

    GetContractApprovalActivityResponse getContractApprovalActivity(
            IUserInfo userInfo,
            ContractReference data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, AuthenticationFault;

    /**
     * Takes a LanguageReference and, unlike the other plain reads, also lists DataValidationFault
     * and AuthenticationFault.
     */
    GetLanguageResponse getLanguage(
            IUserInfo userInfo,
            LanguageReference data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, AuthenticationFault,
            DataValidationFault;

    GetLinesResponse getLines(
            IUserInfo userInfo,
            ContractReference data)
            throws ObjectNotFoundFault,
            AuthorizationFault, SystemFault;

    GetPropertiesResponse getProperties(
            IUserInfo userInfo,
            ContractReference data)
            throws ObjectNotFoundFault,
            AuthorizationFault, SystemFault;

    GetRelationshipsResponse getRelationships(
            IUserInfo userInfo,
            GetRelationshipsData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, SystemFault;

    GetTermResponse getTerm(
            IUserInfo userInfo,
            GetTermData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, SystemFault;

    ReadPermissionUsersResponse readPermissionUsers(
            IUserInfo userInfo,
            ReadPermissionUsersData data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, AuthenticationFault;

    ReadUserPermissionsResponse readUserPermissions(
            IUserInfo userInfo,
            ReadUserPermissionsData data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, AuthenticationFault;

    void removeAddress(
            IUserInfo userInfo,
            RemoveAddressData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

    void removeAttachment(
            IUserInfo userInfo,
            RemoveAttachmentData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault;

    RemovePartiesResponse removeParties(
            IUserInfo userInfo,
            RemovePartiesData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, ContractLockFault, DataValidationFault,
            AuthenticationFault;

    void removePermissionUsers(
            IUserInfo userInfo,
            RemovePermissionUsersData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, AuthenticationFault, DataValidationFault;

    /**
     * Only removeTerm declares IllegalOperationFault.
     */
    void removeTerm(
            IUserInfo userInfo,
            RemoveTermData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, IllegalOperationFault,
            DataValidationFault, SystemFault;

    void removeUserPermissions(
            IUserInfo userInfo,
            RemoveUserPermissionsData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, AuthenticationFault, DataValidationFault;

    /**
     * Lists ObjectNotFoundFault and DataValidationFault, so a search can fail on its input, not
     * only return an empty result.
     */
    SearchResponse search(
            IUserInfo userInfo,
            SearchData data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, DataValidationFault;

    SearchAttachmentsResponse searchAttachments(
            IUserInfo userInfo,
            SearchAttachmentsData data)
            throws AuthorizationFault,
            SystemFault, ObjectNotFoundFault, AuthenticationFault;

    void setExternalParty(
            IUserInfo userInfo,
            SetExternalPartyData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

    void setInternalParty(
            IUserInfo userInfo,
            SetInternalPartyData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

    void updateAttachment(
            IUserInfo userInfo,
            UpdateAttachmentData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

    void updateCustomProperty(
            IUserInfo userInfo,
            UpdateCustomPropertyData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

    void updatePrimaryContact(
            IUserInfo userInfo,
            UpdatePrimaryContactData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, ContractLockFault, DataValidationFault,
            AuthenticationFault;

    /**
     * The only method outside the execute group that lists InvalidDateRangeFault.
     */
    void updateProperties(
            IUserInfo userInfo,
            UpdatePropertiesData data)
            throws ObjectNotFoundFault, AuthorizationFault,
            ContractLockFault, SystemFault, DataValidationFault,
            InvalidDateRangeFault;

    void updateSubstatus(
            IUserInfo userInfo,
            UpdateSubstatusData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, ContractLockFault, SystemFault;

    /**
     * Returns UpdateTermResponse, while updateTerms returns nothing. Both list the same five
     * faults.
     */
    UpdateTermResponse updateTerm(
            IUserInfo userInfo,
            UpdateTermData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, DataValidationFault,
            SystemFault;

    void updateTerms(
            IUserInfo userInfo,
            UpdateTermsData data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, DataValidationFault,
            SystemFault;

    void withdrawContract(
            IUserInfo userInfo,
            WithdrawContractData data)
            throws ObjectNotFoundFault,
            AuthorizationFault, ContractLockFault, DataValidationFault,
            SystemFault;

    void setContractsRelationship(
            IUserInfo userInfo,
            SetContractsRelationshipData data)
            throws AuthorizationFault, SystemFault,
            ObjectNotFoundFault, ContractLockFault, DataValidationFault,
            AuthenticationFault;

    /**
     * Unlike the other create methods that return a String, createReceivedContract and
     * createReceivedAmendment return CreateAuthResponse, the same type as createAuthoredContract.
     */
    CreateAuthResponse createReceivedContract(
            IUserInfo userInfo,
            CreateReceivedContractData data)
            throws AuthorizationFault,
            CreateFault, SystemFault, DataValidationFault;

    CreateAuthResponse createReceivedAmendment(
            IUserInfo userInfo,
            CreateReceivedAmendmentData data)
            throws AuthorizationFault,
            CreateFault, SystemFault, DataValidationFault;

    /**
     * Takes UpdateAttachmentMetadata, whereas updateAttachment takes UpdateAttachmentData. Both
     * list identical faults.
     */
    void updateAttachmentMetadata(
            IUserInfo userInfo,
            UpdateAttachmentMetadata data)
            throws AuthorizationFault,
            ObjectNotFoundFault, ContractLockFault, SystemFault,
            DataValidationFault;

}

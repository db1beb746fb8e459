/*
 * Declares the in-container form of the contract operations as an EJB local business interface. It
 * has the same two-argument shape as IContractServicesWS: the caller's IUserInfo first, one
 * request object second. Failures are typed as exceptions drawn from the auth, authorization,
 * common and contract packages rather than as web-service faults. It carries every operation of
 * the web-service interface, with exception types in place of faults, plus
 * createAuthoredContractWithLinesAttachment and addBulkLines, which only this interface declares.
 */
package com.solmevex.webservices.services.contract;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contract.ContractLockException;
import com.solmevex.infra.auth.AuthenticationException;
import com.solmevex.infra.authorization.AuthorizationException;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IllegalOperationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.types.domain.ContractReference;
import com.solmevex.webservices.types.domain.LanguageReference;
import com.solmevex.webservices.types.domain.Uuids;

import javax.ejb.Local;

@Local
public interface IContractServicesWSLocal {
    /**
     * Lists ContractLockException, from the contract package, as every method that alters one
     * contract does. No read, search, create, delete or permission method lists it.
     */
    void addAddress(
            IUserInfo userInfo,
            AddAddressData data)
            throws AuthorizationException, ObjectNotFoundException,
            ContractLockException, DataValidationException, SystemException;

    AddAttachmentResponse addAttachment(
            IUserInfo userInfo,
            AddAttachmentData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, SystemException,
            DataValidationException;

    /**
     * Besides addAttachmentToLanguage, CreateException is listed only by the create methods.
     */
    void addAttachmentToLanguage(
            IUserInfo userInfo,
            AddAttachmentToLanguageData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, AuthenticationException, ContractLockException,
            CreateException, DataValidationException;

    void addComment(
            IUserInfo userInfo,
            AddCommentData data)
            throws AuthorizationException, ObjectNotFoundException,
            ContractLockException, SystemException;

    AddLinesResponse addLines(
            IUserInfo userInfo,
            AddLinesData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, ContractLockException, AuthenticationException,
            DataValidationException;

    /**
     * The four permission methods list AuthenticationException and DataValidationException but not
     * ContractLockException. Their signatures therefore carry no lock outcome.
     */
    void addPermissionUsers(
            IUserInfo userInfo,
            AddPermissionUsersData data)
            throws AuthenticationException,
            AuthorizationException, SystemException, ObjectNotFoundException,
            DataValidationException;

    void addTerm(
            IUserInfo userInfo,
            AddTermData data)
            throws AuthorizationException, ObjectNotFoundException,
            DuplicateNameException, ContractLockException, DataValidationException,
            SystemException;

    void addUserPermissions(
            IUserInfo userInfo,
            AddUserPermissionsData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, AuthenticationException, DataValidationException;

    /**
     * Throws only WebserviceException, which is not imported and so resolves to this package.
     * Callers get a single exception type for every failure of a bulk load. The web-service
     * counterpart declares AxisFault in its place.
     */
    CreateBulkResponse bulkLoadContract(
            IUserInfo userInfo,
            BulkLoadContractData data)
            throws WebserviceException;

    /**
     * Returns a String, as do createFiledAmendmentContract, createFiledContract and createQuote.
     * createReceivedContract and createReceivedAmendment return CreateAuthResponse instead.
     */
    String createAmendment(
            IUserInfo userInfo,
            CreateAmendmentData data)
            throws AuthorizationException, CreateException,
            SystemException, DataValidationException;

    /**
     * This, createAuthoredContractWithSSO and createAuthoredContractWithLinesAttachment all list
     * AuthoredContractCreationException, which resolves to this package. The first two take the
     * same data type.
     */
    CreateAuthResponse createAuthoredContract(
            IUserInfo userInfo,
            CreateAuthoredContractData data)
            throws AuthorizationException, CreateException,
            AuthoredContractCreationException, SystemException, DataValidationException;

    CreateAuthResponse createAuthoredContractWithSSO(
            IUserInfo userInfo,
            CreateAuthoredContractData data)
            throws AuthorizationException,
            CreateException, AuthoredContractCreationException, SystemException,
            DataValidationException;

    String createFiledAmendmentContract(
            IUserInfo userInfo,
            CreateFiledAmendmentContractData data)
            throws AuthorizationException,
            CreateException, SystemException, DataValidationException;

    String createFiledContract(
            IUserInfo userInfo,
            CreateFiledContractData data)
            throws AuthorizationException, CreateException,
            SystemException, DataValidationException;

    String createQuote(
            IUserInfo userInfo,
            CreateQuoteData data)
            throws AuthorizationException,
            CreateException, SystemException, DataValidationException;

    void deleteAllLines(
            IUserInfo userInfo,
            DeleteAllLinesData data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, ContractLockException,
            AuthenticationException, DataValidationException;

    /**
     * Takes Uuids, not an operation-specific request type. Unlike deleteAllLines, it lists no
     * ContractLockException or DataValidationException.
     */
    DeleteContractsResponse deleteContracts(
            IUserInfo userInfo,
            Uuids data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, AuthenticationException;

    /**
     * InvalidDateRangeException, resolved from this package, is listed by four of the five execute
     * methods and by updateProperties. executeContract is the execute method that omits it.
     */
    void executeAmendmentContract(
            IUserInfo userInfo,
            ExecuteAuthoredContractData data)
            throws ObjectNotFoundException,
            AuthorizationException, ContractLockException, SystemException,
            DataValidationException, InvalidDateRangeException;

    /**
     * Takes ExecuteContractData. The amendment variant takes ExecuteAuthoredContractData, and the
     * filed, filed-amendment and quote variants share ExecuteNonauthoredContractData.
     */
    void executeContract(
            IUserInfo userInfo,
            ExecuteContractData data)
            throws AuthorizationException,
            AuthenticationException, ContractLockException, DataValidationException,
            ObjectNotFoundException, SystemException;

    void executeFiledAmendmentContract(
            IUserInfo userInfo,
            ExecuteNonauthoredContractData data)
            throws ObjectNotFoundException,
            AuthorizationException, ContractLockException, SystemException,
            DataValidationException, InvalidDateRangeException;

    void executeFiledContract(
            IUserInfo userInfo,
            ExecuteNonauthoredContractData data)
            throws ObjectNotFoundException,
            AuthorizationException, ContractLockException, SystemException,
            DataValidationException, InvalidDateRangeException;

    void executeQuoteContract(
            IUserInfo userInfo,
            ExecuteNonauthoredContractData data)
            throws ObjectNotFoundException,
            AuthorizationException, ContractLockException, SystemException,
            DataValidationException, InvalidDateRangeException;

    /**
     * get, getLines and getProperties take a ContractReference and list the same three exceptions.
     * getContractApprovalActivity takes one too but adds AuthenticationException.
     */
    GetResponse get(
            IUserInfo userInfo,
            ContractReference data)
            throws ObjectNotFoundException, AuthorizationException,
            SystemException;

    GetAttachmentResponse getAttachment(
            IUserInfo userInfo,
            GetAttachmentData data)
            throws AuthorizationException,
            ObjectNotFoundException, SystemException;

    GetAttachmentFromLanguageResponse getAttachmentFromLanguage(
            IUserInfo userInfo,
            GetAttachmentFromLanguageData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, AuthenticationException, DataValidationException;

    GetCommentResponse getComment(
            IUserInfo userInfo,
            GetCommentData data)
            throws AuthorizationException,
            ObjectNotFoundException, SystemException;

    GetContractApprovalActivityResponse getContractApprovalActivity(
            IUserInfo userInfo,
            ContractReference data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, AuthenticationException;

    /**
     * Takes a LanguageReference, and lists DataValidationException alongside the usual read
     * exceptions.
     */
    GetLanguageResponse getLanguage(
            IUserInfo userInfo,
            LanguageReference data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, AuthenticationException,
            DataValidationException;

    GetLinesResponse getLines(
            IUserInfo userInfo,
            ContractReference data)
            throws ObjectNotFoundException, AuthorizationException,
            SystemException;

    GetPropertiesResponse getProperties(
            IUserInfo userInfo,
            ContractReference data)
            throws ObjectNotFoundException, AuthorizationException,
            SystemException;

    GetRelationshipsResponse getRelationships(
            IUserInfo userInfo,
            GetRelationshipsData data)
            throws ObjectNotFoundException, AuthorizationException,
            SystemException;

    GetTermResponse getTerm(
            IUserInfo userInfo,
            GetTermData data)
            throws AuthorizationException, ObjectNotFoundException,
            SystemException;

    ReadPermissionUsersResponse readPermissionUsers(
            IUserInfo userInfo,
            ReadPermissionUsersData data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, AuthenticationException;

    ReadUserPermissionsResponse readUserPermissions(
            IUserInfo userInfo,
            ReadUserPermissionsData data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, AuthenticationException;

    void removeAddress(
            IUserInfo userInfo,
            RemoveAddressData data)
            throws AuthorizationException, ObjectNotFoundException,
            ContractLockException, SystemException, DataValidationException;

    void removeAttachment(
            IUserInfo userInfo,
            RemoveAttachmentData data)
            throws AuthorizationException, ObjectNotFoundException,
            ContractLockException, SystemException;

    RemovePartiesResponse removeParties(
            IUserInfo userInfo,
            RemovePartiesData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, ContractLockException, DataValidationException,
            AuthenticationException;

    void removePermissionUsers(
            IUserInfo userInfo,
            RemovePermissionUsersData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, AuthenticationException, DataValidationException;

    /**
     * The only method that declares IllegalOperationException.
     */
    void removeTerm(
            IUserInfo userInfo,
            RemoveTermData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, IllegalOperationException,
            DataValidationException, SystemException;

    void removeUserPermissions(
            IUserInfo userInfo,
            RemoveUserPermissionsData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, AuthenticationException, DataValidationException;

    /**
     * Lists ObjectNotFoundException and DataValidationException, so a search can fail on its
     * input, not only return an empty result.
     */
    SearchResponse search(
            IUserInfo userInfo,
            SearchData data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, DataValidationException;

    SearchAttachmentsResponse searchAttachments(
            IUserInfo userInfo,
            SearchAttachmentsData data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, AuthenticationException;

    void setExternalParty(
            IUserInfo userInfo,
            SetExternalPartyData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, SystemException,
            DataValidationException;

    void setInternalParty(
            IUserInfo userInfo,
            SetInternalPartyData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, SystemException,
            DataValidationException;

    void updateAttachment(
            IUserInfo userInfo,
            UpdateAttachmentData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, SystemException,
            DataValidationException;

    void updateCustomProperty(
            IUserInfo userInfo,
            UpdateCustomPropertyData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, SystemException,
            DataValidationException;

    void updatePrimaryContact(
            IUserInfo userInfo,
            UpdatePrimaryContactData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, ContractLockException, DataValidationException,
            AuthenticationException;

    /**
     * Appears between updatePrimaryContact and updateProperties here but near the end of
     * IContractServicesWS. Declaration order differs between the two, so matching operations must
     * be found by name.
     */
    void setContractsRelationship(
            IUserInfo userInfo,
            SetContractsRelationshipData data)
            throws AuthorizationException, SystemException,
            ObjectNotFoundException, ContractLockException, DataValidationException,
            AuthenticationException;

    /**
     * The only non-execute method that lists InvalidDateRangeException.
     */
    void updateProperties(
            IUserInfo userInfo,
            UpdatePropertiesData data)
            throws ObjectNotFoundException, AuthorizationException,
            ContractLockException, SystemException, DataValidationException,
            InvalidDateRangeException;

    void updateSubstatus(
            IUserInfo userInfo,
            UpdateSubstatusData data)
            throws ObjectNotFoundException,
            AuthorizationException, ContractLockException, SystemException;

    /**
     * Returns UpdateTermResponse, while updateTerms returns nothing. Both declare the same five
     * exceptions.
     */
    UpdateTermResponse updateTerm(
            IUserInfo userInfo,
            UpdateTermData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, DataValidationException,
            SystemException;

    void updateTerms(
            IUserInfo userInfo,
            UpdateTermsData data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, DataValidationException,
            SystemException;

    void withdrawContract(
            IUserInfo userInfo,
            WithdrawContractData data)
            throws ObjectNotFoundException,
            AuthorizationException, ContractLockException, DataValidationException,
            SystemException;

    /**
     * Has no counterpart in IContractServicesWS. It returns the same CreateAuthResponse and lists
     * the same exceptions as createAuthoredContract, but takes
     * CreateAuthoredContractLinesAttachmentData.
     */
    CreateAuthResponse createAuthoredContractWithLinesAttachment(
            IUserInfo userInfo,
            CreateAuthoredContractLinesAttachmentData data)
            throws AuthorizationException, CreateException,
            AuthoredContractCreationException, SystemException, DataValidationException;

    /**
     * Has no counterpart in IContractServicesWS. It returns AddLinesResponse and lists the same
     * six exceptions as addLines, but takes AddBulkLinesData.
     */
    AddLinesResponse addBulkLines(
            IUserInfo userInfo,
            AddBulkLinesData data)
            throws AuthorizationException,
            SystemException, ObjectNotFoundException, ContractLockException,
            AuthenticationException, DataValidationException;

    /**
     * createReceivedContract and createReceivedAmendment list no
     * AuthoredContractCreationException, unlike the authored create methods that share their
     * CreateAuthResponse return type.
     */
    CreateAuthResponse createReceivedContract(
            IUserInfo userInfo,
            CreateReceivedContractData data)
            throws AuthorizationException,
            CreateException, SystemException, DataValidationException;

    CreateAuthResponse createReceivedAmendment(
            IUserInfo userInfo,
            CreateReceivedAmendmentData data)
            throws AuthorizationException,
            CreateException, SystemException, DataValidationException;

    /**
     * Takes UpdateAttachmentMetadata, while updateAttachment takes UpdateAttachmentData. Both
     * declare identical exceptions.
     */
    void updateAttachmentMetadata(
            IUserInfo userInfo,
            UpdateAttachmentMetadata data)
            throws AuthorizationException,
            ObjectNotFoundException, ContractLockException, SystemException,
            DataValidationException;
}

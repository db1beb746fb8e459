/*
 * Serves each contract operation of the local interface by getting a service object from
 * ContractServicesSO.createInstance() and passing the caller's IUserInfo and request through
 * unchanged. Results and checked exceptions come back exactly as the service object gives them,
 * because nothing here catches, wraps or copies. The bean has no fields, so under @Stateless any
 * pooled instance can serve any call and nothing carries over between calls. Each method overrides
 * IContractServicesWSLocal, so its throws clause may not name a checked exception the interface
 * method lacks; widening one here needs the interface changed first.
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

import javax.ejb.Stateless;

/**
 * Local session bean of the contract services; the work is done by the service object.
 */
@Stateless
public class ContractServicesBean implements IContractServicesWSLocal {

    /**
     * Returns nothing. Any exception from the service object, ContractLockException included,
     * reaches the caller as the same type.
     */
    @Override
    public void addAddress(IUserInfo userInfo, AddAddressData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, DataValidationException, SystemException {
        ContractServicesSO.createInstance().addAddress(userInfo, data);
    }

    /**
     * The AddAttachmentResponse is the service object's own; the bean neither checks nor copies
     * it, so a null from there reaches the caller as null.
     */
    @Override
    public AddAttachmentResponse addAttachment(IUserInfo userInfo, AddAttachmentData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().addAttachment(userInfo, data);
    }

    /**
     * Besides the usual types, this method also declares AuthenticationException and
     * CreateException, so callers handling addAttachment must catch these two as well.
     */
    @Override
    public void addAttachmentToLanguage(IUserInfo userInfo, AddAttachmentToLanguageData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException, ContractLockException, CreateException, DataValidationException {
        ContractServicesSO.createInstance().addAttachmentToLanguage(userInfo, data);
    }

    /**
     * The service object's addComment may declare no checked exception beyond these four, or this
     * call would not compile; DataValidationException is not among them.
     */
    @Override
    public void addComment(IUserInfo userInfo, AddCommentData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException {
        ContractServicesSO.createInstance().addComment(userInfo, data);
    }

    /**
     * Returns the service object's AddLinesResponse; addBulkLines further down returns the same
     * type for a bulk request.
     */
    @Override
    public AddLinesResponse addLines(IUserInfo userInfo, AddLinesData data) throws AuthorizationException, SystemException, ObjectNotFoundException, ContractLockException, AuthenticationException, DataValidationException {
        return ContractServicesSO.createInstance().addLines(userInfo, data);
    }

    /**
     * This forwards to addPermissionUsers, a separate service method from addUserPermissions below
     * with its own request type, so a change to one path does not reach the other.
     */
    @Override
    public void addPermissionUsers(IUserInfo userInfo, AddPermissionUsersData data) throws AuthenticationException, AuthorizationException, SystemException, ObjectNotFoundException, DataValidationException {
        ContractServicesSO.createInstance().addPermissionUsers(userInfo, data);
    }

    /**
     * Among the methods here, only addTerm declares DuplicateNameException, so a name clash on a
     * new term can reach the caller only through this call.
     */
    @Override
    public void addTerm(IUserInfo userInfo, AddTermData data) throws AuthorizationException, ObjectNotFoundException, DuplicateNameException, ContractLockException, DataValidationException, SystemException {
        ContractServicesSO.createInstance().addTerm(userInfo, data);
    }

    /**
     * The request and the user go unchanged to the service object's addUserPermissions, which must
     * keep within these five checked types.
     */
    @Override
    public void addUserPermissions(IUserInfo userInfo, AddUserPermissionsData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException, DataValidationException {
        ContractServicesSO.createInstance().addUserPermissions(userInfo, data);
    }

    /**
     * This is the only method here whose throws clause names just WebserviceException. Every
     * checked failure of the service object's bulk load must therefore be of that type or a
     * subtype of it.
     */
    @Override
    public CreateBulkResponse bulkLoadContract(IUserInfo userInfo, BulkLoadContractData data) throws WebserviceException {
        return ContractServicesSO.createInstance().bulkLoadContract(userInfo, data);
    }

    /**
     * The service object's String result is returned as is; createFiledAmendmentContract,
     * createFiledContract and createQuote also return a bare string rather than a response object.
     */
    @Override
    public String createAmendment(IUserInfo userInfo, CreateAmendmentData data) throws AuthorizationException, CreateException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createAmendment(userInfo, data);
    }

    /**
     * AuthoredContractCreationException from this package is passed on as that exception and is
     * not turned into AuthoredContractCreationFault here.
     */
    @Override
    public CreateAuthResponse createAuthoredContract(IUserInfo userInfo, CreateAuthoredContractData data) throws AuthorizationException, CreateException, AuthoredContractCreationException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createAuthoredContract(userInfo, data);
    }

    /**
     * This method has the same request type and exceptions as createAuthoredContract but calls a
     * different service method, so the two paths can differ only inside the service object.
     */
    @Override
    public CreateAuthResponse createAuthoredContractWithSSO(IUserInfo userInfo, CreateAuthoredContractData data) throws AuthorizationException, CreateException, AuthoredContractCreationException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createAuthoredContractWithSSO(userInfo, data);
    }

    /**
     * Returns the service object's String unchanged, with no null check.
     */
    @Override
    public String createFiledAmendmentContract(IUserInfo userInfo, CreateFiledAmendmentContractData data) throws AuthorizationException, CreateException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createFiledAmendmentContract(userInfo, data);
    }

    /**
     * Like the other create methods, this declares CreateException and DataValidationException but
     * no ObjectNotFoundException.
     */
    @Override
    public String createFiledContract(IUserInfo userInfo, CreateFiledContractData data) throws AuthorizationException, CreateException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createFiledContract(userInfo, data);
    }

    /**
     * A quote is created through the service object's createQuote, and its String result is
     * returned as is.
     */
    @Override
    public String createQuote(IUserInfo userInfo, CreateQuoteData data) throws AuthorizationException, CreateException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createQuote(userInfo, data);
    }

    /**
     * Returns nothing. ContractLockException and AuthenticationException are both declared, so
     * either reaches the caller unchanged.
     */
    @Override
    public void deleteAllLines(IUserInfo userInfo, DeleteAllLinesData data) throws AuthorizationException, SystemException, ObjectNotFoundException, ContractLockException, AuthenticationException, DataValidationException {
        ContractServicesSO.createInstance().deleteAllLines(userInfo, data);
    }

    /**
     * This takes a Uuids value rather than a request wrapper type, and declares no
     * ContractLockException or DataValidationException.
     */
    @Override
    public DeleteContractsResponse deleteContracts(IUserInfo userInfo, Uuids data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException {
        return ContractServicesSO.createInstance().deleteContracts(userInfo, data);
    }

    /**
     * This takes ExecuteAuthoredContractData, while the filed and quote execute methods below take
     * ExecuteNonauthoredContractData.
     */
    @Override
    public void executeAmendmentContract(IUserInfo userInfo, ExecuteAuthoredContractData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, SystemException, DataValidationException, InvalidDateRangeException {
        ContractServicesSO.createInstance().executeAmendmentContract(userInfo, data);
    }

    /**
     * This takes ExecuteContractData and declares AuthenticationException but not
     * InvalidDateRangeException, unlike the other execute methods here.
     */
    @Override
    public void executeContract(IUserInfo userInfo, ExecuteContractData data) throws AuthorizationException, AuthenticationException, ContractLockException, DataValidationException, ObjectNotFoundException, SystemException {
        ContractServicesSO.createInstance().executeContract(userInfo, data);
    }

    /**
     * This shares its request type with executeFiledContract and executeQuoteContract, but each of
     * the three calls its own service method.
     */
    @Override
    public void executeFiledAmendmentContract(IUserInfo userInfo, ExecuteNonauthoredContractData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, SystemException, DataValidationException, InvalidDateRangeException {
        ContractServicesSO.createInstance().executeFiledAmendmentContract(userInfo, data);
    }

    /**
     * InvalidDateRangeException is declared here, so the service object's check of dates can reach
     * the caller as that type.
     */
    @Override
    public void executeFiledContract(IUserInfo userInfo, ExecuteNonauthoredContractData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, SystemException, DataValidationException, InvalidDateRangeException {
        ContractServicesSO.createInstance().executeFiledContract(userInfo, data);
    }

    /**
     * The same request type as the filed variants goes to the service object's
     * executeQuoteContract.
     */
    @Override
    public void executeQuoteContract(IUserInfo userInfo, ExecuteNonauthoredContractData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, SystemException, DataValidationException, InvalidDateRangeException {
        ContractServicesSO.createInstance().executeQuoteContract(userInfo, data);
    }

    /**
     * This takes a ContractReference, as getContractApprovalActivity, getLines and getProperties
     * do, and returns the service object's GetResponse.
     */
    @Override
    public GetResponse get(IUserInfo userInfo, ContractReference data) throws ObjectNotFoundException, AuthorizationException, SystemException {
        return ContractServicesSO.createInstance().get(userInfo, data);
    }

    /**
     * This reads an attachment through a GetAttachmentData request. The language variant below
     * uses its own request type and also declares AuthenticationException and
     * DataValidationException.
     */
    @Override
    public GetAttachmentResponse getAttachment(IUserInfo userInfo, GetAttachmentData data) throws AuthorizationException, ObjectNotFoundException, SystemException {
        return ContractServicesSO.createInstance().getAttachment(userInfo, data);
    }

    /**
     * Returns the service object's GetAttachmentFromLanguageResponse unchanged.
     */
    @Override
    public GetAttachmentFromLanguageResponse getAttachmentFromLanguage(IUserInfo userInfo, GetAttachmentFromLanguageData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException, DataValidationException {
        return ContractServicesSO.createInstance().getAttachmentFromLanguage(userInfo, data);
    }

    /**
     * The service object's getComment must keep within these three checked types.
     */
    @Override
    public GetCommentResponse getComment(IUserInfo userInfo, GetCommentData data) throws AuthorizationException, ObjectNotFoundException, SystemException {
        return ContractServicesSO.createInstance().getComment(userInfo, data);
    }

    /**
     * This takes the same ContractReference type as get and returns a
     * GetContractApprovalActivityResponse.
     */
    @Override
    public GetContractApprovalActivityResponse getContractApprovalActivity(IUserInfo userInfo, ContractReference data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException {
        return ContractServicesSO.createInstance().getContractApprovalActivity(userInfo, data);
    }

    /**
     * This takes a LanguageReference instead of a contract reference.
     */
    @Override
    public GetLanguageResponse getLanguage(IUserInfo userInfo, LanguageReference data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException, DataValidationException {
        return ContractServicesSO.createInstance().getLanguage(userInfo, data);
    }

    /**
     * Returns the service object's GetLinesResponse for the referenced contract.
     */
    @Override
    public GetLinesResponse getLines(IUserInfo userInfo, ContractReference data) throws ObjectNotFoundException, AuthorizationException, SystemException {
        return ContractServicesSO.createInstance().getLines(userInfo, data);
    }

    /**
     * Returns the service object's GetPropertiesResponse; updateProperties further down sends
     * changes through a separate request type.
     */
    @Override
    public GetPropertiesResponse getProperties(IUserInfo userInfo, ContractReference data) throws ObjectNotFoundException, AuthorizationException, SystemException {
        return ContractServicesSO.createInstance().getProperties(userInfo, data);
    }

    /**
     * This takes GetRelationshipsData, while setContractsRelationship below writes relationships
     * through its own request.
     */
    @Override
    public GetRelationshipsResponse getRelationships(IUserInfo userInfo, GetRelationshipsData data) throws ObjectNotFoundException, AuthorizationException, SystemException {
        return ContractServicesSO.createInstance().getRelationships(userInfo, data);
    }

    /**
     * Returns the service object's GetTermResponse; updateTerm and updateTerms below change terms.
     */
    @Override
    public GetTermResponse getTerm(IUserInfo userInfo, GetTermData data) throws AuthorizationException, ObjectNotFoundException, SystemException {
        return ContractServicesSO.createInstance().getTerm(userInfo, data);
    }

    /**
     * This is the read counterpart of addPermissionUsers and removePermissionUsers.
     */
    @Override
    public ReadPermissionUsersResponse readPermissionUsers(IUserInfo userInfo, ReadPermissionUsersData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException {
        return ContractServicesSO.createInstance().readPermissionUsers(userInfo, data);
    }

    /**
     * This is the read counterpart of addUserPermissions and removeUserPermissions.
     */
    @Override
    public ReadUserPermissionsResponse readUserPermissions(IUserInfo userInfo, ReadUserPermissionsData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException {
        return ContractServicesSO.createInstance().readUserPermissions(userInfo, data);
    }

    /**
     * Returns nothing. ContractLockException passes through, as it does for addAddress.
     */
    @Override
    public void removeAddress(IUserInfo userInfo, RemoveAddressData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        ContractServicesSO.createInstance().removeAddress(userInfo, data);
    }

    /**
     * This declares no DataValidationException, unlike removeAddress.
     */
    @Override
    public void removeAttachment(IUserInfo userInfo, RemoveAttachmentData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException {
        ContractServicesSO.createInstance().removeAttachment(userInfo, data);
    }

    /**
     * Unlike the other remove methods here, this returns a response object, RemovePartiesResponse,
     * taken straight from the service object.
     */
    @Override
    public RemovePartiesResponse removeParties(IUserInfo userInfo, RemovePartiesData data) throws AuthorizationException, SystemException, ObjectNotFoundException, ContractLockException, DataValidationException, AuthenticationException {
        return ContractServicesSO.createInstance().removeParties(userInfo, data);
    }

    /**
     * The service object's removePermissionUsers must keep within these five checked types.
     */
    @Override
    public void removePermissionUsers(IUserInfo userInfo, RemovePermissionUsersData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException, DataValidationException {
        ContractServicesSO.createInstance().removePermissionUsers(userInfo, data);
    }

    /**
     * Among the methods here, only removeTerm declares IllegalOperationException, so a refused
     * term removal can reach the caller only through this call.
     */
    @Override
    public void removeTerm(IUserInfo userInfo, RemoveTermData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, IllegalOperationException, DataValidationException, SystemException {
        ContractServicesSO.createInstance().removeTerm(userInfo, data);
    }

    /**
     * The request goes unchanged to the service object's removeUserPermissions.
     */
    @Override
    public void removeUserPermissions(IUserInfo userInfo, RemoveUserPermissionsData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException, DataValidationException {
        ContractServicesSO.createInstance().removeUserPermissions(userInfo, data);
    }

    /**
     * Returns the service object's SearchResponse. This declares DataValidationException but not
     * AuthenticationException.
     */
    @Override
    public SearchResponse search(IUserInfo userInfo, SearchData data) throws AuthorizationException, SystemException, ObjectNotFoundException, DataValidationException {
        return ContractServicesSO.createInstance().search(userInfo, data);
    }

    /**
     * This declares AuthenticationException but not DataValidationException, the reverse of
     * search.
     */
    @Override
    public SearchAttachmentsResponse searchAttachments(IUserInfo userInfo, SearchAttachmentsData data) throws AuthorizationException, SystemException, ObjectNotFoundException, AuthenticationException {
        return ContractServicesSO.createInstance().searchAttachments(userInfo, data);
    }

    /**
     * setExternalParty and setInternalParty declare the same exceptions but call separate service
     * methods.
     */
    @Override
    public void setExternalParty(IUserInfo userInfo, SetExternalPartyData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        ContractServicesSO.createInstance().setExternalParty(userInfo, data);
    }

    /**
     * The request goes unchanged to the service object's setInternalParty.
     */
    @Override
    public void setInternalParty(IUserInfo userInfo, SetInternalPartyData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        ContractServicesSO.createInstance().setInternalParty(userInfo, data);
    }

    /**
     * updateAttachmentMetadata below uses its own request type and service method, so the two
     * attachment updates are independent.
     */
    @Override
    public void updateAttachment(IUserInfo userInfo, UpdateAttachmentData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        ContractServicesSO.createInstance().updateAttachment(userInfo, data);
    }

    /**
     * Returns nothing; any ContractLockException comes through unchanged.
     */
    @Override
    public void updateCustomProperty(IUserInfo userInfo, UpdateCustomPropertyData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        ContractServicesSO.createInstance().updateCustomProperty(userInfo, data);
    }

    /**
     * This also declares AuthenticationException, which the other update methods here omit.
     */
    @Override
    public void updatePrimaryContact(IUserInfo userInfo, UpdatePrimaryContactData data) throws AuthorizationException, SystemException, ObjectNotFoundException, ContractLockException, DataValidationException, AuthenticationException {
        ContractServicesSO.createInstance().updatePrimaryContact(userInfo, data);
    }

    /**
     * setContractsRelationship declares the same six exceptions as updatePrimaryContact.
     */
    @Override
    public void setContractsRelationship(IUserInfo userInfo, SetContractsRelationshipData data) throws AuthorizationException, SystemException, ObjectNotFoundException, ContractLockException, DataValidationException, AuthenticationException {
        ContractServicesSO.createInstance().setContractsRelationship(userInfo, data);
    }

    /**
     * Among the update methods here, only updateProperties declares InvalidDateRangeException,
     * which it shares with the execute methods.
     */
    @Override
    public void updateProperties(IUserInfo userInfo, UpdatePropertiesData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, SystemException, DataValidationException, InvalidDateRangeException {
        ContractServicesSO.createInstance().updateProperties(userInfo, data);
    }

    /**
     * This declares only four checked types, with no DataValidationException.
     */
    @Override
    public void updateSubstatus(IUserInfo userInfo, UpdateSubstatusData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, SystemException {
        ContractServicesSO.createInstance().updateSubstatus(userInfo, data);
    }

    /**
     * Unlike updateTerms, this returns a response object, UpdateTermResponse, from the service
     * object.
     */
    @Override
    public UpdateTermResponse updateTerm(IUserInfo userInfo, UpdateTermData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, DataValidationException, SystemException {
        return ContractServicesSO.createInstance().updateTerm(userInfo, data);
    }

    /**
     * The batch form of updateTerm returns nothing.
     */
    @Override
    public void updateTerms(IUserInfo userInfo, UpdateTermsData data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, DataValidationException, SystemException {
        ContractServicesSO.createInstance().updateTerms(userInfo, data);
    }

    /**
     * The request goes unchanged to the service object's withdrawContract.
     */
    @Override
    public void withdrawContract(IUserInfo userInfo, WithdrawContractData data) throws ObjectNotFoundException, AuthorizationException, ContractLockException, DataValidationException, SystemException {
        ContractServicesSO.createInstance().withdrawContract(userInfo, data);
    }

    /**
     * Returns a CreateAuthResponse and declares AuthoredContractCreationException, like the other
     * authored-contract create methods.
     */
    @Override
    public CreateAuthResponse createAuthoredContractWithLinesAttachment(IUserInfo userInfo, CreateAuthoredContractLinesAttachmentData data) throws AuthorizationException, CreateException, AuthoredContractCreationException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createAuthoredContractWithLinesAttachment(userInfo, data);
    }

    /**
     * This returns the same AddLinesResponse type as addLines but calls the service object's
     * addBulkLines.
     */
    @Override
    public AddLinesResponse addBulkLines(IUserInfo userInfo, AddBulkLinesData data) throws AuthorizationException, SystemException, ObjectNotFoundException, ContractLockException, AuthenticationException, DataValidationException {
        return ContractServicesSO.createInstance().addBulkLines(userInfo, data);
    }

    /**
     * This returns a CreateAuthResponse, like the authored-contract methods, but declares no
     * AuthoredContractCreationException.
     */
    @Override
    public CreateAuthResponse createReceivedContract(IUserInfo userInfo, CreateReceivedContractData data) throws AuthorizationException, CreateException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createReceivedContract(userInfo, data);
    }

    /**
     * createReceivedAmendment declares the same four exceptions as createReceivedContract.
     */
    @Override
    public CreateAuthResponse createReceivedAmendment(IUserInfo userInfo, CreateReceivedAmendmentData data) throws AuthorizationException, CreateException, SystemException, DataValidationException {
        return ContractServicesSO.createInstance().createReceivedAmendment(userInfo, data);
    }

    /**
     * The UpdateAttachmentMetadata request goes to the service object as is.
     */
    @Override
    public void updateAttachmentMetadata(IUserInfo userInfo, UpdateAttachmentMetadata data) throws AuthorizationException, ObjectNotFoundException, ContractLockException, SystemException, DataValidationException {
        ContractServicesSO.createInstance().updateAttachmentMetadata(userInfo, data);
    }
}

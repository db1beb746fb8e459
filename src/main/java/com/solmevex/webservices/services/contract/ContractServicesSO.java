/*
 * Turns contract web-service requests into calls on ContractBO, AddressBO and FolderBO, and turns
 * the server's ContractData back into response types. Every creation method goes through create(),
 * which fills a new ContractData and tags it with a kind string such as FILED or AUTHORED;
 * execute() later hands the expected kinds for each operation to ContractBO.executeContract. Many
 * change methods first get the contract through editContract and then assign fields on the object
 * it returns, while read methods use loadContract and convert through toContract, toAttachment and
 * toTerm. Dates coming in are moved from the user's time zone to the server's, and dates going out
 * are put into the user's calendar.
 */
package com.solmevex.webservices.services.contract;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contract.ContractData;
import com.solmevex.appfound.contract.ContractLockException;
import com.solmevex.appfound.contract.server.bo.ContractBO;
import com.solmevex.appfound.folder.server.bo.FolderBO;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IllegalOperationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.organization.server.bo.AddressBO;
import com.solmevex.infra.organization.server.persistence.PartyItemData;
import com.solmevex.webservices.common.Transform;
import com.solmevex.webservices.services.utility.SearchTypeTransform;
import com.solmevex.webservices.sso.Authenticator;
import com.solmevex.webservices.types.domain.Address;
import com.solmevex.webservices.types.domain.ContractReference;
import com.solmevex.webservices.types.domain.LanguageReference;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.webservices.types.domain.Uuids;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless service shared through one eagerly created instance; maps the contract web-service
 * types to the server's contracts.
 */
public class ContractServicesSO {

    /**
     * Created when the class loads, so every caller of createInstance shares this one object; the
     * class keeps no per-request fields.
     */
    private static final ContractServicesSO _this = new ContractServicesSO();

    /**
     * Always returns the same instance and never creates a new one, despite the method's name.
     */
    public static ContractServicesSO createInstance() {
        return _this;
    }

    // Creation

    public String createFiledContract(IUserInfo uc, CreateFiledContractData data) throws CreateException, DataValidationException {
        // The kind string set here is what executeFiledContract later expects; the null parent and
        // owner mark a standalone contract with no SSO owner.
        return create(uc, data, "FILED", null, null);
    }

    public String createFiledAmendmentContract(IUserInfo uc, CreateFiledAmendmentContractData data)
            throws CreateException, DataValidationException {
        // The parent id from the request is stored as parentId, which getRelationships later
        // reports as the Parent relationship.
        return create(uc, data, "FILED_AMENDMENT", data.getParentId(), null);
    }

    public String createQuote(IUserInfo uc, CreateQuoteData data) throws CreateException, DataValidationException {
        // Stored with kind QUOTE, which is the only kind executeQuoteContract passes to execute().
        return create(uc, data, "QUOTE", null, null);
    }

    public String createAmendment(IUserInfo uc, CreateAmendmentData data) throws CreateException, DataValidationException {
        // AMENDMENT is one of the two kinds executeAmendmentContract accepts, the other being
        // RECEIVED_AMENDMENT.
        return create(uc, data, "AMENDMENT", data.getParentId(), null);
    }

    public CreateAuthResponse createReceivedContract(IUserInfo uc, CreateReceivedContractData data)
            throws CreateException, DataValidationException {
        // Received contracts get a null second value in the response, unlike authored ones, which
        // carry the ContractBO.login result.
        return new CreateAuthResponse(create(uc, data, "RECEIVED", null, null), null);
    }

    public CreateAuthResponse createReceivedAmendment(IUserInfo uc, CreateReceivedAmendmentData data)
            throws CreateException, DataValidationException {
        // Links the new contract to its parent just as createAmendment does, but with the kind
        // RECEIVED_AMENDMENT.
        return new CreateAuthResponse(create(uc, data, "RECEIVED_AMENDMENT", data.getParentId(), null), null);
    }

    public CreateAuthResponse createAuthoredContract(IUserInfo uc, CreateAuthoredContractData data)
            throws AuthoredContractCreationException, DataValidationException {
        // Only a CreateException is rewrapped, and only its message is kept; a
        // DataValidationException from create() passes through unchanged.
        try {
            // The contract is created first, and ContractBO.login runs only after create() has
            // returned, so a failed creation never reaches login.
            return new CreateAuthResponse(create(uc, data, "AUTHORED", null, null), ContractBO.login(uc));
        } catch (CreateException e) {
            throw new AuthoredContractCreationException(e.getMessage());
        }
    }

    /** Creates the authored contract for its owner, who is signed on with the default shared secret. */
    public CreateAuthResponse createAuthoredContractWithSSO(IUserInfo uc, CreateAuthoredContractData data)
            throws AuthoredContractCreationException, DataValidationException {
        // Falls back to the calling user as owner when the request names none.
        IUserInfo owner = uc;
        if (data.getOwner() != null) {
            try {
                // Any exception from sign-on, checked or not, is turned into
                // AuthoredContractCreationException, and its text names the owner that was asked
                // for.
                owner = Authenticator.getInstance().authenticate(data.getOwner());
            } catch (Exception e) {
                throw new AuthoredContractCreationException("Unable to sign on " + data.getOwner() + ": " + e.getMessage());
            }
        }
        try {
            // The caller uc still performs the creation, but the owner's id is stored as ownerId
            // and the login value in the response is the owner's.
            return new CreateAuthResponse(create(uc, data, "AUTHORED", null, owner.getId()), ContractBO.login(owner));
        } catch (CreateException e) {
            throw new AuthoredContractCreationException(e.getMessage());
        }
    }

    /** Creates the authored contract with its first lines and attachment. */
    public CreateAuthResponse createAuthoredContractWithLinesAttachment(IUserInfo uc, CreateAuthoredContractLinesAttachmentData data)
            throws AuthoredContractCreationException, DataValidationException {
        // The contract already exists when this returns, so each later step works on a stored
        // contract id.
        CreateAuthResponse response = createAuthoredContract(uc, data);
        try {
            // A null line array skips the lines step entirely and never reaches toLines.
            if (data.getLine() != null) {
                try {
                    // Lines are added under the id from the creation response.
                    ContractBO.getInstance().addLines(uc, response.getId(), toLines(data.getLine()));
                } catch (DataValidationException e) {
                    // Only a line validation failure deletes the new contract before rethrowing,
                    // so the caller does not keep a contract without its requested lines.
                    ContractBO.getInstance().deleteContract(uc, response.getId());
                    throw e;
                }
            }
            // The attachment is stored with a null language, which makes it a contract-level
            // attachment as searchAttachments sees it.
            if (data.getAttachment() != null) {
                ContractBO.getInstance().addAttachment(uc, response.getId(), toAttachment(data.getAttachment(), null));
            }
        } catch (ObjectNotFoundException | ContractLockException e) {
            // Lookup and lock failures from either step become AuthoredContractCreationException;
            // no deletion is done on this path.
            throw new AuthoredContractCreationException(e.getMessage());
        }
        return response;
    }

    /** Creates each contract as a filed contract and reports its id or why it failed. */
    public CreateBulkResponse bulkLoadContract(IUserInfo uc, BulkLoadContractData data) throws WebserviceException {
        // Rejects a missing or empty array up front, so the response never holds zero results.
        if (data.getContract() == null || data.getContract().length == 0) {
            throw new WebserviceException("No contract to load");
        }
        // Results are indexed like the input, so results[i] always describes
        // data.getContract()[i].
        BulkResult[] results = new BulkResult[data.getContract().length];
        // Each contract is created on its own; a failure is recorded and the loop goes on with the
        // next one.
        for (int i = 0; i < results.length; i++) {
            try {
                // Every entry goes through createFiledContract, so all bulk-loaded contracts get
                // the kind FILED.
                results[i] = new BulkResult(createFiledContract(uc, data.getContract()[i]), null);
            } catch (CreateException | DataValidationException e) {
                // Example: for three contracts where the second fails validation, the results are
                // [id, (null, message), id]. Other exceptions are not caught and end the whole
                // call.
                results[i] = new BulkResult(null, e.getMessage());
            }
        }
        return new CreateBulkResponse(results);
    }

    // Reading

    public GetResponse get(IUserInfo uc, ContractReference ref) throws ObjectNotFoundException {
        // Passing true makes toContract also load addresses, custom properties and terms.
        return new GetResponse(toContract(uc, ContractBO.getInstance().loadContract(uc, ref.getId()), true));
    }

    /** The contract's properties, without what it holds. */
    public GetPropertiesResponse getProperties(IUserInfo uc, ContractReference ref) throws ObjectNotFoundException {
        // Passing false skips the address lookups and term reads in toContract.
        return new GetPropertiesResponse(toContract(uc, ContractBO.getInstance().loadContract(uc, ref.getId()), false));
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws ObjectNotFoundException {
        // Converts the web-service criteria type into the server's StringSearchCriteria before
        // searching.
        StringSearchCriteria name = SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName());
        List<Contract> found = new ArrayList<Contract>();
        // Name, status and party filters are all applied by ContractBO; each hit is converted
        // without its parts.
        for (ContractData c : ContractBO.getInstance().searchContracts(uc, name, data.getStatus(), data.getParty())) {
            found.add(toContract(uc, c, false));
        }
        return new SearchResponse(new Contracts(found.toArray(new Contract[found.size()])));
    }

    /** The contract's parent, its amendments and the contracts it relates to. */
    public GetRelationshipsResponse getRelationships(IUserInfo uc, GetRelationshipsData data) throws ObjectNotFoundException {
        // Loaded rather than edited, so no lock is taken for this read.
        ContractData c = ContractBO.getInstance().loadContract(uc, data.getContractId());
        List<ContractRelationship> result = new ArrayList<ContractRelationship>();
        // The result order is the parent first, then the amendments, then the stored
        // relationships.
        if (c.parentId != null) {
            result.add(new ContractRelationship(c.parentId, "Parent"));
        }
        // Amendments are found by asking ContractBO for contracts under this contract's id.
        for (ContractData amendment : ContractBO.getInstance().getAmendments(uc, c.id)) {
            result.add(new ContractRelationship(amendment.id, "Amendment"));
        }
        // Each stored relationship supplies the related contract from getValue and the
        // relationship label from getType.
        for (PartyItemData r : c.relationships) {
            result.add(new ContractRelationship(r.getValue(), r.getType()));
        }
        return new GetRelationshipsResponse(result.toArray(new ContractRelationship[result.size()]));
    }

    /** The contract's language and the names of the attachments of the language asked for. */
    public GetLanguageResponse getLanguage(IUserInfo uc, LanguageReference ref) throws ObjectNotFoundException {
        // Reads the whole contract and filters its attachments here.
        ContractData c = ContractBO.getInstance().loadContract(uc, ref.getContractId());
        List<String> names = new ArrayList<String>();
        for (ContractData.Attachment a : c.attachments) {
            // Equality is called on the requested language, so attachments with a null language
            // (contract-level ones) never match.
            if (ref.getLanguage().equals(a.language)) {
                names.add(a.name);
            }
        }
        // The first value is the contract's own language, whatever language the request filtered
        // on.
        return new GetLanguageResponse(c.language, names.toArray(new String[names.size()]));
    }

    public GetContractApprovalActivityResponse getContractApprovalActivity(IUserInfo uc, ContractReference ref)
            throws ObjectNotFoundException {
        List<Activity> activity = new ArrayList<Activity>();
        // Each activity entry keeps its user and its from and to values, and its time is put into
        // the caller's calendar.
        for (ContractData.Entry e : ContractBO.getInstance().loadContract(uc, ref.getId()).activity) {
            activity.add(new Activity(e.user, Transform.toUserCalendar(uc, e.time), e.from, e.to));
        }
        return new GetContractApprovalActivityResponse(activity.toArray(new Activity[activity.size()]));
    }

    // Changes

    /** Changes the properties given; an end date before the start date changes none. */
    public void updateProperties(IUserInfo uc, UpdatePropertiesData data)
            throws ObjectNotFoundException, ContractLockException, InvalidDateRangeException {
        // editContract is called before the date check, so a bad range is detected after the
        // contract has been opened for editing.
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // A missing start or end date keeps the stored one, so the range check below always
        // compares the dates that would result.
        Date start = data.getStartDate() == null ? c.startDate : Transform.convertToServerTimezone(data.getStartDate(), null, uc.getTimeZone());
        Date end = data.getEndDate() == null ? c.endDate : Transform.convertToServerTimezone(data.getEndDate(), null, uc.getTimeZone());
        // The check only applies when both dates are known; example: a stored start of day 10 and
        // a new end of day 5 throws, while a null end skips the check.
        if (start != null && end != null && end.before(start)) {
            throw new InvalidDateRangeException("The end date of contract " + c.id + " is before its start date");
        }
        // Both dates are assigned only after the check passes, so a rejected request leaves every
        // property as it was.
        c.startDate = start;
        c.endDate = end;
        // Null name or currency means no change; an empty string is still assigned.
        if (data.getName() != null) {
            c.name = data.getName();
        }
        if (data.getCurrency() != null) {
            c.currency = data.getCurrency();
        }
    }

    public void updateSubstatus(IUserInfo uc, UpdateSubstatusData data) throws ObjectNotFoundException, ContractLockException {
        // The substatus is assigned as given, with no check in this class, and a null clears it.
        ContractBO.getInstance().editContract(uc, data.getContractId()).substatus = data.getSubstatus();
    }

    public void setInternalParty(IUserInfo uc, SetInternalPartyData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // The organization check runs before the assignment, so if it throws, internalParty keeps
        // its old value.
        ContractBO.getInstance().checkOrganization(uc, data.getOrganizationId());
        c.internalParty = data.getOrganizationId();
    }

    public void setExternalParty(IUserInfo uc, SetExternalPartyData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // Same order as setInternalParty: check the organization first, then assign it as the
        // external party.
        ContractBO.getInstance().checkOrganization(uc, data.getOrganizationId());
        c.externalParty = data.getOrganizationId();
    }

    /** Removes the internal and/or external party and returns the organizations removed. */
    public RemovePartiesResponse removeParties(IUserInfo uc, RemovePartiesData data) throws ObjectNotFoundException, ContractLockException {
        // The response lists only parties that were both asked for and actually set.
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        List<String> removed = new ArrayList<String>();
        // A null flag counts as false; example: with both flags true, an internal party set and no
        // external party, the result holds just the internal id.
        if (Boolean.TRUE.equals(data.getInternal()) && c.internalParty != null) {
            removed.add(c.internalParty);
            c.internalParty = null;
        }
        // The external party is handled the same way and independently of the internal one.
        if (Boolean.TRUE.equals(data.getExternal()) && c.externalParty != null) {
            removed.add(c.externalParty);
            c.externalParty = null;
        }
        return new RemovePartiesResponse(removed.toArray(new String[removed.size()]));
    }

    public void addAddress(IUserInfo uc, AddAddressData data) throws ObjectNotFoundException, ContractLockException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // A new address record is created through AddressBO first, and its returned id is then
        // appended to the contract.
        c.addressIds.add(AddressBO.getInstance().createAddress(uc, Transform.Address2AddressData(data.getAddress())));
    }

    public void removeAddress(IUserInfo uc, RemoveAddressData data) throws ObjectNotFoundException, ContractLockException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // Removes only the first occurrence of the id from the contract's list; the address record
        // itself is not deleted here.
        if (!c.addressIds.remove(data.getAddressId())) {
            throw new ObjectNotFoundException("Contract " + c.id + " has no address " + data.getAddressId());
        }
    }

    public void updatePrimaryContact(IUserInfo uc, UpdatePrimaryContactData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // The individual is checked before the assignment, so if the check throws, the old contact
        // stays.
        ContractBO.getInstance().checkIndividual(uc, data.getIndividualId());
        c.primaryContact = data.getIndividualId();
    }

    public void updateCustomProperty(IUserInfo uc, UpdateCustomPropertyData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        // The name and value of the single property go straight to ContractBO, which does all
        // validation and locking.
        ContractBO.getInstance().setCustomProperty(uc, data.getContractId(), data.getProperty().getName(), data.getProperty().getValue());
    }

    public void setContractsRelationship(IUserInfo uc, SetContractsRelationshipData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        // A pass-through; relationship type validation happens in ContractBO.setRelationship.
        ContractBO.getInstance().setRelationship(uc, data.getContractId(), data.getRelatedContractId(), data.getRelationshipTypeId());
    }

    // Lifecycle

    public void executeQuoteContract(IUserInfo uc, ExecuteNonauthoredContractData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException, InvalidDateRangeException {
        // Quote execution accepts only contracts of kind QUOTE.
        execute(uc, data.getContractId(), data.getExecutionDate(), "QUOTE");
    }

    public void executeFiledContract(IUserInfo uc, ExecuteNonauthoredContractData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException, InvalidDateRangeException {
        execute(uc, data.getContractId(), data.getExecutionDate(), "FILED");
    }

    public void executeFiledAmendmentContract(IUserInfo uc, ExecuteNonauthoredContractData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException, InvalidDateRangeException {
        execute(uc, data.getContractId(), data.getExecutionDate(), "FILED_AMENDMENT");
    }

    public void executeAmendmentContract(IUserInfo uc, ExecuteAuthoredContractData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException, InvalidDateRangeException {
        // Two kinds are accepted here, so both authored and received amendments can be executed.
        execute(uc, data.getContractId(), data.getExecutionDate(), "AMENDMENT", "RECEIVED_AMENDMENT");
    }

    public void executeContract(IUserInfo uc, ExecuteContractData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        try {
            // Authored and received contracts share this operation.
            execute(uc, data.getContractId(), data.getExecutionDate(), "AUTHORED", "RECEIVED");
        } catch (InvalidDateRangeException e) {
            // Unlike the other execute methods, this one reports a date outside the contract's
            // range as a DataValidationException, because its signature does not declare
            // InvalidDateRangeException.
            throw new DataValidationException(e.getMessage());
        }
    }

    public void withdrawContract(IUserInfo uc, WithdrawContractData data) throws ObjectNotFoundException, ContractLockException {
        // Withdrawal is left entirely to ContractBO.
        ContractBO.getInstance().withdrawContract(uc, data.getContractId());
    }

    /** Deletes each contract named and reports whether it was deleted and why not. */
    public DeleteContractsResponse deleteContracts(IUserInfo uc, Uuids data) {
        // A null id array gives an empty response instead of an error.
        String[] ids = data.getUuid() == null ? new String[0] : data.getUuid();
        DeleteResult[] results = new DeleteResult[ids.length];
        for (int i = 0; i < ids.length; i++) {
            try {
                // The contract is deleted first; if that throws, the folder step below is skipped
                // for that id.
                ContractBO.getInstance().deleteContract(uc, ids[i]);
                // Runs only after a successful delete, removing the contract id from folders.
                FolderBO.getInstance().dropContract(ids[i]);
                results[i] = new DeleteResult(ids[i], true, null);
            } catch (ObjectNotFoundException | ContractLockException e) {
                // Each failure is recorded and the loop moves on; results keep the order of the
                // input ids.
                results[i] = new DeleteResult(ids[i], false, e.getMessage());
            }
        }
        return new DeleteContractsResponse(results);
    }

    // Attachments

    public AddAttachmentResponse addAttachment(IUserInfo uc, AddAttachmentData data) throws ObjectNotFoundException, ContractLockException {
        // The attachment is added with a null language, so it counts as a contract-level
        // attachment; the response carries what ContractBO.addAttachment returns.
        return new AddAttachmentResponse(ContractBO.getInstance().addAttachment(uc, data.getContractId(), toAttachment(data.getAttachment(), null)));
    }

    public GetAttachmentResponse getAttachment(IUserInfo uc, GetAttachmentData data) throws ObjectNotFoundException {
        ContractData c = ContractBO.getInstance().loadContract(uc, data.getContractId());
        // true includes the content in the result, unlike the search methods.
        return new GetAttachmentResponse(toAttachment(ContractBO.getInstance().attachment(c, data.getAttachmentId()), true));
    }

    public void updateAttachment(IUserInfo uc, UpdateAttachmentData data) throws ObjectNotFoundException, ContractLockException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // The lookup runs on the contract returned by editContract, and only the content is
        // replaced; name and description stay.
        ContractBO.getInstance().attachment(c, data.getAttachmentId()).content = data.getContent();
    }

    public void updateAttachmentMetadata(IUserInfo uc, UpdateAttachmentMetadata data) throws ObjectNotFoundException, ContractLockException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        ContractData.Attachment a = ContractBO.getInstance().attachment(c, data.getAttachmentId());
        // Null name or description keeps the current value.
        if (data.getName() != null) {
            a.name = data.getName();
        }
        if (data.getDescription() != null) {
            a.description = data.getDescription();
        }
    }

    public void removeAttachment(IUserInfo uc, RemoveAttachmentData data) throws ObjectNotFoundException, ContractLockException {
        ContractData c = ContractBO.getInstance().editContract(uc, data.getContractId());
        // The attachment is looked up through attachment() before anything is removed from the
        // list.
        c.attachments.remove(ContractBO.getInstance().attachment(c, data.getAttachmentId()));
    }

    /** The contract's attachments (not those of its languages) whose name meets the criterion, without content. */
    public SearchAttachmentsResponse searchAttachments(IUserInfo uc, SearchAttachmentsData data) throws ObjectNotFoundException {
        StringSearchCriteria name = SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName());
        List<Attachment> found = new ArrayList<Attachment>();
        for (ContractData.Attachment a : ContractBO.getInstance().loadContract(uc, data.getContractId()).attachments) {
            // Attachments with a language are left out, and matching the name is left to
            // StringSearchCriteria.matches.
            if (a.language == null && StringSearchCriteria.matches(name, a.name)) {
                found.add(toAttachment(a, false));
            }
        }
        return new SearchAttachmentsResponse(found.toArray(new Attachment[found.size()]));
    }

    public void addAttachmentToLanguage(IUserInfo uc, AddAttachmentToLanguageData data) throws ObjectNotFoundException, ContractLockException {
        // Stored like a normal attachment, but tagged with the request's language so that
        // getLanguage and getAttachmentFromLanguage can find it.
        ContractBO.getInstance().addAttachment(uc, data.getContractId(), toAttachment(data.getAttachment(), data.getLanguage()));
    }

    public GetAttachmentFromLanguageResponse getAttachmentFromLanguage(IUserInfo uc, GetAttachmentFromLanguageData data)
            throws ObjectNotFoundException {
        for (ContractData.Attachment a : ContractBO.getInstance().loadContract(uc, data.getContractId()).attachments) {
            // Returns the first attachment whose language and name both match; later duplicates
            // are never reached.
            if (data.getLanguage().equals(a.language) && data.getName().equals(a.name)) {
                return new GetAttachmentFromLanguageResponse(toAttachment(a, true));
            }
        }
        // Reached only when no attachment in that language has the name.
        throw new ObjectNotFoundException("No attachment " + data.getName() + " in language " + data.getLanguage());
    }

    // Comments

    public void addComment(IUserInfo uc, AddCommentData data) throws ObjectNotFoundException, ContractLockException {
        // SystemException is not declared, so it is unchecked and reaches the caller as a runtime
        // error.
        if (data.getText() == null) {
            throw new SystemException("A comment needs a text");
        }
        // The text goes in the third slot of the entry, which getComment reads back as e.to; the
        // author is the value from ContractBO.login.
        ContractBO.getInstance().editContract(uc, data.getContractId()).comments.add(
                new ContractData.Entry(ContractBO.login(uc), null, data.getText()));
    }

    public GetCommentResponse getComment(IUserInfo uc, GetCommentData data) throws ObjectNotFoundException {
        List<Comment> comments = new ArrayList<Comment>();
        for (ContractData.Entry e : ContractBO.getInstance().loadContract(uc, data.getContractId()).comments) {
            // The comment time is put into the caller's calendar, just as in
            // getContractApprovalActivity.
            comments.add(new Comment(e.user, Transform.toUserCalendar(uc, e.time), e.to));
        }
        return new GetCommentResponse(comments.toArray(new Comment[comments.size()]));
    }

    // Terms

    public void addTerm(IUserInfo uc, AddTermData data)
            throws ObjectNotFoundException, ContractLockException, DuplicateNameException, DataValidationException {
        ContractBO.getInstance().addTerm(uc, data.getContractId(), data.getTerm().getName(), data.getTerm().getValue());
    }

    public GetTermResponse getTerm(IUserInfo uc, GetTermData data) throws ObjectNotFoundException {
        return new GetTermResponse(toTerm(ContractBO.getInstance().loadContract(uc, data.getContractId()), data.getName()));
    }

    public UpdateTermResponse updateTerm(IUserInfo uc, UpdateTermData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        // A single term is wrapped in a one-element array so it goes through the same path as
        // updateTerms.
        updateTerms(uc, new UpdateTermsData(data.getContractId(), new Term[] {data.getTerm()}));
        // The contract is reloaded after the update, so the response shows the stored value rather
        // than the one sent.
        return new UpdateTermResponse(toTerm(ContractBO.getInstance().loadContract(uc, data.getContractId()), data.getTerm().getName()));
    }

    public void updateTerms(IUserInfo uc, UpdateTermsData data) throws ObjectNotFoundException, ContractLockException, DataValidationException {
        // LinkedHashMap keeps the request's order for ContractBO.
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (Term term : data.getTerm()) {
            // Duplicate names collapse; example: terms (a,1) then (a,2) give the map {a=2}.
            values.put(term.getName(), term.getValue());
        }
        // All values reach ContractBO in one call.
        ContractBO.getInstance().updateTerms(uc, data.getContractId(), values);
    }

    public void removeTerm(IUserInfo uc, RemoveTermData data) throws ObjectNotFoundException, ContractLockException, IllegalOperationException {
        // Removal rules, such as whether a term may be removed, are enforced by ContractBO.
        ContractBO.getInstance().removeTerm(uc, data.getContractId(), data.getName());
    }

    // Lines

    public AddLinesResponse addLines(IUserInfo uc, AddLinesData data) throws ObjectNotFoundException, ContractLockException, DataValidationException {
        // addLines and addBulkLines share the private addLines helper and differ only in their
        // request type.
        return addLines(uc, data.getContractId(), data.getLine());
    }

    public AddLinesResponse addBulkLines(IUserInfo uc, AddBulkLinesData data)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        return addLines(uc, data.getContractId(), data.getLine());
    }

    public void deleteAllLines(IUserInfo uc, DeleteAllLinesData data) throws ObjectNotFoundException, ContractLockException {
        // Clears the list on the object editContract returned; ContractBO is not asked to remove
        // the lines.
        ContractBO.getInstance().editContract(uc, data.getContractId()).lines.clear();
    }

    public GetLinesResponse getLines(IUserInfo uc, ContractReference ref) throws ObjectNotFoundException {
        List<Line> lines = new ArrayList<Line>();
        for (ContractData.Line l : ContractBO.getInstance().loadContract(uc, ref.getId()).lines) {
            // Unlike toLines on the way in, this copies the line id, which ContractBO assigns.
            lines.add(new Line(l.id, l.lineType, l.description, l.quantity, l.price));
        }
        return new GetLinesResponse(lines.toArray(new Line[lines.size()]));
    }

    // Permissions

    public void addUserPermissions(IUserInfo uc, AddUserPermissionsData data) throws ObjectNotFoundException, DataValidationException {
        // One user id becomes a single-element list, and list() turns a null permission array into
        // an empty list; true means grant.
        ContractBO.getInstance().setPermissions(uc, data.getContractId(), Arrays.asList(data.getUserId()), list(data.getPermission()), true);
    }

    public void removeUserPermissions(IUserInfo uc, RemoveUserPermissionsData data) throws ObjectNotFoundException, DataValidationException {
        ContractBO.getInstance().setPermissions(uc, data.getContractId(), Arrays.asList(data.getUserId()), list(data.getPermission()), false);
    }

    public void addPermissionUsers(IUserInfo uc, AddPermissionUsersData data) throws ObjectNotFoundException, DataValidationException {
        // The inverse shape of addUserPermissions: many users and one permission, where false in
        // the remove variants means revoke.
        ContractBO.getInstance().setPermissions(uc, data.getContractId(), list(data.getUserId()), Arrays.asList(data.getPermission()), true);
    }

    public void removePermissionUsers(IUserInfo uc, RemovePermissionUsersData data) throws ObjectNotFoundException, DataValidationException {
        ContractBO.getInstance().setPermissions(uc, data.getContractId(), list(data.getUserId()), Arrays.asList(data.getPermission()), false);
    }

    public ReadUserPermissionsResponse readUserPermissions(IUserInfo uc, ReadUserPermissionsData data) throws ObjectNotFoundException {
        ContractData c = ContractBO.getInstance().loadContract(uc, data.getContractId());
        // Copies the stored set into a new list and gives an empty one for a user without
        // permissions.
        List<String> permissions = c.permissions.containsKey(data.getUserId()) ? new ArrayList<String>(c.permissions.get(data.getUserId()))
                : new ArrayList<String>();
        return new ReadUserPermissionsResponse(permissions.toArray(new String[permissions.size()]));
    }

    public ReadPermissionUsersResponse readPermissionUsers(IUserInfo uc, ReadPermissionUsersData data) throws ObjectNotFoundException {
        List<String> users = new ArrayList<String>();
        for (Map.Entry<String, java.util.Set<String>> e : ContractBO.getInstance().loadContract(uc, data.getContractId()).permissions.entrySet()) {
            // Collects every user whose set holds the permission, in the order the permissions map
            // iterates.
            if (e.getValue().contains(data.getPermission())) {
                users.add(e.getKey());
            }
        }
        return new ReadPermissionUsersResponse(users.toArray(new String[users.size()]));
    }

    // Helpers

    private static String create(IUserInfo uc, ContractCreateData data, String kind, String parentId, String ownerId)
            throws CreateException, DataValidationException {
        // Only fields shared by every create request are copied; lines, attachments, terms and
        // addresses are added by other calls.
        ContractData c = new ContractData();
        c.kind = kind;
        c.parentId = parentId;
        c.ownerId = ownerId;
        c.name = data.getName();
        c.templateId = data.getTemplateId();
        c.contractClass = data.getContractClass();
        // Dates are moved from the user's time zone to the server's before being stored.
        c.startDate = Transform.convertToServerTimezone(data.getStartDate(), null, uc.getTimeZone());
        c.endDate = Transform.convertToServerTimezone(data.getEndDate(), null, uc.getTimeZone());
        c.currency = data.getCurrency();
        c.internalParty = data.getInternalParty();
        c.externalParty = data.getExternalParty();
        // With no language in the request, the caller's language id is used as the contract's
        // language.
        c.language = data.getLanguage() == null ? uc.getLanguageId().toString() : data.getLanguage();
        // Returns the id that ContractBO gives the new contract.
        return ContractBO.getInstance().createContract(uc, c);
    }

    /** Executes a contract of one of the kinds given on the execution date, which must lie within its dates. */
    private static void execute(IUserInfo uc, String id, Date executionDate, String... kinds)
            throws ObjectNotFoundException, ContractLockException, DataValidationException, InvalidDateRangeException {
        // Loaded without an edit lock; the kinds check and the execution are both done by
        // ContractBO.executeContract.
        ContractData c = ContractBO.getInstance().loadContract(uc, id);
        Date date = Transform.convertToServerTimezone(executionDate, null, uc.getTimeZone());
        // A null date skips the check, and a null start or end leaves that side open; example: for
        // dates from day 10 to day 20, an execution date of day 25 throws.
        if (date != null && ((c.startDate != null && date.before(c.startDate)) || (c.endDate != null && date.after(c.endDate)))) {
            throw new InvalidDateRangeException("The execution date is outside the dates of contract " + id);
        }
        // The accepted kinds are passed on and enforced by ContractBO.
        ContractBO.getInstance().executeContract(uc, id, kinds);
    }

    private static AddLinesResponse addLines(IUserInfo uc, String id, Line[] lines)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        // The response lists the ids ContractBO returns for the new lines.
        List<String> ids = ContractBO.getInstance().addLines(uc, id, toLines(lines));
        return new AddLinesResponse(ids.toArray(new String[ids.size()]));
    }

    private static List<ContractData.Line> toLines(Line[] lines) {
        List<ContractData.Line> result = new ArrayList<ContractData.Line>();
        // A null array gives an empty list rather than an error.
        for (Line line : lines == null ? new Line[0] : lines) {
            ContractData.Line l = new ContractData.Line();
            // The id is not copied, so new lines get their ids from ContractBO.
            l.lineType = line.getLineType();
            l.description = line.getDescription();
            l.quantity = line.getQuantity();
            l.price = line.getPrice();
            result.add(l);
        }
        return result;
    }

    private static ContractData.Attachment toAttachment(Attachment attachment, String language) {
        ContractData.Attachment a = new ContractData.Attachment();
        // The id is not set here, so ContractBO assigns it when the attachment is added.
        a.name = attachment.getName();
        a.description = attachment.getDescription();
        a.content = attachment.getContent();
        // A null language marks a contract-level attachment, and any other value places it under
        // that language.
        a.language = language;
        return a;
    }

    private static Attachment toAttachment(ContractData.Attachment a, boolean withContent) {
        // Content is only included when asked, so searches and property reads return no content.
        return new Attachment(a.id, a.name, a.description, withContent ? a.content : null);
    }

    private static Term toTerm(ContractData c, String name) throws ObjectNotFoundException {
        // The value comes from ContractBO.term and the required flag from whether the name is in
        // requiredTerms.
        return new Term(name, ContractBO.getInstance().term(c, name), c.requiredTerms.contains(name));
    }

    private static List<String> list(String[] values) {
        // A null array becomes an empty, modifiable list; a non-null array becomes a fixed-size
        // view backed by that array.
        return values == null ? new ArrayList<String>() : Arrays.asList(values);
    }

    private static Contract toContract(IUserInfo uc, ContractData c, boolean withParts) throws ObjectNotFoundException {
        Contract result = new Contract();
        result.setId(c.id);
        result.setName(c.name);
        result.setKind(c.kind);
        result.setStatus(c.status);
        result.setSubstatus(c.substatus);
        result.setTemplateId(c.templateId);
        result.setContractClass(c.contractClass);
        result.setStartDate(Transform.toUserCalendar(uc, c.startDate));
        result.setEndDate(Transform.toUserCalendar(uc, c.endDate));
        result.setCurrency(c.currency);
        result.setInternalParty(c.internalParty);
        result.setExternalParty(c.externalParty);
        result.setPrimaryContact(c.primaryContact);
        result.setLanguage(c.language);
        result.setParentId(c.parentId);
        result.setOwner(c.ownerId);
        // Parts are loaded only when asked, because each address costs a separate AddressBO
        // lookup.
        if (withParts) {
            Address[] addresses = new Address[c.addressIds.size()];
            for (int i = 0; i < addresses.length; i++) {
                // Addresses are loaded one by one in the order the contract lists their ids.
                addresses[i] = Transform.AddressData2Address(AddressBO.getInstance().loadAddress(uc, c.addressIds.get(i)));
            }
            List<NameValue> properties = new ArrayList<NameValue>();
            for (Map.Entry<String, String> p : c.customProperties.entrySet()) {
                properties.add(new NameValue(p.getKey(), p.getValue()));
            }
            List<Term> terms = new ArrayList<Term>();
            // Terms are built by name through toTerm, so each value is read through
            // ContractBO.term.
            for (String name : c.terms.keySet()) {
                terms.add(toTerm(c, name));
            }
            result.setAddress(addresses);
            result.setCustomProperty(properties.toArray(new NameValue[properties.size()]));
            result.setTerm(terms.toArray(new Term[terms.size()]));
        }
        return result;
    }
}

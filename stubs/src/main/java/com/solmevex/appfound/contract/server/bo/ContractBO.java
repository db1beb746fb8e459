// Stand-in for the server's contracts: the seeded contracts and those the module creates, in
// memory, with their status changes, terms, lines, attachments, comments and permissions. An
// executed or withdrawn contract is locked.
package com.solmevex.appfound.contract.server.bo;

import com.solmevex.appfound.bocustom.CustomPropertyObjectTypeEnum;
import com.solmevex.appfound.bocustom.ICustomPropertyDefinition;
import com.solmevex.appfound.bocustom.server.bo.CustomPropertyManagerBO;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.contract.ContractData;
import com.solmevex.appfound.contract.ContractLockException;
import com.solmevex.appfound.contractclass.ContractClassData;
import com.solmevex.appfound.contractclass.server.bo.ContractClassBO;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeCriteria;
import com.solmevex.appfound.currencycode.server.bo.CurrencyCodeBO;
import com.solmevex.appfound.line.ILineDefinition;
import com.solmevex.appfound.line.ParentObjectTypeEnum;
import com.solmevex.appfound.line.server.bo.LineDefinitionLoader;
import com.solmevex.appfound.relationshiptype.RelatesEnum;
import com.solmevex.appfound.relationshiptype.server.bo.RelationshipTypeBO;
import com.solmevex.appfound.relationshiptype.server.persistence.LoadRelationshipData;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.appfound.termdefinition.TermDefinitionData;
import com.solmevex.appfound.termdefinition.server.bo.TermDefinitionBO;
import com.solmevex.infra.authorization.server.bo.PermissionGroupBO;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IllegalOperationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.organization.server.bo.IndividualBO;
import com.solmevex.infra.organization.server.bo.OrganizationBO;
import com.solmevex.infra.organization.server.persistence.PartyItemData;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ContractBO {

    private static final ContractBO INSTANCE = new ContractBO();

    private final Map<String, ContractData> contracts = new LinkedHashMap<>();
    private int nextId = 1;

    private ContractBO() {
        // id|name|kind|template id|internal party|external party|owner id
        for (String[] f : SeedData.records("contract")) {
            ContractData c = new ContractData();
            c.id = f[0];
            c.name = f[1];
            c.kind = f[2];
            c.templateId = f[3];
            c.internalParty = f[4];
            c.externalParty = f[5];
            c.ownerId = f[6];
            UserData owner = UserManagerBO.getUserById(c.ownerId);
            c.language = owner.getLanguage().toString();
            store(c, owner.getLogin());
            nextId++;
        }
    }

    public static ContractBO getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a new draft: it needs a name, its template, class, currency, parties and (for
     * amendments) parent must exist, and it gets the template's required terms.
     */
    public synchronized String createContract(IUserInfo uc, ContractData c) throws CreateException, DataValidationException {
        if (c.name == null) {
            throw new DataValidationException("A contract needs a name");
        }
        if (c.templateId == null || template(c.templateId) == null) {
            throw new CreateException("Contract template " + c.templateId + " was not found");
        }
        if (c.parentId != null && !contracts.containsKey(c.parentId)) {
            throw new CreateException("The parent contract " + c.parentId + " was not found");
        }
        if (c.contractClass != null && !hasContractClass(uc, c.contractClass)) {
            throw new DataValidationException("Contract class " + c.contractClass + " was not found");
        }
        if (c.currency != null) {
            CurrencyCodeCriteria currency = new CurrencyCodeCriteria();
            currency.setCode(c.currency);
            if (CurrencyCodeBO.getInstance().getCurrencyCodes(currency).count() == 0) {
                throw new DataValidationException("Currency " + c.currency + " was not found");
            }
        }
        checkOrganization(uc, c.internalParty);
        checkOrganization(uc, c.externalParty);
        if (c.startDate != null && c.endDate != null && c.endDate.before(c.startDate)) {
            throw new DataValidationException("The end date is before the start date");
        }
        c.id = "C" + nextId++;
        if (c.ownerId == null) {
            c.ownerId = uc.getId();
        }
        store(c, login(uc));
        return c.id;
    }

    /** Keeps a new draft with its template's required terms and its first activity, by the login given. */
    private void store(ContractData c, String login) {
        // template id|term name
        for (String[] f : SeedData.records("templateterm")) {
            if (f[0].equals(c.templateId)) {
                c.requiredTerms.add(f[1]);
                c.terms.put(f[1], null);
            }
        }
        c.activity.add(new ContractData.Entry(login, null, c.status));
        contracts.put(c.id, c);
    }

    public synchronized ContractData loadContract(IUserInfo uc, String id) throws ObjectNotFoundException {
        ContractData c = contracts.get(id);
        if (c == null) {
            throw new ObjectNotFoundException("Contract " + id + " was not found");
        }
        return c;
    }

    /** The contract, to change: one that is executed or withdrawn is refused. */
    public synchronized ContractData editContract(IUserInfo uc, String id) throws ObjectNotFoundException, ContractLockException {
        ContractData c = loadContract(uc, id);
        if (!"Draft".equals(c.status)) {
            throw new ContractLockException("Contract " + id + " is " + c.status.toLowerCase() + " and cannot change");
        }
        return c;
    }

    /** The contracts whose name meets the criterion, of the status given and with the party given (each when given). */
    public synchronized List<ContractData> searchContracts(IUserInfo uc, StringSearchCriteria name, String status, String party) {
        List<ContractData> found = new ArrayList<>();
        for (ContractData c : contracts.values()) {
            if (StringSearchCriteria.matches(name, c.name) && (status == null || status.equalsIgnoreCase(c.status))
                    && (party == null || party.equals(c.internalParty) || party.equals(c.externalParty))) {
                found.add(c);
            }
        }
        return found;
    }

    /** The amendments of a contract. */
    public synchronized List<ContractData> getAmendments(IUserInfo uc, String id) {
        List<ContractData> found = new ArrayList<>();
        for (ContractData c : contracts.values()) {
            if (id.equals(c.parentId)) {
                found.add(c);
            }
        }
        return found;
    }

    public synchronized void checkOrganization(IUserInfo uc, String organizationId) throws DataValidationException {
        try {
            if (organizationId != null) {
                OrganizationBO.getInstance().loadOrganization(uc, organizationId);
            }
        } catch (ObjectNotFoundException e) {
            throw new DataValidationException(e.getMessage());
        }
    }

    public synchronized void checkIndividual(IUserInfo uc, String individualId) throws DataValidationException {
        try {
            IndividualBO.getInstance().loadIndividual(uc, individualId);
        } catch (ObjectNotFoundException e) {
            throw new DataValidationException(e.getMessage());
        }
    }

    /** Executes a draft of one of the kinds given. */
    public synchronized void executeContract(IUserInfo uc, String id, String... kinds)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = editContract(uc, id);
        if (!Arrays.asList(kinds).contains(c.kind)) {
            throw new DataValidationException("Contract " + id + " is a " + c.kind + " contract, not " + Arrays.toString(kinds));
        }
        setStatus(uc, c, "Executed");
    }

    public synchronized void withdrawContract(IUserInfo uc, String id) throws ObjectNotFoundException, ContractLockException {
        setStatus(uc, editContract(uc, id), "Withdrawn");
    }

    /** Deletes a contract that is not executed and that no amendment names as its parent. */
    public synchronized void deleteContract(IUserInfo uc, String id) throws ObjectNotFoundException, ContractLockException {
        ContractData c = loadContract(uc, id);
        if ("Executed".equals(c.status) || !getAmendments(uc, id).isEmpty()) {
            throw new ContractLockException("Contract " + id + " is executed or has amendments");
        }
        contracts.remove(id);
    }

    public synchronized void setCustomProperty(IUserInfo uc, String id, String name, String value)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = editContract(uc, id);
        ICustomPropertyDefinition d = CustomPropertyManagerBO.getInstance().getCustomPropertyDefinition(name,
                CustomPropertyObjectTypeEnum.CONTRACT);
        if (d == null) {
            throw new ObjectNotFoundException("No custom property " + name + " is defined for contracts");
        }
        if (value != null && !SimpleSetUpBO.isValidValue(d.getDataType(), value)) {
            throw new DataValidationException("The value " + value + " does not fit the custom property " + name);
        }
        c.customProperties.put(name, value);
    }

    /** Relates two contracts with a relationship type that relates contracts. */
    public synchronized void setRelationship(IUserInfo uc, String id, String relatedId, String typeId)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = editContract(uc, id);
        loadContract(uc, relatedId);
        LoadRelationshipData type = RelationshipTypeBO.createInstance().loadRelationship(uc, typeId);
        if (type == null || type.getRelationshipType() != RelatesEnum.CONTRACT) {
            throw new DataValidationException("Relationship type " + typeId + " does not relate contracts");
        }
        c.relationships.add(new PartyItemData(null, typeId, relatedId));
    }

    /** A term name the contract has is refused; a value must fit the format of a term definition of that name. */
    public synchronized void addTerm(IUserInfo uc, String id, String name, String value)
            throws ObjectNotFoundException, ContractLockException, DuplicateNameException, DataValidationException {
        ContractData c = editContract(uc, id);
        if (c.terms.containsKey(name)) {
            throw new DuplicateNameException("Contract " + id + " has a term " + name + " already");
        }
        checkTermValue(uc, name, value);
        c.terms.put(name, value);
    }

    /** Changes the values of terms the contract has; one that does not fit changes none. */
    public synchronized void updateTerms(IUserInfo uc, String id, Map<String, String> values)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = editContract(uc, id);
        for (Map.Entry<String, String> term : values.entrySet()) {
            term(c, term.getKey());
            checkTermValue(uc, term.getKey(), term.getValue());
        }
        c.terms.putAll(values);
    }

    /** The value of a term the contract has. */
    public synchronized String term(ContractData c, String name) throws ObjectNotFoundException {
        if (!c.terms.containsKey(name)) {
            throw new ObjectNotFoundException("Contract " + c.id + " has no term " + name);
        }
        return c.terms.get(name);
    }

    /** A term the contract's template requires cannot be removed. */
    public synchronized void removeTerm(IUserInfo uc, String id, String name)
            throws ObjectNotFoundException, ContractLockException, IllegalOperationException {
        ContractData c = editContract(uc, id);
        term(c, name);
        if (c.requiredTerms.contains(name)) {
            throw new IllegalOperationException("The template of contract " + id + " requires the term " + name);
        }
        c.terms.remove(name);
    }

    /** Adds lines of line types the contract's template defines; another type adds none. */
    public synchronized List<String> addLines(IUserInfo uc, String id, List<ContractData.Line> lines)
            throws ObjectNotFoundException, ContractLockException, DataValidationException {
        ContractData c = editContract(uc, id);
        List<String> types = new ArrayList<>();
        for (ILineDefinition d : LineDefinitionLoader.getInstance().getLineDefinitions(c.templateId,
                ParentObjectTypeEnum.CONTRACT_TEMPLATE, false)) {
            types.add(d.getName());
        }
        for (ContractData.Line line : lines) {
            if (!types.contains(line.lineType)) {
                throw new DataValidationException("The template of contract " + id + " has no line type " + line.lineType);
            }
        }
        List<String> ids = new ArrayList<>();
        for (ContractData.Line line : lines) {
            line.id = "L" + nextId++;
            c.lines.add(line);
            ids.add(line.id);
        }
        return ids;
    }

    public synchronized String addAttachment(IUserInfo uc, String id, ContractData.Attachment attachment)
            throws ObjectNotFoundException, ContractLockException {
        ContractData c = editContract(uc, id);
        attachment.id = "A" + nextId++;
        c.attachments.add(attachment);
        return attachment.id;
    }

    public synchronized ContractData.Attachment attachment(ContractData c, String attachmentId) throws ObjectNotFoundException {
        for (ContractData.Attachment a : c.attachments) {
            if (a.id.equals(attachmentId)) {
                return a;
            }
        }
        throw new ObjectNotFoundException("Contract " + c.id + " has no attachment " + attachmentId);
    }

    /** Gives or takes permissions on a contract; the users and the (contract) permissions must exist. */
    public synchronized void setPermissions(IUserInfo uc, String id, Collection<String> userIds, Collection<String> permissions,
            boolean give) throws ObjectNotFoundException, DataValidationException {
        ContractData c = loadContract(uc, id);
        for (String userId : userIds) {
            if (UserManagerBO.findUser(userId) == null) {
                throw new ObjectNotFoundException("No user has the id " + userId);
            }
        }
        List<String> known = new ArrayList<>();
        for (PermissionGroupBO.Permission p : PermissionGroupBO.getInstance().getPermissions()) {
            if (p.getObjectType().name().equals("CONTRACT")) {
                known.add(p.getName());
            }
        }
        for (String permission : permissions) {
            if (!known.contains(permission)) {
                throw new DataValidationException("There is no contract permission " + permission);
            }
        }
        for (String userId : userIds) {
            if (give) {
                c.permissions.computeIfAbsent(userId, u -> new LinkedHashSet<>()).addAll(permissions);
            } else if (c.permissions.containsKey(userId)) {
                c.permissions.get(userId).removeAll(permissions);
            }
        }
    }

    private void setStatus(IUserInfo uc, ContractData c, String status) {
        c.activity.add(new ContractData.Entry(login(uc), c.status, status));
        c.status = status;
    }

    private void checkTermValue(IUserInfo uc, String name, String value) throws DataValidationException {
        for (TermDefinitionData d : TermDefinitionBO.getInstance().searchTermDefinitions(uc, null)) {
            if (d.getName().equals(name) && value != null && !SimpleSetUpBO.isValidValue(d.getFormat().name(), value)) {
                throw new DataValidationException("The value " + value + " is not a " + d.getFormat().name().toLowerCase());
            }
        }
    }

    private static boolean hasContractClass(IUserInfo uc, String name) {
        for (ContractClassData cc : ContractClassBO.getInstance().getContractClasses(uc, null)) {
            if (cc.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String[] template(String id) {
        for (String[] f : SeedData.records("template")) {
            if (f[0].equals(id)) {
                return f;
            }
        }
        return null;
    }

    public static String login(IUserInfo uc) {
        return UserManagerBO.getUserById(uc.getId()).getLogin();
    }
}

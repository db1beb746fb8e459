// Stand-in for the server's organization data: the seeded organizations and contacts, and those
// the module creates, in memory.
package com.solmevex.infra.organization.server.bo;

import com.solmevex.app.admin.organization.CompanySearchTypeEnum;
import com.solmevex.appfound.bocustom.ICustomPropertyDefinition;
import com.solmevex.appfound.bocustom.CustomPropertyObjectTypeEnum;
import com.solmevex.appfound.bocustom.server.bo.CustomPropertyManagerBO;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.relationshiptype.server.bo.RelationshipTypeBO;
import com.solmevex.appfound.simplesetup.SimpleSetupValueData;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.appfound.task.server.bo.TaskBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.IndividualsInUseException;
import com.solmevex.infra.organization.UserTaskHolderException;
import com.solmevex.infra.organization.server.persistence.OrganizationData;
import com.solmevex.infra.organization.server.persistence.PartyItemData;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrganizationBO extends PartyBO<OrganizationData> {

    private static final OrganizationBO INSTANCE = new OrganizationBO();

    private final Map<String, OrganizationData> organizations = new LinkedHashMap<>();
    private int nextId = 1;

    private OrganizationBO() {
        // id|name|number|company type
        for (String[] f : SeedData.records("organization")) {
            OrganizationData org = new OrganizationData();
            org.setId(f[0]);
            org.setName(f[1]);
            org.setNumber(f[2]);
            org.setCompanyType(CompanyTypeEnum.valueOf(f[3]));
            organizations.put(f[0], org);
        }
        // organization id|individual id
        for (String[] f : SeedData.records("contact")) {
            organizations.get(f[0]).getContactIds().add(f[1]);
        }
    }

    public static OrganizationBO getInstance() {
        return INSTANCE;
    }

    public OrganizationData loadOrganization(IUserInfo uc, String id) throws ObjectNotFoundException {
        synchronized (LOCK) {
            return find(id);
        }
    }

    /** Stores a new organization with a free name and returns its id. */
    public String createOrganization(IUserInfo uc, String name, String number, CompanyTypeEnum type)
            throws DuplicateNameException {
        synchronized (LOCK) {
            if (name == null) {
                throw new SystemException("An organization needs a name");
            }
            checkName(null, name);
            OrganizationData org = new OrganizationData();
            org.setId("ORG" + nextId++);
            org.setName(name);
            org.setNumber(number);
            org.setCompanyType(type);
            organizations.put(org.getId(), org);
            return org.getId();
        }
    }

    /** Changes the values given; null keeps a value. */
    public void updateOrganization(IUserInfo uc, String id, String name, String number, CompanyTypeEnum type)
            throws ObjectNotFoundException, DuplicateNameException {
        synchronized (LOCK) {
            OrganizationData org = find(id);
            if (name != null) {
                checkName(id, name);
                org.setName(name);
            }
            if (number != null) {
                org.setNumber(number);
            }
            if (type != null) {
                org.setCompanyType(type);
            }
        }
    }

    /** An organization that still has contacts cannot be deleted; its addresses and the relationships to it go with it. */
    public void deleteOrganization(IUserInfo uc, String id) throws ObjectNotFoundException, NonDeletableException {
        synchronized (LOCK) {
            OrganizationData org = find(id);
            if (!org.getContactIds().isEmpty()) {
                throw new NonDeletableException("Organization " + id + " still has contacts");
            }
            organizations.remove(id);
            for (OrganizationData other : organizations.values()) {
                other.getRelationships().removeIf(r -> id.equals(r.getValue()));
            }
            deleteAddresses(uc, org);
        }
    }

    public List<OrganizationData> searchOrganizations(IUserInfo uc, StringSearchCriteria name,
            StringSearchCriteria number, CompanySearchTypeEnum type) {
        synchronized (LOCK) {
            List<OrganizationData> found = new ArrayList<>();
            for (OrganizationData org : organizations.values()) {
                if (StringSearchCriteria.matches(name, org.getName()) && StringSearchCriteria.matches(number, org.getNumber())
                        && (type == null || type == CompanySearchTypeEnum.ALL || type.name().equals(org.getCompanyType().name()))) {
                    found.add(org);
                }
            }
            return found;
        }
    }

    /** An individual is the contact of one organization at most. */
    public void addContact(IUserInfo uc, String id, String individualId, boolean primary)
            throws ObjectNotFoundException, IndividualsInUseException {
        synchronized (LOCK) {
            OrganizationData org = find(id);
            IndividualBO.getInstance().loadIndividual(uc, individualId);
            for (OrganizationData other : organizations.values()) {
                if (other.getContactIds().contains(individualId)) {
                    throw new IndividualsInUseException("Individual " + individualId + " is a contact of " + other.getName());
                }
            }
            org.getContactIds().add(individualId);
            if (primary) {
                org.setPrimaryContactId(individualId);
            }
        }
    }

    public void updateContact(IUserInfo uc, String id, String individualId, boolean primary)
            throws ObjectNotFoundException {
        synchronized (LOCK) {
            OrganizationData org = findContact(id, individualId);
            if (primary) {
                org.setPrimaryContactId(individualId);
            } else if (individualId.equals(org.getPrimaryContactId())) {
                org.setPrimaryContactId(null);
            }
        }
    }

    /** An individual holding open tasks stays a contact. */
    public void removeContact(IUserInfo uc, String id, String individualId)
            throws ObjectNotFoundException, UserTaskHolderException {
        synchronized (LOCK) {
            OrganizationData org = findContact(id, individualId);
            if (TaskBO.getInstance().hasOpenTasks(individualId)) {
                throw new UserTaskHolderException("Individual " + individualId + " holds open tasks");
            }
            org.getContactIds().remove(individualId);
            if (individualId.equals(org.getPrimaryContactId())) {
                org.setPrimaryContactId(null);
            }
        }
    }

    /** Relates the organization to another one with a relationship type; returns the relationship's id. */
    public String addRelationship(IUserInfo uc, String id, String relatedId, String typeId)
            throws ObjectNotFoundException {
        synchronized (LOCK) {
            OrganizationData org = find(id);
            find(relatedId);
            if (RelationshipTypeBO.createInstance().loadRelationship(uc, typeId) == null) {
                throw new ObjectNotFoundException("Relationship type " + typeId + " was not found");
            }
            String relationshipId = "REL" + nextId++;
            org.getRelationships().add(new PartyItemData(relationshipId, typeId, relatedId));
            return relationshipId;
        }
    }

    public void removeRelationship(IUserInfo uc, String id, String relationshipId) throws ObjectNotFoundException {
        synchronized (LOCK) {
            OrganizationData org = find(id);
            for (PartyItemData r : org.getRelationships()) {
                if (r.getId().equals(relationshipId)) {
                    org.getRelationships().remove(r);
                    return;
                }
            }
            throw new ObjectNotFoundException("Relationship " + relationshipId + " was not found");
        }
    }

    /**
     * Sets the value of a custom property defined for organizations; the value must have the
     * definition's data type and, for a list, be one of its value list's values. Null clears it.
     */
    public void setCustomProperty(IUserInfo uc, String id, String name, String value)
            throws ObjectNotFoundException, ValidationException {
        synchronized (LOCK) {
            OrganizationData org = find(id);
            ICustomPropertyDefinition definition = CustomPropertyManagerBO.getInstance().getCustomPropertyDefinition(name,
                    CustomPropertyObjectTypeEnum.ORGANIZATION);
            if (definition == null) {
                throw new ObjectNotFoundException("No custom property " + name + " is defined for organizations");
            }
            if (value == null) {
                org.getCustomProperties().remove(name);
                return;
            }
            if (!SimpleSetUpBO.isValidValue(definition.getDataType(), value) || !inList(definition, value)) {
                throw new ValidationException("The value " + value + " does not fit the custom property " + name);
            }
            org.getCustomProperties().put(name, value);
        }
    }

    public void setUuid(IUserInfo uc, String id, String uuid) throws ObjectNotFoundException {
        synchronized (LOCK) {
            find(id).setUuid(uuid);
        }
    }

    public List<String> searchUuid(IUserInfo uc, String uuid) {
        synchronized (LOCK) {
            List<String> ids = new ArrayList<>();
            for (OrganizationData org : organizations.values()) {
                if (uuid.equals(org.getUuid())) {
                    ids.add(org.getId());
                }
            }
            return ids;
        }
    }

    private static boolean inList(ICustomPropertyDefinition definition, String value) throws ObjectNotFoundException {
        if ("EnteredValue".equals(definition.getEntryType())) {
            return true;
        }
        boolean found = false;
        for (SimpleSetupValueData v : SimpleSetUpBO.getInstance().getSimpleSetupDefinition(definition.getValuelistId()).getValues()) {
            found |= v.getValue().equals(value);
        }
        return found || "Both".equals(definition.getEntryType());
    }

    private void checkName(String id, String name) throws DuplicateNameException {
        for (OrganizationData org : organizations.values()) {
            if (org.getName().equalsIgnoreCase(name) && !org.getId().equals(id)) {
                throw new DuplicateNameException("An organization named " + name + " exists already");
            }
        }
    }

    private OrganizationData findContact(String id, String individualId) throws ObjectNotFoundException {
        OrganizationData org = find(id);
        if (!org.getContactIds().contains(individualId)) {
            throw new ObjectNotFoundException("Individual " + individualId + " is not a contact of " + org.getName());
        }
        return org;
    }

    @Override
    protected OrganizationData find(String id) throws ObjectNotFoundException {
        OrganizationData org = organizations.get(id);
        if (org == null) {
            throw new ObjectNotFoundException("Organization " + id + " was not found");
        }
        return org;
    }

    @Override
    protected Collection<OrganizationData> all() {
        return new ArrayList<>(organizations.values());
    }
}

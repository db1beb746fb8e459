/*
 * Exposes organization operations over the business layer. Each public method unpacks a request
 * data object, calls the OrganizationBO singleton with the caller's IUserInfo, and wraps what
 * comes back in a response type. Reads go through toOrganization, which copies the persistence
 * record into the web-service Organization and loads addresses through AddressBO only when full
 * detail is asked for. No state is kept between calls. The multi-item operations each handle
 * failure their own way: createBulk deletes what it already created, updateCustomProperties
 * refills the property map with the earlier values, and updateFastLoadedOrganizations records each
 * failure and goes on.
 */
package com.solmevex.webservices.services.organization.organization;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.PageView;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.IndividualsInUseException;
import com.solmevex.infra.organization.UserTaskHolderException;
import com.solmevex.infra.organization.server.bo.AddressBO;
import com.solmevex.infra.organization.server.bo.OrganizationBO;
import com.solmevex.infra.organization.server.persistence.PartyItemData;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.webservices.common.Transform;
import com.solmevex.webservices.services.utility.EnumTransform;
import com.solmevex.webservices.services.utility.SearchTypeTransform;
import com.solmevex.webservices.types.domain.Address;
import com.solmevex.webservices.types.domain.CompanyType;
import com.solmevex.webservices.types.domain.Ids;
import com.solmevex.webservices.types.domain.Phone;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class OrganizationServicesSO {

    /**
     * Built at class load, so every createInstance call returns this same object.
     */
    private static final OrganizationServicesSO _this = new OrganizationServicesSO();

    /**
     * Returns the shared instance rather than a new one on each call.
     */
    public static OrganizationServicesSO createInstance() {
        return _this;
    }

    public CreateResponse create(IUserInfo uc, OrganizationData data) throws DuplicateNameException {
        // Wraps the single organization in a one-element batch so it gets createBulk's undo; the
        // response carries one id.
        return createBulk(uc, new OrganizationsData(new OrganizationData[] {data}));
    }

    /** All or none: a refused organization deletes those created before it. */
    public CreateResponse createBulk(IUserInfo uc, OrganizationsData data) throws DuplicateNameException {
        // Slots fill in order, so after a failure the ids before the first null are exactly the
        // organizations already created.
        String[] ids = new String[data.getOrganization().length];
        try {
            for (int i = 0; i < ids.length; i++) {
                OrganizationData org = data.getOrganization()[i];
                // A null company type is created as EXTERNAL through companyType.
                ids[i] = OrganizationBO.getInstance().createOrganization(uc, org.getName(), org.getNumber(), companyType(org.getCompanyType()));
            }
        } catch (DuplicateNameException | RuntimeException e) {
            // Example: with three organizations and a duplicate name on the third, ids holds two
            // ids and a null, so the first two are deleted and the DuplicateNameException is
            // rethrown. If the first creation fails, ids[0] is null and nothing is deleted.
            for (int i = 0; i < ids.length && ids[i] != null; i++) {
                try {
                    delete(uc, ids[i]);
                } catch (ObjectNotFoundException | NonDeletableException undo) {
                    // A failure while undoing is thrown as a SystemException wrapping it, in place
                    // of the exception that started the undo, and the loop stops there.
                    throw new SystemException(undo);
                }
            }
            // Java's precise rethrow lets the caught exception leave as a DuplicateNameException
            // or RuntimeException, which matches the declared throws.
            throw e;
        }
        return new CreateResponse(new Ids(ids));
    }

    public void delete(IUserInfo uc, String id) throws ObjectNotFoundException, NonDeletableException {
        // createBulk's undo also goes through this call, so an ObjectNotFoundException or
        // NonDeletableException from it ends that undo as a SystemException.
        OrganizationBO.getInstance().deleteOrganization(uc, id);
    }

    public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException {
        // Passing true makes toOrganization add aliases, phones, addresses, relationships, custom
        // properties and contacts to the basic properties.
        return new GetResponse(toOrganization(uc, OrganizationBO.getInstance().loadOrganization(uc, id), true));
    }

    /** The organization's properties, without what it holds. */
    public GetPropertiesResponse getProperties(IUserInfo uc, String id) throws ObjectNotFoundException {
        return new GetPropertiesResponse(toOrganization(uc, OrganizationBO.getInstance().loadOrganization(uc, id), false));
    }

    public void updateProperties(IUserInfo uc, OrganizationData data) throws ObjectNotFoundException, DuplicateNameException {
        // A null company type is passed on as null, not defaulted to EXTERNAL as on creation.
        OrganizationBO.getInstance().updateOrganization(uc, data.getId(), data.getName(), data.getNumber(),
                data.getCompanyType() == null ? null : companyType(data.getCompanyType()));
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws ObjectNotFoundException {
        // Each criterion is converted to the business layer's form, and the matches are returned
        // without parts through toOrganizations.
        List<com.solmevex.infra.organization.server.persistence.OrganizationData> found = OrganizationBO.getInstance()
                .searchOrganizations(uc, SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName()),
                        SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getNumber()),
                        EnumTransform.CompanySearchType2CompanySearchTypeEnum(data.getCompanyType()));
        return new SearchResponse(new Organizations(toOrganizations(uc, found)));
    }

    /** One page of the organizations whose name meets the criterion, with the total found. */
    public OrgSelectorResponse orgSelector(IUserInfo uc, OrgSelectorData data) throws ObjectNotFoundException {
        PaginationParameters page = data.getPagination();
        // Only the name filters here, because number and company type go as null. PageView cuts
        // the full result to the window given by the start index and page size, and it also keeps
        // the total.
        PageView view = new PageView(OrganizationBO.getInstance().searchOrganizations(uc,
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName()), null, null),
                page.getStartIndex(), page.getPageSize());
        List<com.solmevex.infra.organization.server.persistence.OrganizationData> rows = new ArrayList<com.solmevex.infra.organization.server.persistence.OrganizationData>();
        IDataIterator iter = view.getResults();
        // The page arrives as an iterator of persistence records. They are copied into a list so
        // toOrganizations can convert them, and the iterator is closed once drained.
        while (iter.hasNext()) {
            rows.add((com.solmevex.infra.organization.server.persistence.OrganizationData) iter.next());
        }
        iter.close();
        // The start index and total in the response come from the view, not from the request.
        return new OrgSelectorResponse(new OrgSelectorPage(view.getStartIndex(), view.getTotal(), toOrganizations(uc, rows)));
    }

    public AddAliasResponse addAlias(IUserInfo uc, AliasData data) throws ObjectNotFoundException {
        // Only the alias name is sent, and whatever the business layer returns for the new alias
        // is wrapped in the response.
        return new AddAliasResponse(OrganizationBO.getInstance().addAlias(uc, data.getOrganizationId(), data.getAlias().getName()));
    }

    public void removeAlias(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        OrganizationBO.getInstance().removeAlias(uc, data.getOrganizationId(), data.getId());
    }

    public AddPhoneResponse addPhone(IUserInfo uc, PhoneData data) throws ObjectNotFoundException {
        Phone phone = data.getPhone();
        // Only the phone's type and number are used here; the phone id matters only to
        // updatePhone.
        return new AddPhoneResponse(OrganizationBO.getInstance().addPhone(uc, data.getOrganizationId(), phone.getType(), phone.getNumber()));
    }

    public void updatePhone(IUserInfo uc, PhoneData data) throws ObjectNotFoundException {
        Phone phone = data.getPhone();
        OrganizationBO.getInstance().updatePhone(uc, data.getOrganizationId(), phone.getId(), phone.getType(), phone.getNumber());
    }

    public void removePhone(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        OrganizationBO.getInstance().removePhone(uc, data.getOrganizationId(), data.getId());
    }

    public AddAddressResponse addAddress(IUserInfo uc, AddressData data) throws ObjectNotFoundException {
        // Transform converts the web Address to the business AddressData before the call.
        return new AddAddressResponse(OrganizationBO.getInstance().addAddress(uc, data.getOrganizationId(),
                Transform.Address2AddressData(data.getAddress())));
    }

    public void updateAddress(IUserInfo uc, AddressData data) throws ObjectNotFoundException {
        // No separate address id is passed, so the converted address itself must identify the
        // entry to change.
        OrganizationBO.getInstance().updateAddress(uc, data.getOrganizationId(), Transform.Address2AddressData(data.getAddress()));
    }

    public void removeAddress(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        OrganizationBO.getInstance().removeAddress(uc, data.getOrganizationId(), data.getId());
    }

    public AddRelationshipResponse addRelationship(IUserInfo uc, RelationshipData data) throws ObjectNotFoundException {
        Relationship r = data.getRelationship();
        // Links this organization to the related one with the given relationship type id; the
        // response wraps what the business layer returns.
        return new AddRelationshipResponse(OrganizationBO.getInstance().addRelationship(uc, data.getOrganizationId(),
                r.getRelatedOrganizationId(), r.getRelationshipTypeId()));
    }

    public void removeRelationship(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        OrganizationBO.getInstance().removeRelationship(uc, data.getOrganizationId(), data.getId());
    }

    public void updateCustomProperty(IUserInfo uc, CustomPropertyData data) throws ObjectNotFoundException, ValidationException {
        // One property takes one call; a value the business layer rejects surfaces as
        // ValidationException.
        OrganizationBO.getInstance().setCustomProperty(uc, data.getOrganizationId(), data.getProperty().getName(),
                data.getProperty().getValue());
    }

    /** Every value is checked before any is set. */
    public void updateCustomProperties(IUserInfo uc, CustomPropertiesData data) throws ObjectNotFoundException, ValidationException {
        // Copied into a fresh HashMap so that the restore below uses values the setCustomProperty
        // calls cannot change.
        Map<String, String> before = new java.util.HashMap<String, String>(
                OrganizationBO.getInstance().loadOrganization(uc, data.getOrganizationId()).getCustomProperties());
        try {
            // Properties are applied in request order, so the first failure stops the loop with
            // the earlier ones already set.
            for (NameValue property : data.getProperty()) {
                OrganizationBO.getInstance().setCustomProperty(uc, data.getOrganizationId(), property.getName(), property.getValue());
            }
        } catch (ObjectNotFoundException | ValidationException e) {
            // The organization is loaded again, and its property map is cleared and refilled from
            // the copy before the exception is rethrown.
            Map<String, String> values = OrganizationBO.getInstance().loadOrganization(uc, data.getOrganizationId()).getCustomProperties();
            values.clear();
            values.putAll(before);
            throw e;
        }
    }

    public void addContact(IUserInfo uc, ContactData data) throws ObjectNotFoundException, IndividualsInUseException {
        // A null primary flag counts as false through Boolean.TRUE.equals.
        OrganizationBO.getInstance().addContact(uc, data.getOrganizationId(), data.getContact().getIndividualId(),
                Boolean.TRUE.equals(data.getContact().getPrimary()));
    }

    public void updateContact(IUserInfo uc, ContactData data) throws ObjectNotFoundException {
        // The primary flag gets the same null-as-false handling as in addContact.
        OrganizationBO.getInstance().updateContact(uc, data.getOrganizationId(), data.getContact().getIndividualId(),
                Boolean.TRUE.equals(data.getContact().getPrimary()));
    }

    public void removeContact(IUserInfo uc, ContactData data) throws ObjectNotFoundException, UserTaskHolderException {
        OrganizationBO.getInstance().removeContact(uc, data.getOrganizationId(), data.getContact().getIndividualId());
    }

    /** The ids of the organizations with this synchronisation id; none found is refused. */
    public SearchSynchUUIDResponse searchUUID(IUserInfo uc, SynchUuidData data) throws ObjectNotFoundException {
        List<String> ids = OrganizationBO.getInstance().searchUuid(uc, data.getUuid());
        // Example: a synchronisation id that no organization carries gives an empty list, so the
        // call fails with an ObjectNotFoundException naming that id instead of returning an empty
        // Ids.
        if (ids.isEmpty()) {
            throw new ObjectNotFoundException("No organization has the synchronisation id " + data.getUuid());
        }
        return new SearchSynchUUIDResponse(new Ids(ids.toArray(new String[ids.size()])));
    }

    public UpdateSynchUUIDResponse updateUUID(IUserInfo uc, SynchUuidData data) throws ObjectNotFoundException {
        OrganizationBO.getInstance().setUuid(uc, data.getOrganizationId(), data.getUuid());
        // Echoes the organization id from the request.
        return new UpdateSynchUUIDResponse(data.getOrganizationId());
    }

    /** Applies each change on its own and reports each organization's result. */
    public UpdateFastloadedOrganizationsResponse updateFastLoadedOrganizations(IUserInfo uc, OrganizationsData data) {
        FastloadResult[] results = new FastloadResult[data.getOrganization().length];
        for (int i = 0; i < results.length; i++) {
            OrganizationData org = data.getOrganization()[i];
            try {
                // Each organization goes through updateProperties on its own, so a missing id or a
                // duplicate name fails only that slot. Example: three updates where the second id
                // is unknown give true, then false with the exception message, then true.
                // Unchecked exceptions are not caught and end the whole call, with the earlier
                // updates already applied.
                updateProperties(uc, org);
                results[i] = new FastloadResult(org.getId(), true, null);
            } catch (ObjectNotFoundException | DuplicateNameException e) {
                results[i] = new FastloadResult(org.getId(), false, e.getMessage());
            }
        }
        return new UpdateFastloadedOrganizationsResponse(new FastloadResults(results));
    }

    private static CompanyTypeEnum companyType(CompanyType type) {
        // Null becomes EXTERNAL; otherwise the enum is looked up by the wire value.
        return type == null ? CompanyTypeEnum.EXTERNAL : CompanyTypeEnum.get(type.getValue());
    }

    private static Organization[] toOrganizations(IUserInfo uc, List<com.solmevex.infra.organization.server.persistence.OrganizationData> orgs)
            throws ObjectNotFoundException {
        Organization[] result = new Organization[orgs.size()];
        for (int i = 0; i < result.length; i++) {
            // Always converts without parts, so search and orgSelector return only id, name,
            // number, company type and uuid.
            result[i] = toOrganization(uc, orgs.get(i), false);
        }
        return result;
    }

    private static Organization toOrganization(IUserInfo uc, com.solmevex.infra.organization.server.persistence.OrganizationData data,
            boolean withParts) throws ObjectNotFoundException {
        Organization result = new Organization();
        result.setId(data.getId());
        result.setName(data.getName());
        result.setNumber(data.getNumber());
        // The stored enum's string form must be a value that CompanyType.fromValue accepts.
        result.setCompanyType(CompanyType.fromValue(data.getCompanyType().toString()));
        result.setUuid(data.getUuid());
        // Without parts nothing below runs, which also skips the per-address lookups.
        if (withParts) {
            List<Relationship> relationships = new ArrayList<Relationship>();
            for (PartyItemData r : data.getRelationships()) {
                relationships.add(new Relationship(r.getId(), r.getValue(), r.getType()));
            }
            Address[] addresses = new Address[data.getAddressIds().size()];
            for (int i = 0; i < addresses.length; i++) {
                // Each address id is loaded on its own through AddressBO, so an id it cannot find
                // fails the whole read with ObjectNotFoundException.
                addresses[i] = Transform.AddressData2Address(AddressBO.getInstance().loadAddress(uc, data.getAddressIds().get(i)));
            }
            List<NameValue> properties = new ArrayList<NameValue>();
            for (Map.Entry<String, String> p : data.getCustomProperties().entrySet()) {
                properties.add(new NameValue(p.getKey(), p.getValue()));
            }
            Contact[] contacts = new Contact[data.getContactIds().size()];
            for (int i = 0; i < contacts.length; i++) {
                String id = data.getContactIds().get(i);
                // A contact is primary when its id equals the record's primary contact id; when no
                // primary is set, no contact is flagged.
                contacts[i] = new Contact(id, id.equals(data.getPrimaryContactId()));
            }
            result.setAlias(Transform.PartyItems2Aliases(data.getAliases()));
            result.setPhone(Transform.PartyItems2Phones(data.getPhones()));
            result.setAddress(addresses);
            result.setRelationship(relationships.toArray(new Relationship[relationships.size()]));
            result.setCustomProperty(properties.toArray(new NameValue[properties.size()]));
            result.setContact(contacts);
        }
        return result;
    }
}

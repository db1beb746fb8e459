/*
 * Carries out the individual operations for the web layer. It turns request types into calls on
 * IndividualBO, UserAccountBO, OrganizationBO, SimpleSetUpBO and AddressBO, and turns the server's
 * IndividualData back into Individual results. Every create path goes through createIndividual,
 * which runs check first and then passes the server an adapter built from the request and the
 * caller's language. Reads go through toIndividual, whose withParts flag decides whether aliases,
 * phones and addresses are loaded too. The class has no fields besides its one shared instance, so
 * its calls need no order between them.
 */
package com.solmevex.webservices.services.organization.individual;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.appfound.simplesetup.SimpleSetUpEnum;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.server.bo.AddressBO;
import com.solmevex.infra.organization.server.bo.IndividualBO;
import com.solmevex.infra.organization.server.bo.OrganizationBO;
import com.solmevex.infra.organization.server.bo.UserAccountBO;
import com.solmevex.infra.organization.server.persistence.IndividualData;
import com.solmevex.webservices.common.Transform;
import com.solmevex.webservices.types.domain.Address;
import com.solmevex.webservices.types.domain.CompanyType;
import com.solmevex.webservices.types.domain.Ids;
import com.solmevex.webservices.types.domain.Phone;

import java.util.List;

/**
 * Stateless service shared through one eagerly created instance. New individuals are presented to
 * the server through IndividualPropertiesAdapter, changes of a loaded one through
 * IndividualData2PropertiesAdapter, searches through IndividualSearchAdapter.
 */
public class IndividualServicesSO {

    private static final IndividualServicesSO _this = new IndividualServicesSO();

    public static IndividualServicesSO createInstance() {
        return _this;
    }

    public CreateResponse create(IUserInfo uc, CreateData data) throws ObjectNotFoundException {
        // create needs no separate check loop as createBulk has, because createIndividual runs
        // check itself.
        return new CreateResponse(new Ids(new String[] {createIndividual(uc, data)}));
    }

    /** Every individual is checked before any is created. */
    public CreateResponse createBulk(IUserInfo uc, CreateBulkData data) throws ObjectNotFoundException {
        // Checking every entry first means that a missing last name, a missing company type or an
        // unknown organization anywhere in the batch fails the call before any individual is
        // created; createIndividual then checks each entry again.
        for (CreateData individual : data.getIndividual()) {
            check(uc, individual);
        }
        String[] ids = new String[data.getIndividual().length];
        for (int i = 0; i < ids.length; i++) {
            // ids[i] is the id of the i-th requested individual.
            ids[i] = createIndividual(uc, data.getIndividual()[i]);
        }
        return new CreateResponse(new Ids(ids));
    }

    /** Creates the individual and a user account for it with the login and password given. */
    public CreateResponse createIndividualUser(IUserInfo uc, CreateIndividualUserData data)
            throws ObjectNotFoundException, DuplicateNameException {
        CreateData individual = data.getIndividual();
        // The login is checked before the individual exists, so a rejected username or password
        // fails the call before anything is created.
        UserAccountBO.getInstance().checkNewLogin(data.getUsername(), data.getPassword());
        String id = createIndividual(uc, individual);
        // The last flag is true only when the requested company type equals CompanyType.Internal;
        // check has already ruled out a null type.
        UserAccountBO.getInstance().createUserAccount(uc, id, data.getUsername(), data.getPassword(), individual.getFirstName(),
                individual.getLastName(), individual.getEmail(), CompanyType.Internal.equals(individual.getCompanyType()));
        return new CreateResponse(new Ids(new String[] {id}));
    }

    /** Changes the password and whether the account may sign in, each when given. */
    public void updateIndividualUser(IUserInfo uc, UpdateIndividualUserData data) throws ObjectNotFoundException {
        // Only the individual id, the password and the login flag come from the request; the three
        // nulls are passed as they stand.
        UserAccountBO.getInstance().updateUserAccount(uc, data.getIndividualId(), null, null, null, data.getPassword(),
                data.getLoginEnabled());
    }

    public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException {
        // get includes aliases, phones and addresses, which costs one AddressBO load for each
        // address id.
        return new GetResponse(toIndividual(uc, IndividualBO.getInstance().loadIndividual(uc, id), true));
    }

    /** The individual's properties, without its aliases, phones and addresses. */
    public GetPropertiesResponse getProperties(IUserInfo uc, String id) throws ObjectNotFoundException {
        return new GetPropertiesResponse(toIndividual(uc, IndividualBO.getInstance().loadIndividual(uc, id), false));
    }

    /** Changes the properties given; an unknown title or organization changes nothing. */
    public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws ObjectNotFoundException, ValidationException {
        // Loading first makes an unknown id fail early, and it supplies the current values that
        // absent request fields keep.
        IndividualData individual = IndividualBO.getInstance().loadIndividual(uc, data.getId());
        // Starts as the current title, so a request without a title keeps it.
        String titleId = individual.getTitleId();
        if (data.getTitle() != null) {
            // The title arrives as a name and is resolved to an id among set-up entries of type
            // TITLE; a name with no match throws before updateIndividual runs.
            titleId = SimpleSetUpBO.getInstance().getIdByNameAndType(data.getTitle(), SimpleSetUpEnum.TITLE.toString());
            if (titleId == null) {
                throw new ValidationException("Title with name \"" + data.getTitle() + "\" not found");
            }
        }
        // A request that names the current organization again counts as no change; only a
        // different id is checked and set.
        boolean orgChanged = data.getOrganizationId() != null && !data.getOrganizationId().equals(individual.getOrganizationId());
        if (orgChanged) {
            // The loaded organization is discarded; the call is made so that an unknown id throws
            // ObjectNotFoundException before updateIndividual runs.
            OrganizationBO.getInstance().loadOrganization(uc, data.getOrganizationId());
            individual.setOrganizationId(data.getOrganizationId());
        }
        // Set when any name part is given, even one equal to the stored value. For example, a
        // request with only a last name gives nameChanged true and orgChanged false.
        boolean nameChanged = data.getFirstName() != null || data.getMiddleName() != null || data.getLastName() != null;
        if (data.getFirstName() != null) {
            individual.setFirstName(data.getFirstName());
        }
        if (data.getMiddleName() != null) {
            individual.setMiddleName(data.getMiddleName());
        }
        if (data.getLastName() != null) {
            individual.setLastName(data.getLastName());
        }
        // Always written, but it still holds the old id unless a title name was resolved above.
        individual.setTitleId(titleId);
        if (data.getEmail() != null) {
            individual.setEmail(data.getEmail());
        }
        if (data.getNotes() != null) {
            individual.setNotes(data.getNotes());
        }
        // updateIndividual is the only write call in this method, and every throw above happens
        // before it.
        IndividualBO.getInstance().updateIndividual(uc, new IndividualData2PropertiesAdapter(individual, nameChanged, orgChanged));
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws ObjectNotFoundException {
        // Results come back without aliases, phones or addresses, because toIndividual runs with
        // withParts false for each one.
        List<IndividualData> found = IndividualBO.getInstance().searchIndividuals(uc, new IndividualSearchAdapter(data, uc));
        Individual[] individuals = new Individual[found.size()];
        for (int i = 0; i < individuals.length; i++) {
            individuals[i] = toIndividual(uc, found.get(i), false);
        }
        return new SearchResponse(new Individuals(individuals));
    }

    public void delete(IUserInfo uc, String id) throws ObjectNotFoundException, NonDeletableException {
        IndividualBO.getInstance().deleteIndividual(uc, id);
    }

    public AddAliasResponse addAlias(IUserInfo uc, AliasData data) throws ObjectNotFoundException {
        // Only the alias name is sent; the response wraps what addAlias returns.
        return new AddAliasResponse(IndividualBO.getInstance().addAlias(uc, data.getIndividualId(), data.getAlias().getName()));
    }

    public void removeAlias(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        IndividualBO.getInstance().removeAlias(uc, data.getIndividualId(), data.getId());
    }

    public AddPhoneResponse addPhone(IUserInfo uc, PhoneData data) throws ObjectNotFoundException {
        Phone phone = data.getPhone();
        return new AddPhoneResponse(IndividualBO.getInstance().addPhone(uc, data.getIndividualId(), phone.getType(), phone.getNumber()));
    }

    public void updatePhone(IUserInfo uc, PhoneData data) throws ObjectNotFoundException {
        Phone phone = data.getPhone();
        // The phone's own id picks which of the individual's entries is changed.
        IndividualBO.getInstance().updatePhone(uc, data.getIndividualId(), phone.getId(), phone.getType(), phone.getNumber());
    }

    public void removePhone(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        IndividualBO.getInstance().removePhone(uc, data.getIndividualId(), data.getId());
    }

    public AddAddressResponse addAddress(IUserInfo uc, AddressData data) throws ObjectNotFoundException {
        // The address is converted to the server form before it is attached to the individual.
        return new AddAddressResponse(IndividualBO.getInstance().addAddress(uc, data.getIndividualId(),
                Transform.Address2AddressData(data.getAddress())));
    }

    public void updateAddress(IUserInfo uc, AddressData data) throws ObjectNotFoundException {
        IndividualBO.getInstance().updateAddress(uc, data.getIndividualId(), Transform.Address2AddressData(data.getAddress()));
    }

    public void removeAddress(IUserInfo uc, RemoveData data) throws ObjectNotFoundException {
        IndividualBO.getInstance().removeAddress(uc, data.getIndividualId(), data.getId());
    }

    private static String createIndividual(IUserInfo uc, CreateData data) throws ObjectNotFoundException {
        check(uc, data);
        // uc.getLanguageId() must not be null, since toString is called on it; the adapter
        // receives the language as a string.
        return IndividualBO.getInstance().createIndividual(uc,
                new IndividualPropertiesAdapter(data, uc, uc.getLanguageId().toString()));
    }

    /** A new individual needs a last name, a company type and, when it names one, an existing organization. */
    private static void check(IUserInfo uc, CreateData data) throws ObjectNotFoundException {
        if (data.getLastName() == null || data.getCompanyType() == null) {
            // SystemException is not declared here, so it passes through as an unchecked
            // exception.
            throw new SystemException("An individual needs a last name and a company type");
        }
        if (data.getOrganizationId() != null) {
            // Loaded only so that an unknown organization id throws ObjectNotFoundException; the
            // result is not used.
            OrganizationBO.getInstance().loadOrganization(uc, data.getOrganizationId());
        }
    }

    private static Individual toIndividual(IUserInfo uc, IndividualData data, boolean withParts) throws ObjectNotFoundException {
        Individual result = new Individual();
        result.setId(data.getId());
        result.setFirstName(data.getFirstName());
        result.setMiddleName(data.getMiddleName());
        result.setLastName(data.getLastName());
        result.setNumber(data.getNumber());
        // Any value other than CompanyTypeEnum.INTERNAL maps to External, null included.
        result.setCompanyType(data.getCompanyType() == CompanyTypeEnum.INTERNAL ? CompanyType.Internal : CompanyType.External);
        result.setOrganizationId(data.getOrganizationId());
        // The record stores only the title id, so the title's display name is looked up here.
        result.setTitle(SimpleSetUpBO.getInstance().getNameById(data.getTitleId()));
        result.setEmail(data.getEmail());
        // Time zone and language are turned into strings, and a null value stays null rather than
        // failing on toString.
        result.setTimeZone(data.getTimeZone() == null ? null : data.getTimeZone().toString());
        result.setLanguageId(data.getLanguageId() == null ? null : data.getLanguageId().toString());
        result.setNotes(data.getNotes());
        result.setStartDate(Transform.toUserCalendar(uc, data.getStartDate()));
        result.setEndDate(Transform.toUserCalendar(uc, data.getEndDate()));
        // An individual without a user account gets null from findUser, and so a null username.
        UserData user = UserManagerBO.findUser(data.getId());
        result.setUsername(user == null ? null : user.getLogin());
        if (withParts) {
            result.setAlias(Transform.PartyItems2Aliases(data.getAliases()));
            result.setPhone(Transform.PartyItems2Phones(data.getPhones()));
            // The record lists its addresses by id, so each one is loaded separately; if any id is
            // missing, ObjectNotFoundException is thrown and no result is returned.
            Address[] addresses = new Address[data.getAddressIds().size()];
            for (int i = 0; i < addresses.length; i++) {
                addresses[i] = Transform.AddressData2Address(AddressBO.getInstance().loadAddress(uc, data.getAddressIds().get(i)));
            }
            result.setAddress(addresses);
        }
        return result;
    }
}

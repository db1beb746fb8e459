// Stand-in for the server's organization data: the seeded individuals of the seeded users and
// those the module creates, in memory. An individual with a user account shares its id with that
// account's user.
package com.solmevex.infra.organization.server.bo;

import com.solmevex.app.admin.organization.CompanySearchTypeEnum;
import com.solmevex.app.admin.organization.IIndividualSearchCriteria;
import com.solmevex.appfound.common.DateSearchCriteria;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.authorization.server.bo.UserGroupBO;
import com.solmevex.infra.authorization.server.persistence.UserGroupData;
import com.solmevex.infra.common.EnabledDisabledEnum;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.IIndividualProperties;
import com.solmevex.infra.organization.server.persistence.AddressData;
import com.solmevex.infra.organization.server.persistence.IndividualData;
import com.solmevex.infra.organization.server.persistence.OrganizationData;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndividualBO extends PartyBO<IndividualData> {

    private static final IndividualBO INSTANCE = new IndividualBO();

    private final Map<String, IndividualData> individuals = new LinkedHashMap<>();
    private int nextId = 1;

    private IndividualBO() {
        // id|first name|last name|company type|organization id|email
        for (String[] f : SeedData.records("individual")) {
            IndividualData individual = new IndividualData();
            individual.setId(f[0]);
            individual.setFirstName(f[1]);
            individual.setLastName(f[2]);
            individual.setCompanyType(CompanyTypeEnum.valueOf(f[3]));
            individual.setOrganizationId(f[4]);
            individual.setEmail(f[5]);
            individuals.put(f[0], individual);
        }
    }

    public static IndividualBO getInstance() {
        return INSTANCE;
    }

    /** Stores a new individual of an existing organization and returns its id. */
    public String createIndividual(IUserInfo uc, IIndividualProperties props) throws ObjectNotFoundException {
        synchronized (LOCK) {
            if (props.getOrganizationId() != null) {
                OrganizationBO.getInstance().loadOrganization(uc, props.getOrganizationId());
            }
            IndividualData individual = new IndividualData();
            individual.setId("IND" + nextId++);
            individual.setProperties(props);
            individuals.put(individual.getId(), individual);
            return individual.getId();
        }
    }

    public IndividualData loadIndividual(IUserInfo uc, String id) throws ObjectNotFoundException {
        synchronized (LOCK) {
            return find(id);
        }
    }

    public void updateIndividual(IUserInfo uc, IIndividualProperties props) throws ObjectNotFoundException {
        synchronized (LOCK) {
            if (props.isOrganizationChanged() && props.getOrganizationId() != null) {
                OrganizationBO.getInstance().loadOrganization(uc, props.getOrganizationId());
            }
            find(props.getId()).setProperties(props);
        }
    }

    /** An individual with a user account cannot be deleted; its addresses go with it. */
    public void deleteIndividual(IUserInfo uc, String id) throws ObjectNotFoundException, NonDeletableException {
        synchronized (LOCK) {
            IndividualData individual = find(id);
            if (UserManagerBO.findUser(id) != null) {
                throw new NonDeletableException("Individual " + id + " has a user account");
            }
            individuals.remove(id);
            deleteAddresses(uc, individual);
        }
    }

    public List<IndividualData> searchIndividuals(IUserInfo uc, IIndividualSearchCriteria c) {
        synchronized (LOCK) {
            List<IndividualData> found = new ArrayList<>();
            for (IndividualData i : individuals.values()) {
                OrganizationData org = null;
                try {
                    org = i.getOrganizationId() == null ? null : OrganizationBO.getInstance().loadOrganization(uc, i.getOrganizationId());
                } catch (ObjectNotFoundException e) {
                    // an organization deleted since
                }
                UserData user = UserManagerBO.findUser(i.getId());
                boolean enabled = user != null && user.isEnabled();
                if (StringSearchCriteria.matches(c.getFirstName(), i.getFirstName())
                        && StringSearchCriteria.matches(c.getLastName(), i.getLastName())
                        && (c.getCompanyType() == null || c.getCompanyType() == CompanySearchTypeEnum.ALL
                            || c.getCompanyType().name().equals(i.getCompanyType().name()))
                        && StringSearchCriteria.matches(c.getNumber(), i.getNumber())
                        && StringSearchCriteria.matches(c.getOrganizationName(), org == null ? null : org.getName())
                        && StringSearchCriteria.matches(c.getOrganizationNumber(), org == null ? null : org.getNumber())
                        && StringSearchCriteria.matches(c.getTitle(), SimpleSetUpBO.getInstance().getNameById(i.getTitleId()))
                        && StringSearchCriteria.matches(c.getEmail(), i.getEmail())
                        && DateSearchCriteria.matches(c.getStartDate(), i.getStartDate())
                        && DateSearchCriteria.matches(c.getEndDate(), i.getEndDate())
                        && StringSearchCriteria.matches(c.getFullName(), i.getDisplayName())
                        && StringSearchCriteria.matches(c.getUsername(), user == null ? null : user.getLogin())
                        && (c.getUserGroupName() == null || inGroup(c.getUserGroupName(), i.getId()))
                        && (c.getLoginStatus() == null || enabled == (c.getLoginStatus() == EnabledDisabledEnum.ENABLED))
                        // a user account is valid over its individual's dates
                        && DateSearchCriteria.matches(c.getUserAccountStartDate(), user == null ? null : i.getStartDate())
                        && DateSearchCriteria.matches(c.getUserAccountEndDate(), user == null ? null : i.getEndDate())
                        && hasAddress(uc, i, c)) {
                    found.add(i);
                }
            }
            return found;
        }
    }

    private static boolean inGroup(StringSearchCriteria groupName, String individualId) {
        for (UserGroupData g : UserGroupBO.getInstance().getUserGroups()) {
            if (StringSearchCriteria.matches(groupName, g.getName()) && g.getMemberIds().contains(individualId)) {
                return true;
            }
        }
        return false;
    }

    /** With no address criteria every individual passes; else one of its addresses must meet them all. */
    private static boolean hasAddress(IUserInfo uc, IndividualData i, IIndividualSearchCriteria c) {
        if (c.getStreet() == null && c.getCity() == null && c.getCounty() == null && c.getPostalCode() == null
                && c.getState() == null && c.getCountry() == null && c.getRole() == null) {
            return true;
        }
        for (AddressData a : AddressBO.getInstance().searchAddresses(uc, c.getStreet(), c.getCity(), c.getCounty(),
                c.getPostalCode(), c.getState(), c.getCountry(), c.getRole())) {
            if (i.getAddressIds().contains(a.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected IndividualData find(String id) throws ObjectNotFoundException {
        IndividualData individual = individuals.get(id);
        if (individual == null) {
            throw new ObjectNotFoundException("Individual " + id + " was not found");
        }
        return individual;
    }

    @Override
    protected Collection<IndividualData> all() {
        return new ArrayList<>(individuals.values());
    }
}

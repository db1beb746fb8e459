// Stand-in for the server's organization data: the addresses of individuals and organizations,
// and those created on their own, in memory.
package com.solmevex.infra.organization.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.organization.server.persistence.AddressData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressBO {

    private static final AddressBO INSTANCE = new AddressBO();

    private final Map<String, AddressData> addresses = new LinkedHashMap<>();
    private int nextId = 1;

    public static AddressBO getInstance() {
        return INSTANCE;
    }

    public String createAddress(IUserInfo uc, AddressData address) {
        synchronized (PartyBO.LOCK) {
            address.setId("AD" + nextId++);
            addresses.put(address.getId(), address);
            return address.getId();
        }
    }

    public AddressData loadAddress(IUserInfo uc, String id) throws ObjectNotFoundException {
        synchronized (PartyBO.LOCK) {
            AddressData address = addresses.get(id);
            if (address == null) {
                throw new ObjectNotFoundException("Address " + id + " was not found");
            }
            return address;
        }
    }

    public void updateAddress(IUserInfo uc, AddressData address) throws ObjectNotFoundException {
        synchronized (PartyBO.LOCK) {
            loadAddress(uc, address.getId());
            addresses.put(address.getId(), address);
        }
    }

    /** An address an individual or organization has cannot be deleted. */
    public void deleteAddress(IUserInfo uc, String id) throws ObjectNotFoundException, NonDeletableException {
        synchronized (PartyBO.LOCK) {
            loadAddress(uc, id);
            if (IndividualBO.getInstance().usesAddress(id) || OrganizationBO.getInstance().usesAddress(id)) {
                throw new NonDeletableException("Address " + id + " is in use");
            }
            addresses.remove(id);
        }
    }

    /** The addresses that meet the text criteria and have the setup ids given (null ids match all). */
    public List<AddressData> searchAddresses(IUserInfo uc, StringSearchCriteria street, StringSearchCriteria city,
            StringSearchCriteria county, StringSearchCriteria postalCode, String stateId, String countryId, String roleId) {
        synchronized (PartyBO.LOCK) {
            List<AddressData> found = new ArrayList<>();
            for (AddressData a : addresses.values()) {
                if (StringSearchCriteria.matches(street, a.getStreet()) && StringSearchCriteria.matches(city, a.getCity())
                        && StringSearchCriteria.matches(county, a.getCounty())
                        && StringSearchCriteria.matches(postalCode, a.getPostalCode()) && same(stateId, a.getStateId())
                        && same(countryId, a.getCountryId()) && same(roleId, a.getRoleId())) {
                    found.add(a);
                }
            }
            return found;
        }
    }

    private static boolean same(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }
}

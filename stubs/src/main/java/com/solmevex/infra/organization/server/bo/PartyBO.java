// Stand-in for the server's organization data: the aliases, phones and addresses of the
// individuals or organizations a subclass holds. Addresses live in AddressBO.
package com.solmevex.infra.organization.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.organization.server.persistence.AddressData;
import com.solmevex.infra.organization.server.persistence.PartyData;
import com.solmevex.infra.organization.server.persistence.PartyItemData;

import java.util.Collection;
import java.util.List;

public abstract class PartyBO<T extends PartyData> {

    /** One lock for the individuals, organizations and addresses, which call each other. */
    static final Object LOCK = new Object();

    private static int nextItem = 1;

    /** The party with this id. */
    protected abstract T find(String id) throws ObjectNotFoundException;

    /** Every party held. */
    protected abstract Collection<T> all();

    public String addAlias(IUserInfo uc, String partyId, String name) throws ObjectNotFoundException {
        synchronized (LOCK) {
            return addItem(find(partyId).getAliases(), null, name);
        }
    }

    public void removeAlias(IUserInfo uc, String partyId, String aliasId) throws ObjectNotFoundException {
        synchronized (LOCK) {
            List<PartyItemData> aliases = find(partyId).getAliases();
            aliases.remove(findItem(aliases, aliasId));
        }
    }

    public String addPhone(IUserInfo uc, String partyId, String type, String number) throws ObjectNotFoundException {
        synchronized (LOCK) {
            return addItem(find(partyId).getPhones(), type, number);
        }
    }

    public void updatePhone(IUserInfo uc, String partyId, String phoneId, String type, String number)
            throws ObjectNotFoundException {
        synchronized (LOCK) {
            findItem(find(partyId).getPhones(), phoneId).set(type, number);
        }
    }

    public void removePhone(IUserInfo uc, String partyId, String phoneId) throws ObjectNotFoundException {
        synchronized (LOCK) {
            List<PartyItemData> phones = find(partyId).getPhones();
            phones.remove(findItem(phones, phoneId));
        }
    }

    public String addAddress(IUserInfo uc, String partyId, AddressData address) throws ObjectNotFoundException {
        synchronized (LOCK) {
            T party = find(partyId);
            String addressId = AddressBO.getInstance().createAddress(uc, address);
            party.getAddressIds().add(addressId);
            return addressId;
        }
    }

    public void updateAddress(IUserInfo uc, String partyId, AddressData address) throws ObjectNotFoundException {
        synchronized (LOCK) {
            checkAddress(find(partyId), address.getId());
            AddressBO.getInstance().updateAddress(uc, address);
        }
    }

    /** Takes the address from the party and deletes it when no one else uses it. */
    public void removeAddress(IUserInfo uc, String partyId, String addressId) throws ObjectNotFoundException {
        synchronized (LOCK) {
            T party = find(partyId);
            checkAddress(party, addressId);
            party.getAddressIds().remove(addressId);
            try {
                AddressBO.getInstance().deleteAddress(uc, addressId);
            } catch (NonDeletableException e) {
                // still an address of another party
            }
        }
    }

    /** Whether any party held uses the address. */
    boolean usesAddress(String addressId) {
        synchronized (LOCK) {
            for (T party : all()) {
                if (party.getAddressIds().contains(addressId)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Deletes the addresses of a deleted party, but those another party still has. */
    protected static void deleteAddresses(IUserInfo uc, PartyData party) throws ObjectNotFoundException {
        for (String addressId : party.getAddressIds()) {
            try {
                AddressBO.getInstance().deleteAddress(uc, addressId);
            } catch (NonDeletableException e) {
                // still an address of another party
            }
        }
    }

    private static void checkAddress(PartyData party, String addressId) throws ObjectNotFoundException {
        if (!party.getAddressIds().contains(addressId)) {
            throw new ObjectNotFoundException("Address " + addressId + " is not an address of " + party.getId());
        }
    }

    private static String addItem(List<PartyItemData> items, String type, String value) {
        String itemId;
        synchronized (PartyBO.class) {
            itemId = "I" + nextItem++;
        }
        items.add(new PartyItemData(itemId, type, value));
        return itemId;
    }

    private static PartyItemData findItem(List<PartyItemData> items, String itemId) throws ObjectNotFoundException {
        for (PartyItemData item : items) {
            if (item.getId().equals(itemId)) {
                return item;
            }
        }
        throw new ObjectNotFoundException("No alias or phone has the id " + itemId);
    }
}

/*
 * Converts web-service address types into server address records and back, and passes each
 * operation to the shared AddressBO instance. Create requests are all converted before any record
 * is written. Search turns state, country and role names into ids through the same conversion.
 * get, updateProperties and delete each forward one call. The class holds no state, so the one
 * instance returned by createInstance can be shared by all callers.
 */
package com.solmevex.webservices.services.organization.address;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.organization.server.bo.AddressBO;
import com.solmevex.infra.organization.server.persistence.AddressData;
import com.solmevex.webservices.common.Transform;
import com.solmevex.webservices.services.utility.SearchTypeTransform;
import com.solmevex.webservices.types.domain.Address;
import com.solmevex.webservices.types.domain.Addresses;
import com.solmevex.webservices.types.domain.Ids;

import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class AddressServicesSO {

    /**
     * Built when the class initialises; createInstance returns this object every time and never
     * makes a new one.
     */
    private static final AddressServicesSO _this = new AddressServicesSO();

    public static AddressServicesSO createInstance() {
        return _this;
    }

    public CreateResponse create(IUserInfo uc, Address data) {
        // Wraps the single address in a one-element batch, so the response's Ids holds exactly one
        // id.
        return createBulk(uc, new Addresses(new Address[] {data}));
    }

    /** Every address is checked before any is created. */
    public CreateResponse createBulk(IUserInfo uc, Addresses data) {
        // Every address is converted in this first loop, before the creating loop runs, so a
        // conversion that throws ends the call before createAddress runs for any address.
        AddressData[] addresses = new AddressData[data.getAddress().length];
        for (int i = 0; i < addresses.length; i++) {
            addresses[i] = Transform.Address2AddressData(data.getAddress()[i]);
        }
        String[] ids = new String[addresses.length];
        for (int i = 0; i < ids.length; i++) {
            // Ids keep the input order: ids[i] belongs to the i-th requested address.
            ids[i] = AddressBO.getInstance().createAddress(uc, addresses[i]);
        }
        return new CreateResponse(new Ids(ids));
    }

    /** State, country and role are matched by name. */
    public SearchResponse search(IUserInfo uc, SearchData data) {
        AddressData names = Transform.Address2AddressData(new Address(null, null, null, null, data.getState(), data.getCountry(),
                null, data.getRole()));
        List<AddressData> found = AddressBO.getInstance().searchAddresses(uc,
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getStreet()),
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getCity()), null,
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getPostalCode()),
                names.getStateId(), names.getCountryId(), names.getRoleId());
        // Results keep the order of the list from searchAddresses; an empty list gives an empty
        // array.
        Address[] addresses = new Address[found.size()];
        for (int i = 0; i < addresses.length; i++) {
            addresses[i] = Transform.AddressData2Address(found.get(i));
        }
        return new SearchResponse(new Addresses(addresses));
    }

    public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException {
        return new GetResponse(Transform.AddressData2Address(AddressBO.getInstance().loadAddress(uc, id)));
    }

    public void updateProperties(IUserInfo uc, Address data) throws ObjectNotFoundException {
        AddressBO.getInstance().updateAddress(uc, Transform.Address2AddressData(data));
    }

    public void delete(IUserInfo uc, String id) throws ObjectNotFoundException, NonDeletableException {
        AddressBO.getInstance().deleteAddress(uc, id);
    }
}

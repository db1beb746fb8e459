/*
 * Gives the remote layer one entry point per organization operation. Each method forwards its
 * arguments unchanged to the shared OrganizationServicesSO and returns its result. Any Exception
 * from that call is caught and replaced by whatever FaultTransform.toFault returns for it. The
 * operations cover creating, reading, searching, updating and deleting organizations, and editing
 * their parts such as aliases, phones, addresses, relationships and contacts. Like the individual
 * delegate, this delegate is a single instance built eagerly, with no further state.
 */
package com.solmevex.webservices.services.organization.organization;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the organization services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class OrganizationServicesDelegate {

    /**
     * Created at class initialisation and returned by every getInstance call.
     */
    private static final OrganizationServicesDelegate m_instance = new OrganizationServicesDelegate();

    public static OrganizationServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, OrganizationData data) throws RemoteException {
        try {
            // Each call to createInstance returns the shared service object; no new one is built
            // per request.
            return OrganizationServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            // The catch covers checked and unchecked exceptions alike, so toFault decides what the
            // caller sees for every Exception the service object raises.
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * createBulk takes OrganizationsData, the same type that updateFastLoadedOrganizations
     * receives.
     */
    public CreateResponse createBulk(IUserInfo uc, OrganizationsData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().createBulk(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void delete(IUserInfo uc, String data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().delete(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, String data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetPropertiesResponse getProperties(IUserInfo uc, String data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().getProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * updateProperties takes the same OrganizationData type that create does.
     */
    public void updateProperties(IUserInfo uc, OrganizationData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().updateProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * orgSelector has its own request and response types, and its result is returned unchanged.
     */
    public OrgSelectorResponse orgSelector(IUserInfo uc, OrgSelectorData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().orgSelector(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public AddAliasResponse addAlias(IUserInfo uc, AliasData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().addAlias(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * removeAlias, removePhone, removeAddress and removeRelationship all take RemoveData.
     */
    public void removeAlias(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().removeAlias(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public AddPhoneResponse addPhone(IUserInfo uc, PhoneData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().addPhone(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removePhone(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().removePhone(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updatePhone(IUserInfo uc, PhoneData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().updatePhone(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public AddAddressResponse addAddress(IUserInfo uc, AddressData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().addAddress(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removeAddress(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().removeAddress(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updateAddress(IUserInfo uc, AddressData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().updateAddress(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * addRelationship returns a response, while removeRelationship returns nothing.
     */
    public AddRelationshipResponse addRelationship(IUserInfo uc, RelationshipData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().addRelationship(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removeRelationship(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().removeRelationship(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * updateCustomProperty and updateCustomProperties take separate request types, and neither
     * returns a value.
     */
    public void updateCustomProperty(IUserInfo uc, CustomPropertyData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().updateCustomProperty(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updateCustomProperties(IUserInfo uc, CustomPropertiesData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().updateCustomProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * addContact, removeContact and updateContact all take ContactData and return nothing.
     */
    public void addContact(IUserInfo uc, ContactData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().addContact(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removeContact(IUserInfo uc, ContactData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().removeContact(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updateContact(IUserInfo uc, ContactData data) throws RemoteException {
        try {
            OrganizationServicesSO.createInstance().updateContact(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * searchUUID and updateUUID take the same SynchUuidData but return different response types.
     */
    public SearchSynchUUIDResponse searchUUID(IUserInfo uc, SynchUuidData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().searchUUID(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public UpdateSynchUUIDResponse updateUUID(IUserInfo uc, SynchUuidData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().updateUUID(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Like createBulk this method takes OrganizationsData, but it returns its own response type
     * instead of CreateResponse.
     */
    public UpdateFastloadedOrganizationsResponse updateFastLoadedOrganizations(IUserInfo uc, OrganizationsData data) throws RemoteException {
        try {
            return OrganizationServicesSO.createInstance().updateFastLoadedOrganizations(uc, data);
        } catch (Exception e) {
            // Errors are not Exceptions, so they are not caught here and pass to the caller
            // unchanged.
            throw FaultTransform.toFault(e);
        }
    }
}

/*
 * Gives the remote layer one entry point per individual operation. Each method forwards its
 * arguments unchanged to the shared IndividualServicesSO and returns its result. Any Exception
 * from that call is caught and handed to FaultTransform.toFault, and whatever toFault returns is
 * thrown in its place, so callers see that fault instead of the server exception. The delegate
 * holds no state of its own, and both it and the service object are single instances built
 * eagerly.
 */
package com.solmevex.webservices.services.organization.individual;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the individual services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class IndividualServicesDelegate {

    /**
     * Created at class initialisation; getInstance always returns this same object.
     */
    private static final IndividualServicesDelegate m_instance = new IndividualServicesDelegate();

    public static IndividualServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse createIndividualUser(IUserInfo uc, CreateIndividualUserData data) throws RemoteException {
        try {
            // createInstance returns the shared service object rather than building a new one for
            // each call.
            return IndividualServicesSO.createInstance().createIndividualUser(uc, data);
        } catch (Exception e) {
            // toFault receives the original exception, including unchecked ones such as the
            // SystemException that check raises for a missing last name or company type.
            throw FaultTransform.toFault(e);
        }
    }

    public CreateResponse create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public CreateResponse createBulk(IUserInfo uc, CreateBulkData data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().createBulk(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * The id string is passed through as it is; a NonDeletableException from the service also goes
     * through toFault.
     */
    public void delete(IUserInfo uc, String data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().delete(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, String data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetPropertiesResponse getProperties(IUserInfo uc, String data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().getProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * A ValidationException for an unknown title name reaches the caller only in the form toFault
     * gives it.
     */
    public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().updateProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updateIndividualUser(IUserInfo uc, UpdateIndividualUserData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().updateIndividualUser(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public AddAliasResponse addAlias(IUserInfo uc, AliasData data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().addAlias(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * removeAlias, removePhone and removeAddress all take RemoveData, which carries the
     * individual's id and the id of the part to remove.
     */
    public void removeAlias(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().removeAlias(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public AddPhoneResponse addPhone(IUserInfo uc, PhoneData data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().addPhone(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removePhone(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().removePhone(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updatePhone(IUserInfo uc, PhoneData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().updatePhone(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * AddressData here is this package's request type, not the server persistence class of the
     * same name.
     */
    public AddAddressResponse addAddress(IUserInfo uc, AddressData data) throws RemoteException {
        try {
            return IndividualServicesSO.createInstance().addAddress(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removeAddress(IUserInfo uc, RemoveData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().removeAddress(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void updateAddress(IUserInfo uc, AddressData data) throws RemoteException {
        try {
            IndividualServicesSO.createInstance().updateAddress(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

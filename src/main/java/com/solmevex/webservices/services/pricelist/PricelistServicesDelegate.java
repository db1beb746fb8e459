/*
 * Forwards each price list call to the shared PricelistServicesSO with the caller's IUserInfo and
 * returns its result unchanged. Every method catches any Exception, checked or unchecked, and
 * throws whatever FaultTransform.toFault builds from it.
 */
package com.solmevex.webservices.services.pricelist;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.PricelistReference;

import java.rmi.RemoteException;

/**
 * Delegate for the price list services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class PricelistServicesDelegate {

    /**
     * Created at class load, so getInstance returns this one object every time.
     */
    private static final PricelistServicesDelegate m_instance = new PricelistServicesDelegate();

    public static PricelistServicesDelegate getInstance() {
        return m_instance;
    }

    public String create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            // Checked business exceptions from the service object end up here and leave as faults.
            return PricelistServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return PricelistServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, PricelistReference ref) throws RemoteException {
        try {
            return PricelistServicesSO.createInstance().get(uc, ref);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public String addEntry(IUserInfo uc, AddEntryData data) throws RemoteException {
        try {
            return PricelistServicesSO.createInstance().addEntry(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

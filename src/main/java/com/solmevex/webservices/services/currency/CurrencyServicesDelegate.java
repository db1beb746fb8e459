package com.solmevex.webservices.services.currency;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.faults.SystemFault;

/**
 * Delegate for the currency services: calls the service object and translates the server's
 * exceptions into the corresponding faults.
 */
public class CurrencyServicesDelegate {

    private static final CurrencyServicesDelegate m_instance = new CurrencyServicesDelegate();

    /**
     * The private constructor keeps getInstance the only way to obtain the delegate.
     */
    private CurrencyServicesDelegate() {
    }

    public static CurrencyServicesDelegate getInstance() {
        return m_instance;
    }

    /**
     * Retrieves the currencies that match the specified search criteria.
     */
    public SearchResponse search(IUserInfo uc, SearchData data) throws SystemFault {
        try {
            return CurrencyServicesSO.createInstance().search(uc, data);
        } catch (SystemException e) {
            // Only SystemException is translated, and only its message carries over to the
            // SystemFault. Unchecked exceptions pass through unchanged.
            throw new SystemFault(e.getMessage());
        }
    }
}

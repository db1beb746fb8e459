/*
 * Forwards each product operation, with the same user and argument, to the object
 * ProductServicesSO.createInstance returns. Any exception it raises is replaced by what
 * FaultTransform.toFault builds from it, which is thrown as the RemoteException each method
 * declares. One instance is created when the class loads and returned by getInstance; it holds no
 * state of its own.
 */
package com.solmevex.webservices.services.product;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.Product;
import com.solmevex.webservices.types.domain.ProductReference;

import java.rmi.RemoteException;

/**
 * Delegate for the product services: calls the service object and turns the server's exceptions
 * into faults.
 */
public class ProductServicesDelegate {

    /**
     * Built eagerly at class load, so getInstance needs no locking and always returns this same
     * object.
     */
    private static final ProductServicesDelegate m_instance = new ProductServicesDelegate();

    public static ProductServicesDelegate getInstance() {
        return m_instance;
    }

    public CreateResponse create(IUserInfo uc, Product data) throws RemoteException {
        try {
            return ProductServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            // Catching Exception also catches runtime exceptions, such as a NullPointerException
            // from a null argument, so they leave as faults too.
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return ProductServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, ProductReference ref) throws RemoteException {
        try {
            return ProductServicesSO.createInstance().get(uc, ref);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Returns nothing, so success is signalled only by returning without a fault.
     */
    public void updateProperties(IUserInfo uc, Product data) throws RemoteException {
        try {
            ProductServicesSO.createInstance().updateProperties(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

package com.solmevex.webservices.services.contract;

import org.apache.axis.AxisFault;

/**
 * SOAP fault for dates out of the range a contract allows.
 */
public class InvalidDateRangeFault extends AxisFault {

    /**
     * As an AxisFault this is also a RemoteException, so it can be thrown from the port type
     * methods.
     */
    public InvalidDateRangeFault(String message) {
        super(message);
    }
}

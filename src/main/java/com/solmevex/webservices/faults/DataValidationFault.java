package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault DataValidationFault; the message is the fault string.
 */
public class DataValidationFault extends AxisFault {

    public DataValidationFault(String message) {
        // FaultTransform sends this for both ValidationException and DataValidationException.
        super(message);
    }
}

package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault IllegalOperationFault; the message is the fault string.
 */
public class IllegalOperationFault extends AxisFault {

    public IllegalOperationFault(String message) {
        // The given message becomes the fault string that SOAP clients receive.
        super(message);
    }
}

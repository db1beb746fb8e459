package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault DuplicateNameFault; the message is the fault string.
 */
public class DuplicateNameFault extends AxisFault {

    public DuplicateNameFault(String message) {
        // FaultTransform builds this from a DuplicateNameException, keeping its message.
        super(message);
    }
}

package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault CreateFault; the message is the fault string.
 */
public class CreateFault extends AxisFault {

    public CreateFault(String message) {
        // FaultTransform builds this from a CreateException, keeping its message.
        super(message);
    }
}

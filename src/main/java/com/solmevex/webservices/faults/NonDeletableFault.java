package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault NonDeletableFault; the message is the fault string.
 */
public class NonDeletableFault extends AxisFault {

    public NonDeletableFault(String message) {
        // FaultTransform builds this from a NonDeletableException, keeping its message.
        super(message);
    }
}

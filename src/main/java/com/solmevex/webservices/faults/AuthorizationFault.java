package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault AuthorizationFault; the message is the fault string.
 */
public class AuthorizationFault extends AxisFault {

    public AuthorizationFault(String message) {
        // FaultTransform builds this from an AuthorizationException, keeping its message.
        super(message);
    }
}

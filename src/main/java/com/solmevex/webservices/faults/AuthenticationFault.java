package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault AuthenticationFault; the message is the fault string.
 */
public class AuthenticationFault extends AxisFault {

    public AuthenticationFault(String message) {
        // The given message becomes the fault string that SOAP clients receive.
        super(message);
    }
}

package com.solmevex.webservices.services.security.user;

import org.apache.axis.AxisFault;

/**
 * SOAP fault for a password the server does not accept.
 */
public class PasswordChangeFault extends AxisFault {

    /**
     * The message is kept as the fault string.
     */
    public PasswordChangeFault(String message) {
        super(message);
    }
}

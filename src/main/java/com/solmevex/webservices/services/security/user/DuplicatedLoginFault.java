package com.solmevex.webservices.services.security.user;

import org.apache.axis.AxisFault;

/**
 * SOAP fault for a login that another user has already.
 */
public class DuplicatedLoginFault extends AxisFault {

    /**
     * The message is kept as the fault string.
     */
    public DuplicatedLoginFault(String message) {
        super(message);
    }
}

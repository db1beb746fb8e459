package com.solmevex.webservices.services.singlesignon;

import org.apache.axis.AxisFault;

/**
 * SOAP fault for a shared-secret credential the server does not accept.
 */
public class InvalidSharedSecretCredentialFault extends AxisFault {

    /**
     * The message becomes the fault string the client sees.
     */
    public InvalidSharedSecretCredentialFault(String message) {
        super(message);
    }
}

package com.solmevex.webservices.services.contract;

import org.apache.axis.AxisFault;

/**
 * SOAP fault for an authored contract that could not be created.
 */
public class AuthoredContractCreationFault extends AxisFault {

    public AuthoredContractCreationFault(String message) {
        // The SOAP counterpart of AuthoredContractCreationException; the message becomes the fault
        // string.
        super(message);
    }
}

package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault ObjectNotFoundFault; the message is the fault string.
 */
public class ObjectNotFoundFault extends AxisFault {

    public ObjectNotFoundFault(String message) {
        // Sent for both the server's and the persistence layer's not-found exceptions.
        super(message);
    }
}

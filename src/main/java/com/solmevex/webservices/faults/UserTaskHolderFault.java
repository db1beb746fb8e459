package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault UserTaskHolderFault; the message is the fault string.
 */
public class UserTaskHolderFault extends AxisFault {

    public UserTaskHolderFault(String message) {
        // FaultTransform builds this from a UserTaskHolderException, keeping its message.
        super(message);
    }
}

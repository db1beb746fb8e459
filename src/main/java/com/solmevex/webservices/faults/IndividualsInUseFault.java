package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault IndividualsInUseFault; the message is the fault string.
 */
public class IndividualsInUseFault extends AxisFault {

    public IndividualsInUseFault(String message) {
        // FaultTransform builds this from an IndividualsInUseException, keeping its message.
        super(message);
    }
}

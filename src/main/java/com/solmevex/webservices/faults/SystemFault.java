package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault SystemFault; the message is the fault string.
 */
public class SystemFault extends AxisFault {

    public SystemFault(String message) {
        // FaultTransform's result for any exception that matches none of its specific tests.
        super(message);
    }
}

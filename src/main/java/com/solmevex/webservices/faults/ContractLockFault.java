package com.solmevex.webservices.faults;

import org.apache.axis.AxisFault;

/**
 * SOAP fault ContractLockFault; the message is the fault string.
 */
public class ContractLockFault extends AxisFault {

    public ContractLockFault(String message) {
        // The given message becomes the fault string that SOAP clients receive.
        super(message);
    }
}

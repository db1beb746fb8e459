package com.solmevex.webservices.services.contract;

/**
 * A date outside the range the contract's dates allow, or an end before a start.
 */
public class InvalidDateRangeException extends Exception {

    /**
     * Only the message is kept, and no cause is chained.
     */
    public InvalidDateRangeException(String message) {
        super(message);
    }
}

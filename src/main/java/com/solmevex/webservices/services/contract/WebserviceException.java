package com.solmevex.webservices.services.contract;

/**
 * A failure of a contract web-service call as a whole.
 */
public class WebserviceException extends Exception {

    /**
     * A checked exception that carries only a message.
     */
    public WebserviceException(String message) {
        super(message);
    }
}

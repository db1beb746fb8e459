// Stand-in for the server's exceptions: a value the server does not accept.
package com.solmevex.infra.common;

public class DataValidationException extends Exception {

    public DataValidationException(String message) {
        super(message);
    }
}

// Stand-in for the server's exceptions: a value breaks a rule of the server.
package com.solmevex.infra.common;

public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}

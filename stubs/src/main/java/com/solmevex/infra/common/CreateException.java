// Stand-in for the server's exceptions: an object could not be created.
package com.solmevex.infra.common;

public class CreateException extends Exception {

    public CreateException(String message) {
        super(message);
    }

    public CreateException(String message, Throwable cause) {
        super(message, cause);
    }
}

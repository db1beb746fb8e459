// Stand-in for the server's exceptions: the name is taken already.
package com.solmevex.infra.common;

public class DuplicateNameException extends Exception {

    public DuplicateNameException(String message) {
        super(message);
    }

    public DuplicateNameException(String message, Throwable cause) {
        super(message, cause);
    }
}

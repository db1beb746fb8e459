// Stand-in for the server's exceptions: a looked-up object does not exist.
package com.solmevex.infra.common;

public class ObjectNotFoundException extends Exception {

    public ObjectNotFoundException() {
        super();
    }

    public ObjectNotFoundException(String message) {
        super(message);
    }

    public ObjectNotFoundException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

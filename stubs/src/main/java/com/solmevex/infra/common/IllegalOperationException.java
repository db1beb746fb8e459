// Stand-in for the server's exceptions: an operation the object's state does not allow.
package com.solmevex.infra.common;

public class IllegalOperationException extends Exception {

    public IllegalOperationException(String message) {
        super(message);
    }
}

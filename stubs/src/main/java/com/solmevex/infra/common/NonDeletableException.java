// Stand-in for the server's exceptions: an object others still use cannot be deleted.
package com.solmevex.infra.common;

public class NonDeletableException extends Exception {

    public NonDeletableException(String message) {
        super(message);
    }
}

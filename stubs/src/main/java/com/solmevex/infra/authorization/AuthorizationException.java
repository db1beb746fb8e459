// Stand-in for the server's authorization: the caller may not do this.
package com.solmevex.infra.authorization;

public class AuthorizationException extends Exception {

    public AuthorizationException(String message) {
        super(message);
    }
}

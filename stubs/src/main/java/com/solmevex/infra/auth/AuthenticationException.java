// Stand-in for the server's authentication: a user could not be authenticated.
package com.solmevex.infra.auth;

public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }
}

// Stand-in for the server's authentication: whether a credential was accepted, and how.
package com.solmevex.infra.auth;

public class AuthenticationResult {

    private String authType;
    private boolean valid;

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setIsValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}

// Stand-in for the server's single sign-on framework: its base exception.
package com.emptoris.framework.SSO;

public class SsoException extends Exception {

    public SsoException(String message) {
        super(message);
    }
}

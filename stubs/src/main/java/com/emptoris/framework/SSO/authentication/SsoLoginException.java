// Stand-in for the server's single sign-on framework: a refused login with its error code.
package com.emptoris.framework.SSO.authentication;

import com.emptoris.framework.SSO.SsoException;

public class SsoLoginException extends SsoException {

    private final int errorCode;

    public SsoLoginException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

// Stand-in for the server's exceptions: an unchecked failure inside the server.
package com.solmevex.infra.common;

public class SystemException extends RuntimeException {

    public SystemException(String message) {
        super(message);
    }

    public SystemException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}

// Stand-in for the server's organization data: an individual still holds open tasks.
package com.solmevex.infra.organization;

public class UserTaskHolderException extends Exception {

    public UserTaskHolderException(String message) {
        super(message);
    }
}

// Stand-in for the server's organization data: an individual is a contact of another organization already.
package com.solmevex.infra.organization;

public class IndividualsInUseException extends Exception {

    public IndividualsInUseException(String message) {
        super(message);
    }
}

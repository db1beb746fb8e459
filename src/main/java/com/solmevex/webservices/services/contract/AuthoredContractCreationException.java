package com.solmevex.webservices.services.contract;

/**
 * An authored contract could not be created, such as for an unknown template.
 */
public class AuthoredContractCreationException extends Exception {

    public AuthoredContractCreationException(String message) {
        // A checked exception, declared by the create-authored-contract methods of the contract
        // services.
        super(message);
    }
}

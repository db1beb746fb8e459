// Stand-in for the server's persistence layer: no row has the id asked for.
package com.solmevex.infra.persistence.common.exception;

public class ObjectNotFoundPersistenceException extends PersistenceException {

    public ObjectNotFoundPersistenceException(String message) {
        super(message);
    }
}

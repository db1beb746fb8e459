// Stand-in for the server's persistence layer: an unchecked failure reading or writing data.
package com.solmevex.infra.persistence.common.exception;

import com.solmevex.infra.common.SystemException;

public class PersistenceException extends SystemException {

    public PersistenceException(String message) {
        super(message);
    }
}

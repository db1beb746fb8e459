/*
 * Maps a server exception to the Axis fault subtype that names its kind, with getMessage() carried
 * over as the fault string, and falls back to SystemFault when no tested type matches.
 */
package com.solmevex.webservices.common;

import com.solmevex.infra.authorization.AuthorizationException;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.NonDeletableException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.organization.IndividualsInUseException;
import com.solmevex.infra.organization.UserTaskHolderException;
import com.solmevex.infra.persistence.common.exception.ObjectNotFoundPersistenceException;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.CreateFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.DuplicateNameFault;
import com.solmevex.webservices.faults.IndividualsInUseFault;
import com.solmevex.webservices.faults.NonDeletableFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.faults.UserTaskHolderFault;

import org.apache.axis.AxisFault;

/**
 * Turns the server's exceptions into the faults the delegates send, the message carried over.
 */
public class FaultTransform {

    /**
     * The instanceof tests run from top to bottom and the first match wins. An exception that
     * extends two tested types therefore gets the fault of the earlier branch, so reordering the
     * branches can change the fault sent. A null message, which getMessage() may return, is passed
     * to the fault unchanged.
     */
    public static AxisFault toFault(Exception e) {
        String message = e.getMessage();
        // Both the domain and the persistence not-found exceptions become ObjectNotFoundFault, so
        // a caller sees one fault whichever layer failed to find the object.
        if (e instanceof ObjectNotFoundException || e instanceof ObjectNotFoundPersistenceException) {
            return new ObjectNotFoundFault(message);
        } else if (e instanceof AuthorizationException) {
            return new AuthorizationFault(message);
        } else if (e instanceof CreateException) {
            return new CreateFault(message);
        } else if (e instanceof DuplicateNameException) {
            return new DuplicateNameFault(message);
        } else if (e instanceof NonDeletableException) {
            return new NonDeletableFault(message);
        } else if (e instanceof IndividualsInUseException) {
            return new IndividualsInUseFault(message);
        } else if (e instanceof UserTaskHolderException) {
            return new UserTaskHolderFault(message);
        } else if (e instanceof ValidationException || e instanceof DataValidationException) {
            return new DataValidationFault(message);
        }
        // This fallback covers every exception no branch matches, including unchecked ones such as
        // NullPointerException, whose message may be null.
        return new SystemFault(message);
    }
}

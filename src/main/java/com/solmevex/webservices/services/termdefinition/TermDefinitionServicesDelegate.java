/*
 * Forwards each term definition operation to the shared TermDefinitionServicesSO and converts
 * anything it throws into a remote fault. Every method wraps a single call in a catch of
 * Exception. Checked server exceptions such as DuplicateNameException and ObjectNotFoundException
 * therefore go through FaultTransform.toFault, and so do unchecked ones, such as the
 * SystemException that create raises for a missing field. The class keeps only its one eagerly
 * created instance, reached through getInstance.
 */
package com.solmevex.webservices.services.termdefinition;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;
import com.solmevex.webservices.types.domain.TermDefinitionReference;

import java.rmi.RemoteException;

/**
 * Delegate for the term definition services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class TermDefinitionServicesDelegate {

    private static final TermDefinitionServicesDelegate m_instance = new TermDefinitionServicesDelegate();

    public static TermDefinitionServicesDelegate getInstance() {
        return m_instance;
    }

    /**
     * Returns only the new definition's reference; to get the name, label and format, a caller
     * passes that reference to get.
     */
    public TermDefinitionReference create(IUserInfo uc, CreateData data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().create(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetResponse get(IUserInfo uc, TermDefinitionReference data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().get(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * addLovs and deleteLovs both take LovsData and return the term's values as the server reports
     * them after the change.
     */
    public AddLovsResponse addLovs(IUserInfo uc, LovsData data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().addLovs(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public GetLovsResponse getLovs(IUserInfo uc, TermDefinitionReference data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().getLovs(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public DeleteLovsResponse deleteLovs(IUserInfo uc, LovsData data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().deleteLovs(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * The string is the label to look up, passed unchanged.
     */
    public GetBylabelResponse getByLabel(IUserInfo uc, String data) throws RemoteException {
        try {
            return TermDefinitionServicesSO.createInstance().getByLabel(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

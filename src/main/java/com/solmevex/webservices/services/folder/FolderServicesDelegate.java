/*
 * Forms the layer between the folder port and FolderServicesSO. Every method gets the shared
 * service object and passes the user and request data straight through. Any exception, checked or
 * runtime, is converted with FaultTransform.toFault. No folder logic lives here; rules such as the
 * checks before a move or copy live in the service object.
 */
package com.solmevex.webservices.services.folder;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.common.FaultTransform;

import java.rmi.RemoteException;

/**
 * Delegate for the folder services: calls the service object and turns the server's
 * exceptions into faults.
 */
public class FolderServicesDelegate {

    /**
     * Created eagerly once and shared by every caller through getInstance.
     */
    private static final FolderServicesDelegate m_instance = new FolderServicesDelegate();

    public static FolderServicesDelegate getInstance() {
        return m_instance;
    }

    public String createFolder(IUserInfo uc, CreateFolderData data) throws RemoteException {
        try {
            return FolderServicesSO.createInstance().createFolder(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * data is the id of the folder to delete.
     */
    public void deleteFolder(IUserInfo uc, String data) throws RemoteException {
        try {
            FolderServicesSO.createInstance().deleteFolder(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public SearchResponse search(IUserInfo uc, SearchData data) throws RemoteException {
        try {
            return FolderServicesSO.createInstance().search(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Takes the folder id and the contract ids from ContractsData; removeContracts below does the
     * same.
     */
    public void addContracts(IUserInfo uc, ContractsData data) throws RemoteException {
        try {
            FolderServicesSO.createInstance().addContracts(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    public void removeContracts(IUserInfo uc, ContractsData data) throws RemoteException {
        try {
            FolderServicesSO.createInstance().removeContracts(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * The service object removes the contracts from the source folder and then adds them to the
     * target, after loading the target folder first.
     */
    public void moveContractsToFolder(IUserInfo uc, TransferData data) throws RemoteException {
        try {
            FolderServicesSO.createInstance().moveContractsToFolder(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * Unlike a move, a copy leaves the contracts in the source folder.
     */
    public void copyContractsToFolder(IUserInfo uc, TransferData data) throws RemoteException {
        try {
            FolderServicesSO.createInstance().copyContractsToFolder(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * data is a folder id; the response pairs each contract in that folder with its name.
     */
    public GetContractsInFolderResponse getContractsInFolder(IUserInfo uc, String data) throws RemoteException {
        try {
            return FolderServicesSO.createInstance().getContractsInFolder(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }

    /**
     * data is a contract id; the response lists the folders that hold that contract.
     */
    public GetFoldersForContractResponse getFoldersForContract(IUserInfo uc, String data) throws RemoteException {
        try {
            return FolderServicesSO.createInstance().getFoldersForContract(uc, data);
        } catch (Exception e) {
            throw FaultTransform.toFault(e);
        }
    }
}

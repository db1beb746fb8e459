/*
 * Declares the remote folder operations. They create and delete folders, search folders by name,
 * and add, remove, move and copy contracts between folders. They also list the contracts in a
 * folder or the folders that hold a contract. Each operation takes one request object and may fail
 * with RemoteException or with an authentication, authorization or system fault. All of them
 * except search also declare ObjectNotFoundFault.
 */
package com.solmevex.webservices.services.folder;

/**
 * Remote contract for the folder service.
 */
public interface FolderServices_PortType extends java.rmi.Remote {

    /**
     * Only createFolder also declares CreateFault and DataValidationFault. These match the
     * CreateException and DataValidationException that FolderServicesSO.createFolder declares.
     */
    public java.lang.String createFolder(CreateFolderRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.CreateFault, com.solmevex.webservices.faults.DataValidationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void addContracts(AddContractsRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void removeContracts(RemoveContractsRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * The response pairs each contract id in the folder with the contract's name.
     */
    public com.solmevex.webservices.services.folder.GetContractsInFolderResponse getContractsInFolder(GetContractsInFolderRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public com.solmevex.webservices.services.folder.GetFoldersForContractResponse getFoldersForContract(GetFoldersForContractRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * search declares no ObjectNotFoundFault; FolderServicesSO.search declares no checked
     * exception either.
     */
    public com.solmevex.webservices.services.folder.SearchResponse search(SearchRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    public void deleteFolder(DeleteFolderRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * A move takes the contracts out of the source folder and puts them into the target folder.
     */
    public void moveContractsToFolder(MoveContractsToFolderRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

    /**
     * In FolderServicesSO, a copy throws ObjectNotFoundException when the source folder lacks one
     * of the requested contracts.
     */
    public void copyContractsToFolder(CopyContractsToFolderRequest request) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault;

}

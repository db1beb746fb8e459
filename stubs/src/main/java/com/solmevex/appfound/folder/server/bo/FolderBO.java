// Stand-in for the server's folders: the folders the module creates, in memory, holding contracts
// of ContractBO.
package com.solmevex.appfound.folder.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.contract.server.bo.ContractBO;
import com.solmevex.appfound.folder.FolderData;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FolderBO {

    private static final FolderBO INSTANCE = new FolderBO();

    private final Map<String, FolderData> folders = new LinkedHashMap<>();
    private int nextId = 1;

    public static FolderBO getInstance() {
        return INSTANCE;
    }

    /** A folder needs a name no other folder of the same parent has. */
    public synchronized String createFolder(IUserInfo uc, String name, String parentId)
            throws ObjectNotFoundException, CreateException, DataValidationException {
        if (name == null || name.trim().isEmpty()) {
            throw new DataValidationException("A folder needs a name");
        }
        if (parentId != null) {
            loadFolder(uc, parentId);
        }
        for (FolderData f : folders.values()) {
            if (f.name.equalsIgnoreCase(name) && (parentId == null ? f.parentId == null : parentId.equals(f.parentId))) {
                throw new CreateException("The folder " + name + " exists in that parent already");
            }
        }
        FolderData folder = new FolderData();
        folder.id = "F" + nextId++;
        folder.name = name;
        folder.parentId = parentId;
        folders.put(folder.id, folder);
        return folder.id;
    }

    public synchronized FolderData loadFolder(IUserInfo uc, String id) throws ObjectNotFoundException {
        FolderData folder = folders.get(id);
        if (folder == null) {
            throw new ObjectNotFoundException("Folder " + id + " was not found");
        }
        return folder;
    }

    /** Deletes the folder and its sub-folders. */
    public synchronized void deleteFolder(IUserInfo uc, String id) throws ObjectNotFoundException {
        loadFolder(uc, id);
        folders.remove(id);
        for (FolderData child : new ArrayList<>(folders.values())) {
            if (id.equals(child.parentId)) {
                deleteFolder(uc, child.id);
            }
        }
    }

    public synchronized List<FolderData> searchFolders(IUserInfo uc, StringSearchCriteria name) {
        List<FolderData> found = new ArrayList<>();
        for (FolderData f : folders.values()) {
            if (StringSearchCriteria.matches(name, f.name)) {
                found.add(f);
            }
        }
        return found;
    }

    public synchronized List<FolderData> getFoldersForContract(IUserInfo uc, String contractId) throws ObjectNotFoundException {
        ContractBO.getInstance().loadContract(uc, contractId);
        List<FolderData> found = new ArrayList<>();
        for (FolderData f : folders.values()) {
            if (f.contractIds.contains(contractId)) {
                found.add(f);
            }
        }
        return found;
    }

    /** Adds contracts (each existing) that the folder does not hold yet. */
    public synchronized void addContracts(IUserInfo uc, String id, Collection<String> contractIds) throws ObjectNotFoundException {
        FolderData folder = loadFolder(uc, id);
        for (String contractId : contractIds) {
            ContractBO.getInstance().loadContract(uc, contractId);
        }
        for (String contractId : contractIds) {
            if (!folder.contractIds.contains(contractId)) {
                folder.contractIds.add(contractId);
            }
        }
    }

    /** Takes a deleted contract out of every folder. */
    public synchronized void dropContract(String contractId) {
        for (FolderData f : folders.values()) {
            f.contractIds.remove(contractId);
        }
    }

    /** Removes contracts the folder holds; one it does not hold removes none. */
    public synchronized void removeContracts(IUserInfo uc, String id, Collection<String> contractIds) throws ObjectNotFoundException {
        FolderData folder = loadFolder(uc, id);
        for (String contractId : contractIds) {
            if (!folder.contractIds.contains(contractId)) {
                throw new ObjectNotFoundException("Folder " + id + " does not hold contract " + contractId);
            }
        }
        folder.contractIds.removeAll(contractIds);
    }
}

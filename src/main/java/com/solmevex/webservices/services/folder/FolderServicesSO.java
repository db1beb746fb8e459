/*
 * Carries out the folder operations by turning request data into calls on FolderBO and ContractBO.
 * The FolderData they return is turned into web-service Folder arrays through toFolders. Contract
 * id arrays go through ids, so a missing array becomes an empty list. A move loads the target
 * folder before removing anything. A copy checks that the source folder holds each contract before
 * adding any.
 */
package com.solmevex.webservices.services.folder;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contract.server.bo.ContractBO;
import com.solmevex.appfound.folder.FolderData;
import com.solmevex.appfound.folder.server.bo.FolderBO;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.webservices.services.utility.SearchTypeTransform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class FolderServicesSO {

    /**
     * Created eagerly once; createInstance returns this same object and does not build a new one.
     */
    private static final FolderServicesSO _this = new FolderServicesSO();

    public static FolderServicesSO createInstance() {
        return _this;
    }

    public String createFolder(IUserInfo uc, CreateFolderData data) throws ObjectNotFoundException, CreateException, DataValidationException {
        return FolderBO.getInstance().createFolder(uc, data.getName(), data.getParentId());
    }

    /** Deletes the folder and its sub-folders. */
    public void deleteFolder(IUserInfo uc, String id) throws ObjectNotFoundException {
        FolderBO.getInstance().deleteFolder(uc, id);
    }

    public SearchResponse search(IUserInfo uc, SearchData data) {
        // The name criteria is converted by SearchTypeTransform before FolderBO searches.
        return new SearchResponse(toFolders(FolderBO.getInstance().searchFolders(uc,
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName()))));
    }

    public void addContracts(IUserInfo uc, ContractsData data) throws ObjectNotFoundException {
        FolderBO.getInstance().addContracts(uc, data.getFolderId(), ids(data.getContractId()));
    }

    public void removeContracts(IUserInfo uc, ContractsData data) throws ObjectNotFoundException {
        FolderBO.getInstance().removeContracts(uc, data.getFolderId(), ids(data.getContractId()));
    }

    /** Takes the contracts from one folder into another. */
    public void moveContractsToFolder(IUserInfo uc, TransferData data) throws ObjectNotFoundException {
        // Loading the target before the removal means an error loading it comes before any
        // contract leaves the source folder. The loaded folder itself is discarded.
        FolderBO.getInstance().loadFolder(uc, data.getToFolderId());
        FolderBO.getInstance().removeContracts(uc, data.getFromFolderId(), ids(data.getContractId()));
        FolderBO.getInstance().addContracts(uc, data.getToFolderId(), ids(data.getContractId()));
    }

    /** Puts contracts of one folder into another as well. */
    public void copyContractsToFolder(IUserInfo uc, TransferData data) throws ObjectNotFoundException {
        // Every requested id must already be in the source folder. The first missing one throws
        // and nothing is added. For example, if the source holds c1 and c2 and the request asks
        // for c1 and c3, the copy fails on c3.
        FolderData from = FolderBO.getInstance().loadFolder(uc, data.getFromFolderId());
        for (String id : ids(data.getContractId())) {
            if (!from.contractIds.contains(id)) {
                throw new ObjectNotFoundException("Folder " + from.id + " does not hold contract " + id);
            }
        }
        // Only the target gains the contracts; the source folder is left unchanged.
        FolderBO.getInstance().addContracts(uc, data.getToFolderId(), ids(data.getContractId()));
    }

    public GetContractsInFolderResponse getContractsInFolder(IUserInfo uc, String id) throws ObjectNotFoundException {
        List<FolderContract> contracts = new ArrayList<FolderContract>();
        // One ContractBO load per contract fetches its name. The result keeps the order of the
        // folder's contractIds.
        for (String contractId : FolderBO.getInstance().loadFolder(uc, id).contractIds) {
            contracts.add(new FolderContract(contractId, ContractBO.getInstance().loadContract(uc, contractId).name));
        }
        return new GetContractsInFolderResponse(contracts.toArray(new FolderContract[contracts.size()]));
    }

    public GetFoldersForContractResponse getFoldersForContract(IUserInfo uc, String contractId) throws ObjectNotFoundException {
        return new GetFoldersForContractResponse(toFolders(FolderBO.getInstance().getFoldersForContract(uc, contractId)));
    }

    private static List<String> ids(String[] ids) {
        // A null array becomes an empty mutable list. Otherwise Arrays.asList gives a fixed-size
        // view backed by the request's own array.
        return ids == null ? new ArrayList<String>() : Arrays.asList(ids);
    }

    private static Folders toFolders(List<FolderData> found) {
        // Keeps the order of the found list; an empty list gives an empty Folders.
        Folder[] folders = new Folder[found.size()];
        for (int i = 0; i < folders.length; i++) {
            folders[i] = new Folder(found.get(i).id, found.get(i).name, found.get(i).parentId);
        }
        return new Folders(folders);
    }
}

/*
 * Maps between web-service contract-class types and the business object's `ContractClassData`,
 * converting the category's letter case in each direction. `create` upper-cases the category
 * before passing it on. `getContractClasses` upper-cases its filter and then rebuilds each
 * result's category with only its first letter kept as stored.
 */
package com.solmevex.webservices.services.contractclass;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contractclass.ContractClassData;
import com.solmevex.appfound.contractclass.server.bo.ContractClassBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.webservices.types.domain.ContractCategory;
import com.solmevex.webservices.types.domain.ContractClass;
import com.solmevex.webservices.types.domain.ContractClasses;

import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class ContractClassServicesSO {

    private static final ContractClassServicesSO _this = new ContractClassServicesSO();

    public static ContractClassServicesSO createInstance() {
        return _this;
    }

    public void create(IUserInfo uc, ContractClass data) throws DuplicateNameException {
        // `data` and its category must be non-null, because `getCategory().getValue()` is read
        // with no check.
        ContractClassBO.getInstance().createContractClass(uc,
                new ContractClassData(data.getName(), data.getDescription(), data.getCategory().getValue().toUpperCase()));
    }

    /** The contract classes of the category asked for, or all. */
    public ContractClasses getContractClasses(IUserInfo uc, GetContractClassesData data) {
        // A missing request or category becomes a null filter, which is passed to the business
        // object as null.
        String category = data == null || data.getCategory() == null ? null : data.getCategory().getValue().toUpperCase();
        List<ContractClassData> found = ContractClassBO.getInstance().getContractClasses(uc, category);
        ContractClass[] classes = new ContractClass[found.size()];
        for (int i = 0; i < classes.length; i++) {
            ContractClassData c = found.get(i);
            // Each stored category must be non-empty, since `charAt(0)` is read. For example,
            // "ABC" becomes 'A' + "bc" = "Abc", which is the text given to
            // `ContractCategory.fromValue`.
            classes[i] = new ContractClass(c.getName(), c.getDescription(),
                    ContractCategory.fromValue(c.getCategory().charAt(0) + c.getCategory().substring(1).toLowerCase()));
        }
        return new ContractClasses(classes);
    }
}

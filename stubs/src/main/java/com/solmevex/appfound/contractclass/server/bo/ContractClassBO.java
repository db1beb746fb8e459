// Stand-in for the server's contract classes: the seeded ones and those the module creates.
package com.solmevex.appfound.contractclass.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contractclass.ContractClassData;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.List;

public class ContractClassBO {

    private static final ContractClassBO INSTANCE = new ContractClassBO();

    private final List<ContractClassData> classes = new ArrayList<>();

    private ContractClassBO() {
        // name|description|category
        for (String[] f : SeedData.records("contractclass")) {
            classes.add(new ContractClassData(f[0], f[1], f[2]));
        }
    }

    public static ContractClassBO getInstance() {
        return INSTANCE;
    }

    public synchronized void createContractClass(IUserInfo uc, ContractClassData data) throws DuplicateNameException {
        if (data.getName() == null) {
            throw new SystemException("A contract class needs a name");
        }
        for (ContractClassData c : classes) {
            if (c.getName().equalsIgnoreCase(data.getName())) {
                throw new DuplicateNameException("A contract class named " + data.getName() + " exists already");
            }
        }
        classes.add(data);
    }

    /** The classes of a category (BUY or SELL), or all for null. */
    public synchronized List<ContractClassData> getContractClasses(IUserInfo uc, String category) {
        List<ContractClassData> found = new ArrayList<>();
        for (ContractClassData c : classes) {
            if (category == null || category.equals(c.getCategory())) {
                found.add(c);
            }
        }
        return found;
    }
}

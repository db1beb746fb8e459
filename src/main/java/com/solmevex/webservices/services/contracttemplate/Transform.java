package com.solmevex.webservices.services.contracttemplate;

import com.solmevex.appfound.search.server.persistence.ContractTemplateInfoData;
import com.solmevex.webservices.types.domain.ContractCategory;
import com.solmevex.webservices.types.domain.ContractTemplateDescriptor;

/**
 * Converts the server's contract template data into web service domain types.
 */
public class Transform {

    /** Fills the descriptor given (a new one for null) and returns it. */
    static ContractTemplateDescriptor ContractTemplateInfoData2ContractTemplateDescriptor(ContractTemplateInfoData data,
            ContractTemplateDescriptor desc) {
        ContractTemplateDescriptor result = desc == null ? new ContractTemplateDescriptor() : desc;
        result.setId(data.getId());
        result.setName(data.getName());
        // Recases the category for the enum: first character kept, the rest lowered, e.g. SALES
        // becomes Sales. A null or empty category throws before the enum lookup.
        result.setCategory(ContractCategory.fromValue(data.getCategory().charAt(0) + data.getCategory().substring(1).toLowerCase()));
        return result;
    }
}

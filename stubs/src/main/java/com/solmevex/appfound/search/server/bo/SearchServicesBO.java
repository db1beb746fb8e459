// Stand-in for the server's search: searches the seeded contract templates.
package com.solmevex.appfound.search.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.search.IContractTemplateSearchCriteria;
import com.solmevex.appfound.search.server.persistence.ContractTemplateInfoData;
import com.solmevex.infra.common.IPageView;
import com.solmevex.infra.common.IPaginationParameters;
import com.solmevex.infra.common.PageView;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.List;

public class SearchServicesBO {

    private static final SearchServicesBO INSTANCE = new SearchServicesBO();

    public static SearchServicesBO getInstance() {
        return INSTANCE;
    }

    /** The templates in the folder (any folder for null) that meet the criteria, one page of them. */
    public IPageView searchContractTemplates(IUserInfo uc, String folder, IContractTemplateSearchCriteria criteria,
            IPaginationParameters page) {
        List<ContractTemplateInfoData> found = new ArrayList<>();
        for (String[] f : SeedData.records("template")) {
            ContractTemplateInfoData t = new ContractTemplateInfoData(f);
            if ((folder == null || folder.equals(t.getFolder()))
                    && StringSearchCriteria.matches(criteria.getName(), t.getName())
                    && (criteria.getCategory() == null || criteria.getCategory().equals(t.getCategory()))) {
                found.add(t);
            }
        }
        return new PageView(found, page);
    }
}

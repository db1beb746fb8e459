/*
 * Wraps a web-service SearchData so the contract template search can read it as its criteria. The
 * name criteria goes through SearchTypeTransform, the category is upper-cased, and missing paging
 * values are filled in. Each getter reads the wrapped data when it is called, so a change to that
 * SearchData is seen by the next call.
 */
package com.solmevex.webservices.services.contracttemplate;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.search.IContractTemplateSearchCriteria;
import com.solmevex.infra.common.IPaginationParameters;
import com.solmevex.webservices.services.utility.SearchTypeTransform;

/**
 * Presents web-service SearchData as the criteria and the page the contract template search
 * expects.
 */
public class ContractTemplateSearchAdapter implements IContractTemplateSearchCriteria {

    private SearchData m_data;
    private IUserInfo m_userInfo;

    ContractTemplateSearchAdapter(SearchData data, IUserInfo uc) {
        m_data = data;
        m_userInfo = uc;
    }

    public StringSearchCriteria getName() {
        return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getName());
    }

    public String getCategory() {
        // A category whose value is "Sales" comes out as "SALES". A null category stays null and
        // does not throw.
        return m_data.getCategory() == null ? null : m_data.getCategory().getValue().toUpperCase();
    }

    /** The page asked for: from the first template and all of them unless given. */
    public IPaginationParameters getPaginationParameters() {
        // Each default applies on its own. With neither value given, the page starts at 1 and has
        // size Integer.MAX_VALUE, which is the whole result on one page.
        final int startIndex = m_data.getStartIndex() == null ? 1 : m_data.getStartIndex().intValue();
        final int pageSize = m_data.getPageSize() == null ? Integer.MAX_VALUE : m_data.getPageSize().intValue();
        // The anonymous parameters return the final locals, so they keep the values read at this
        // call.
        return new IPaginationParameters() {
            public int getStartIndex() {
                return startIndex;
            }

            public int getPageSize() {
                return pageSize;
            }
        };
    }
}

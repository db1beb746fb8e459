/*
 * Wraps a SearchData and answers the relationship type search's name criterion by converting the
 * wrapped name criteria on each call.
 */
package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.relationshiptype.IRelationshipTypeSearchCriteria;
import com.solmevex.webservices.services.utility.SearchTypeTransform;

/**
 * Presents web-service SearchData as the criteria the relationship type search expects.
 */
public class RelationshipTypeSearchAdapter implements IRelationshipTypeSearchCriteria {

    private SearchData m_data;

    /**
     * Package-private, so only code in this package builds adapters; the reference is stored as
     * is, so later changes to the data show through.
     */
    RelationshipTypeSearchAdapter(SearchData data) {
        m_data = data;
    }

    public StringSearchCriteria getName() {
        return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getName());
    }
}

// Stand-in for the server's relationship types: what a relationship type search asks for.
package com.solmevex.appfound.relationshiptype;

import com.solmevex.appfound.common.StringSearchCriteria;

public interface IRelationshipTypeSearchCriteria {

    StringSearchCriteria getName();
}

// Stand-in for the server's relationship types: the seeded relationship types.
package com.solmevex.appfound.relationshiptype.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.relationshiptype.IRelationshipTypeSearchCriteria;
import com.solmevex.appfound.relationshiptype.server.persistence.LoadRelationshipData;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.persistence.common.iterator.ListDataIterator;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.List;

public class RelationshipTypeBO {

    private static final RelationshipTypeBO INSTANCE = new RelationshipTypeBO();

    private final List<LoadRelationshipData> types = new ArrayList<>();

    private RelationshipTypeBO() {
        for (String[] f : SeedData.records("relationshiptype")) {
            types.add(new LoadRelationshipData(f));
        }
    }

    public static RelationshipTypeBO createInstance() {
        return INSTANCE;
    }

    public IDataIterator searchRelationships(IUserInfo uc, IRelationshipTypeSearchCriteria criteria) {
        List<LoadRelationshipData> found = new ArrayList<>();
        for (LoadRelationshipData type : types) {
            if (StringSearchCriteria.matches(criteria.getName(), type.getRelationshipTypeName())) {
                found.add(type);
            }
        }
        return new ListDataIterator(found);
    }

    /** The relationship type with this id, or null. */
    public LoadRelationshipData loadRelationship(IUserInfo uc, String id) {
        for (LoadRelationshipData type : types) {
            if (type.getRelationshipTypeId().equals(id)) {
                return type;
            }
        }
        return null;
    }
}

// Stand-in for the server's relationship types: one relationship type with all its data.
package com.solmevex.appfound.relationshiptype.server.persistence;

import com.solmevex.appfound.relationshiptype.IRelationshipTypeViewData;
import com.solmevex.appfound.relationshiptype.RelatesEnum;
import com.solmevex.infra.common.IAuditData;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.Date;

public class LoadRelationshipData implements IRelationshipTypeViewData, IAuditData {

    private final String[] f;

    /** A seed record: id|name|description|from|to|relates|start|end|created on|by|modified on|by */
    public LoadRelationshipData(String[] seed) {
        this.f = seed;
    }

    @Override
    public String getRelationshipTypeId() {
        return f[0];
    }

    @Override
    public String getRelationshipTypeName() {
        return f[1];
    }

    public String getDescription() {
        return f[2];
    }

    public String getFromDescription() {
        return f[3];
    }

    public String getToDescription() {
        return f[4];
    }

    @Override
    public RelatesEnum getRelationshipType() {
        return RelatesEnum.valueOf(f[5]);
    }

    public Date getStartDate() {
        return SeedData.instant(f[6]);
    }

    public Date getEndDate() {
        return SeedData.instant(f[7]);
    }

    @Override
    public Date getCreatedOn() {
        return SeedData.instant(f[8]);
    }

    @Override
    public String getCreatedByName() {
        return f[9];
    }

    @Override
    public Date getModifiedOn() {
        return SeedData.instant(f[10]);
    }

    @Override
    public String getModifiedByName() {
        return f[11];
    }
}

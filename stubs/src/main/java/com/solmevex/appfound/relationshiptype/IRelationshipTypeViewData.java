// Stand-in for the server's relationship types: one row of a relationship type search.
package com.solmevex.appfound.relationshiptype;

public interface IRelationshipTypeViewData {

    String getRelationshipTypeId();

    String getRelationshipTypeName();

    RelatesEnum getRelationshipType();
}

// Stand-in for the server's relationship types: what a relationship type relates.
package com.solmevex.appfound.relationshiptype;

public enum RelatesEnum {
    ORGANIZATION("Organization"), CONTRACT("Contract");

    private final String label;

    RelatesEnum(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}

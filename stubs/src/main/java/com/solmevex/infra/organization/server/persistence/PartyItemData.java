// Stand-in for the server's organization data: an alias (value only) or a phone (type and number)
// of an individual or organization.
package com.solmevex.infra.organization.server.persistence;

public class PartyItemData {

    private final String id;
    private String type;
    private String value;

    public PartyItemData(String id, String type, String value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void set(String type, String value) {
        this.type = type;
        this.value = value;
    }
}

// Stand-in for the server's organization data: what individuals and organizations share, their
// aliases, phones and the ids of their addresses.
package com.solmevex.infra.organization.server.persistence;

import java.util.ArrayList;
import java.util.List;

public class PartyData {

    private String id;
    private final List<PartyItemData> aliases = new ArrayList<>();
    private final List<PartyItemData> phones = new ArrayList<>();
    private final List<String> addressIds = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PartyItemData> getAliases() {
        return aliases;
    }

    public List<PartyItemData> getPhones() {
        return phones;
    }

    public List<String> getAddressIds() {
        return addressIds;
    }
}

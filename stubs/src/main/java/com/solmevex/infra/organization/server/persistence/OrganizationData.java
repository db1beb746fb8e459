// Stand-in for the server's organization data: an organization, its contacts (individual ids),
// relationships (type: relationship type id, value: related organization id), custom property
// values by name and its synchronisation id.
package com.solmevex.infra.organization.server.persistence;

import com.solmevex.infra.organization.CompanyTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrganizationData extends PartyData {

    private String name;
    private String number;
    private CompanyTypeEnum companyType;
    private String uuid;
    private String primaryContactId;
    private final List<String> contactIds = new ArrayList<>();
    private final List<PartyItemData> relationships = new ArrayList<>();
    private final Map<String, String> customProperties = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public CompanyTypeEnum getCompanyType() {
        return companyType;
    }

    public void setCompanyType(CompanyTypeEnum companyType) {
        this.companyType = companyType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPrimaryContactId() {
        return primaryContactId;
    }

    public void setPrimaryContactId(String primaryContactId) {
        this.primaryContactId = primaryContactId;
    }

    public List<String> getContactIds() {
        return contactIds;
    }

    public List<PartyItemData> getRelationships() {
        return relationships;
    }

    public Map<String, String> getCustomProperties() {
        return customProperties;
    }
}

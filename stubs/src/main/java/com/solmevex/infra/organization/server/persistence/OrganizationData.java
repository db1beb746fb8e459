// Stand-in for the server's organization data: an organization.
package com.solmevex.infra.organization.server.persistence;

import com.solmevex.infra.organization.CompanyTypeEnum;

public class OrganizationData extends PartyData {

    private String name;
    private String number;
    private CompanyTypeEnum companyType;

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
}

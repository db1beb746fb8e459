// Stand-in for the server's organization data: an individual as stored.
package com.solmevex.infra.organization.server.persistence;

import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.IIndividualProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IndividualData extends PartyData {

    private String firstName;
    private String middleName;
    private String lastName;
    private String number;
    private CompanyTypeEnum companyType;
    private String organizationId;
    private String titleId;
    private String managerId;
    private String email;
    private String localeId;
    private TimeZoneEnum timeZone;
    private LanguageEnum languageId;
    private String notes;
    private Date startDate;
    private Date endDate;
    private String externalId;
    private String externalName;

    /** Takes every property but the id. */
    public void setProperties(IIndividualProperties p) {
        firstName = p.getFirstName();
        middleName = p.getMiddleName();
        lastName = p.getLastName();
        number = p.getNumber();
        companyType = p.getCompanyType();
        organizationId = p.getOrganizationId();
        titleId = p.getTitleId();
        managerId = p.getManagerId();
        email = p.getEmail();
        localeId = p.getLocaleId();
        timeZone = p.getTimeZone();
        languageId = p.getLanguageId();
        notes = p.getNotes();
        startDate = p.getStartDate();
        endDate = p.getEndDate();
        externalId = p.getExternalId();
        externalName = p.getExternalName();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNumber() {
        return number;
    }

    public CompanyTypeEnum getCompanyType() {
        return companyType;
    }

    public void setCompanyType(CompanyTypeEnum companyType) {
        this.companyType = companyType;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLocaleId() {
        return localeId;
    }

    public TimeZoneEnum getTimeZone() {
        return timeZone;
    }

    public LanguageEnum getLanguageId() {
        return languageId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalName() {
        return externalName;
    }

    public String getSSM_UUID() {
        return null;
    }

    public String getDisplayName() {
        return (firstName == null ? "" : firstName + " ") + lastName;
    }

    public String getAlternateEmail() {
        return null;
    }

    public String getTitleName() {
        return null;
    }

    public List getIndividualAssocOrgDataList() {
        return new ArrayList();
    }
}

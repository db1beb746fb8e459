// Stand-in for the server's organization data: the properties an individual is saved with.
package com.solmevex.infra.organization;

import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;

import java.util.Date;
import java.util.List;

public interface IIndividualProperties {

    String getId();

    String getFirstName();

    String getMiddleName();

    String getLastName();

    boolean isNameChanged();

    String getNumber();

    CompanyTypeEnum getCompanyType();

    String getOrganizationId();

    boolean isOrganizationChanged();

    String getTitleId();

    String getTitleName();

    String getManagerId();

    String getEmail();

    String getAlternateEmail();

    String getLocaleId();

    TimeZoneEnum getTimeZone();

    LanguageEnum getLanguageId();

    String getSSOId();

    boolean isSyncFromSSO();

    String getNotes();

    Date getStartDate();

    Date getEndDate();

    String getExternalId();

    String getExternalName();

    String getSSM_UUID();

    String getDisplayName();

    List getIndividualAssocOrgDataList();
}

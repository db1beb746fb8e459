// Stand-in for the server's organization administration: what an individual search asks for.
// Null criteria do not filter. State, country and role are setup ids of an address.
package com.solmevex.app.admin.organization;

import com.solmevex.appfound.common.DateSearchCriteria;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.infra.common.EnabledDisabledEnum;

public interface IIndividualSearchCriteria {

    StringSearchCriteria getFirstName();

    StringSearchCriteria getLastName();

    CompanySearchTypeEnum getCompanyType();

    StringSearchCriteria getNumber();

    StringSearchCriteria getOrganizationName();

    StringSearchCriteria getOrganizationNumber();

    StringSearchCriteria getTitle();

    StringSearchCriteria getEmail();

    DateSearchCriteria getStartDate();

    DateSearchCriteria getEndDate();

    StringSearchCriteria getFullName();

    StringSearchCriteria getUsername();

    StringSearchCriteria getUserGroupName();

    EnabledDisabledEnum getLoginStatus();

    DateSearchCriteria getUserAccountStartDate();

    DateSearchCriteria getUserAccountEndDate();

    StringSearchCriteria getStreet();

    StringSearchCriteria getCity();

    StringSearchCriteria getCounty();

    StringSearchCriteria getPostalCode();

    String getState();

    String getCountry();

    String getRole();
}

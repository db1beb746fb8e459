/*
 * Exposes the SOAP SearchData of an individual search as IIndividualSearchCriteria by converting
 * each field only when its getter is called, so nothing is converted up front. Most string fields
 * go through SearchTypeTransform; the date fields also receive the caller's user info. State,
 * country and role names are turned into setup IDs by looking them up in SimpleSetUpBO. A name
 * that is given but has no matching ID raises a SystemException at the moment the getter is read.
 */
package com.solmevex.webservices.services.organization.individual;

import com.solmevex.app.admin.organization.CompanySearchTypeEnum;
import com.solmevex.app.admin.organization.IIndividualSearchCriteria;
import com.solmevex.appfound.common.DateSearchCriteria;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.simplesetup.SimpleSetUpEnum;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.common.EnabledDisabledEnum;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.services.utility.EnumTransform;
import com.solmevex.webservices.services.utility.SearchTypeTransform;

/**
 * <code>IndividualSearchAdapter</code> adapts the SearchData native SOAP type to IIndividualSearchCriteria.
 * Note: IIndividualSearchCriteria is defined in terms of Solmevex types, WS properties are defined in terms of
 * basic types, in this adapter simple calls are made in order to transform basic type to Solmevex types
 * as the following examples show:
 * -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   - 
 * WS property      Transformation
 * -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   - 
 * StringSearchCriteria						SearchTypeTransform.StringSearchCriteria2StringSearchCriteria
 * DateSearchCriteria						SearchTypeTransform.DateSearchCriteria2DateSearchCriteria
 * CompanySearchType						EnumTransform.CompanySearchType2CompanySearchTypeEnum
 * -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   -   - 
 */

public class IndividualSearchAdapter implements IIndividualSearchCriteria {
	/**
	 * The raw SOAP search data. It is read on every getter call, so later changes to it are
	 * reflected in later reads.
	 */
	private SearchData m_data;
	/**
	 * Fetched once when the adapter is built and used only to look up state, country and role IDs.
	 */
	private SimpleSetUpBO m_simpleSetupBO;
	/**
	 * The caller's user info, passed to every date conversion.
	 */
	private IUserInfo m_userInfo;
	
	/**
	 * Package-private, so only code in this package builds the adapter, typically from the user
	 * info the service methods resolved.
	 */
	IndividualSearchAdapter(SearchData data, IUserInfo uc){
		m_data = data;
		m_simpleSetupBO = SimpleSetUpBO.getInstance();
		m_userInfo = uc;
	}
	
	public StringSearchCriteria getFirstName() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getFirstName());
	}

	public StringSearchCriteria getLastName() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getLastName());
	}

	public CompanySearchTypeEnum getCompanyType() {
		return EnumTransform.CompanySearchType2CompanySearchTypeEnum(m_data.getCompanyType());
	}

	public StringSearchCriteria getNumber() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getNumber());
	}

	public StringSearchCriteria getOrganizationName() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getOrganizationName());
	}

	public StringSearchCriteria getOrganizationNumber() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getOrganizationNumber());
	}

	/**
	 * Title arrives as a plain string rather than a criteria object, so it is wrapped in a new
	 * StringSearchCriteria with only its value set. A null title still yields a non-null criteria
	 * holding a null value.
	 */
	public StringSearchCriteria getTitle() {
		StringSearchCriteria dest = new StringSearchCriteria();
		dest.setValue(m_data.getTitle());
		return dest;
	}
	
	public StringSearchCriteria getEmail() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getEmail());
	}
	
	/**
	 * The user info is handed along with the raw date criteria to the conversion. The same applies
	 * to the end date and both user account dates.
	 */
	public DateSearchCriteria getStartDate() {
		return SearchTypeTransform.DateSearchCriteria2DateSearchCriteria(m_userInfo, m_data.getStartDate());
	}
	
	public DateSearchCriteria getEndDate() {
		return SearchTypeTransform.DateSearchCriteria2DateSearchCriteria(m_userInfo, m_data.getEndDate());
	}
	
	/**
	 * Always returns null, because SearchData has no full-name field to convert.
	 */
	public StringSearchCriteria getFullName() {
		return null;
	}

	public StringSearchCriteria getUsername() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getUserName());
	}

	public StringSearchCriteria getUserGroupName() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getUsergroupName());
	}

	/**
	 * The login status uses its own enum conversion in EnumTransform rather than the company-type
	 * one.
	 */
	public EnabledDisabledEnum getLoginStatus() {
		return EnumTransform.LoginStatusSearchType2EnabledDisabledEnum(m_data.getLoginStatus());
	}
	
	public DateSearchCriteria getUserAccountStartDate() {
		return SearchTypeTransform.DateSearchCriteria2DateSearchCriteria(m_userInfo, m_data.getUserAccountStartDate());
	}
	
	public DateSearchCriteria getUserAccountEndDate() {
		return SearchTypeTransform.DateSearchCriteria2DateSearchCriteria(m_userInfo, m_data.getUserAccountEndDate());
	}
	
	public StringSearchCriteria getStreet() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getStreet());
	}

	public StringSearchCriteria getCity() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getCity());
	}
	
	public StringSearchCriteria getCounty() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getCounty());
	}
	
	public StringSearchCriteria getPostalCode() {
		return SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(m_data.getPostalCode());
	}
	
	/**
	 * A null state name yields a null ID without any lookup. For a non-null name, for example
	 * "Texas", the ID is looked up with type STATE. If no ID comes back, a SystemException is
	 * thrown whose message reads State with name "Texas" not found.
	 */
	public String getState() {
		String stateId = null;
		if (m_data.getState() != null) {
			stateId = m_simpleSetupBO.getIdByNameAndType(m_data.getState(), SimpleSetUpEnum.STATE.toString());
			// The exception is thrown while the criteria are being read, so a search given an
			// unknown state name fails instead of running without that filter.
			if (stateId == null) {
				throw new SystemException("State with name \""+m_data.getState()+"\" not found");
			}
		}
		return stateId;
	}
	
	/**
	 * Follows the same rule as getState, with lookup type COUNTRY: a null name returns null, and
	 * an unknown name throws a SystemException naming the country.
	 */
	public String getCountry() {
		String countryId = null;
		if (m_data.getCountry() != null) {
			countryId = m_simpleSetupBO.getIdByNameAndType(m_data.getCountry(), SimpleSetUpEnum.COUNTRY.toString());
			if (countryId == null) {
				throw new SystemException("Country with name \""+m_data.getCountry()+"\" not found");
			}
		}
		return countryId;
	}
	
	/**
	 * Follows the same rule with lookup type ADDRESSROLE: a null role returns null, and an unknown
	 * role name throws a SystemException naming the address role.
	 */
	public String getRole() {
		String roleId = null;
		if (m_data.getRole() != null) {
			roleId = m_simpleSetupBO.getIdByNameAndType(m_data.getRole(), SimpleSetUpEnum.ADDRESSROLE.toString());
			if (roleId == null) {
				throw new SystemException("Address role with name \""+m_data.getRole()+"\" not found");
			}
		}
		return roleId;
	}

}

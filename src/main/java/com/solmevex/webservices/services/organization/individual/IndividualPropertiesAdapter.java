/*
 * Exposes the data of a create request as individual properties for a new individual, deriving
 * values that the request holds in another form. A title name is resolved to an id through a
 * simple-setup lookup. Time zone and language fall back to the caller's when the request has none.
 * Start and end dates are converted from the caller's time zone to server time, and the end date
 * is checked against the start date. The change flags are false, several identity fields return
 * null, and the association list is a new empty list on each call.
 */
package com.solmevex.webservices.services.organization.individual;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.simplesetup.SimpleSetUpEnum;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.IIndividualProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IndividualPropertiesAdapter implements IIndividualProperties
{
    CreateData            m_data;
    /**
     * The simple-setup business object is fetched once, at construction, and reused for title
     * lookups.
     */
    private SimpleSetUpBO m_simpleSetupBO;
    private IUserInfo     m_userInfo;
    /**
     * The locale id comes from the constructor argument, not from the request.
     */
    private String        m_localeId;

    public IndividualPropertiesAdapter( CreateData createData, IUserInfo uc, String localeId )
    {
        m_data = createData;
        m_simpleSetupBO = SimpleSetUpBO.getInstance();
        m_userInfo = uc;
        m_localeId = localeId;

    }

    public String getFirstName()
    {
        return m_data.getFirstName();
    }

    public String getMiddleName()
    {
        return m_data.getMiddleName();
    }

    public String getLastName()
    {
        return m_data.getLastName();
    }
    
    public boolean isNameChanged()
    {
        //On create this should not be true
        return false;
    }

    public String getNumber()
    {
        return m_data.getNumber();
    }

    @Override
    public CompanyTypeEnum getCompanyType()
    {
        // Converts the request's company type by its value through CompanyTypeEnum.get; this
        // requires the request to carry a company type.
        return CompanyTypeEnum.get(m_data.getCompanyType().getValue());
    }

    @Override
    public String getOrganizationId()
    {
        return m_data.getOrganizationId();
    }
    
    public boolean isOrganizationChanged()
    {
        //On create this should not be true
        return false;
    }

    @Override
    public String getTitleId()
    {
        // A null, empty or whitespace-only title gives null without a lookup; otherwise the name
        // is looked up as a TITLE entry.
        if ( m_data.getTitle() != null && !m_data.getTitle().trim().equals( "" ) )
        {
            return m_simpleSetupBO.getIdByNameAndType( m_data.getTitle(), SimpleSetUpEnum.TITLE.toString() );
        }
        return null;
    }

    @Override
    public String getManagerId()
    {
        return m_data.getManagerId();
    }

    public String getEmail()
    {
        return m_data.getEmail();
    }

    public String getLocaleId()
    {
        return m_localeId;
    }


    public TimeZoneEnum getTimeZone()
    {
        // A time zone in the request is matched by its string form; without one, the caller's time
        // zone is used.
        if ( m_data.getTimeZone() != null )
        {
            return TimeZoneEnum.get( m_data.getTimeZone().toString() );
        }
        return m_userInfo.getTimeZone();
    }

    public LanguageEnum getLanguageId()
    {
        if ( m_data.getLanguageId() != null )
        {
            String lang = m_data.getLanguageId().toString();
            // Walks every language value from the last index down and returns the first whose
            // string form equals the request's, ignoring case; if none matches, or the request has
            // none, the caller's language is used.
            for ( int i = LanguageEnum.size(); i-- > 0; )
            {
                LanguageEnum languageEnum = LanguageEnum.get( i );
                String language = languageEnum.toString();
                if ( language.equalsIgnoreCase( lang ) )
                {
                    return languageEnum;
                }
            }

        }
        return m_userInfo.getLanguageId();
    }

	public String getSSOId() {
		return null;
	}

	public boolean isSyncFromSSO() {
		return false;
	}

	public String getNotes() {
		return m_data.getNotes();
	}

	public Date getStartDate() {
		// Combines the request's start date and time, read as the caller's time zone, into a
		// server-time date.
		return com.solmevex.webservices.common.Transform.convertToServerTimezone(m_data.getStartDate(),m_data.getStartTime(),m_userInfo.getTimeZone());
	}

	public Date getEndDate() {
		// When both an end date and a start date exist, the converted end date is compared with a
		// freshly computed start date. An earlier end date throws SystemException, while an equal
		// one passes because before() is strict.
		if(m_data.getEndDate()!= null && m_data.getEndDate().getEndDate()!= null && getStartDate() != null){
			Date date = com.solmevex.webservices.common.Transform.convertToServerTimezone(m_data.getEndDate().getEndDate(),m_data.getEndTime(),m_userInfo.getTimeZone());
			if(date.before(getStartDate())){
				throw new SystemException("End date cannot be earlier than start date");
				}
			return date ;
			}
		else if(m_data.getEndDate()!= null)
			return com.solmevex.webservices.common.Transform.convertToServerTimezone(m_data.getEndDate().getEndDate(),m_data.getEndTime(),m_userInfo.getTimeZone());
		else
			return null;
		}

	/**
	 * External system info is optional; without it, both the external id and the external name are
	 * null.
	 */
	public String getExternalId(){
		if(m_data.getExternalSystemInfo() != null)
			return m_data.getExternalSystemInfo().getExternalId();
		else 
			return null;
		}

	public String getExternalName(){
		if(m_data.getExternalSystemInfo() != null)
			return m_data.getExternalSystemInfo().getExternalName();
		else 
			return null;

	}

	/**
	 * The id, SSM_UUID, display name and alternate email all return null for a create request.
	 */
	public String getId() {
		return null;
	}

	public String getSSM_UUID() {
		return null;
	}

	public String getDisplayName() {
		return null;
	}

	public String getAlternateEmail() {
		return null;
	}

	/**
	 * Returns the raw title text from the request, unlike getTitleId, which resolves it to an id.
	 */
	public String getTitleName() {
		return m_data.getTitle();
	}
	
	/**
	 * A new empty list is returned on every call, so changes to it are not kept.
	 */
	public List getIndividualAssocOrgDataList() {
		return new ArrayList();
	}

}

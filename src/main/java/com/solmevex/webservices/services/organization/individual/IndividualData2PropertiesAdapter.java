/*
 * Presents a stored individual record through the individual-properties interface, delegating most
 * getters to the wrapped IndividualData. Two flags given at construction report whether the name
 * and the organization changed, since the adapter does not read them from the record. The SSO id
 * is always null and SSO sync is always false, whatever the record holds.
 */
package com.solmevex.webservices.services.organization.individual;

import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.IIndividualProperties;
import com.solmevex.infra.organization.server.persistence.IndividualData;

import java.util.Date;
import java.util.List;

public class IndividualData2PropertiesAdapter implements IIndividualProperties
{
    /**
     * The wrapped record is read on every call and never copied, so later changes to it show up in
     * the getters.
     */
    IndividualData        m_data;
    /**
     * Both change flags are fixed at construction and never recomputed.
     */
    boolean               m_nameChanged;
    boolean               m_orgChanged;

    public IndividualData2PropertiesAdapter( IndividualData data, boolean nameChanged, boolean orgChanged )
    {
        m_data = data;
        m_nameChanged = nameChanged;
        m_orgChanged = orgChanged;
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
    
    /**
     * Returns the flag passed to the constructor, not anything derived from the record.
     */
    public boolean isNameChanged()
    {
        return m_nameChanged;
    }

    public String getNumber()
    {
        return m_data.getNumber();
    }

    @Override
    public CompanyTypeEnum getCompanyType()
    {
        return m_data.getCompanyType();
    }

    @Override
    public String getOrganizationId()
    {
        return m_data.getOrganizationId();
    }
    
    public boolean isOrganizationChanged()
    {
        return m_orgChanged;
    }

    @Override
    public String getTitleId()
    {
        return m_data.getTitleId();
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
        return m_data.getLocaleId();
    }

    public String getNotes()
    {
        return m_data.getNotes();
    }

    public Date getStartDate()
    {
        return m_data.getStartDate();
    }

    public Date getEndDate()
    {
        return m_data.getEndDate();
    }

    public String getId()
    {
        return m_data.getId();
    }

    public String getExternalId()
    {
        return m_data.getExternalId();
    }
    public String getExternalName()
    {
        return m_data.getExternalName();
    }

    public TimeZoneEnum getTimeZone()
    {
        return m_data.getTimeZone();
    }

    public LanguageEnum getLanguageId()
    {
        return m_data.getLanguageId(); 
    }

	/**
	 * Not read from the record; this always returns null.
	 */
	public String getSSOId() {
		return null;
	}

	public boolean isSyncFromSSO() {
		return false;
	}

	public String getSSM_UUID() {
		return m_data.getSSM_UUID();
	}

	public String getDisplayName() {
		return m_data.getDisplayName();
	}

	public String getAlternateEmail() {
		return m_data.getAlternateEmail();
	}
	
	public String getTitleName() {
		return m_data.getTitleName();
	}

	/**
	 * Returns the record's own raw list rather than a new one, so changes made through it reach
	 * the record.
	 */
	public List getIndividualAssocOrgDataList() {
		return m_data.getIndividualAssocOrgDataList();
	}

}

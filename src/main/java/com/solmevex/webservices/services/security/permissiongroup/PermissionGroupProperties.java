/*
 * A mutable holder for a permission group's id, name, description, applied-to type, validity dates
 * and member ids, exposed through IPermissionGroupProperties. Setters store and getters return the
 * same references, with no copying or checks.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.infra.authorization.AuthorizableObjectsEnum;
import com.solmevex.infra.authorization.IPermissionGroupProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The properties of a permission group as the service object saves them.
 */
public class PermissionGroupProperties implements IPermissionGroupProperties {

    private String m_id;
    private String m_name;
    private String m_description;
    private AuthorizableObjectsEnum m_appliedTo;
    /**
     * Dates are stored by reference, and java.util.Date is mutable, so a caller changing one
     * afterwards changes these properties.
     */
    private Date m_startDate;
    private Date m_endDate;
    /**
     * Starts as an empty list, so getMemberIds returns non-null until setMemberIds is given null;
     * as a raw List its element type is unchecked.
     */
    private List m_memberIds = new ArrayList();

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public AuthorizableObjectsEnum getAppliedTo() {
        return m_appliedTo;
    }

    public void setAppliedTo(AuthorizableObjectsEnum appliedTo) {
        m_appliedTo = appliedTo;
    }

    public Date getStartDate() {
        return m_startDate;
    }

    public void setStartDate(Date startDate) {
        m_startDate = startDate;
    }

    public Date getEndDate() {
        return m_endDate;
    }

    public void setEndDate(Date endDate) {
        m_endDate = endDate;
    }

    public List getMemberIds() {
        // Returns the live list, so adding to it changes this object's members.
        return m_memberIds;
    }

    public void setMemberIds(List memberIds) {
        // Stores the caller's list itself; passing null makes getMemberIds return null.
        m_memberIds = memberIds;
    }
}

// Stand-in for the server's authorization: a stored user group.
package com.solmevex.infra.authorization.server.persistence;

import com.solmevex.app.admin.security.IUserGroupAdminData;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.persistence.common.iterator.ListDataIterator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserGroupData implements IUserGroupAdminData {

    private String id;
    private String name;
    private String description;
    private Date startDate;
    private Date endDate;
    private List<String> memberIds = new ArrayList<>();
    private Date createdOn;
    private String createdByName;
    private Date modifiedOn;
    private String modifiedByName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    /** The members, as UserGroupMemberData rows. */
    public IDataIterator getMemberIterator() {
        List<UserGroupMemberData> members = new ArrayList<>();
        for (String memberId : memberIds) {
            members.add(new UserGroupMemberData(memberId));
        }
        return new ListDataIterator(members);
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public Date getModifiedOn() {
        return modifiedOn;
    }

    public String getModifiedByName() {
        return modifiedByName;
    }

    /** Records who changed the group now (and created it, the first time). */
    public void touch(String userName) {
        modifiedOn = new Date();
        modifiedByName = userName;
        if (createdOn == null) {
            createdOn = modifiedOn;
            createdByName = userName;
        }
    }
}

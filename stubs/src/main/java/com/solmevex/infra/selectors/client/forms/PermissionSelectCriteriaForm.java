// Stand-in for the server's selectors: which permissions a permission selector offers.
package com.solmevex.infra.selectors.client.forms;

public class PermissionSelectCriteriaForm {

    private String objectTypeString;
    private boolean activeOnly;
    private boolean groupsIncluded;
    private String name;

    public String getObjectTypeString() {
        return objectTypeString;
    }

    public void setObjectTypeString(String objectTypeString) {
        this.objectTypeString = objectTypeString;
    }

    public boolean isActiveOnly() {
        return activeOnly;
    }

    public void setActiveOnly(boolean activeOnly) {
        this.activeOnly = activeOnly;
    }

    public boolean isGroupsIncluded() {
        return groupsIncluded;
    }

    public void setGroupsIncluded(boolean groupsIncluded) {
        this.groupsIncluded = groupsIncluded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

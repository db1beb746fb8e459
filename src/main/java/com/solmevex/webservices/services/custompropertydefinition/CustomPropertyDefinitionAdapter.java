/*
 * Adapts the web-service CreateData to the server's custom property definition interface, so a new
 * definition can be created from a request. Each getter reads the wrapped data when called.
 * Enum-like values are turned into the strings or enum the server uses, and the booleans become 1
 * or 0.
 */
package com.solmevex.webservices.services.custompropertydefinition;

import com.solmevex.appfound.bocustom.CustomPropertyObjectTypeEnum;
import com.solmevex.appfound.bocustom.ICustomPropertyDefinition;

/**
 * Presents web-service CreateData as the custom property definition the server creates.
 */
public class CustomPropertyDefinitionAdapter implements ICustomPropertyDefinition {

    private CreateData m_data;

    CustomPropertyDefinitionAdapter(CreateData data) {
        m_data = data;
    }

    /** A new definition has no id yet. */
    public String getId() {
        return null;
    }

    public String getName() {
        return m_data.getName();
    }

    public String getLabel() {
        return m_data.getLabel();
    }

    public CustomPropertyObjectTypeEnum getObjectType() {
        // appliesTo must be set; if it is null, the getValue call throws NullPointerException.
        return CustomPropertyObjectTypeEnum.get(m_data.getAppliesTo().getValue());
    }

    public String getDataType() {
        // A type value of "Text" becomes "TEXT", the upper-case form that Transform turns back
        // into a value type.
        return m_data.getType().getValue().toUpperCase();
    }

    public String getEntryType() {
        return m_data.getEntryType().getValue();
    }

    public String getValuelistId() {
        return m_data.getValuelistId();
    }

    public int getCreateTerms() {
        // Only an explicit true gives 1; both false and null give 0.
        return Boolean.TRUE.equals(m_data.getCreateTerms()) ? 1 : 0;
    }

    public int getCreateDataDefinition() {
        return Boolean.TRUE.equals(m_data.getCreateDataDefinition()) ? 1 : 0;
    }
}

/*
 * Builds web-service custom property definitions from the server's definitions. It copies the
 * name, label and value list id. It maps the server's upper-case data type, its entry type and its
 * object type name onto the domain enums.
 */
package com.solmevex.webservices.services.custompropertydefinition;

import com.solmevex.appfound.bocustom.CustomPropertyObjectTypeEnum;
import com.solmevex.appfound.bocustom.ICustomPropertyDefinition;
import com.solmevex.webservices.types.domain.CustomPropertyAppliesTo;
import com.solmevex.webservices.types.domain.CustomPropertyDefinition;
import com.solmevex.webservices.types.domain.CustomPropertyEntryType;
import com.solmevex.webservices.types.domain.CustomPropertyValueType;

/**
 * Converts the server's custom property definitions into web service domain types.
 */
public class Transform {

    static CustomPropertyDefinition ICustomPropertyDefinition2CustomPropertyDefinition(ICustomPropertyDefinition cp) {
        CustomPropertyDefinition result = new CustomPropertyDefinition();
        result.setName(cp.getName());
        result.setLabel(cp.getLabel());
        result.setType(DataType2CustomPropertyValueType(cp.getDataType()));
        result.setEntryType(CustomPropertyEntryType.fromValue(cp.getEntryType()));
        result.setAppliesTo(CustomPropertyAppliesTo.fromValue(cp.getObjectType().getName()));
        result.setValuelistId(cp.getValuelistId());
        // createTerms and createDataDefinition are set only for definitions that apply to
        // organizations. For any other object type, they stay unset in the result.
        if (cp.getObjectType().equals(CustomPropertyObjectTypeEnum.ORGANIZATION)) {
            result.setCreateTerms(cp.getCreateTerms() == 1);
            result.setCreateDataDefinition(cp.getCreateDataDefinition() == 1);
        }
        return result;
    }

    /** The server's data type (TEXT, NUMBER, DATE) as the value type of the same name. */
    static CustomPropertyValueType DataType2CustomPropertyValueType(String dataType) {
        // Keeps the first character and lower-cases the rest, so "NUMBER" becomes "Number". An
        // empty string throws StringIndexOutOfBoundsException from charAt.
        return CustomPropertyValueType.fromValue(dataType.charAt(0) + dataType.substring(1).toLowerCase());
    }
}

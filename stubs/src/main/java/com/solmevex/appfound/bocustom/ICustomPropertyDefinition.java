// Stand-in for the server's custom properties: the definition of a custom property.
package com.solmevex.appfound.bocustom;

public interface ICustomPropertyDefinition {

    String getId();

    String getName();

    String getLabel();

    CustomPropertyObjectTypeEnum getObjectType();

    /** TEXT, NUMBER or DATE. */
    String getDataType();

    /** EnteredValue, ListOfValues or Both. */
    String getEntryType();

    /** The value list the values come from, for list entry types. */
    String getValuelistId();

    /** 1 when terms are created for the property (organizations only), else 0. */
    int getCreateTerms();

    /** 1 when a data definition is created for the property (organizations only), else 0. */
    int getCreateDataDefinition();
}

// Stand-in for the server's custom properties: the kinds of object a custom property applies to.
package com.solmevex.appfound.bocustom;

public enum CustomPropertyObjectTypeEnum {
    CONTRACT("Contract"), ORGANIZATION("Organization"), INDIVIDUAL("Individual");

    private final String name;

    CustomPropertyObjectTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static CustomPropertyObjectTypeEnum get(String name) {
        for (CustomPropertyObjectTypeEnum type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown object type: " + name);
    }
}

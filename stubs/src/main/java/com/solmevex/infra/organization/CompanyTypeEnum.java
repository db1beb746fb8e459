// Stand-in for the server's organization data: whether a party is internal or external.
package com.solmevex.infra.organization;

public enum CompanyTypeEnum {
    INTERNAL("Internal"), EXTERNAL("External");

    private final String name;

    CompanyTypeEnum(String name) {
        this.name = name;
    }

    public static CompanyTypeEnum get(String name) {
        for (CompanyTypeEnum type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown company type: " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}

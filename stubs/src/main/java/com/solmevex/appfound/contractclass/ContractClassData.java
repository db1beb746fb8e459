// Stand-in for the server's contract classes: one contract class.
package com.solmevex.appfound.contractclass;

public class ContractClassData {

    private final String name;
    private final String description;
    private final String category;

    public ContractClassData(String name, String description, String category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** BUY or SELL. */
    public String getCategory() {
        return category;
    }
}

// Stand-in for the server's simple setup: a value list's definition.
package com.solmevex.appfound.simplesetup;

public class SimpleSetupDefinitionData {

    private final String id;
    private final String name;
    private final String dataType;

    public SimpleSetupDefinitionData(String id, String name, String dataType) {
        this.id = id;
        this.name = name;
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** TEXT, NUMBER or DATE. */
    public String getDataType() {
        return dataType;
    }
}

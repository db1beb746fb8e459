// Stand-in for the server's simple setup: a value list's definition and its values.
package com.solmevex.appfound.simplesetup;

import java.util.ArrayList;
import java.util.List;

public class SimpleSetupDefinitionData {

    private final String id;
    private String name;
    private final String dataType;
    private String description;
    private final List<SimpleSetupValueData> values = new ArrayList<>();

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

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SimpleSetupValueData> getValues() {
        return values;
    }
}

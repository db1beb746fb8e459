// Stand-in for the server's terms: a term definition and its list of values.
package com.solmevex.appfound.termdefinition;

import java.util.ArrayList;
import java.util.List;

public class TermDefinitionData {

    private final String id;
    private final String name;
    private final String label;
    private final TermFormatEnum format;
    private final List<String> lovs = new ArrayList<>();

    public TermDefinitionData(String id, String name, String label, TermFormatEnum format) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.format = format;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public TermFormatEnum getFormat() {
        return format;
    }

    public List<String> getLovs() {
        return lovs;
    }
}

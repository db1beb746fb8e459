// Stand-in for the server's simple setup: one value of a value list.
package com.solmevex.appfound.simplesetup;

public class SimpleSetupValueData {

    private final String id;
    private String value;
    private Boolean active;

    public SimpleSetupValueData(String id, String value, Boolean active) {
        this.id = id;
        this.value = value;
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}

// Stand-in for the server's simple setup: one value of a value list.
package com.solmevex.appfound.simplesetup;

public class SimpleSetupValueData {

    private final String id;
    private String value;
    private boolean active;

    public SimpleSetupValueData(String id, String value, boolean active) {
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

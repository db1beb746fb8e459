// Stand-in for the server's common data: the id of an object to load.
package com.solmevex.infra.common;

public class IdData {

    private final String id;

    public IdData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

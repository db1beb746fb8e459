// Stand-in for the server's search: one contract template found.
package com.solmevex.appfound.search.server.persistence;

public class ContractTemplateInfoData {

    private final String[] f;

    /** A seed record: id|name|category (BUY or SELL)|folder */
    public ContractTemplateInfoData(String[] seed) {
        this.f = seed;
    }

    public String getId() {
        return f[0];
    }

    public String getName() {
        return f[1];
    }

    public String getCategory() {
        return f[2];
    }

    public String getFolder() {
        return f[3];
    }
}

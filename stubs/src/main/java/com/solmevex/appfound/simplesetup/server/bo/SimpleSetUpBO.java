// Stand-in for the server's simple setup: the seeded value lists.
package com.solmevex.appfound.simplesetup.server.bo;

import com.solmevex.appfound.simplesetup.ILoadSimpleSetupDefinitionData;
import com.solmevex.appfound.simplesetup.SimpleSetupDefinitionData;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleSetUpBO {

    private static final SimpleSetUpBO INSTANCE = new SimpleSetUpBO();

    private final Map<String, SimpleSetupDefinitionData> definitions = new LinkedHashMap<>();

    private SimpleSetUpBO() {
        // id|name|data type
        for (String[] f : SeedData.records("valuelist")) {
            definitions.put(f[0], new SimpleSetupDefinitionData(f[0], f[1], f[2]));
        }
    }

    public static SimpleSetUpBO getInstance() {
        return INSTANCE;
    }

    public synchronized ILoadSimpleSetupDefinitionData loadSimpleSetupDefinition(String id) {
        final SimpleSetupDefinitionData definition = definitions.get(id);
        return () -> definition;
    }
}

// Stand-in for the server's contract lines: the seeded line definitions of contract templates.
package com.solmevex.appfound.line.server.bo;

import com.solmevex.appfound.line.ILineDefinition;
import com.solmevex.appfound.line.ParentObjectTypeEnum;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.List;

public class LineDefinitionLoader {

    private static final LineDefinitionLoader INSTANCE = new LineDefinitionLoader();

    public static LineDefinitionLoader getInstance() {
        return INSTANCE;
    }

    /** The line definitions of a template, the inactive ones too when asked. */
    public List<ILineDefinition> getLineDefinitions(String parentId, ParentObjectTypeEnum parentType,
            boolean includeInactive) {
        List<ILineDefinition> found = new ArrayList<>();
        if (parentType == ParentObjectTypeEnum.CONTRACT_TEMPLATE) {
            // template id|name|sourcing line|active
            for (final String[] f : SeedData.records("linedef")) {
                if (f[0].equals(parentId) && (includeInactive || Boolean.parseBoolean(f[3]))) {
                    found.add(new ILineDefinition() {
                        public String getName() {
                            return f[1];
                        }

                        public boolean isSourcingLine() {
                            return Boolean.parseBoolean(f[2]);
                        }
                    });
                }
            }
        }
        return found;
    }
}

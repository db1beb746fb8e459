// Stand-in for the server's tasks: the seeded tasks.
package com.solmevex.appfound.task.server.bo;

import com.solmevex.infra.persistence.server.SeedData;

public class TaskBO {

    private static final TaskBO INSTANCE = new TaskBO();

    public static TaskBO getInstance() {
        return INSTANCE;
    }

    /** Whether the user (individual id) owns a task that is not completed. */
    public synchronized boolean hasOpenTasks(String ownerId) {
        // id|name|type|status|owner|due|contract id
        for (String[] f : SeedData.records("task")) {
            if (f[4].equals(ownerId) && !"Completed".equals(f[3])) {
                return true;
            }
        }
        return false;
    }
}

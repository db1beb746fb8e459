// Stand-in for the server's performance statistics: times named events into the log.
package com.emptoris.utility;

import java.util.logging.Logger;

public class PerfStats {

    private static final Logger LOG = Logger.getLogger("PerfStats");

    public static class EventDuration {

        private final String name;
        private final long start = System.nanoTime();

        public EventDuration(String name) {
            this.name = name;
        }

        public void endEvent() {
            LOG.fine(name + " took " + (System.nanoTime() - start) / 1000000 + "ms");
        }
    }
}

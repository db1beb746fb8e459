// Stand-in for the server's connection manager: begin and end pair up per thread.
package com.solmevex.infra.persistence.server;

public class ConnectionMgr {

    private static final ConnectionMgr INSTANCE = new ConnectionMgr();

    private final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);

    public static ConnectionMgr getInstance() {
        return INSTANCE;
    }

    public void begin() {
        depth.get()[0]++;
    }

    public void end() {
        int[] d = depth.get();
        if (d[0] == 0) {
            throw new IllegalStateException("ConnectionMgr.end() without begin()");
        }
        d[0]--;
    }
}

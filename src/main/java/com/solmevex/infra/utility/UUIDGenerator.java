package com.solmevex.infra.utility;

import com.solmevex.appfound.transport.data.TransportUUID;

import java.util.UUID;

/**
 * Makes the ids of new objects.
 */
public class UUIDGenerator {

    /**
     * This single instance is created at class load and holds no state, so all callers share it.
     */
    private static final UUIDGenerator m_instance = new UUIDGenerator();

    public static UUIDGenerator getInstance() {
        return m_instance;
    }

    /** A new random id; the transport ids given are those an import would keep, none here. */
    public String getStringUUID(TransportUUID[] transportUUIDs) {
        // A random version 4 UUID in the 36-character 8-4-4-4-12 hex form. No two calls return the
        // same value in practice.
        return UUID.randomUUID().toString();
    }
}

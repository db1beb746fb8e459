package com.solmevex.infra.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The module's settings, read once from webservices.properties on the class path.
 */
public class PropMgr {

    /**
     * This is filled once by the static block below and only read after that.
     */
    private static final Properties m_props = new Properties();

    static {
        // If reading fails, class initialization fails, and every later use of PropMgr throws
        // NoClassDefFoundError rather than this exception.
        try (InputStream in = PropMgr.class.getResourceAsStream("/webservices.properties")) {
            m_props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read webservices.properties", e);
        }
    }

    /** The setting's value, or null when it is not set. */
    public static String getProperty(String key) {
        return m_props.getProperty(key);
    }

    public static String getProperty(String key, String defaultValue) {
        // The default is returned only when the key is absent. A key that is present with an empty
        // value returns that empty value.
        return m_props.getProperty(key, defaultValue);
    }
}

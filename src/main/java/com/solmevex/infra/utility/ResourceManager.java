package com.solmevex.infra.utility;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The module's messages, from the messages bundle on the class path.
 */
public class ResourceManager {

    public static String getString(String key, Locale locale) {
        // ResourceBundle caches bundles and falls back toward the base bundle for keys a locale
        // lacks. A missing bundle or key throws MissingResourceException.
        return ResourceBundle.getBundle("messages", locale).getString(key);
    }
}

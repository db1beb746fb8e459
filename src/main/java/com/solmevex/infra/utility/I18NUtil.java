package com.solmevex.infra.utility;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Locale lookups and formatted messages of the module.
 */
public class I18NUtil {

    /** The locale of a language id such as "en_US". */
    public static Locale getLocaleById(String languageId) {
        // Locale language tags use hyphens, not underscores, so "en_US" becomes "en-US" before
        // parsing. An ill-formed id throws IllformedLocaleException, and null throws
        // NullPointerException.
        return new Locale.Builder().setLanguageTag(languageId.replace('_', '-')).build();
    }

    /** The message of key with its placeholders {0} to {3} filled with the four values. */
    public static String getFormattedMessage(String key, Object arg0, Object arg1, Object arg2, Object arg3,
            Locale locale) {
        // The locale formats numbers and dates in the placeholders. A single quote in the message
        // pattern starts quoted text, so a literal apostrophe must be written twice.
        MessageFormat format = new MessageFormat(ResourceManager.getString(key, locale), locale);
        // The pattern may use fewer than four placeholders; the extra values are ignored.
        return format.format(new Object[] {arg0, arg1, arg2, arg3});
    }
}

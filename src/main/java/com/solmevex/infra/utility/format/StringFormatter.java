package com.solmevex.infra.utility.format;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Formatting of text for display.
 */
public class StringFormatter {

    /** The text with its HTML entities, such as "&amp;amp;", turned back into characters. */
    public static String decodeHtmlString(String html) {
        // Null input returns null. Entity names the library doesn't know are left as written.
        return StringEscapeUtils.unescapeHtml(html);
    }
}

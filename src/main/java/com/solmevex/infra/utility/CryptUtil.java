package com.solmevex.infra.utility;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reverses the encoding that the settings file uses for secrets (Base64 of the UTF-8 text).
 */
public class CryptUtil {

    /**
     * Trims surrounding whitespace first, then reads the decoded bytes as UTF-8. Input that is not
     * valid Base64 throws IllegalArgumentException, and null input throws NullPointerException.
     */
    public static String decrypt(String encoded) {
        return new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
    }
}

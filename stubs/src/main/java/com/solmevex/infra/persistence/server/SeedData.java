// Stand-in for the server's database: reads the seed file seed.txt, one record a line
// ("kind|field|field..."), that loads what no operation of the module can create.
package com.solmevex.infra.persistence.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SeedData {

    /** The records of one kind, each without its kind field, in file order. */
    public static List<String[]> records(String kind) {
        List<String[]> result = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                SeedData.class.getResourceAsStream("/seed.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith(kind + "|")) {
                    result.add(line.substring(kind.length() + 1).split("\\|", -1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed.txt", e);
        }
        return result;
    }

    /** A seed instant written as yyyy-MM-ddTHH:mm:ssZ, or null for an empty field. */
    public static Date instant(String value) {
        if (value.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in seed.txt: " + value, e);
        }
    }
}

/*
 * Searches currencies as admin and checks which codes each criterion finds, including end dates
 * read in the caller's time zone. The search helper returns the code values in reply order, and
 * the date helper builds the date criterion.
 */
package com.solmevex.webservices.services.currency;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CurrencyServicesTest {

    private static final String NS = "http://currency.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /** Codes of the currencies a search as admin (time zone America/New_York) finds. */
    private static List<String> search(String criteria) throws Exception {
        return new SoapTestSupport(false).call("CurrencyServices", NS, "search",
                auth("admin", "admin123") + "<request-data>" + criteria + "</request-data>").ok().all("code");
    }

    /**
     * Leaves time-value out when time is null, so the criterion carries only a date.
     */
    private static String date(String operation, String date, String time) {
        return "<date-criteria><operation>" + operation + "</operation><date-value>" + date + "</date-value>"
                + (time == null ? "" : "<time-value>" + time + "</time-value>") + "</date-criteria>";
    }

    @Test
    public void searchByNameAndBySymbol() throws Exception {
        assertEquals(Arrays.asList("EUR"), search("<name>euro</name>"));
        assertEquals(Arrays.asList("DEM"), search("<symbol>DM</symbol>"));
        // Both criteria must hold, and GBP's symbol is not $, so nothing matches.
        assertEquals(Arrays.asList(), search("<code>GBP</code><symbol>$</symbol>"));
    }

    @Test
    public void searchByEndDateInTheCallersTimeZone() throws Exception {
        // GBP ends 2035-12-31T00:00Z, which is 2035-12-30 19:00 in New York.
        assertEquals(Arrays.asList("GBP"), search(date("Equals", "2035-12-30", "19:00:00")));
        // A date-only Equals on GBP's UTC end date finds nothing, since in New York that end falls
        // on the 30th.
        assertEquals(Arrays.asList(), search(date("Equals", "2035-12-31", null)));
        // DEM and FRF are expected to end before 2010, GBP and JPY after; EUR is in neither list.
        assertEquals(Arrays.asList("DEM", "FRF"), search(date("Less_Than", "2010-01-01", null)));
        assertEquals(Arrays.asList("GBP", "JPY"), search(date("Greater_Than", "2010-01-01", null)));
    }
}

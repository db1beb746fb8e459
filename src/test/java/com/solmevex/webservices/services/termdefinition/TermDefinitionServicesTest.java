/*
 * Tests the term definition SOAP service against a running server. Setup starts the server once
 * and creates three terms, one per format, which later tests find by label through id. Every
 * request goes through call, which puts an admin auth header before the request-data element, and
 * lovs builds the payload for the list operations. These terms stay on the shared server, so a
 * test that stored values on renewal would break the empty-list check.
 */
package com.solmevex.webservices.services.termdefinition;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class TermDefinitionServicesTest {

    private static final String NS = "http://termdefinition.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
        // Each row is a name, a label and a format, and the labels notice, law and renewal are
        // what the tests look up.
        for (String[] term : new String[][] {{"Notice Period", "notice", "Number"}, {"Governing Law", "law", "Text"}, {"Renewal Date", "renewal", "Date"}}) {
            call("create", "<name>" + term[0] + "</name><label>" + term[1] + "</label><format>" + term[2] + "</format>").ok();
        }
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("TermDefinitionServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    private static String id(String label) throws Exception {
        return call("getByLabel", label).ok().one("id");
    }

    /**
     * The payload is the reference id followed by one lov element per value, kept in argument
     * order.
     */
    private static String lovs(String id, String... values) {
        StringBuilder xml = new StringBuilder("<reference><id>" + id + "</id></reference>");
        for (String value : values) {
            xml.append("<lov>").append(value).append("</lov>");
        }
        return xml.toString();
    }

    @Test
    public void createGetByReferenceAndLabel() throws Exception {
        String id = call("create", "<name>Liability Cap</name><label>cap</label><format>Number</format>").ok().one("id");
        SoapTestSupport.Reply term = call("get", "<id>" + id + "</id>").ok();
        assertEquals("Liability Cap", term.one("name"));
        assertEquals("Number", term.one("format"));
        assertEquals(id, id("cap"));
        // An unknown id and an unknown label are both expected to fault rather than give an empty
        // reply.
        call("get", "<id>TD999</id>").fault("ObjectNotFoundFault");
        call("getByLabel", "nolabel").fault("ObjectNotFoundFault");
    }

    @Test
    public void searchByNameWithEachOperator() throws Exception {
        String[][] cases = {{"Equals", "notice period", "Notice Period"}, {"Contains", "law", "Governing Law"},
            {"Starts_With", "renew", "Renewal Date"}, {"Ends_With", "period", "Notice Period"}};
        for (String[] c : cases) {
            // The lowercase notice period must still find Notice Period, so matching is expected
            // to ignore case, and each search must return exactly one name.
            assertEquals(c[1], Arrays.asList(c[2]), call("search", "<name><operation>" + c[0] + "</operation><value>" + c[1]
                    + "</value></name>").ok().all("name"));
        }
    }

    @Test
    public void addGetAndDeleteLists() throws Exception {
        String id = id("notice");
        assertEquals(Arrays.asList("30", "60", "90"), call("addLovs", lovs(id, "30", "60", "90")).ok().all("lov"));
        // Removing 60 from 30, 60 and 90 leaves 30 and 90 in the order they were added.
        call("deleteLovs", lovs(id, "60")).ok();
        assertEquals(Arrays.asList("30", "90"), call("getLovs", "<id>" + id + "</id>").ok().all("lov"));
        call("getLovs", "<id>TD999</id>").fault("ObjectNotFoundFault");
    }

    @Test
    public void valuesMustFitTheFormat() throws Exception {
        // The fault names the first value that is not a date. The getLovs check after it shows
        // that the valid 2027-01-31 was not kept either, so the whole batch is refused.
        assertEquals("The value 2027-02-30 is not a date",
                call("addLovs", lovs(id("renewal"), "2027-01-31", "2027-02-30")).fault("DataValidationFault"));
        assertEquals(Arrays.asList(), call("getLovs", "<id>" + id("renewal") + "</id>").ok().all("lov"));
        call("addLovs", lovs(id("notice"), "thirty")).fault("DataValidationFault");
    }
}

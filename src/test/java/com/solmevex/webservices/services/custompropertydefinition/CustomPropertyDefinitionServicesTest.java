/*
 * Drives the custom property definition service as admin. It creates definitions, reads one back
 * and searches by name, then checks the rules a create request must meet and the fault message
 * each breach returns. Both tests post to the same running server, so names made in one test stay
 * there for the other; each test keeps its own distinct names.
 */
package com.solmevex.webservices.services.custompropertydefinition;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomPropertyDefinitionServicesTest {

    private static final String NS = "http://custompropertydefinition.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Wraps data in request-data after admin credentials and returns the reply unchecked, so
     * callers can expect either ok or a fault.
     */
    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("CustomPropertyDefinitionServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /** A create request: name and label (null to leave out), type, entry type, applies-to, then extra elements. */
    private static SoapTestSupport.Reply create(String name, String type, String entryType, String appliesTo, String extra)
            throws Exception {
        // A null name leaves out both name and label; otherwise the label is the name followed by
        // " label", so cost_center gets "cost_center label".
        return call("create", (name == null ? "" : "<name>" + name + "</name><label>" + name + " label</label>")
                + "<type>" + type + "</type><entry-type>" + entryType + "</entry-type><applies-to>" + appliesTo
                + "</applies-to>" + extra);
    }

    @Test
    public void createGetAndSearch() throws Exception {
        create("cost_center", "Text", "EnteredValue", "Contract", "").ok();
        create("org_region", "Text", "ListOfValues", "Organization", "<valuelist-id>VL1</valuelist-id><create-terms>true</create-terms>").ok();
        SoapTestSupport.Reply region = call("get", "<name>org_region</name>").ok();
        assertEquals("VL1", region.one("valuelist-id"));
        assertEquals("true", region.one("create-terms"));
        assertEquals("ListOfValues", region.one("entry-type"));
        // Searching cost_ is expected to find cost_center alone, so no other test may create a
        // name that also matches it.
        assertEquals(Arrays.asList("cost_center"), call("search", "<name>cost_</name>").ok().all("name"));
        call("get", "<name>nothing_here</name>").fault("ObjectNotFoundFault");
    }

    @Test
    public void createChecks() throws Exception {
        // Both needs a value list just as ListOfValues does.
        assertEquals("A value list id is needed when the entry type is ListOfValues or Both.",
                create("lov_no_list", "Text", "Both", "Contract", "").fault("SystemFault"));
        assertEquals("A value list id is not needed when the entry type is EnteredValue.",
                create("entered_list", "Text", "EnteredValue", "Contract", "<valuelist-id>VL1</valuelist-id>").fault("SystemFault"));
        assertEquals("There is no value list with the id VL9",
                create("unknown_list", "Text", "ListOfValues", "Contract", "<valuelist-id>VL9</valuelist-id>").fault("SystemFault"));
        // VL2 exists but does not match the Text type, so the message names both.
        assertEquals("No match for VL2 Text",
                create("wrong_type", "Text", "ListOfValues", "Contract", "<valuelist-id>VL2</valuelist-id>").fault("SystemFault"));
        assertEquals("A custom property definition needs a name.", create(null, "Text", "EnteredValue", "Contract", "").fault("SystemFault"));
        // The form of this name is refused; only the fault type is checked.
        create("Bad-Name", "Text", "EnteredValue", "Contract", "").fault("SystemFault");
        // Built by hand rather than through create, since that helper always adds a label when a
        // name is given.
        assertEquals("A custom property definition needs a label.",
                call("create", "<name>no_label</name><type>Text</type><entry-type>EnteredValue</entry-type><applies-to>Contract</applies-to>").fault("SystemFault"));
        assertEquals("Terms can be created only for properties of organizations.",
                create("contract_terms", "Text", "EnteredValue", "Contract", "<create-terms>true</create-terms>").fault("SystemFault"));
        // Each of these two requests sets an option that the rules refuse for its case; only the
        // fault type is checked.
        create("contract_ddefn", "Text", "EnteredValue", "Individual", "<create-data-definition>false</create-data-definition>").fault("SystemFault");
        create("contract_skip", "Text", "EnteredValue", "Contract", "<skip-faults>true</skip-faults>").fault("SystemFault");
        create("twice", "Date", "EnteredValue", "Contract", "").ok();
        // The second create with the same name fails once the first has been stored.
        assertEquals("A custom property definition with this name exists already.",
                create("twice", "Date", "EnteredValue", "Contract", "").fault("SystemFault"));
    }
}

/*
 * Exercises the individual service as admin: create, read, update and delete, a search on each
 * criterion, the input checks, login users tied to individuals, and the aliases, phones and
 * addresses an individual owns. The call and create helpers are public so that the address tests
 * can make an individual to attach an address to. A date given without a time is read in the
 * caller's time zone, and all criteria in one search must hold.
 */
package com.solmevex.webservices.services.organization.individual;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class IndividualServicesTest {

    private static final String NS = "http://individual.organization.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Sends data inside request-data after admin credentials and returns the reply unchecked,
     * leaving ok or fault to the caller.
     */
    public static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("IndividualServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /** Creates an individual of Acme Supplies (O2) and returns its id. */
    public static String create(String lastName, String extra) throws Exception {
        // extra is appended after the organization id, so it can add any further fields; the id
        // from the reply is returned.
        return call("create", "<first-name>Ann</first-name><last-name>" + lastName + "</last-name>"
                + "<company-type>External</company-type><organization-id>O2</organization-id>" + extra).ok().one("id");
    }

    /**
     * Returns the last names found, in reply order.
     */
    private static java.util.List<String> search(String criteria) throws Exception {
        return call("search", criteria).ok().all("last-name");
    }

    @Test
    public void createGetUpdateAndDelete() throws Exception {
        // end-date is nested inside an end-date element; the title, time zone and language given
        // here are read back below.
        String id = create("Lee", "<title>Dr</title><email>ann@acme.example</email><time-zone>Europe/Paris</time-zone>"
                + "<language-id>fr_FR</language-id><start-date>2026-01-01</start-date><end-date><end-date>2027-01-01</end-date></end-date>");
        SoapTestSupport.Reply ann = call("get", id).ok();
        assertEquals("Dr", ann.one("title"));
        assertEquals("Europe/Paris", ann.one("time-zone"));
        // 2027-01-01 is stored as midnight in the caller's New York zone, which is UTC-5 in
        // January, hence 05:00Z, and not as midnight in the individual's Paris zone.
        assertEquals("2027-01-01T05:00:00.000Z", ann.one("end-date"));
        call("updateProperties", "<id>" + id + "</id><last-name>Lee-Smith</last-name><title>Ms</title>").ok();
        SoapTestSupport.Reply props = call("getProperties", id).ok();
        assertEquals("Lee-Smith", props.one("last-name"));
        assertEquals("Ms", props.one("title"));
        call("delete", id).ok();
        call("get", id).fault("ObjectNotFoundFault");
    }

    @Test
    public void searchByEachCriterion() throws Exception {
        String id = create("Searchable", "<email>s@find.example</email><start-date>2025-06-01</start-date>");
        call("addAddress", "<individual-id>" + id + "</individual-id><address><street>7 Rue</street><city>Lyon</city>"
                + "<state>Bavaria</state><country>France</country><role>Shipping</role></address>").ok();
        // Each criterion must match the Searchable individual alone, so other tests must not
        // create individuals matching, for example, the find.example email or the Bavaria state.
        String[] hits = {"<last-name><operation>Equals</operation><value>searchable</value></last-name>",
            "<email><operation>Ends_With</operation><value>find.example</value></email>",
            "<organization-name><operation>Equals</operation><value>Acme Supplies</value></organization-name><last-name><operation>Starts_With</operation><value>search</value></last-name>",
            "<state>Bavaria</state>", "<country>France</country><role>Shipping</role>",
            "<start-date><operation>Equals</operation><date-value>2025-06-01</date-value></start-date>"};
        for (String criteria : hits) {
            // The criteria string is the assertion message, so a failure shows which one missed.
            assertEquals(criteria, Arrays.asList("Searchable"), search(criteria));
        }
        // The only address has the role Shipping, so a Billing filter drops the match.
        assertEquals(Collections.emptyList(), search("<role>Billing</role><last-name><operation>Equals</operation><value>searchable</value></last-name>"));
        // No user was created for this individual, so an Enabled login status excludes it.
        assertEquals(Collections.emptyList(), search("<login-status>Enabled</login-status><last-name><operation>Equals</operation><value>searchable</value></last-name>"));
        // Unknown state, country or role names fault with a message naming the missing value.
        assertEquals("State with name \"Atlantis\" not found", call("search", "<state>Atlantis</state>").fault("SystemFault"));
        assertEquals("Country with name \"Mars\" not found", call("search", "<country>Mars</country>").fault("SystemFault"));
        assertEquals("Address role with name \"Boss\" not found", call("search", "<role>Boss</role>").fault("SystemFault"));
    }

    @Test
    public void adapterRules() throws Exception {
        // An end date one day before the start date faults with this message.
        assertEquals("End date cannot be earlier than start date", call("create", "<last-name>Late</last-name>"
                + "<company-type>Internal</company-type><start-date>2026-01-02</start-date><end-date><end-date>2026-01-01</end-date></end-date>")
                .fault("SystemFault"));
        // no time zone or language given: the caller's (admin: America/New_York, en_US)
        SoapTestSupport.Reply fallback = call("get", create("Fallback", "<language-id>xx_YY</language-id>")).ok();
        assertEquals("America/New_York", fallback.one("time-zone"));
        // The language xx_YY from the request is not kept; the caller's en_US is stored instead.
        assertEquals("en_US", fallback.one("language-id"));
        // Dr and Ms are accepted elsewhere, but Baron is refused as invalid.
        call("updateProperties", "<id>" + create("Titled", "") + "</id><title>Baron</title>").fault("DataValidationFault");
    }

    @Test
    public void createBulkAndIndividualUsers() throws Exception {
        assertEquals(2, call("createBulk", "<individual><last-name>One</last-name><company-type>Internal</company-type></individual>"
                + "<individual><last-name>Two</last-name><company-type>Internal</company-type></individual>").ok().all("id").size());
        // Creates the individual Berg in organization O1 with the login bberg and password pw-1.
        String id = call("createIndividualUser", "<individual><last-name>Berg</last-name><company-type>Internal</company-type>"
                + "<organization-id>O1</organization-id></individual><username>bberg</username><password>pw-1</password>").ok().one("id");
        String currency = "http://currency.services.webservices.solmevex.com";
        String usd = "<request-data><code>USD</code></request-data>";
        // A currency search made as bberg must succeed, which shows the new login works.
        new SoapTestSupport(false).call("CurrencyServices", currency, "search", auth("bberg", "pw-1") + usd).ok();
        assertEquals(Arrays.asList("Berg"), search("<user-name><operation>Equals</operation><value>bberg</value></user-name>"));
        // Changes the password and disables the login in one update.
        call("updateIndividualUser", "<individual-id>" + id + "</individual-id><password>pw-2</password><login-enabled>false</login-enabled>").ok();
        // Even the new password is refused, because the login is now disabled.
        new SoapTestSupport(false).call("CurrencyServices", currency, "search", auth("bberg", "pw-2") + usd).fault("AuthenticationFault");
        assertEquals(Arrays.asList("Berg"), search("<login-status>Disabled</login-status><user-name><operation>Equals</operation><value>bberg</value></user-name>"));
        // An individual with a login cannot be deleted.
        call("delete", id).fault("NonDeletableFault");
    }

    @Test
    public void aliasesPhonesAndAddresses() throws Exception {
        String id = create("Parts", "");
        String in = "<individual-id>" + id + "</individual-id>";
        // Each add returns the new part's id as response-data, and that id is used below to update
        // and remove the part.
        String alias = call("addAlias", in + "<alias><name>Annie</name></alias>").ok().one("response-data");
        String phone = call("addPhone", in + "<phone><type>work</type><number>555-1</number></phone>").ok().one("response-data");
        String address = call("addAddress", in + "<address><street>1 Main</street><city>Berlin</city></address>").ok().one("response-data");
        call("updatePhone", in + "<phone><id>" + phone + "</id><type>mobile</type><number>555-2</number></phone>").ok();
        call("updateAddress", in + "<address><id>" + address + "</id><street>2 Main</street><city>Berlin</city></address>").ok();
        SoapTestSupport.Reply parts = call("get", id).ok();
        assertEquals("Annie", parts.one("name"));
        // Only the first number is checked, and it must hold the updated value.
        assertEquals("555-2", parts.all("number").get(0));
        assertEquals("2 Main", parts.one("street"));
        call("removeAlias", in + "<id>" + alias + "</id>").ok();
        call("removePhone", in + "<id>" + phone + "</id>").ok();
        call("removeAddress", in + "<id>" + address + "</id>").ok();
        parts = call("get", id).ok();
        assertEquals(Arrays.asList(), parts.all("alias"));
        assertEquals(Arrays.asList(), parts.all("phone"));
        assertEquals(Arrays.asList(), parts.all("address"));
        // Removing the phone a second time faults, since it is gone.
        call("removePhone", in + "<id>" + phone + "</id>").fault("ObjectNotFoundFault");
    }
}

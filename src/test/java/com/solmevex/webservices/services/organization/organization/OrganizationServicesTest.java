/*
 * Exercises the organization SOAP service end to end against a test server started once per class.
 * Each call wraps its data in an admin login and a request-data element, then checks for either a
 * successful reply or a named fault. All tests share the server's records, so names created in one
 * test, such as the bulk ones, shape what searches in the others return. Several steps rely on
 * records that nothing here creates, such as O1, O2, O3 and individual 1002.
 */
package com.solmevex.webservices.services.organization.organization;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;
import com.solmevex.webservices.services.organization.individual.IndividualServicesTest;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class OrganizationServicesTest {

    private static final String NS = "http://organization.organization.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Every request is sent as user admin. The data is placed inside request-data by plain
     * concatenation, so callers must pass well-formed XML fragments.
     */
    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("OrganizationServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /**
     * Returns the new organization's id, read from the single id element of the reply. The company
     * type is always External here.
     */
    private static String create(String name, String number) throws Exception {
        return call("create", "<name>" + name + "</name><number>" + number + "</number><company-type>External</company-type>").ok().one("id");
    }

    private static String org(String id) {
        return "<organization-id>" + id + "</organization-id>";
    }

    @Test
    public void createGetUpdateSearchAndDelete() throws Exception {
        String id = create("Initech", "INI-1");
        // This name differs from Initech only in case, yet it is refused, so duplicate names are
        // compared without regard to case. The request carries no number, so the duplicate check
        // does not need one.
        call("create", "<name>INITECH</name>").fault("DuplicateNameFault");
        // createBulk answers with one id per organization sent, which is two here.
        assertEquals(2, call("createBulk", "<organization><name>Bulk One</name></organization><organization><name>Bulk Two</name>"
                + "</organization>").ok().all("id").size());
        // Only the fields sent are changed. The name stays Initech, as the number search below
        // shows.
        call("updateProperties", "<id>" + id + "</id><number>INI-2</number><company-type>Internal</company-type>").ok();
        // getProperties takes the bare id as the whole request data rather than an id element, and
        // get and delete below do the same.
        SoapTestSupport.Reply props = call("getProperties", id).ok();
        assertEquals("INI-2", props.one("number"));
        assertEquals("Internal", props.one("company-type"));
        // Lower-case ini-2 matches the stored INI-2, so Equals on the number ignores case.
        assertEquals(Arrays.asList("Initech"), call("search", "<number><operation>Equals</operation><value>ini-2</value></number>").ok().all("name"));
        assertEquals(Arrays.asList("Bulk One", "Bulk Two"), call("search", "<name><operation>Starts_With</operation><value>bulk</value></name>").ok().all("name"));
        // Contains bulk matches Bulk One and Bulk Two, so total is 2. Start-index 2 skips the
        // first match, leaving only Bulk Two on the page. This shows that the index counts from 1
        // and that total counts all matches, not just the page.
        SoapTestSupport.Reply page = call("orgSelector", "<name><operation>Contains</operation><value>bulk</value></name>"
                + "<pagination><start-index>2</start-index><page-size>5</page-size></pagination>").ok();
        assertEquals("2", page.one("total"));
        assertEquals(Arrays.asList("Bulk Two"), page.all("name"));
        call("delete", id).ok();
        // Once deleted, the organization can no longer be read.
        call("get", id).fault("ObjectNotFoundFault");
        // O1 comes from the server's starting data and still has contacts, so its delete is
        // refused with exactly this message.
        assertEquals("Organization O1 still has contacts", call("delete", "O1").fault("NonDeletableFault"));
    }

    @Test
    public void aliasesPhonesAddressesRelationshipsAndCustomProperties() throws Exception {
        String id = create("Parts Inc", "PI-1");
        // Each add call returns the new item's id as the response-data text. These ids are needed
        // later to update and remove the items.
        String alias = call("addAlias", org(id) + "<alias><name>PI</name></alias>").ok().one("response-data");
        String phone = call("addPhone", org(id) + "<phone><type>main</type><number>100</number></phone>").ok().one("response-data");
        String address = call("addAddress", org(id) + "<address><street>1 Way</street><country>France</country></address>").ok().one("response-data");
        String relation = call("addRelationship", org(id) + "<relationship><related-organization-id>O2</related-organization-id>"
                + "<relationship-type-id>RT2</relationship-type-id></relationship>").ok().one("response-data");
        // Updates name the phone by its id within the organization, and only the number is sent.
        call("updatePhone", org(id) + "<phone><id>" + phone + "</id><number>200</number></phone>").ok();
        call("updateAddress", org(id) + "<address><id>" + address + "</id><street>2 Way</street></address>").ok();
        // A custom property can be set only once its definition exists for organizations, so the
        // definition is created first through the definition service with the same admin login.
        new SoapTestSupport(false).call("CustomPropertyDefinitionServices", "http://custompropertydefinition.services.webservices.solmevex.com",
                "create", auth("admin", "admin123") + "<request-data><name>org_score</name><label>Score</label><type>Number</type>"
                + "<entry-type>EnteredValue</entry-type><applies-to>Organization</applies-to></request-data>").ok();
        call("updateCustomProperty", org(id) + "<property><name>org_score</name><value>7</value></property>").ok();
        SoapTestSupport.Reply parts = call("get", id).ok();
        // The reply holds more than one name element and the organization's own name comes first,
        // so the alias is at index 1. The same ordering puts the phone's number after the
        // organization's PI-1 on the next line.
        assertEquals("PI", parts.all("name").get(1));
        assertEquals("200", parts.all("number").get(1));
        assertEquals("2 Way", parts.one("street"));
        assertEquals("O2", parts.one("related-organization-id"));
        assertEquals("7", parts.one("value"));
        // one bad value refuses them all
        call("updateCustomProperties", org(id) + "<property><name>org_score</name><value>8</value></property>"
                + "<property><name>org_score</name><value>eight</value></property>").fault("DataValidationFault");
        // An unknown property name is refused as not found rather than created.
        call("updateCustomProperty", org(id) + "<property><name>no_such</name><value>1</value></property>").fault("ObjectNotFoundFault");
        call("removeAlias", org(id) + "<id>" + alias + "</id>").ok();
        call("removePhone", org(id) + "<id>" + phone + "</id>").ok();
        call("removeAddress", org(id) + "<id>" + address + "</id>").ok();
        call("removeRelationship", org(id) + "<id>" + relation + "</id>").ok();
        parts = call("get", id).ok();
        // The value is still 7 because the refused batch wrote nothing, and removing the other
        // parts leaves custom properties in place.
        assertEquals("7", parts.one("value"));
        // The empty lists confirm that each remove call took its item away.
        assertEquals(Arrays.asList(), parts.all("phone"));
        assertEquals(Arrays.asList(), parts.all("relationship"));
        assertEquals(Arrays.asList(), parts.all("address"));
    }

    @Test
    public void contacts() throws Exception {
        String id = create("Contacts Ltd", "CL-1");
        // The contact is a fresh individual made through the individual service test's helper.
        String individual = IndividualServicesTest.create("Contact", "");
        call("addContact", org(id) + "<contact><individual-id>" + individual + "</individual-id></contact>").ok();
        // updateContact marks the existing contact as primary, and get then reports it.
        call("updateContact", org(id) + "<contact><individual-id>" + individual + "</individual-id><primary>true</primary></contact>").ok();
        assertEquals("true", call("get", id).ok().one("primary"));
        // The same individual cannot be added to O3 while it is a contact of this organization.
        call("addContact", "<organization-id>O3</organization-id><contact><individual-id>" + individual + "</individual-id></contact>")
                .fault("IndividualsInUseFault");
        call("removeContact", org(id) + "<contact><individual-id>" + individual + "</individual-id></contact>").ok();
        assertEquals(Arrays.asList(), call("get", id).ok().all("contact"));
        // jdoe (1002) holds the open task TK1
        call("removeContact", "<organization-id>O1</organization-id><contact><individual-id>1002</individual-id></contact>")
                .fault("UserTaskHolderFault");
    }

    @Test
    public void synchronisationIds() throws Exception {
        String id = create("Synced", "SY-1");
        // updateUUID stores an external id, and searchUUID maps it back to exactly this
        // organization's id.
        call("updateUUID", org(id) + "<uuid>ext-" + id + "</uuid>").ok();
        assertEquals(Arrays.asList(id), call("searchUUID", "<uuid>ext-" + id + "</uuid>").ok().all("id"));
        // An unknown UUID is a fault, not an empty list.
        call("searchUUID", "<uuid>unknown</uuid>").fault("ObjectNotFoundFault");
        // Each fast-loaded item is handled on its own. The call itself succeeds, success flags
        // come back in the order sent, and the failing item carries the message.
        SoapTestSupport.Reply results = call("updateFastLoadedOrganizations", "<organization><id>" + id + "</id><number>SY-2</number>"
                + "</organization><organization><id>NOPE</id><name>x</name></organization>").ok();
        assertEquals(Arrays.asList("true", "false"), results.all("success"));
        assertEquals("Organization NOPE was not found", results.one("message"));
        // SY-2 shows the first item was kept even though the second failed, unlike the
        // all-or-nothing custom property update.
        assertEquals("SY-2", call("getProperties", id).ok().one("number"));
    }
}

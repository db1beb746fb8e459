/*
 * Drives the contract service over SOAP on the shared embedded server, covering creation of each
 * contract kind, search, updates, the execution lifecycle, attachments, comments, terms, lines and
 * permissions. Each helper call is a new sessionless client signed on as admin with its data
 * wrapped in request-data. Data stays on the server across tests, so each test creates its own
 * contracts through create and reads results from element text or expects a fault of a named
 * class.
 */
package com.solmevex.webservices.services.contract;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContractServicesTest {

    private static final String NS = "http://contract.services.webservices.solmevex.com";
    /**
     * Fields every created contract shares: template KT1, internal party O1, external party O2 and
     * a date range from 2027-01-01 to 2027-12-31, which later date checks rely on.
     */
    private static final String BASE = "<template-id>KT1</template-id><contract-class>Services</contract-class>"
            + "<start-date>2027-01-01</start-date><end-date>2027-12-31</end-date><currency>EUR</currency>"
            + "<internal-party>O1</internal-party><external-party>O2</external-party>";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Admin credentials are sent on every call because no session is kept between calls.
     */
    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("ContractServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /** Creates a contract with the operation and returns its id. */
    private static String create(String operation, String name, String extra) throws Exception {
        SoapTestSupport.Reply reply = call(operation, "<name>" + name + "</name>" + BASE + extra).ok();
        // Creation replies carry either id elements, of which the first is taken, or a single
        // element named after the operation plus "Return", such as createQuoteReturn.
        return reply.all("id").isEmpty() ? reply.one(operation + "Return") : reply.all("id").get(0);
    }

    private static String in(String id) {
        return "<contract-id>" + id + "</contract-id>";
    }

    private static SoapTestSupport.Reply get(String id) throws Exception {
        return call("get", "<id>" + id + "</id>").ok();
    }

    @Test
    public void createEachKind() throws Exception {
        // This filed contract is the parent of the three amendment kinds created below.
        String parent = create("createFiledContract", "Filed", "");
        // Each row holds the creating operation, the kind get must report, and the extra data that
        // operation needs: an owner, a parent id, or a line with a base64 attachment.
        String[][] kinds = {{"createQuote", "QUOTE", ""}, {"createAuthoredContract", "AUTHORED", ""},
            {"createAuthoredContractWithSSO", "AUTHORED", "<owner>jdoe</owner>"}, {"createReceivedContract", "RECEIVED", ""},
            {"createAmendment", "AMENDMENT", "<parent-id>" + parent + "</parent-id>"},
            {"createFiledAmendmentContract", "FILED_AMENDMENT", "<parent-id>" + parent + "</parent-id>"},
            {"createReceivedAmendment", "RECEIVED_AMENDMENT", "<parent-id>" + parent + "</parent-id>"},
            {"createAuthoredContractWithLinesAttachment", "AUTHORED", "<line><line-type>entered_item_line</line-type></line>"
                + "<attachment><name>draft.txt</name><content>AQID</content></attachment>"}};
        for (String[] kind : kinds) {
            SoapTestSupport.Reply contract = get(create(kind[0], kind[0] + " contract", kind[2]));
            assertEquals(kind[0], kind[1], contract.one("kind"));
            // The first name element is taken because the reply may hold more than one.
            assertEquals(kind[0] + " contract", contract.all("name").get(0));
            assertEquals("O2", contract.one("external-party"));
        }
        // The owner is sent as the login jdoe but comes back as user id 1002.
        assertEquals("1002", call("getProperties", "<id>" + create("createAuthoredContractWithSSO", "Owned", "<owner>jdoe</owner>")
                + "</id>").ok().one("owner"));
        // All three amendment kinds against the parent show up as relationships of type Amendment.
        assertEquals(Arrays.asList("Amendment", "Amendment", "Amendment"),
                call("getRelationships", in(parent)).ok().all("relationship-type"));
        // Without a known template, creation fails with this exact message.
        assertEquals("Contract template KT9 was not found", call("createAuthoredContract", "<name>X</name><template-id>KT9</template-id>")
                .fault("AuthoredContractCreationFault"));
        // A bulk load with one valid and one invalid contract is not a fault: B1 gets an id and B2
        // gets an error entry with the same message as a single creation.
        SoapTestSupport.Reply bulk = call("bulkLoadContract", "<contract><name>B1</name>" + BASE + "</contract>"
                + "<contract><name>B2</name><template-id>KT9</template-id></contract>").ok();
        assertEquals(1, bulk.all("id").size());
        assertEquals("Contract template KT9 was not found", bulk.one("error"));
    }

    @Test
    public void searchByNameStatusAndParty() throws Exception {
        create("createFiledContract", "Zebra Lease", "");
        // The lower-case value matches "Zebra Lease", so Equals ignores case here; the name is
        // unique to this test.
        String found = "<name><operation>Equals</operation><value>zebra lease</value></name>";
        // Status Draft and party O2 both match, while party O3 or status Executed each leave no
        // result.
        assertEquals(Arrays.asList("Zebra Lease"), call("search", found + "<status>Draft</status><party>O2</party>").ok().all("name"));
        assertEquals(Collections.emptyList(), call("search", found + "<party>O3</party>").ok().all("name"));
        assertEquals(Collections.emptyList(), call("search", found + "<status>Executed</status>").ok().all("name"));
    }

    @Test
    public void updatesShowInGet() throws Exception {
        String id = create("createAuthoredContract", "Updated", "");
        String other = create("createFiledContract", "Related", "");
        call("updateProperties", in(id) + "<name>Renamed</name><end-date>2028-06-30</end-date>").ok();
        call("updateSubstatus", in(id) + "<substatus>In Review</substatus>").ok();
        call("setInternalParty", in(id) + "<organization-id>O3</organization-id>").ok();
        call("setExternalParty", in(id) + "<organization-id>O1</organization-id>").ok();
        call("addAddress", in(id) + "<address><street>1 Contract Way</street></address>").ok();
        call("updatePrimaryContact", in(id) + "<individual-id>1004</individual-id>").ok();
        // The po_number property is defined for contracts first so that updateCustomProperty has a
        // definition to set.
        new SoapTestSupport(false).call("CustomPropertyDefinitionServices", "http://custompropertydefinition.services.webservices.solmevex.com",
                "create", auth("admin", "admin123") + "<request-data><name>po_number</name><label>PO</label><type>Number</type>"
                + "<entry-type>EnteredValue</entry-type><applies-to>Contract</applies-to></request-data>").ok();
        call("updateCustomProperty", in(id) + "<property><name>po_number</name><value>4711</value></property>").ok();
        call("setContractsRelationship", in(id) + "<related-contract-id>" + other + "</related-contract-id><relationship-type-id>RT3</relationship-type-id>").ok();
        SoapTestSupport.Reply c = get(id);
        assertEquals("Renamed", c.all("name").get(0));
        assertEquals("In Review", c.one("substatus"));
        assertEquals("O3", c.one("internal-party"));
        assertEquals("O1", c.one("external-party"));
        assertEquals("1 Contract Way", c.one("street"));
        assertEquals("1004", c.one("primary-contact"));
        // The first value element holds the custom property's value.
        assertEquals("4711", c.all("value").get(0));
        // The end date sent as a plain date comes back as a timestamp at 04:00 UTC.
        assertEquals("2028-06-30T04:00:00.000Z", c.one("end-date"));
        assertEquals(Arrays.asList("RT3"), call("getRelationships", in(id)).ok().all("relationship-type"));
        // The second id element in the get reply is taken as the address id; the first is the
        // contract's own.
        String address = c.all("id").get(1);
        call("removeAddress", in(id) + "<address-id>" + address + "</address-id>").ok();
        // removeParties returns the removed organisation ids, internal before external, so O3 then
        // O1 as set above.
        assertEquals(Arrays.asList("O3", "O1"), call("removeParties", in(id) + "<internal>true</internal><external>true</external>").ok().all("organization-id"));
        assertEquals(Collections.emptyList(), get(id).all("street"));

        // A start date after the end date of 2028-06-30 set above is refused.
        call("updateProperties", in(id) + "<start-date>2029-01-01</start-date>").fault("InvalidDateRangeFault");
        call("get", "<id>C999</id>").fault("ObjectNotFoundFault");
        call("updateSubstatus", "<contract-id>C999</contract-id><substatus>x</substatus>").fault("ObjectNotFoundFault");
        // An unknown organisation is a validation fault rather than a not-found fault.
        call("setInternalParty", in(id) + "<organization-id>O99</organization-id>").fault("DataValidationFault");
    }

    @Test
    public void lifecycle() throws Exception {
        // Each row pairs a creating operation with the execute operation that fits that kind.
        String[][] cases = {{"createQuote", "executeQuoteContract"}, {"createFiledContract", "executeFiledContract"},
            {"createAuthoredContract", "executeContract"}};
        for (String[] c : cases) {
            String id = create(c[0], c[0] + " to execute", "");
            // The wrong executor is tried first: executeFiledContract for a quote,
            // executeQuoteContract for the other two, and each must fail validation.
            call(c[1].equals("executeQuoteContract") ? "executeFiledContract" : "executeQuoteContract", in(id)).fault("DataValidationFault");
            call(c[1], in(id) + "<execution-date>2027-02-01</execution-date>").ok();
            assertEquals("Executed", get(id).one("status"));
            // Executing an already executed contract reports a lock.
            call(c[1], in(id)).fault("ContractLockFault");
        }
        String parent = create("createFiledContract", "Parent", "");
        String amendment = create("createAmendment", "Amendment", "<parent-id>" + parent + "</parent-id>");
        // An execution date of 2030-01-01 lies outside the 2027 date range from BASE and is
        // refused; without a date the same call succeeds.
        call("executeAmendmentContract", in(amendment) + "<execution-date>2030-01-01</execution-date>").fault("InvalidDateRangeFault");
        call("executeAmendmentContract", in(amendment)).ok();
        // An executed amendment is locked, so adding a comment fails.
        call("addComment", in(amendment) + "<text>late</text>").fault("ContractLockFault");
        String filedAmendment = create("createFiledAmendmentContract", "Filed amendment", "<parent-id>" + parent + "</parent-id>");
        call("executeFiledAmendmentContract", in(filedAmendment)).ok();

        String withdrawn = create("createQuote", "Withdrawn", "");
        call("withdrawContract", in(withdrawn)).ok();
        assertEquals("Withdrawn", get(withdrawn).one("status"));
        SoapTestSupport.Reply activity = call("getContractApprovalActivity", "<id>" + withdrawn + "</id>").ok();
        // The approval activity lists each status change in order, and the second entry's user is
        // admin.
        assertEquals(Arrays.asList("Draft", "Withdrawn"), activity.all("to-status"));
        assertEquals("admin", activity.all("user").get(1));
        assertEquals("en_US", call("getLanguage", "<contract-id>" + withdrawn + "</contract-id><language>en_US</language>").ok().one("language"));
        assertEquals("en_US", call("getLanguage", "<contract-id>C1</contract-id><language>en_US</language>").ok().one("language"));

        String gone = create("createQuote", "Deleted", "");
        // deleteContracts answers one flag per uuid in request order: the new quote is deleted,
        // while the parent, which the amendments refer to, is not.
        SoapTestSupport.Reply deleted = call("deleteContracts", "<uuid>" + gone + "</uuid><uuid>" + parent + "</uuid>").ok();
        assertEquals(Arrays.asList("true", "false"), deleted.all("deleted"));
        call("get", "<id>" + gone + "</id>").fault("ObjectNotFoundFault");
    }

    @Test
    public void attachments() throws Exception {
        String id = create("createAuthoredContract", "With files", "");
        // The bytes include 0 and 255 so the base64 round trip covers both ends of the byte range.
        byte[] content = {0, 1, 2, (byte) 255, 10};
        String file = call("addAttachment", in(id) + "<attachment><name>terms.pdf</name><content>"
                + Base64.getEncoder().encodeToString(content) + "</content></attachment>").ok().one("attachment-id");
        String ref = in(id) + "<attachment-id>" + file + "</attachment-id>";
        assertEquals(Base64.getEncoder().encodeToString(content), call("getAttachment", ref).ok().one("content"));
        // New content and new metadata must both show in the next read.
        call("updateAttachment", ref + "<content>AAAA</content>").ok();
        call("updateAttachmentMetadata", ref + "<name>final.pdf</name><description>signed</description>").ok();
        SoapTestSupport.Reply a = call("getAttachment", ref).ok();
        assertEquals("AAAA", a.one("content"));
        assertEquals("signed", a.one("description"));
        // A Starts_With search on "final" finds the file under its new name.
        assertEquals(Arrays.asList("final.pdf"), call("searchAttachments", in(id) + "<name><operation>Starts_With</operation><value>final</value></name>").ok().all("name"));
        call("removeAttachment", ref).ok();
        call("getAttachment", ref).fault("ObjectNotFoundFault");

        // Language attachments are read back by language and name; the same name under de_DE is
        // not found.
        call("addAttachmentToLanguage", in(id) + "<language>fr_FR</language><attachment><name>termes.txt</name><content>Qm9uam91cg==</content></attachment>").ok();
        assertEquals("Qm9uam91cg==", call("getAttachmentFromLanguage", in(id) + "<language>fr_FR</language><name>termes.txt</name>").ok().one("content"));
        assertEquals(Arrays.asList("termes.txt"), call("getLanguage", "<contract-id>" + id + "</contract-id><language>fr_FR</language>").ok().all("attachment-name"));
        call("getAttachmentFromLanguage", in(id) + "<language>de_DE</language><name>termes.txt</name>").fault("ObjectNotFoundFault");
    }

    @Test
    public void comments() throws Exception {
        String id = create("createFiledContract", "Commented", "");
        call("addComment", in(id) + "<text>first</text>").ok();
        call("addComment", in(id) + "<text>second</text>").ok();
        SoapTestSupport.Reply comments = call("getComment", in(id)).ok();
        // Comments come back in the order they were added, each with an author and a time.
        assertEquals(Arrays.asList("first", "second"), comments.all("text"));
        assertEquals("admin", comments.all("author").get(0));
        assertEquals(2, comments.all("time").size());
    }

    @Test
    public void terms() throws Exception {
        String id = create("createAuthoredContract", "With terms", "");
        call("addTerm", in(id) + "<term><name>Payment Days</name><value>30</value></term>").ok();
        // A second term with the same name is refused even without a value.
        call("addTerm", in(id) + "<term><name>Payment Days</name></term>").fault("DuplicateNameFault");
        assertEquals("45", call("updateTerm", in(id) + "<term><name>Payment Days</name><value>45</value></term>").ok().one("value"));
        // updateTerms changes the existing term and adds Governing Law in one call.
        call("updateTerms", in(id) + "<term><name>Payment Days</name><value>60</value></term><term><name>Governing Law</name><value>NY</value></term>").ok();
        SoapTestSupport.Reply law = call("getTerm", in(id) + "<name>Governing Law</name>").ok();
        assertEquals("NY", law.one("value"));
        assertEquals("60", call("getTerm", in(id) + "<name>Payment Days</name>").ok().one("value"));
        // Governing Law cannot be removed, while Payment Days can.
        call("removeTerm", in(id) + "<name>Governing Law</name>").fault("IllegalOperationFault");
        call("removeTerm", in(id) + "<name>Payment Days</name>").ok();
        call("getTerm", in(id) + "<name>Payment Days</name>").fault("ObjectNotFoundFault");
    }

    @Test
    public void lines() throws Exception {
        String id = create("createAuthoredContract", "With lines", "");
        String line = "<line><line-type>entered_item_line</line-type><description>Desk</description><quantity>2</quantity><price>99.50</price></line>";
        // addLines returns one line id per line sent, and addBulkLines two for two lines, so three
        // lines exist afterwards.
        assertEquals(1, call("addLines", in(id) + line).ok().all("line-id").size());
        assertEquals(2, call("addBulkLines", in(id) + line + line).ok().all("line-id").size());
        assertEquals(Arrays.asList("Desk", "Desk", "Desk"), call("getLines", "<id>" + id + "</id>").ok().all("description"));
        // The old_price_line type is refused.
        call("addLines", in(id) + "<line><line-type>old_price_line</line-type></line>").fault("DataValidationFault");
        call("deleteAllLines", in(id)).ok();
        assertEquals(Collections.emptyList(), call("getLines", "<id>" + id + "</id>").ok().all("line"));
    }

    @Test
    public void permissions() throws Exception {
        String id = create("createFiledContract", "Shared", "");
        call("addUserPermissions", in(id) + "<user-id>1002</user-id><permission>View Contract</permission><permission>Edit Contract</permission>").ok();
        // Users added to a permission are listed after those granted it earlier, in the order
        // sent: 1002, then 1004, then 1003.
        call("addPermissionUsers", in(id) + "<permission>View Contract</permission><user-id>1004</user-id><user-id>1003</user-id>").ok();
        assertEquals(Arrays.asList("View Contract", "Edit Contract"), call("readUserPermissions", in(id) + "<user-id>1002</user-id>").ok().all("permission"));
        assertEquals(Arrays.asList("1002", "1004", "1003"), call("readPermissionUsers", in(id) + "<permission>View Contract</permission>").ok().all("user-id"));
        // Each removal takes away only the named permission or user and leaves the rest in order.
        call("removeUserPermissions", in(id) + "<user-id>1002</user-id><permission>Edit Contract</permission>").ok();
        call("removePermissionUsers", in(id) + "<permission>View Contract</permission><user-id>1004</user-id>").ok();
        assertEquals(Arrays.asList("View Contract"), call("readUserPermissions", in(id) + "<user-id>1002</user-id>").ok().all("permission"));
        assertEquals(Arrays.asList("1002", "1003"), call("readPermissionUsers", in(id) + "<permission>View Contract</permission>").ok().all("user-id"));
        // An unknown user id is a not-found fault, while View Organization, not a contract
        // permission, fails validation.
        call("addUserPermissions", in(id) + "<user-id>9999</user-id><permission>View Contract</permission>").fault("ObjectNotFoundFault");
        call("addPermissionUsers", in(id) + "<permission>View Organization</permission><user-id>1002</user-id>").fault("DataValidationFault");
    }
}

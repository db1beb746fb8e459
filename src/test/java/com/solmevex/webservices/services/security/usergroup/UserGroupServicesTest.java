/*
 * Tests user groups over SOAP. Each group is created with user 1002 from the server's starting
 * data as its one member and with a date range within 2026. Groups are then searched, read and
 * changed by adding and removing members, and the refusal test checks that a batch with one bad
 * member changes nothing.
 */
package com.solmevex.webservices.services.security.usergroup;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserGroupServicesTest {

    private static final String NS = "http://usergroup.security.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("UserGroupServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /**
     * Builds the data for addMembers and removeMembers: a reference to the group and the user ids
     * to change. An empty list still produces an empty members element.
     */
    private static String members(String id, String... userIds) {
        StringBuilder xml = new StringBuilder("<reference><id>" + id + "</id></reference><members>");
        for (String userId : userIds) {
            xml.append("<user-id>").append(userId).append("</user-id>");
        }
        return xml.append("</members>").toString();
    }

    /**
     * Returns the new group's id. Every group made here starts with member 1002.
     */
    private static String create(String name) throws Exception {
        return call("create", "<name>" + name + "</name><description>Team</description>"
                + "<effective-start-date>2026-01-01</effective-start-date><effective-end-date>2026-12-31</effective-end-date>"
                + "<members><user-id>1002</user-id></members>").ok().one("id");
    }

    private static SoapTestSupport.Reply get(String id) throws Exception {
        return call("get", "<id>" + id + "</id>").ok();
    }

    @Test
    public void createSearchAndGet() throws Exception {
        String id = create("Legal");
        // Equals legal finds the group named Legal, so the comparison ignores case.
        assertEquals(Arrays.asList(id), call("search", "<name><operation>Equals</operation><value>legal</value></name>").ok().all("id"));
        SoapTestSupport.Reply group = get(id);
        assertEquals(Arrays.asList("1002"), group.all("user-id"));
        // The end date 2026-12-31 is sent without a time and comes back as 05:00 UTC on that day.
        assertEquals("2026-12-31T05:00:00.000Z", group.one("end-date"));
        // created-by records the caller, admin.
        assertEquals("admin", group.one("created-by"));
    }

    @Test
    public void addAndRemoveMembers() throws Exception {
        String id = create("Finance");
        call("addMembers", members(id, "1004", "1001")).ok();
        call("removeMembers", members(id, "1002")).ok();
        // Members keep the order they were added, 1004 before 1001, and 1002 is gone.
        assertEquals(Arrays.asList("1004", "1001"), get(id).all("user-id"));
    }

    @Test
    public void refusedChangesChangeNothing() throws Exception {
        String id = create("Audit");
        // 9999 is unknown, so 1004 is not added either.
        assertEquals("There is no user with the id 9999", call("addMembers", members(id, "1004", "9999")).fault("ObjectNotFoundFault"));
        // Of the three ids only 1002 is a member. The message lists the other two in the order
        // sent, and nothing is removed.
        assertEquals("The users [1003, 1001] are not members of the user group Audit.",
                call("removeMembers", members(id, "1003", "1002", "1001")).fault("SystemFault"));
        assertEquals(Arrays.asList("1002"), get(id).all("user-id"));
        // An end date before the start date is refused here as a DataValidationFault.
        call("create", "<name>Late</name><effective-start-date>2026-01-02</effective-start-date>"
                + "<effective-end-date>2026-01-01</effective-end-date>").fault("DataValidationFault");
        call("get", "<id>nope</id>").fault("ObjectNotFoundFault");
    }
}

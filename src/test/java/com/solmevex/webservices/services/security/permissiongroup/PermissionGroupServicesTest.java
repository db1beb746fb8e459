/*
 * Exercises permission groups over SOAP. Groups are created with a name, optional dates and a list
 * of permission names, then read, searched and changed by adding or removing permissions. The
 * helpers turn varargs into the XML the service expects. The tests check both what a group holds
 * and that refused requests leave it unchanged.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class PermissionGroupServicesTest {

    private static final String NS = "http://permissiongroup.security.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("PermissionGroupServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /**
     * With no names the element is left out entirely, so create("Twice") sends only a name. The
     * explicit empty permissions element is tested separately.
     */
    private static String permissions(String... names) {
        if (names.length == 0) {
            return "";
        }
        StringBuilder xml = new StringBuilder("<permissions>");
        for (String name : names) {
            xml.append("<permission-name>").append(name).append("</permission-name>");
        }
        return xml.append("</permissions>").toString();
    }

    /**
     * Returns the new group's id.
     */
    private static String create(String name, String... names) throws Exception {
        return call("create", "<name>" + name + "</name>" + permissions(names)).ok().one("id");
    }

    /**
     * Builds the data for addPermissions and removePermissions: a reference to the group's id,
     * followed by the permissions to change.
     */
    private static String change(String id, String... names) throws Exception {
        return "<reference><id>" + id + "</id></reference>" + permissions(names);
    }

    @Test
    public void createGetAndSearch() throws Exception {
        String id = call("create", "<name>Reviewers</name><description>Read only</description>"
                + "<effective-start-date>2026-01-01</effective-start-date><effective-end-date>2027-01-01</effective-end-date>"
                + permissions("View Contract", "Approve Contract")).ok().one("id");
        SoapTestSupport.Reply group = call("get", "<id>" + id + "</id>").ok();
        assertEquals("Read only", group.one("description"));
        // No applies-to was sent, so Contract follows from the permissions chosen.
        assertEquals("Contract", group.one("applies-to"));
        // The names come back as Approve Contract then View Contract, although they were sent the
        // other way round.
        assertEquals(Arrays.asList("Approve Contract", "View Contract"), group.all("permission-name"));
        // admin's midnight in New York
        assertEquals("2026-01-01T05:00:00.000Z", group.one("start-date"));
        assertEquals(Arrays.asList(id), call("search", "<name><operation>Equals</operation><value>reviewers</value></name>").ok().all("id"));
        // An empty permissions element is accepted, so a group may start with none.
        call("create", "<name>Empty</name><permissions/>").ok();
    }

    @Test
    public void addAndRemovePermissions() throws Exception {
        String id = create("Editors", "View Contract");
        call("addPermissions", change(id, "Edit Contract", "Delete Contract")).ok();
        call("removePermissions", change(id, "View Contract")).ok();
        assertEquals(Arrays.asList("Delete Contract", "Edit Contract"),
                call("get", "<id>" + id + "</id>").ok().all("permission-name"));
    }

    @Test
    public void refusedCreations() throws Exception {
        // An end date before the start date is refused at creation with this message.
        assertEquals("The end date cannot be earlier than the start date.", call("create", "<name>Late</name>"
                + "<effective-start-date>2026-01-01</effective-start-date><effective-end-date>2025-12-31</effective-end-date>")
                .fault("CreateFault"));
        // A single unknown name, Fly here, makes the whole create fail.
        assertEquals("One or more permissions are not valid permissions.",
                call("create", "<name>Unknown</name>" + permissions("View Contract", "Fly")).fault("DataValidationFault"));
        // Organization permissions do not fit a group applied to contracts.
        call("create", "<name>Mixed</name>" + permissions("View Organization")).fault("DataValidationFault");
        // A group without a name is refused.
        call("create", "<description>Nameless</description>").fault("CreateFault");
        String twice = create("Twice");
        call("create", "<name>Twice</name>").fault("DuplicateNameFault");
        // Equals twice finds only the first group, so the refused duplicate was not stored.
        assertEquals(Arrays.asList(twice), call("search", "<name><operation>Equals</operation><value>twice</value></name>").ok().all("id"));
    }

    @Test
    public void refusedChangesChangeNothing() throws Exception {
        String id = create("Approvers", "Approve Contract");
        // View Contract is new but Approve Contract is already in the group, so the whole add is
        // refused. The message names the existing permission by its id, P3.
        assertEquals("The permission P3 is already in the permission group.",
                call("addPermissions", change(id, "View Contract", "Approve Contract")).fault("DuplicateNameFault"));
        // View Contract was never in this group, and the message gives its id, P1.
        assertEquals("The permission P1 is not in the permission group.",
                call("removePermissions", change(id, "View Contract")).fault("ObjectNotFoundFault"));
        // Fly is not a valid permission, so Edit Contract is not added either.
        call("addPermissions", change(id, "Edit Contract", "Fly")).fault("DataValidationFault");
        // Only Approve Contract remains, so none of the three refused changes applied, not even in
        // part.
        assertEquals(Arrays.asList("Approve Contract"), call("get", "<id>" + id + "</id>").ok().all("permission-name"));
        // An unknown group id is refused as not found.
        call("addPermissions", change("PG404", "View Contract")).fault("ObjectNotFoundFault");
    }
}

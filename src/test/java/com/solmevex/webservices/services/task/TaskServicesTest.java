/*
 * Tests task queries and reassignment over SOAP against tasks TK1 to TK3 from the server's
 * starting data. The steps depend on their order within one test. After TK2 moves from admin to
 * user 1003, the plain search no longer returns it, and a detail search for 1003 now finds a task.
 */
package com.solmevex.webservices.services.task;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class TaskServicesTest {

    private static final String NS = "http://task.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("TaskServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    @Test
    public void searchGetAndReassign() throws Exception {
        // admin (1001) owns TK2 (In Progress) and TK3 (Completed)
        assertEquals(Arrays.asList("TK3"), call("search", "<status>Completed</status>").ok().all("id"));
        // get takes the bare task id as request data.
        SoapTestSupport.Reply task = call("get", "TK2").ok();
        assertEquals("Approve terms", task.one("name"));
        assertEquals("C1", task.one("contract-id"));
        // searchDetail adds the contract's name to each task.
        SoapTestSupport.Reply detail = call("searchDetail", "<status>In Progress</status>").ok();
        assertEquals("Acme Supply Agreement", detail.one("contract-name"));
        // Searching by user 1002 returns that user's task, TK1.
        assertEquals(Arrays.asList("TK1"), call("searchDetailByUserId", "<user-id>1002</user-id>").ok().all("id"));
        assertEquals("1003", call("reassignTask", "<task-id>TK2</task-id><user-id>1003</user-id>").ok().one("owner"));
        // With empty data, search lists the caller's tasks, and after the reassignment only TK3 is
        // left for admin.
        assertEquals(Arrays.asList("TK3"), call("search", "").ok().all("id"));
        // 1003 now holds a task, and its detail gives the owner name sourcing.
        assertEquals("sourcing", call("searchDetailByUserId", "<user-id>1003</user-id>").ok().one("owner-name"));
    }

    @Test
    public void refusals() throws Exception {
        call("get", "TK999").fault("ObjectNotFoundFault");
        call("reassignTask", "<task-id>TK999</task-id><user-id>1003</user-id>").fault("ObjectNotFoundFault");
        // Both the task and the new owner must exist, so an unknown user also fails as not found.
        call("reassignTask", "<task-id>TK3</task-id><user-id>9999</user-id>").fault("ObjectNotFoundFault");
        call("searchDetailByUserId", "<user-id>9999</user-id>").fault("ObjectNotFoundFault");
        // An unrecognised status is a validation error, not an empty result.
        call("search", "<status>Sleeping</status>").fault("DataValidationFault");
    }
}

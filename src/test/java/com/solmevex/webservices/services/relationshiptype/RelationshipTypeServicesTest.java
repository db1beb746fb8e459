/*
 * Reads relationship types that already exist on the test server, since none are created here. It
 * covers name searches by prefix and by suffix, a get that returns dates and audit fields, and a
 * get of an unknown id.
 */
package com.solmevex.webservices.services.relationshiptype;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class RelationshipTypeServicesTest {

    private static final String NS = "http://relationshiptype.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("RelationshipTypeServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    @Test
    public void searchByName() throws Exception {
        // Starts_With pa returns RT1 and RT2 in that order, both for organizations. The lower-case
        // prefix shows the match ignores case.
        SoapTestSupport.Reply reply = call("search", "<name><operation>Starts_With</operation><value>pa</value></name>").ok();
        assertEquals(Arrays.asList("RT1", "RT2"), reply.all("id"));
        assertEquals(Arrays.asList("Organization", "Organization"), reply.all("type"));
        // Upper-case AGREEMENT still finds RT3, whose name is Master Agreement.
        assertEquals(Arrays.asList("RT3"), call("search", "<name><operation>Ends_With</operation><value>AGREEMENT</value></name>").ok().all("id"));
    }

    @Test
    public void getByIdWithExpirationAndAudit() throws Exception {
        SoapTestSupport.Reply reply = call("get", "<id>RT3</id>").ok();
        assertEquals("Master Agreement", reply.one("name"));
        assertEquals("is governed by", reply.one("to-description"));
        assertEquals("Contract", reply.one("type"));
        // Dates come back in UTC with milliseconds, in the exact form these assertions spell out.
        assertEquals("2021-06-01T00:00:00.000Z", reply.one("start-date"));
        assertEquals("jdoe", reply.one("created-by"));
        assertEquals("2021-05-20T08:00:00.000Z", reply.one("modified-on"));
    }

    @Test
    public void unknownIdIsNotFound() throws Exception {
        call("get", "<id>RT99</id>").fault("ObjectNotFoundFault");
    }
}

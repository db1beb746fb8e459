/*
 * Tests the value list SOAP service against a running server. The tests rely on lists VL1, VL2 and
 * VL3 already held by the server, since setup only starts it. Each request goes through call,
 * which puts an admin auth header before the request-data element. One test changes VL3 and reads
 * the change back, and the other sends refused requests and then checks that VL2 is unchanged.
 */
package com.solmevex.webservices.services.valuelist;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ValuelistServicesTest {

    private static final String NS = "http://valuelist.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("ValuelistServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    @Test
    public void typesAndChangesShowInGet() throws Exception {
        // Exactly one list, VL3, is expected to hold Date values.
        assertEquals(Arrays.asList("VL3"), call("getTypes", "<data-type>Date</data-type>").ok().all("id"));
        SoapTestSupport.Reply regions = call("get", "VL1").ok();
        assertEquals(Arrays.asList("North", "South", "West"), regions.leaves("value"));

        String added = call("addValues", "<id>VL3</id><value><value>2027-03-01</value></value>").ok().one("id");
        // updateValues targets the new value by the id that addValues returned, and changes both
        // its text and its active flag.
        call("updateValues", "<id>VL3</id><value><id>" + added + "</id><value>2027-04-01</value><active>false</active></value>").ok();
        call("updateProperties", "<id>VL3</id><name>Review Days</name><description>Quarterly</description>").ok();
        SoapTestSupport.Reply list = call("get", "VL3").ok();
        assertEquals("Review Days", list.one("name"));
        assertEquals("Quarterly", list.one("description"));
        assertEquals("false", list.one("active"));
        assertEquals("2027-04-01", list.leaves("value").get(0));
    }

    @Test
    public void refusals() throws Exception {
        call("get", "VL99").fault("ObjectNotFoundFault");
        call("updateValues", "<id>VL2</id><value><id>LV5</id><value>five</value></value>").fault("DataValidationFault");
        call("updateValues", "<id>VL2</id><value><id>LV1</id><value>3</value></value>").fault("ObjectNotFoundFault");
        call("updateProperties", "<id>VL2</id><name>Regions</name>").fault("DataValidationFault");
        // None of the refused updates may have touched VL2, so its second value must still be 5.
        assertEquals("5", call("get", "VL2").ok().leaves("value").get(1));
    }
}

/*
 * Runs the address service as admin through a full create, search, update and delete cycle, and
 * checks that an address linked to an individual cannot be deleted. The second test builds that
 * link through the public helpers of IndividualServicesTest. That makes it depend on the
 * individual service and on organization O2 held by the server.
 */
package com.solmevex.webservices.services.organization.address;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;
import com.solmevex.webservices.services.organization.individual.IndividualServicesTest;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class AddressServicesTest {

    private static final String NS = "http://address.organization.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("AddressServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    @Test
    public void createSearchGetUpdateAndDelete() throws Exception {
        String id = call("create", "<street>5 Elm</street><city>Austin</city><state>California</state><country>United States</country>").ok().one("id");
        // createBulk is expected to return one id per address in request order; the Billing search
        // below relies on index 1 being the second address.
        List<String> bulk = call("createBulk", "<address><street>1 Quay</street><city>Nantes</city><postal-code>44000</postal-code>"
                + "<country>France</country></address><address><street>2 Quay</street><city>Nantes</city><role>Billing</role></address>").ok().all("id");
        // The lower-case value matches Nantes, so this Equals comparison ignores case.
        assertEquals(Arrays.asList("1 Quay", "2 Quay"), call("search", "<city><operation>Equals</operation><value>nantes</value></city>").ok().all("street"));
        assertEquals(Arrays.asList(bulk.get(1)), call("search", "<role>Billing</role><city><operation>Equals</operation><value>nantes</value></city>").ok().all("id"));
        call("updateProperties", "<id>" + id + "</id><street>6 Elm</street><city>Austin</city><state>New York</state>").ok();
        SoapTestSupport.Reply address = call("get", id).ok();
        assertEquals("6 Elm", address.one("street"));
        assertEquals("New York", address.one("state"));
        call("delete", id).ok();
        // After delete, reading the same id is a not-found fault.
        call("get", id).fault("ObjectNotFoundFault");
        // Boss is not a known role, so create fails.
        call("create", "<street>x</street><role>Boss</role>").fault("SystemFault");
    }

    @Test
    public void addressInUseIsNotDeleted() throws Exception {
        String individual = IndividualServicesTest.create("Resident", "");
        // addAddress returns the new address id as response-data.
        String address = IndividualServicesTest.call("addAddress", "<individual-id>" + individual + "</individual-id>"
                + "<address><street>3 Home</street></address>").ok().one("response-data");
        // The address belongs to the individual, so delete is refused and the address stays
        // readable.
        call("delete", address).fault("NonDeletableFault");
        assertEquals("3 Home", call("get", address).ok().one("street"));
    }
}

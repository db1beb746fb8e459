/*
 * Creates a contract class through a SOAP call as admin, checks that it is listed only under its
 * own category, and checks that a second class with the same name is refused. The Services and
 * Licensing classes the assertions expect are already held by the server.
 */
package com.solmevex.webservices.services.contractclass;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContractClassServicesTest {

    private static final String NS = "http://contractclass.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("ContractClassServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    @Test
    public void createdClassIsListed() throws Exception {
        call("create", "<name>Consulting</name><description>Advice</description><category>Buy</category>").ok();
        // Consulting is expected after Services, which the server holds before the test runs.
        assertEquals(Arrays.asList("Services", "Consulting"), call("getContractClasses", "<category>Buy</category>").ok().all("name"));
        assertEquals(Arrays.asList("Licensing"), call("getContractClasses", "<category>Sell</category>").ok().all("name"));
        // A lower-case name in the Sell category still clashes with Consulting, so the name check
        // ignores both case and category.
        call("create", "<name>consulting</name><category>Sell</category>").fault("DuplicateNameFault");
    }
}

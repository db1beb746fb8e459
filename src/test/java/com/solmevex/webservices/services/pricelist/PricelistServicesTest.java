/*
 * Checks the pricelist SOAP service. A product is made through the product service test's public
 * helper and a pricelist is created in GBP. An entry links the two, and get and search then read
 * the result back. Unknown pricelist or product ids must be refused.
 */
package com.solmevex.webservices.services.pricelist;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class PricelistServicesTest {

    private static final String NS = "http://pricelist.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("PricelistServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /**
     * Builds the request data for one entry. The pricelist and product are named by id, and the
     * currency is fixed to GBP.
     */
    private static String entry(String pricelist, String product, String price) {
        return "<pricelist><id>" + pricelist + "</id></pricelist><product><id>" + product + "</id></product><price>" + price
                + "</price><currency><code>GBP</code></currency>";
    }

    @Test
    public void createAddEntriesGetAndSearch() throws Exception {
        String product = com.solmevex.webservices.services.product.ProductServicesTest.call("create-request",
                "<name>Chair</name><number>CH-7</number>").ok().one("id");
        // create returns the new id in a createReturn element, not an id element.
        String id = call("create", "<name>Furniture 2027</name><currency><code>GBP</code></currency>").ok().one("createReturn");
        call("addEntry", entry(id, product, "120.50")).ok();
        SoapTestSupport.Reply pricelist = call("get", "<id>" + id + "</id>").ok();
        assertEquals(Arrays.asList("120.50"), pricelist.all("price"));
        // The reply holds several id elements, and the product's id is the third.
        assertEquals(product, pricelist.all("id").get(2));
        // Contains furniture matches Furniture 2027 regardless of case.
        assertEquals(Arrays.asList(id), call("search", "<name><operation>Contains</operation><value>furniture</value></name>").ok().all("id"));

        // An unknown pricelist or an unknown product each makes addEntry fail as not found.
        call("addEntry", entry("PL999", product, "1")).fault("ObjectNotFoundFault");
        call("addEntry", entry(id, "PR999", "1")).fault("ObjectNotFoundFault");
        call("get", "<id>PL999</id>").fault("ObjectNotFoundFault");
    }
}

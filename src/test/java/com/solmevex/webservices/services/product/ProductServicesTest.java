/*
 * Tests the product SOAP service by posting raw document-style bodies. Each operation is a request
 * element in the product contract namespace that holds authentication and request-data. The tests
 * create, search, update and read a product, then check that unknown ids are refused.
 */
package com.solmevex.webservices.services.product;

import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Deployed through its skeleton: document style, elements named as the skeleton names them. */
public class ProductServicesTest {

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Public so that other tests can create products. The element name stands for the operation.
     * Authentication and request-data reset xmlns to empty, so their children sit in no namespace
     * while the outer element stays in the contract's namespace.
     */
    public static SoapTestSupport.Reply call(String element, String data) throws Exception {
        return new SoapTestSupport(false).post("ProductServices", "<" + element
                + " xmlns=\"http://www.solmevex.com/contracts/services/product\"><authentication xmlns=\"\"><user>admin</user>"
                + "<credential><password>admin123</password></credential></authentication><request-data xmlns=\"\">" + data
                + "</request-data></" + element + ">");
    }

    @Test
    public void createSearchGetAndUpdate() throws Exception {
        String id = call("create-request", "<name>Desk Lamp</name><number>DL-1</number><description>LED</description>").ok().one("id");
        // The lower-case prefix desk finds Desk Lamp, so the match ignores case.
        assertEquals(Arrays.asList(id), call("search-request", "<name><operation>Starts_With</operation><value>desk</value></name>").ok().all("id"));
        call("update-properties-request", "<id>" + id + "</id><description>Halogen</description>").ok();
        SoapTestSupport.Reply product = call("get-request", "<id>" + id + "</id>").ok();
        assertEquals("Halogen", product.one("description"));
        // The number is unchanged because update-properties changes only the fields sent.
        assertEquals("DL-1", product.one("number"));
        call("get-request", "<id>PR999</id>").fault("ObjectNotFoundFault");
        call("update-properties-request", "<id>PR999</id><name>X</name>").fault("ObjectNotFoundFault");
    }
}

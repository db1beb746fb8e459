/*
 * Posts raw document-style requests to the contract template search and checks paging and the line
 * definitions a template carries. Each request puts the credentials and the criteria inside the
 * operation element. That element takes the service's namespace, and its child elements are reset
 * to no namespace. Both tests rely on templates KT1 and KT3 and on the three Buy templates the
 * server holds.
 */
package com.solmevex.webservices.services.contracttemplate;

import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Deployed through its skeleton: document style, elements named as the skeleton names them. */
public class ContractTemplateServicesTest {

    /**
     * The credentials sit in unqualified elements; xmlns="" keeps them out of the operation
     * element's namespace.
     */
    private static final String AUTH = "<authentication xmlns=\"\"><user>admin</user><credential><password>admin123</password>"
            + "</credential></authentication>";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Builds the operation element named by element, puts the credentials before request-data, and
     * requires a successful reply.
     */
    private static SoapTestSupport.Reply search(String element, String data) throws Exception {
        return new SoapTestSupport(false).post("ContractTemplateServices", "<" + element
                + " xmlns=\"http://www.solmevex.com/contracts/services/contract-template\">" + AUTH
                + "<request-data xmlns=\"\">" + data + "</request-data></" + element + ">").ok();
    }

    @Test
    public void searchPagesThroughTheMatches() throws Exception {
        // With three Buy matches, start index 2 and page size 2 give two descriptors, while total
        // still counts all three and start-index echoes the request.
        SoapTestSupport.Reply reply = search("search-request", "<category>Buy</category><start-index>2</start-index><page-size>2</page-size>");
        assertEquals("3", reply.one("total"));
        assertEquals("2", reply.one("start-index"));
        assertEquals(Arrays.asList("Purchase Order Terms", "Purchase Amendment"), reply.all("name"));
        assertEquals(2, reply.all("contract-template-descriptor").size());
        // Only the second and third id values of the reply are compared.
        assertEquals(Arrays.asList("KT1", "KT3"),
                search("search-request", "<name><operation>Ends_With</operation><value>agreement</value></name>").all("id").subList(1, 3));
    }

    @Test
    public void lineDefinitionsMarkTheIntegrationLines() throws Exception {
        SoapTestSupport.Reply reply = search("search-request-with-line-definitions",
                "<name><operation>Contains</operation><value>agreement</value></name>");
        // KT1 (Buy): its active lines, the sourcing line and entered_sourcing_line are integration lines;
        // KT3 (Sell): entered_sales_sourcing_ln is, entered_sourcing_line is not.
        assertEquals(Arrays.asList("entered_item_line", "entered_sourcing_line", "rfq_award_line",
                "entered_sales_sourcing_ln", "entered_sourcing_line"), reply.all("line-type-name"));
        assertEquals(Arrays.asList("false", "true", "true", "true", "false"), reply.all("integration"));
        assertEquals(1, search("search-request-with-line-definitions", "<page-size>1</page-size>")
                .all("contract-template-descriptor-with-line-definitions").size());
    }
}

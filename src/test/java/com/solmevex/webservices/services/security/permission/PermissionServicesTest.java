/*
 * Checks the permission search through two clients: raw SOAP requests that read back permission
 * names, and the generated Java stubs, which must see the same results. The permissions come from
 * the server's starting data, since none are created here.
 */
package com.solmevex.webservices.services.security.permission;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;
import com.solmevex.webservices.types.common.Authentication;
import com.solmevex.webservices.types.common.Credential;
import com.solmevex.webservices.types.domain.AppliesToSearch;
import com.solmevex.webservices.types.domain.PermissionDescriptor;
import com.solmevex.webservices.types.domain.StringOperator;
import com.solmevex.webservices.types.domain.StringSearchCriteria;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PermissionServicesTest {

    private static final String NS = "http://permission.security.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * Returns only the name elements of a search reply, in the order the service sent them.
     */
    private static List<String> search(String data) throws Exception {
        return new SoapTestSupport(false).call("PermissionServices", NS, "search",
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>").ok().all("name");
    }

    @Test
    public void searchByNameAndAppliesTo() throws Exception {
        String view = "<name><operation>Contains</operation><value>view</value></name>";
        assertEquals(Arrays.asList("View Contract", "View Organization"), search(view));
        // applies-to All gives the same result as leaving the filter out.
        assertEquals(Arrays.asList("View Contract", "View Organization"), search(view + "<applies-to>All</applies-to>"));
        assertEquals(Arrays.asList("View Organization"), search(view + "<applies-to>Organization</applies-to>"));
        // With only applies-to set, the Organization permissions are listed in the service's
        // order, which here is not alphabetical.
        assertEquals(Arrays.asList("View Organization", "Edit Organization"), search("<applies-to>Organization</applies-to>"));
    }

    @Test
    public void javaClientGetsTheSamePermissions() throws Exception {
        // The stub request mirrors the XML one: Starts_With edit, limited to Contract. The
        // credential's second argument is left null.
        SearchData data = new SearchData(new StringSearchCriteria(StringOperator.Starts_With, "edit"), AppliesToSearch.Contract);
        SearchRequest request = new SearchRequest(new Authentication("admin", new Credential("admin123", null)), data);
        // The port is pointed at the test server's PermissionServices address, so the stub talks
        // to the running server.
        PermissionServices_PortType port = new PermissionServices_ServiceLocator().getPermissionServices(
                new URL(SoapTestSupport.serviceUrl("PermissionServices")));
        List<String> names = new ArrayList<String>();
        // Collects the name of each returned descriptor, keeping the reply's order.
        for (PermissionDescriptor d : port.search(request).getResponseData().getPermissionDescriptor()) {
            names.add(d.getName());
        }
        assertEquals(Arrays.asList("Edit Contract"), names);
    }
}

/*
 * Tests user accounts over SOAP. An account is created with a password derived from its login,
 * read back by individual id, by username or by both, updated, and then used to call another
 * service. The refusals cover duplicate logins, lookups whose keys disagree, and unknown ids.
 */
package com.solmevex.webservices.services.security.user;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserServicesTest {

    private static final String NS = "http://user.security.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("UserServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    /**
     * Returns the new user's individual id, which comes back as the response-data text. The
     * password is pw- followed by the login.
     */
    private static String create(String login) throws Exception {
        return call("create", "<username>" + login + "</username><password>pw-" + login + "</password><first-name>Mia</first-name>"
                + "<last-name>Buyer</last-name><email>mia@example.com</email><user-type>External</user-type>").ok().one("response-data");
    }

    @Test
    public void createGetUpdateAndSignIn() throws Exception {
        String id = create("mbuyer");
        SoapTestSupport.Reply byId = call("get", "<individual-id>" + id + "</individual-id>").ok();
        assertEquals("mbuyer", byId.one("username"));
        assertEquals("External", byId.one("user-type"));
        // A lookup by username alone returns the same individual id.
        assertEquals(id, call("get", "<username>mbuyer</username>").ok().one("individual-id"));

        call("updateProperties", "<individual-id>" + id + "</individual-id><last-name>Seller</last-name>").ok();
        // When both keys are given they must name the same user. Here they do, so the new last
        // name shows while untouched fields such as first-name keep their values.
        SoapTestSupport.Reply both = call("get", "<individual-id>" + id + "</individual-id><username>mbuyer</username>").ok();
        assertEquals("Seller", both.one("last-name"));
        assertEquals("Mia", both.one("first-name"));

        String currency = "http://currency.services.webservices.solmevex.com";
        // A successful call as mbuyer with its password shows the new account can sign in to other
        // services.
        new SoapTestSupport(false).call("CurrencyServices", currency, "search",
                auth("mbuyer", "pw-mbuyer") + "<request-data><code>USD</code></request-data>").ok();
    }

    @Test
    public void refusals() throws Exception {
        String id = create("twice");
        // TWICE clashes with the existing login twice, so logins are compared without regard to
        // case. The message repeats the login as it was sent.
        assertEquals("The login TWICE is taken already", call("create", "<username>TWICE</username><password>x</password>"
                + "<last-name>B</last-name><user-type>Internal</user-type>").fault("DuplicatedLoginFault"));
        // Both keys exist but belong to different users, so the lookup fails rather than falling
        // back to either one.
        assertEquals("No user has both the username jdoe and the individual id " + id + ".",
                call("get", "<individual-id>" + id + "</individual-id><username>jdoe</username>").fault("ObjectNotFoundFault"));
        assertEquals("No user has the username ghost.", call("get", "<username>ghost</username>").fault("ObjectNotFoundFault"));
        // An unknown individual id fails both for reading and for updating.
        call("get", "<individual-id>9999</individual-id>").fault("ObjectNotFoundFault");
        call("updateProperties", "<individual-id>9999</individual-id><last-name>X</last-name>").fault("ObjectNotFoundFault");
    }
}

/*
 * Checks, through currency search on the embedded server, which callers the services accept:
 * password credentials, reuse of an HTTP session, and shared-secret tokens. Each refused caller
 * must get an AuthenticationFault whose fault code, stripped of its prefix, is that same name. The
 * server is started once and shared with the other test classes.
 */
package com.solmevex.webservices.common;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.infra.auth.SharedSecretCredential;
import com.solmevex.infra.utility.CryptUtil;
import com.solmevex.infra.utility.PropMgr;
import com.solmevex.webservices.SoapTestSupport;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/** Authentication as every service runs it, tried on currency search. */
public class AuthenticationTest {

    private static final String NS = "http://currency.services.webservices.solmevex.com";
    private static final String GBP = "<request-data><code>GBP</code></request-data>";

    /**
     * startServer returns at once when the server is already running, so each test class can call
     * it.
     */
    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * A fresh client that keeps no session is used, so no earlier sign-in can let a refused caller
     * through.
     */
    private static SoapTestSupport.Reply search(String authentication) throws Exception {
        return new SoapTestSupport(false).call("CurrencyServices", NS, "search", authentication + GBP);
    }

    @Test
    public void passwordAndSessionReuse() throws Exception {
        SoapTestSupport client = new SoapTestSupport(true);
        // The first call signs on with a password and the client keeps the session cookie from its
        // reply; the second call sends no authentication element.
        assertEquals("GBP", client.call("CurrencyServices", NS, "search", auth("admin", "admin123") + GBP).ok().one("code"));
        // The same HTTP session is served as admin with no credentials at all.
        assertEquals("GBP", client.call("CurrencyServices", NS, "search", GBP).ok().one("code"));
    }

    @Test
    public void refusedCallers() throws Exception {
        // A wrong password must fail, and faultCode drops the namespace prefix before the colon.
        SoapTestSupport.Reply wrong = search(auth("admin", "wrong"));
        wrong.fault("AuthenticationFault");
        assertEquals("AuthenticationFault", wrong.faultCode());
        // An unknown user with a valid password fails the same way.
        search(auth("nobody", "admin123")).fault("AuthenticationFault");
        // sourcing has only SSM enabled.
        search(auth("sourcing", "sourcing123")).fault("AuthenticationFault");
        // An empty credential element is refused with the exact fault string "Unknown credential".
        assertEquals("Unknown credential",
                search("<authentication><user>admin</user><credential/></authentication>").fault("AuthenticationFault"));
    }

    @Test
    public void sharedSecretCredential() throws Exception {
        SharedSecretCredential cred = new SharedSecretCredential();
        cred.setUser("jdoe");
        cred.setHost("erp");
        cred.setCredDate(new Date(1797000000000L));
        // The secret is read from the DEFAULT shared-secret property and decrypted before use.
        String secret = CryptUtil.decrypt(PropMgr.getProperty("solmeVex.sharedSecret.DEFAULT"));
        String token = SharedSecretCredential.GenerateToken(cred, secret);
        // The envelope repeats the user and host from the credential the token was built from.
        String shared = "<authentication><user>jdoe</user><credential><shared-secret><token>%s</token>"
                + "<host>erp</host><cred-date>2026-12-11T14:40:00.000Z</cred-date></shared-secret></credential></authentication>";
        assertEquals("GBP", search(String.format(shared, token)).ok().one("code"));
        // The same fields with a token built from another secret must be refused.
        assertEquals("AuthenticationFault", search(String.format(shared, SharedSecretCredential.GenerateToken(cred, "another secret"))).faultCode());
    }
}

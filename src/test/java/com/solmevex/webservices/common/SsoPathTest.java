/*
 * Checks that under /ssowebservices the caller is the user signed on to the container with HTTP
 * Basic, with no authentication element in the SOAP body.
 */
package com.solmevex.webservices.common;

import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;

/** Under /ssowebservices the container's HTTP Basic user is the caller. */
public class SsoPathTest {

    private static final String NS = "http://currency.services.webservices.solmevex.com";
    private static final String EUR = "<request-data><code>EUR</code></request-data>";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    @Test
    public void containerUserIsServed() throws Exception {
        // jdoe is accepted through Basic sign-on alone and gets the searched currency back.
        assertEquals("EUR", SoapTestSupport.sso("jdoe", "jdoe123").call("CurrencyServices", NS, "search", EUR).ok().one("code"));
    }

    @Test
    public void containerUserWithoutEcmIsRefused() throws Exception {
        SoapTestSupport.Reply reply = SoapTestSupport.sso("sourcing", "sourcing123").call("CurrencyServices", NS, "search", EUR);
        // sourcing passes the container sign-on but the service refuses it, naming the user in the
        // fault string.
        assertEquals("Unable to authenticate user:sourcing for webservice access", reply.fault("AuthenticationFault"));
        assertEquals("AuthenticationFault", reply.faultCode());
    }
}

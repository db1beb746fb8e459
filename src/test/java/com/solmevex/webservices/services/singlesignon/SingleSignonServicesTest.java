/*
 * Checks that the single sign-on service turns a shared-secret credential into a login URL. The
 * test makes a token for admin from the configured shared secret, asks the service for a URL with
 * it, and reads back the URL's path and query parameters. An altered token must be refused.
 */
package com.solmevex.webservices.services.singlesignon;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.infra.auth.SharedSecretCredential;
import com.solmevex.infra.utility.CryptUtil;
import com.solmevex.infra.utility.PropMgr;
import com.solmevex.infra.utility.StringUtils;
import com.solmevex.webservices.SoapTestSupport;

import java.net.URL;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

public class SingleSignonServicesTest {

    private static final String NS = "http://singlesignon.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    /**
     * The source sent here matches the one used to make the token, and the cred-date is fixed
     * text.
     */
    private static SoapTestSupport.Reply getUrl(String token) throws Exception {
        return new SoapTestSupport(false).call("SingleSignonServices", NS, "getUrl", auth("admin", "admin123")
                + "<request-data><credential><token>" + token + "</token><source>portal</source>"
                + "<cred-date>2026-12-11T14:40:00Z</cred-date></credential></request-data>");
    }

    @Test
    public void urlCarriesTheCallersCredential() throws Exception {
        SharedSecretCredential cred = new SharedSecretCredential();
        cred.setUser("admin");
        cred.setSource("portal");
        // A fixed number of milliseconds, which the URL's credDate parameter must repeat exactly.
        cred.setCredDate(new Date(1797000000000L));
        // The token is made from the credential and the decrypted value of the DEFAULT
        // shared-secret property.
        String token = SharedSecretCredential.GenerateToken(cred,
                CryptUtil.decrypt(PropMgr.getProperty("solmeVex.sharedSecret.DEFAULT")));
        URL url = new URL(getUrl(token).ok().one("getUrlReturn"));
        assertEquals("/contracts/sso/login", url.getPath());
        assertEquals("admin", StringUtils.getParamValueFromURL("user", url));
        assertEquals(token, StringUtils.getParamValueFromURL("token", url));
        assertEquals("1797000000000", StringUtils.getParamValueFromURL("credDate", url));
        assertEquals("portal", StringUtils.getParamValueFromURL("source", url));

        // Dropping the first character and appending 0 keeps the token's length but changes its
        // content, and the service must refuse it.
        getUrl(token.substring(1) + "0").fault("InvalidSharedSecretCredentialFault");
    }
}

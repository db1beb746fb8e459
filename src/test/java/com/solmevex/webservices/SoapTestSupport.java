package com.solmevex.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Runs the web app (src/main/webapp with the compiled classes) in Jetty on a free port, once for
 * all tests, and posts SOAP envelopes to its services.
 */
public class SoapTestSupport {

    /**
     * Static, so every test class in the JVM shares the one server and port.
     */
    private static Server server;
    private static int port;

    /** The JSESSIONID cookie this client keeps, or null for a client without a session. */
    private String sessionCookie;
    /**
     * When false, the cookie is never stored, so each call opens a new session.
     */
    private final boolean keepSession;
    private String contextPath = "/webservices";
    private String basicAuth;

    public SoapTestSupport(boolean keepSession) {
        this.keepSession = keepSession;
    }

    /** A client of /ssowebservices that signs on to the container with HTTP Basic. */
    public static SoapTestSupport sso(String user, String password) {
        SoapTestSupport client = new SoapTestSupport(false);
        client.contextPath = "/ssowebservices";
        // The header is the base64 of "user:password" in UTF-8; for example "a:b" gives "Basic
        // YTpi".
        client.basicAuth = "Basic " + Base64.getEncoder().encodeToString(
                (user + ":" + password).getBytes(StandardCharsets.UTF_8));
        return client;
    }

    public static synchronized void startServer() throws Exception {
        if (server != null) {
            return;
        }
        // Port 0 lets the system choose a free port; the real port is read only after start.
        server = new Server(0);
        WebAppContext webApp = new WebAppContext("src/main/webapp", "/webservices");
        // Loads classes from the test classpath first, where the compiled classes are.
        webApp.setParentLoaderPriority(true);
        // The same web app under /ssowebservices, set up as `mvn jetty:run -Psso` does.
        WebAppContext ssoApp = new WebAppContext("src/main/webapp", "/ssowebservices");
        ssoApp.setParentLoaderPriority(true);
        ssoApp.setOverrideDescriptor("stubs/src/main/jetty/sso-web.xml");
        HashLoginService users = new HashLoginService("SolmeVex", "stubs/src/main/jetty/sso-users.properties");
        // Added to the server as a bean so a context's security handler can find it by realm name.
        server.addBean(users);
        // The handlers are tried in order, and each context takes only requests under its own
        // path.
        server.setHandler(new HandlerList(webApp, ssoApp));
        server.start();
        // The server has one connector: the one made by new Server(0).
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** The address of a service under /webservices. */
    public static String serviceUrl(String service) {
        // Always under /webservices, whatever context a client uses.
        return "http://localhost:" + port + "/webservices/services/" + service;
    }

    /** The authentication element with a password credential. */
    public static String auth(String user, String password) {
        // The values are inserted without escaping, so they must hold no XML markup characters.
        return "<authentication><user>" + user + "</user><credential><password>" + password
                + "</password></credential></authentication>";
    }

    /**
     * Posts the operation element {@code <op xmlns=namespace><request>content</request></op>}
     * to the service and returns the reply.
     */
    public Reply call(String service, String namespace, String operation, String content) throws IOException {
        // Only the operation element is namespace-qualified; the request element and its content
        // stay in no namespace.
        return post(service, "<op:" + operation + " xmlns:op=\"" + namespace + "\"><request>" + content
                + "</request></op:" + operation + ">");
    }

    /** Posts the body element to the service and returns the reply. */
    public Reply post(String service, String body) throws IOException {
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://localhost:" + port + contextPath + "/services/" + service).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // SOAP 1.1 requires the header; the quoted empty string leaves the action unspecified.
        c.setRequestProperty("SOAPAction", "\"\"");
        if (basicAuth != null) {
            c.setRequestProperty("Authorization", basicAuth);
        }
        if (sessionCookie != null) {
            c.setRequestProperty("Cookie", sessionCookie);
        }
        // The body is written and the stream closed before any response header is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        String setCookie = c.getHeaderField("Set-Cookie");
        if (keepSession && setCookie != null) {
            // Keeps only "name=value" and drops attributes such as Path.
            sessionCookie = setCookie.split(";")[0];
        }
        // From status 400 up, the body is on the error stream; this is how SOAP faults are read.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0;) {
            reply.write(buf, 0, n);
        }
        return new Reply(reply.toByteArray());
    }

    /** A parsed SOAP reply. */
    public static class Reply {
        private final Document doc;
        private final String text;

        Reply(byte[] body) {
            // The raw text is kept for assertion messages.
            text = new String(body, StandardCharsets.UTF_8);
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                // Without namespace awareness, getElementsByTagNameNS would match nothing.
                f.setNamespaceAware(true);
                doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            } catch (Exception e) {
                // A reply that is not XML fails the test and shows the body.
                throw new AssertionError("Not XML: " + text, e);
            }
        }

        /** The text of each element with this local name, in document order. */
        public List<String> all(String localName) {
            // "*" matches any namespace, so the reply's prefixes don't matter.
            NodeList nodes = doc.getElementsByTagNameNS("*", localName);
            List<String> values = new ArrayList<>();
            for (int i = 0; i < nodes.getLength(); i++) {
                // getTextContent joins the text of all descendants, so a container element yields
                // its children's text run together.
                values.add(nodes.item(i).getTextContent());
            }
            return values;
        }

        /** The text of each element with this local name that holds no elements, in document order. */
        public List<String> leaves(String localName) {
            NodeList nodes = doc.getElementsByTagNameNS("*", localName);
            List<String> values = new ArrayList<>();
            for (int i = 0; i < nodes.getLength(); i++) {
                // getElementsByTagName("*") counts descendants at any depth, so only elements with
                // no child elements are kept.
                if (((org.w3c.dom.Element) nodes.item(i)).getElementsByTagName("*").getLength() == 0) {
                    values.add(nodes.item(i).getTextContent());
                }
            }
            return values;
        }

        /** The text of the only element with this local name. */
        public String one(String localName) {
            List<String> values = all(localName);
            // On failure the message is the whole reply.
            assertEquals(text, 1, values.size());
            return values.get(0);
        }

        public boolean isFault() {
            // Any element named Fault, in any namespace and at any depth, counts.
            return !all("Fault").isEmpty();
        }

        /** Asserts the reply is a fault of the class with this simple name; returns its fault string. */
        public String fault(String faultClass) {
            assertTrue("Expected " + faultClass + ": " + text, isFault());
            // The dot in ".AuthenticationFault" makes only the full simple name match, not a
            // longer name ending the same way.
            assertTrue(text, one("exceptionName").endsWith("." + faultClass));
            return one("faultstring");
        }

        public String faultCode() {
            String code = one("faultcode");
            // Drops the prefix, so "soapenv:Server" gives "Server". With no colon, indexOf gives
            // -1 and the whole code is returned.
            return code.substring(code.indexOf(':') + 1);
        }

        /** Asserts the reply is no fault, and returns it. */
        public Reply ok() {
            assertTrue(text, !isFault());
            return this;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}

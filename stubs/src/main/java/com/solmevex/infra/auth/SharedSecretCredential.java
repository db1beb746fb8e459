// Stand-in for the server's authentication: a credential whose token is a digest of the
// user, the credential's date, host and source, and a secret shared with the server.
package com.solmevex.infra.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class SharedSecretCredential implements ICredential {

    public static final String DEFAULT_DIGEST_ALGORITHM = "SHA-256";

    private String user;
    private String host;
    private String source;
    private String token;
    private String digestAlgorithm = DEFAULT_DIGEST_ALGORITHM;
    private Date credDate;

    /** The hex digest that proves the credential was made with this secret. */
    public static String GenerateToken(SharedSecretCredential cred, String secret)
            throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(cred.getDigestAlgorithm());
        String text = cred.getUser() + "|" + (cred.getCredDate() == null ? "" : cred.getCredDate().getTime())
                + "|" + cred.getHost() + "|" + cred.getSource() + "|" + secret;
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public void setDigestAlgorithm(String digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    public Date getCredDate() {
        return credDate;
    }

    public void setCredDate(Date credDate) {
        this.credDate = credDate;
    }
}

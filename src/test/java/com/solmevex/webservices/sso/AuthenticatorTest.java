/*
 * Tests the single sign-on Authenticator. An unknown login must throw AuthenticationException, and
 * a fresh copy of the class, loaded with settings that lack the default shared secret, must fail
 * on its first authenticate.
 */
package com.solmevex.webservices.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solmevex.infra.auth.AuthenticationException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Test;

public class AuthenticatorTest {

    @Test(expected = AuthenticationException.class)
    public void refusesAnUnknownLogin() throws Exception {
        Authenticator.getInstance().authenticate("nobody");
    }

    /** Loads the module again with settings that lack the default shared secret. */
    @Test
    public void needsTheDefaultSharedSecret() throws Exception {
        File settings = Files.createTempDirectory("settings").toFile();
        Files.write(new File(settings, "webservices.properties").toPath(), "sso.url=x\n".getBytes());
        URL classes = Authenticator.class.getProtectionDomain().getCodeSource().getLocation();
        // The settings folder is listed before the class location, so its webservices.properties
        // is found first. With the platform loader as parent, Authenticator and its static state
        // load afresh instead of coming from the test's own loader.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {settings.toURI().toURL(), classes},
                ClassLoader.getPlatformClassLoader())) {
            Class<?> type = loader.loadClass(Authenticator.class.getName());
            Object instance = type.getMethod("getInstance").invoke(null);
            type.getMethod("authenticate", String.class).invoke(instance, "jdoe");
            fail("authenticated without a shared secret");
        } catch (InvocationTargetException e) {
            // Reflection wraps the thrown error, so the message is read from its cause.
            assertEquals("DEFAULT_SHARED_SECRET can't be null", e.getCause().getMessage());
        }
    }
}

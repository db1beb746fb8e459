// Stand-in for the server's EJB container: resolves "ejblocal:<local interface name>" to the
// bean that ejblocal-bindings.properties binds to that interface, one instance a bean. JNDI finds
// this factory through java.naming.factory.url.pkgs in jndi.properties.
package com.solmevex.infra.ejb.ejblocal;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

public class ejblocalURLContextFactory implements ObjectFactory {

    private static final String SCHEME = "ejblocal:";
    private static final Map<String, Object> BEANS = new HashMap<>();

    @Override
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
            throws NamingException {
        return new InitialContext(true) {
            @Override
            public Object lookup(String jndiName) throws NamingException {
                return bean(jndiName);
            }

            @Override
            public Object lookup(Name jndiName) throws NamingException {
                return bean(jndiName.toString());
            }
        };
    }

    static synchronized Object bean(String jndiName) throws NamingException {
        String iface = jndiName.startsWith(SCHEME) ? jndiName.substring(SCHEME.length()) : jndiName;
        Object bean = BEANS.get(iface);
        if (bean == null) {
            Properties bindings = new Properties();
            try (InputStream in = ejblocalURLContextFactory.class.getResourceAsStream("/ejblocal-bindings.properties")) {
                bindings.load(in);
                String beanClass = bindings.getProperty(iface);
                if (beanClass == null) {
                    throw new NameNotFoundException(jndiName);
                }
                bean = Class.forName(beanClass).getDeclaredConstructor().newInstance();
            } catch (IOException | ReflectiveOperationException e) {
                NamingException ne = new NamingException("Cannot create the bean for " + jndiName);
                ne.setRootCause(e);
                throw ne;
            }
            BEANS.put(iface, bean);
        }
        return bean;
    }
}

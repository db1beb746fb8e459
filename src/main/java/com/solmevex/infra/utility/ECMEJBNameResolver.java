package com.solmevex.infra.utility;

/**
 * Names under which the EJB container binds the module's local beans.
 */
public class ECMEJBNameResolver {

    /** The local JNDI name of the bean that implements the named local interface. */
    public static String getLocalEJBName(String localInterfaceName) {
        // The interface name is prefixed unchanged, so "IFoo" gives "ejblocal:IFoo".
        return "ejblocal:" + localInterfaceName;
    }
}

// Stand-in for the server's single sign-on framework: the application user a login names.
package com.emptoris.framework.SSO.authentication.principal;

import java.security.Principal;

public class ApplicationUserPrincipal implements Principal {

    private final String name;

    public ApplicationUserPrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}

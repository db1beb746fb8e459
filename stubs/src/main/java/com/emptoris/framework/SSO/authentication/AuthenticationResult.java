// Stand-in for the server's single sign-on framework: the principals a login established.
package com.emptoris.framework.SSO.authentication;

import java.security.Principal;
import java.util.ArrayList;
import java.util.List;

public class AuthenticationResult {

    private final List<Principal> principals = new ArrayList<>();

    public void addPrincipal(Principal principal) {
        principals.add(principal);
    }
}

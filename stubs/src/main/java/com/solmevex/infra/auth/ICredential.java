// Stand-in for the server's authentication: a proof of who a user is.
package com.solmevex.infra.auth;

public interface ICredential {
}

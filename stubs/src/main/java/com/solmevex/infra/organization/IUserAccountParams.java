// Stand-in for the server's organization data: which user account to load.
package com.solmevex.infra.organization;

public interface IUserAccountParams {

    String getIndividualId();
}

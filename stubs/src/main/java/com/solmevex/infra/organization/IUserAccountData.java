// Stand-in for the server's organization data: a user's account as the services show it.
package com.solmevex.infra.organization;

public interface IUserAccountData {

    String getIndividualId();

    String getUserName();

    String getFirstName();

    String getLastName();

    String getEmail();

    boolean isExternal();
}

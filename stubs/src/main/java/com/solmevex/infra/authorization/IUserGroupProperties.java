// Stand-in for the server's authorization: the properties a user group is saved with.
package com.solmevex.infra.authorization;

import java.util.Date;
import java.util.List;

public interface IUserGroupProperties {

    String getId();

    String getName();

    String getDescription();

    Date getStartDate();

    Date getEndDate();

    /** The individual ids of the members. */
    List getMemberIds();
}

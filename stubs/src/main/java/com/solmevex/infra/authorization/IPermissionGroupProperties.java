// Stand-in for the server's authorization: the properties a permission group is saved with.
package com.solmevex.infra.authorization;

import java.util.Date;
import java.util.List;

public interface IPermissionGroupProperties {

    String getId();

    String getName();

    String getDescription();

    AuthorizableObjectsEnum getAppliedTo();

    Date getStartDate();

    Date getEndDate();

    /** The ids of the member permissions. */
    List getMemberIds();
}

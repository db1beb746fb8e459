// Stand-in for the server's authorization: a permission group as loaded for editing.
package com.solmevex.infra.authorization;

import com.solmevex.infra.persistence.common.iterator.IDataIterator;

import java.util.Date;

public interface IPermissionGroupEditorData {

    String getId();

    String getName();

    String getDescription();

    AuthorizableObjectsEnum getAppliedTo();

    Date getStartDate();

    Date getEndDate();

    /** The member permissions, as IPermissionGroupAdminData rows. */
    IDataIterator getMemberIterator();
}

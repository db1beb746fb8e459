/*
 * Converts a permission group's editor data into a Permissiongroup. It copies id, name and
 * description, maps the applied-to enum to AppliedTo by its capitalised name, and lists member
 * permission names through getPermissions. Expiration data is built by the common Transform from
 * the start and end dates. getPermissions reads the member iterator to the end and then closes it.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.app.admin.security.IPermissionGroupAdminData;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.authorization.IPermissionGroupEditorData;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.webservices.types.domain.AppliedTo;
import com.solmevex.webservices.types.domain.Permissiongroup;
import com.solmevex.webservices.types.domain.PermissiongroupPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converts the server's permission group data into web service domain types.
 */
public class Transform {

    static Permissiongroup permissionGroupMemberData2Permissiongroup(IUserInfo uc, IPermissionGroupEditorData data) {
        Permissiongroup result = new Permissiongroup();
        result.setId(data.getId());
        result.setName(data.getName());
        result.setDescription(data.getDescription());
        // The enum name becomes capitalised: a name XYZ gives "Xyz", which AppliedTo.fromValue
        // must accept. A null appliedTo throws NullPointerException here.
        result.setAppliesTo(AppliedTo.fromValue(data.getAppliedTo().name().charAt(0)
                + data.getAppliedTo().name().substring(1).toLowerCase()));
        // Members are sorted by name here, so the order does not depend on iteration order.
        result.setPermissions(getPermissions(data.getMemberIterator(), true));
        result.setExpirationData(com.solmevex.webservices.common.Transform.getExpirationData(uc, data.getStartDate(),
                data.getEndDate()));
        return result;
    }

    /**
     * The names of the member permissions, sorted by name or in member order; the iterator is
     * closed afterwards.
     */
    static PermissiongroupPermissions getPermissions(IDataIterator members, boolean sorted) {
        List<String> names = new ArrayList<String>();
        try {
            // Each member is cast to IPermissionGroupAdminData, so any other type throws
            // ClassCastException, and the iterator is still closed.
            while (members.hasNext()) {
                names.add(((IPermissionGroupAdminData) members.next()).getName());
            }
        } finally {
            // Placed in finally so the iterator is closed even when reading or casting fails.
            members.close();
        }
        if (sorted) {
            // Natural String order is case-sensitive: "Zeta" sorts before "alpha".
            Collections.sort(names);
        }
        // An empty iterator gives an empty array, not null.
        return new PermissiongroupPermissions(names.toArray(new String[names.size()]));
    }
}

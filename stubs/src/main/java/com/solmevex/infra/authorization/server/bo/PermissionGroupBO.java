// Stand-in for the server's authorization: the seeded permissions and the permission groups
// the module creates, held in memory.
package com.solmevex.infra.authorization.server.bo;

import com.solmevex.app.admin.security.IPermissionGroupAdminData;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.transport.data.TransportUUID;
import com.solmevex.infra.authorization.AuthorizableObjectsEnum;
import com.solmevex.infra.authorization.IPermissionGroupEditorData;
import com.solmevex.infra.authorization.IPermissionGroupProperties;
import com.solmevex.infra.authorization.server.persistence.PermissionIdData;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IdData;
import com.solmevex.infra.persistence.common.exception.ObjectNotFoundPersistenceException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.persistence.common.iterator.ListDataIterator;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PermissionGroupBO {

    /** A seeded permission. */
    public static class Permission implements IPermissionGroupAdminData {
        private final String id;
        private final String name;
        private final AuthorizableObjectsEnum objectType;

        Permission(String id, String name, AuthorizableObjectsEnum objectType) {
            this.id = id;
            this.name = name;
            this.objectType = objectType;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        public AuthorizableObjectsEnum getObjectType() {
            return objectType;
        }
    }

    /** A stored permission group. */
    public static class PermissionGroup implements IPermissionGroupAdminData, IPermissionGroupEditorData {
        private final String id;
        private final String name;
        private final String description;
        private final AuthorizableObjectsEnum appliedTo;
        private final Date startDate;
        private final Date endDate;
        private final List<String> memberIds;

        PermissionGroup(String id, IPermissionGroupProperties props) {
            this.id = id;
            this.name = props.getName();
            this.description = props.getDescription();
            this.appliedTo = props.getAppliedTo();
            this.startDate = props.getStartDate();
            this.endDate = props.getEndDate();
            this.memberIds = new ArrayList<>(props.getMemberIds());
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public AuthorizableObjectsEnum getAppliedTo() {
            return appliedTo;
        }

        @Override
        public Date getStartDate() {
            return startDate;
        }

        @Override
        public Date getEndDate() {
            return endDate;
        }

        @Override
        public IDataIterator getMemberIterator() {
            List<Permission> members = new ArrayList<>();
            for (String memberId : memberIds) {
                members.add(INSTANCE.permissions.get(memberId));
            }
            return new ListDataIterator(members);
        }
    }

    private static final PermissionGroupBO INSTANCE = new PermissionGroupBO();

    private final Map<String, Permission> permissions = new LinkedHashMap<>();
    private final Map<String, PermissionGroup> groups = new LinkedHashMap<>();
    private int nextId = 1;

    private PermissionGroupBO() {
        // id|name|object type
        for (String[] f : SeedData.records("permission")) {
            permissions.put(f[0], new Permission(f[0], f[1], AuthorizableObjectsEnum.valueOf(f[2])));
        }
    }

    public static PermissionGroupBO getInstance() {
        return INSTANCE;
    }

    public synchronized List<Permission> getPermissions() {
        return new ArrayList<>(permissions.values());
    }

    public synchronized List<PermissionGroup> getPermissionGroups() {
        return new ArrayList<>(groups.values());
    }

    /** The ids of the permissions with these names, in the order of the names; unknown names give none. */
    public synchronized IDataIterator getIdsByPermissionName(List names) {
        List<PermissionIdData> ids = new ArrayList<>();
        for (Object name : names) {
            for (Permission p : permissions.values()) {
                if (p.getName().equals(name)) {
                    ids.add(new PermissionIdData(p.getId()));
                }
            }
        }
        return new ListDataIterator(ids);
    }

    public synchronized IPermissionGroupEditorData loadPermissionGroup(IUserInfo uc, IdData id) {
        PermissionGroup group = groups.get(id.getId());
        if (group == null) {
            throw new ObjectNotFoundPersistenceException("Permission group " + id.getId() + " was not found");
        }
        return group;
    }

    public synchronized String createPermissionGroupImpl(IUserInfo uc, IPermissionGroupProperties props,
            TransportUUID[] uuids) throws CreateException, DuplicateNameException {
        if (props.getName() == null) {
            throw new CreateException("A permission group needs a name");
        }
        for (PermissionGroup g : groups.values()) {
            if (g.getName().equalsIgnoreCase(props.getName())) {
                throw new DuplicateNameException("A permission group named " + props.getName() + " exists already");
            }
        }
        String id = "PG" + nextId++;
        groups.put(id, new PermissionGroup(id, props));
        return id;
    }

    public synchronized void savePermissionGroupImpl(IUserInfo uc, IPermissionGroupProperties props) {
        loadPermissionGroup(uc, new IdData(props.getId()));
        groups.put(props.getId(), new PermissionGroup(props.getId(), props));
    }
}

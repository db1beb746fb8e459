// Stand-in for the server's authorization: the user groups the module creates, held in memory.
package com.solmevex.infra.authorization.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.appfound.transport.data.TransportUUID;
import com.solmevex.infra.authorization.IUserGroupProperties;
import com.solmevex.infra.authorization.server.persistence.UserGroupData;
import com.solmevex.infra.authorization.server.persistence.UserGroupMemberData;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IdData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserGroupBO {

    private static final UserGroupBO INSTANCE = new UserGroupBO();

    private final Map<String, UserGroupData> groups = new LinkedHashMap<>();

    public static UserGroupBO getInstance() {
        return INSTANCE;
    }

    public synchronized List<UserGroupData> getUserGroups() {
        return new ArrayList<>(groups.values());
    }

    public synchronized UserGroupData getUserGroup(IUserInfo uc, IdData id) throws ObjectNotFoundException {
        UserGroupData group = groups.get(id.getId());
        if (group == null) {
            throw new ObjectNotFoundException("User group " + id.getId() + " was not found");
        }
        return group;
    }

    public synchronized String createUserGroupImpl(IUserInfo uc, IUserGroupProperties props, TransportUUID[] uuids)
            throws CreateException, DuplicateNameException {
        if (props.getName() == null) {
            throw new CreateException("A user group needs a name");
        }
        for (UserGroupData g : groups.values()) {
            if (g.getName().equalsIgnoreCase(props.getName())) {
                throw new DuplicateNameException("A user group named " + props.getName() + " exists already");
            }
        }
        UserGroupData group = new UserGroupData();
        group.setId(props.getId());
        group.setName(props.getName());
        group.setDescription(props.getDescription());
        group.setStartDate(props.getStartDate());
        group.setEndDate(props.getEndDate());
        for (Object member : props.getMemberIds()) {
            group.getMemberIds().add((String) member);
        }
        group.touch(UserManagerBO.getUserById(uc.getId()).getLogin());
        groups.put(group.getId(), group);
        return group.getId();
    }

    /** Adds the members of props to the existing ones; one already a member is refused. */
    public synchronized void addMembers(IUserInfo uc, IUserGroupProperties props, IDataIterator existing)
            throws ObjectNotFoundException, DuplicateNameException {
        UserGroupData group = getUserGroup(uc, new IdData(props.getId()));
        List<String> members = new ArrayList<>();
        while (existing.hasNext()) {
            members.add(((UserGroupMemberData) existing.next()).getId());
        }
        existing.close();
        for (Object member : props.getMemberIds()) {
            if (members.contains(member)) {
                throw new DuplicateNameException("User " + member + " is a member of " + group.getName() + " already");
            }
            members.add((String) member);
        }
        group.getMemberIds().clear();
        group.getMemberIds().addAll(members);
        group.touch(UserManagerBO.getUserById(uc.getId()).getLogin());
    }

    public synchronized void removeMembers(IUserInfo uc, IUserGroupProperties props) throws ObjectNotFoundException {
        UserGroupData group = getUserGroup(uc, new IdData(props.getId()));
        group.getMemberIds().removeAll(props.getMemberIds());
        group.touch(UserManagerBO.getUserById(uc.getId()).getLogin());
    }
}

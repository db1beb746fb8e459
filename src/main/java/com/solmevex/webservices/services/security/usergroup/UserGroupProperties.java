package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.infra.authorization.IUserGroupProperties;
import com.solmevex.webservices.services.security.permissiongroup.PermissionGroupProperties;

/**
 * The properties of a user group as the service object saves them: those of a group, with the
 * members' individual ids as member ids.
 */
public class UserGroupProperties extends PermissionGroupProperties implements IUserGroupProperties {
}

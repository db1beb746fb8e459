// Stand-in for the server's user manager: the users of the seed file, and those the module
// creates, held in memory.
package com.solmevex.appfound.security.server.bo;

import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserManagerBO {

    private static final UserManagerBO INSTANCE = new UserManagerBO();

    /** Users by id. */
    private static final Map<String, UserData> USERS = new LinkedHashMap<>();

    static {
        // id|login|password|enabled products|language|time zone|internal|first name|last name|email
        for (String[] f : SeedData.records("user")) {
            UserData user = new UserData(f[0], f[1], f[2], f[3].isEmpty() ? null : f[3],
                    LanguageEnum.get(f[4]), TimeZoneEnum.get(f[5]), Boolean.parseBoolean(f[6]));
            user.setFirstName(f[7]);
            user.setLastName(f[8]);
            user.setEmail(f[9]);
            USERS.put(f[0], user);
        }
    }

    public static UserManagerBO getInstance() {
        return INSTANCE;
    }

    /** The user with this login, or null when there is none. */
    public static synchronized UserData getUserByLogin(String login) throws ObjectNotFoundException {
        for (UserData user : USERS.values()) {
            if (user.getLogin().equalsIgnoreCase(String.valueOf(login))) {
                return user;
            }
        }
        return null;
    }

    public static synchronized UserData getUserById(String id) {
        UserData user = USERS.get(id);
        if (user == null) {
            throw new IllegalStateException("No user with id " + id);
        }
        return user;
    }

    /** The user with this id, or null. */
    public static synchronized UserData findUser(String id) {
        return USERS.get(id);
    }

    public boolean isExternalUser(String id) throws ObjectNotFoundException {
        UserData user = findUser(id);
        if (user == null) {
            throw new ObjectNotFoundException("No user has the individual id " + id);
        }
        return !user.isInternal();
    }

    /** Stores a new user under the id given (the next free one for null) and returns it. */
    public static synchronized UserData addUser(String id, String login, String password, String enabledProduct,
            LanguageEnum language, TimeZoneEnum timeZone, boolean internal) {
        if (id == null) {
            id = String.valueOf(1001 + USERS.size());
        }
        while (USERS.containsKey(id)) {
            id = String.valueOf(Integer.parseInt(id) + 1);
        }
        UserData user = new UserData(id, login, password, enabledProduct, language, timeZone, internal);
        USERS.put(id, user);
        return user;
    }
}

// Stand-in for the server's user context: a user's id, language and time zone, loaded from
// the user store.
package com.solmevex.appfound.common;

import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;

public class UserInfo implements IUserInfo {

    private final String id;
    private LanguageEnum language;
    private TimeZoneEnum timeZone;

    public UserInfo(String id) {
        this.id = id;
    }

    public void loadUserData() {
        UserData user = UserManagerBO.getUserById(id);
        language = user.getLanguage();
        timeZone = user.getTimeZone();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public LanguageEnum getLanguageId() {
        if (language == null) {
            loadUserData();
        }
        return language;
    }

    @Override
    public TimeZoneEnum getTimeZone() {
        if (timeZone == null) {
            loadUserData();
        }
        return timeZone;
    }
}

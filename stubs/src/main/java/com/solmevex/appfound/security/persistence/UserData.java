// Stand-in for the server's user records: one user who can sign in.
package com.solmevex.appfound.security.persistence;

import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;

public class UserData {

    private final String id;
    private final String login;
    private String password;
    private String enabledProduct;
    private LanguageEnum language;
    private TimeZoneEnum timeZone;
    private boolean internal;
    private String firstName;
    private String lastName;
    private String email;
    private boolean enabled = true;

    public UserData(String id, String login, String password, String enabledProduct,
            LanguageEnum language, TimeZoneEnum timeZone, boolean internal) {
        this.id = id;
        this.login = login;
        this.password = password;
        this.enabledProduct = enabledProduct;
        this.language = language;
        this.timeZone = timeZone;
        this.internal = internal;
    }

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    /** The enabled products, comma separated, or null when none is. */
    public String getEnabledProduct() {
        return enabledProduct;
    }

    public LanguageEnum getLanguage() {
        return language;
    }

    public TimeZoneEnum getTimeZone() {
        return timeZone;
    }

    public boolean isInternal() {
        return internal;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Whether the user may sign in. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

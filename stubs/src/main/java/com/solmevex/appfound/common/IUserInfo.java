// Stand-in for the server's user context: who a call runs as.
package com.solmevex.appfound.common;

import com.solmevex.infra.i18n.LanguageEnum;
import com.solmevex.infra.i18n.TimeZoneEnum;

import java.io.Serializable;

public interface IUserInfo extends Serializable {

    String getId();

    LanguageEnum getLanguageId();

    TimeZoneEnum getTimeZone();
}

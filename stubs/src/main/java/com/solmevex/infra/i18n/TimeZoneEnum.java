// Stand-in for the server's i18n support: a time zone by its identifier.
package com.solmevex.infra.i18n;

import java.io.Serializable;
import java.util.TimeZone;

public class TimeZoneEnum implements Serializable {

    private final String id;

    private TimeZoneEnum(String id) {
        this.id = id;
    }

    /** The time zone with this identifier, such as "America/New_York". */
    public static TimeZoneEnum get(String id) {
        if (!id.equals(TimeZone.getTimeZone(id).getID())) {
            throw new IllegalArgumentException("Unknown time zone: " + id);
        }
        return new TimeZoneEnum(id);
    }

    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeZoneEnum && ((TimeZoneEnum) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

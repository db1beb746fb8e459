/*
 * Converts between the shared web-service types and the server's types in both directions: dates
 * into and out of the caller's time zone, credentials, audit and expiry data, addresses and party
 * items. Address fields that hold names on the wire are stored as setup ids, which are resolved
 * through the SimpleSetUpBO instance. The time-zone methods take the zone either from the caller's
 * IUserInfo or from a TimeZoneEnum.
 */
package com.solmevex.webservices.common;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.simplesetup.SimpleSetUpEnum;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.auth.SharedSecretCredential;
import com.solmevex.infra.common.IAuditData;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.i18n.TimeZoneEnum;
import com.solmevex.infra.organization.server.persistence.AddressData;
import com.solmevex.infra.organization.server.persistence.PartyItemData;
import com.solmevex.webservices.types.domain.Address;
import com.solmevex.webservices.types.domain.Alias;
import com.solmevex.webservices.types.domain.Phone;
import com.solmevex.webservices.types.domain.AuditInfo;
import com.solmevex.webservices.types.domain.ExpirationData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.axis.types.Time;

/**
 * Conversions between the web-service types shared by all services and the server's types.
 */
public class Transform {

    /**
     * Combines a date and an optional time of day given in the caller's time zone into the
     * instant they name. The date's day is read as Axis parsed it, in the server's time zone;
     * no time means midnight.
     */
    public static Date convertToServerTimezone(Date date, Time time, TimeZoneEnum timeZone) {
        // A null date returns before timeZone or time is read, so a null zone is tolerated only in
        // that case.
        if (date == null) {
            return null;
        }
        // Calendar.getInstance() uses the JVM default zone, so year, month and day are read in the
        // zone Axis parsed the date in, and the caller's calendar day is kept.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar result = Calendar.getInstance(timeZone.getTimeZone());
        // clear() drops the time of day and milliseconds that getInstance filled in. Without it, a
        // missing time would give the moment of the call rather than midnight.
        result.clear();
        result.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Example: 14:30 in a zone five hours behind UTC sets the fields to 14:30 in that zone, so
        // getTime() gives 19:30 UTC on the same day.
        if (time != null) {
            Calendar t = time.getAsCalendar();
            result.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
            result.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
            result.set(Calendar.SECOND, t.get(Calendar.SECOND));
            result.set(Calendar.MILLISECOND, t.get(Calendar.MILLISECOND));
        }
        return result.getTime();
    }

    /**
     * Token, host and source are copied as given, even when null. A null request throws
     * NullPointerException at the first getter.
     */
    public static SharedSecretCredential SharedSecretCredential2SharedSecretCredential(
            com.solmevex.webservices.types.common.SharedSecretCredential data) {
        SharedSecretCredential credential = new SharedSecretCredential();
        credential.setToken(data.getToken());
        credential.setHost(data.getHost());
        credential.setSource(data.getSource());
        // The digest algorithm and the date are set only when sent, so an absent value leaves what
        // a new SharedSecretCredential holds instead of writing null.
        if (data.getDigestAlgorithm() != null) {
            credential.setDigestAlgorithm(data.getDigestAlgorithm());
        }
        if (data.getCredDate() != null) {
            credential.setCredDate(data.getCredDate().getTime());
        }
        return credential;
    }

    /** The instant as a calendar in the caller's time zone, or null. */
    public static Calendar toUserCalendar(IUserInfo uc, Date date) {
        // A null date returns null before uc is read.
        if (date == null) {
            return null;
        }
        // The calendar holds the same instant with its fields read in the user's zone, so a caller
        // sees local clock values.
        Calendar calendar = Calendar.getInstance(uc.getTimeZone().getTimeZone());
        calendar.setTime(date);
        return calendar;
    }

    public static AuditInfo getAuditInfo(IUserInfo uc, Date createdOn, String createdByName, Date modifiedOn,
            String modifiedByName) {
        // Each date may be null on its own and then yields a null calendar; the names pass through
        // unchanged.
        return new AuditInfo(toUserCalendar(uc, createdOn), createdByName, toUserCalendar(uc, modifiedOn), modifiedByName);
    }

    /** Creation data from the first object, change data from the second. */
    public static AuditInfo AuditData2AuditInfo(IUserInfo uc, IAuditData created, IAuditData modified) {
        // Neither argument may be null. Passing the same object twice takes both the creation and
        // the change halves from it.
        return getAuditInfo(uc, created.getCreatedOn(), created.getCreatedByName(), modified.getModifiedOn(),
                modified.getModifiedByName());
    }

    public static ExpirationData getExpirationData(IUserInfo uc, Date startDate, Date endDate) {
        // A null start or end date gives a null calendar for that side only.
        return new ExpirationData(toUserCalendar(uc, startDate), toUserCalendar(uc, endDate));
    }

    /** The address with its state, country and role names turned into setup ids; an unknown name is refused. */
    public static AddressData Address2AddressData(Address address) {
        AddressData data = new AddressData();
        data.setId(address.getId());
        data.setStreet(address.getStreet());
        data.setCity(address.getCity());
        data.setCounty(address.getCounty());
        data.setPostalCode(address.getPostalCode());
        // State, country and role are resolved in that order. With several unknown names the
        // exception reports the first one, and no AddressData is returned.
        data.setStateId(setupId(address.getState(), SimpleSetUpEnum.STATE, "State"));
        data.setCountryId(setupId(address.getCountry(), SimpleSetUpEnum.COUNTRY, "Country"));
        data.setRoleId(setupId(address.getRole(), SimpleSetUpEnum.ADDRESSROLE, "Address role"));
        return data;
    }

    public static Address AddressData2Address(AddressData data) {
        SimpleSetUpBO setup = SimpleSetUpBO.getInstance();
        // The Address constructor takes the postal code after the country and the role last,
        // unlike the setter order in Address2AddressData.
        return new Address(data.getId(), data.getStreet(), data.getCity(), data.getCounty(), setup.getNameById(data.getStateId()),
                setup.getNameById(data.getCountryId()), data.getPostalCode(), setup.getNameById(data.getRoleId()));
    }

    private static String setupId(String name, SimpleSetUpEnum type, String label) {
        if (name == null) {
            return null;
        }
        // The enum's toString() is the type key for the lookup. Example: an unknown state
        // "Nowhere" throws SystemException with the message State with name "Nowhere" not found.
        String id = SimpleSetUpBO.getInstance().getIdByNameAndType(name, type.toString());
        if (id == null) {
            throw new SystemException(label + " with name \"" + name + "\" not found");
        }
        return id;
    }

    /** The aliases of an individual or organization. */
    public static Alias[] PartyItems2Aliases(List<PartyItemData> items) {
        // The array has the list's size, so an empty list gives an empty array and a null list
        // throws NullPointerException; the array keeps the list's order.
        Alias[] aliases = new Alias[items.size()];
        for (int i = 0; i < aliases.length; i++) {
            aliases[i] = new Alias(items.get(i).getId(), items.get(i).getValue());
        }
        return aliases;
    }

    /** The phones of an individual or organization. */
    public static Phone[] PartyItems2Phones(List<PartyItemData> items) {
        Phone[] phones = new Phone[items.size()];
        for (int i = 0; i < phones.length; i++) {
            // Unlike an alias, a phone also carries the item's type.
            phones[i] = new Phone(items.get(i).getId(), items.get(i).getType(), items.get(i).getValue());
        }
        return phones;
    }
}

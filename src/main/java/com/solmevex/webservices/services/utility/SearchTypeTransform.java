package com.solmevex.webservices.services.utility;

import com.solmevex.appfound.common.DateSearchCriteria;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringQueryOperator;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.webservices.common.Transform;
import com.solmevex.webservices.types.common.DateCriteria;

/**
 * Conversions between the web-service search criteria and the server's.
 */
public class SearchTypeTransform {

    /** Null for no criterion; Ends_With and Starts_With map to their operators, the others by name. */
    public static StringSearchCriteria StringSearchCriteria2StringSearchCriteria(
            com.solmevex.webservices.types.domain.StringSearchCriteria criteria) {
        if (criteria == null) {
            return null;
        }
        String oper = criteria.getOperation().toString();
        StringSearchCriteria result = new StringSearchCriteria();
        // The two underscored operations are mapped explicitly; every other name goes to
        // StringQueryOperator.get unchanged.
        if (oper.equals("Ends_With")) {
            result.setOperation(StringQueryOperator.ENDS_WITH);
        } else if (oper.equals("Starts_With")) {
            result.setOperation(StringQueryOperator.STARTS_WITH);
        } else {
            result.setOperation(StringQueryOperator.get(oper));
        }
        result.setValue(criteria.getValue());
        return result;
    }

    /** Null for no criterion; the date and time are read in the caller's time zone. */
    public static DateSearchCriteria DateSearchCriteria2DateSearchCriteria(IUserInfo uc, DateCriteria criteria) {
        if (criteria == null) {
            return null;
        }
        String oper = criteria.getOperation().toString();
        DateSearchCriteria result = new DateSearchCriteria();
        // Less_Than maps to " < ", Greater_Than to " > ", and any other operation falls back to "
        // = ". The spaces are part of the operator string.
        result.setOperator(oper.equals("Less_Than") ? " < " : oper.equals("Greater_Than") ? " > " : " = ");
        // The date and time are read in the caller's time zone and converted to the server's.
        result.setDate(Transform.convertToServerTimezone(criteria.getDateValue(), criteria.getTimeValue(), uc.getTimeZone()));
        return result;
    }
}

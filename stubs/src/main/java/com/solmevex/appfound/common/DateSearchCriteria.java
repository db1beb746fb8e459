// Stand-in for the server's search criteria: a date criterion, as an SQL comparison and an instant.
package com.solmevex.appfound.common;

import java.util.Date;

public class DateSearchCriteria {

    private String operator;
    private Date date;

    /** " < ", " > " or " = ". */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** Whether a date meets criteria; null criteria meet all, a null date none. */
    public static boolean matches(DateSearchCriteria criteria, Date value) {
        if (criteria == null) {
            return true;
        }
        if (value == null) {
            return false;
        }
        int c = value.compareTo(criteria.date);
        String op = criteria.operator.trim();
        return op.equals("<") ? c < 0 : op.equals(">") ? c > 0 : c == 0;
    }
}

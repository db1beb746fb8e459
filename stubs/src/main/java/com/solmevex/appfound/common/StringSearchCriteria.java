// Stand-in for the server's search criteria: a text criterion, compared ignoring case.
package com.solmevex.appfound.common;

public class StringSearchCriteria {

    private StringQueryOperator operation;
    private String value;

    public StringQueryOperator getOperation() {
        return operation;
    }

    public void setOperation(StringQueryOperator operation) {
        this.operation = operation;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Whether a value meets criteria; null criteria or a null value to look for meet all. */
    public static boolean matches(StringSearchCriteria criteria, String text) {
        if (criteria == null || criteria.value == null) {
            return true;
        }
        if (text == null) {
            return false;
        }
        String t = text.toLowerCase();
        String v = criteria.value.toLowerCase();
        StringQueryOperator op = criteria.operation == null ? StringQueryOperator.EQUALS : criteria.operation;
        if (op == StringQueryOperator.CONTAINS) {
            return t.contains(v);
        } else if (op == StringQueryOperator.STARTS_WITH) {
            return t.startsWith(v);
        } else if (op == StringQueryOperator.ENDS_WITH) {
            return t.endsWith(v);
        }
        return t.equals(v);
    }
}

// Stand-in for the server's search criteria: how a text criterion compares, by name.
package com.solmevex.appfound.common;

public class StringQueryOperator {

    public static final StringQueryOperator EQUALS = new StringQueryOperator("Equals");
    public static final StringQueryOperator CONTAINS = new StringQueryOperator("Contains");
    public static final StringQueryOperator STARTS_WITH = new StringQueryOperator("Starts With");
    public static final StringQueryOperator ENDS_WITH = new StringQueryOperator("Ends With");

    private static final StringQueryOperator[] ALL = {EQUALS, CONTAINS, STARTS_WITH, ENDS_WITH};

    private final String name;

    private StringQueryOperator(String name) {
        this.name = name;
    }

    public static StringQueryOperator get(String name) {
        for (StringQueryOperator op : ALL) {
            if (op.name.equals(name)) {
                return op;
            }
        }
        throw new IllegalArgumentException("Unknown string operator: " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}

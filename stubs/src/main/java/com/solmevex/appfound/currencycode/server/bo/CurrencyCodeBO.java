// Stand-in for the server's currency codes: the seeded currencies, searched by code, name,
// symbol (each matched ignoring case) and end date.
package com.solmevex.appfound.currencycode.server.bo;

import com.solmevex.appfound.currencycode.common.data.CurrencyCodeCriteria;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeData;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeDataIterator;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurrencyCodeBO {

    private static final CurrencyCodeBO INSTANCE = new CurrencyCodeBO();

    private final List<CurrencyCodeData> currencies = new ArrayList<>();

    private CurrencyCodeBO() {
        // code|name|symbol|end date
        for (String[] f : SeedData.records("currency")) {
            currencies.add(new CurrencyCodeData(f[0], f[1], f[2], SeedData.instant(f[3])));
        }
    }

    public static CurrencyCodeBO getInstance() {
        return INSTANCE;
    }

    public CurrencyCodeDataIterator getCurrencyCodes(CurrencyCodeCriteria criteria) {
        List<CurrencyCodeData> found = new ArrayList<>();
        for (CurrencyCodeData c : currencies) {
            if (matches(criteria.getCode(), c.getCode()) && matches(criteria.getName(), c.getName())
                    && matches(criteria.getSymbol(), c.getSymbol())
                    && endDateMatches(criteria.getWhereOperator(), criteria.getEndDate(), c.getEndDate())) {
                found.add(c);
            }
        }
        return new CurrencyCodeDataIterator(found);
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equalsIgnoreCase(value);
    }

    /** Like SQL, a currency without an end date fails every comparison. */
    private static boolean endDateMatches(String operator, Date wanted, Date endDate) {
        if (wanted == null) {
            return true;
        }
        if (operator == null) {
            throw new IllegalArgumentException("No comparison given for the end date");
        }
        if (endDate == null) {
            return false;
        }
        int c = endDate.compareTo(wanted);
        switch (operator.trim()) {
            case "<":
                return c < 0;
            case ">":
                return c > 0;
            case "=":
                return c == 0;
            default:
                throw new IllegalArgumentException("Unknown comparison: " + operator);
        }
    }
}

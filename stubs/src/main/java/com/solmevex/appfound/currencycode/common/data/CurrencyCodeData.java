// Stand-in for the server's currency codes: one currency.
package com.solmevex.appfound.currencycode.common.data;

import java.util.Date;

public class CurrencyCodeData {

    private final String code;
    private final String name;
    private final String symbol;
    private final Date endDate;

    public CurrencyCodeData(String code, String name, String symbol, Date endDate) {
        this.code = code;
        this.name = name;
        this.symbol = symbol;
        this.endDate = endDate;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public Date getEndDate() {
        return endDate;
    }
}

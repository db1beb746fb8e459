// Stand-in for the server's currency codes: what a currency search asks for.
package com.solmevex.appfound.currencycode.common.data;

import java.util.Date;

public class CurrencyCodeCriteria {

    private String code;
    private String name;
    private String symbol;
    private String whereOperator;
    private Date endDate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /** The SQL comparison of the end date, such as " < ". */
    public String getWhereOperator() {
        return whereOperator;
    }

    public void setWhereOperator(String whereOperator) {
        this.whereOperator = whereOperator;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}

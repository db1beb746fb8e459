// Stand-in for the server's currency codes: the currencies a search found.
package com.solmevex.appfound.currencycode.common.data;

import com.solmevex.infra.persistence.common.iterator.ListDataIterator;

import java.util.List;

public class CurrencyCodeDataIterator extends ListDataIterator {

    public CurrencyCodeDataIterator(List<CurrencyCodeData> rows) {
        super(rows);
    }
}

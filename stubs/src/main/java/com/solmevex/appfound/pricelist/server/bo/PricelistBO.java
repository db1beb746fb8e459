// Stand-in for the server's price lists: the price lists the module creates, in memory. Prices
// name a product of ProductBO and a currency of CurrencyCodeBO.
package com.solmevex.appfound.pricelist.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeCriteria;
import com.solmevex.appfound.currencycode.server.bo.CurrencyCodeBO;
import com.solmevex.appfound.pricelist.PricelistData;
import com.solmevex.appfound.product.server.bo.ProductBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PricelistBO {

    private static final PricelistBO INSTANCE = new PricelistBO();

    private final Map<String, PricelistData> pricelists = new LinkedHashMap<>();
    private int nextEntry = 1;

    public static PricelistBO getInstance() {
        return INSTANCE;
    }

    public synchronized String createPricelist(IUserInfo uc, String name, String description, String currency)
            throws DuplicateNameException, ObjectNotFoundException {
        if (name == null) {
            throw new SystemException("A price list needs a name");
        }
        checkCurrency(currency);
        for (PricelistData p : pricelists.values()) {
            if (p.getName().equalsIgnoreCase(name)) {
                throw new DuplicateNameException("A price list named " + name + " exists already");
            }
        }
        String id = "PL" + (pricelists.size() + 1);
        pricelists.put(id, new PricelistData(id, name, description, currency));
        return id;
    }

    public synchronized PricelistData loadPricelist(IUserInfo uc, String id) throws ObjectNotFoundException {
        PricelistData pricelist = pricelists.get(id);
        if (pricelist == null) {
            throw new ObjectNotFoundException("Price list " + id + " was not found");
        }
        return pricelist;
    }

    public synchronized List<PricelistData> searchPricelists(IUserInfo uc, StringSearchCriteria name) {
        List<PricelistData> found = new ArrayList<>();
        for (PricelistData p : pricelists.values()) {
            if (StringSearchCriteria.matches(name, p.getName())) {
                found.add(p);
            }
        }
        return found;
    }

    /** Adds a price and returns its id. */
    public synchronized String addEntry(IUserInfo uc, String pricelistId, String productId, BigDecimal price,
            String currency) throws ObjectNotFoundException {
        PricelistData pricelist = loadPricelist(uc, pricelistId);
        ProductBO.getInstance().loadProduct(uc, productId);
        checkCurrency(currency);
        String id = "PE" + nextEntry++;
        pricelist.getEntries().add(new PricelistData.Entry(id, productId, price, currency));
        return id;
    }

    private static void checkCurrency(String code) throws ObjectNotFoundException {
        if (code == null) {
            throw new SystemException("A price list and its prices need a currency code");
        }
        CurrencyCodeCriteria criteria = new CurrencyCodeCriteria();
        criteria.setCode(code);
        if (CurrencyCodeBO.getInstance().getCurrencyCodes(criteria).count() == 0) {
            throw new ObjectNotFoundException("Currency " + code + " was not found");
        }
    }
}

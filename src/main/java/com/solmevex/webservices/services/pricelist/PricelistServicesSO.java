/*
 * Maps price list requests onto PricelistBO and turns its PricelistData records into web-service
 * types. create and addEntry pass currency, price list and product references as plain codes and
 * ids and return the new id. search returns only the id and name of each match, while get copies
 * every entry with its own product, price and currency.
 */
package com.solmevex.webservices.services.pricelist;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.pricelist.PricelistData;
import com.solmevex.appfound.pricelist.server.bo.PricelistBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.webservices.services.utility.SearchTypeTransform;
import com.solmevex.webservices.types.domain.CurrencyReference;
import com.solmevex.webservices.types.domain.Pricelist;
import com.solmevex.webservices.types.domain.PricelistDescriptor;
import com.solmevex.webservices.types.domain.PricelistDescriptors;
import com.solmevex.webservices.types.domain.PricelistEntry;
import com.solmevex.webservices.types.domain.PricelistReference;
import com.solmevex.webservices.types.domain.ProductReference;

import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class PricelistServicesSO {

    /**
     * Built at class load, so createInstance returns this same object every time.
     */
    private static final PricelistServicesSO _this = new PricelistServicesSO();

    public static PricelistServicesSO createInstance() {
        return _this;
    }

    /** Returns the new price list's id. */
    public String create(IUserInfo uc, CreateData data) throws DuplicateNameException, ObjectNotFoundException {
        // The currency goes in only as its code.
        return PricelistBO.getInstance().createPricelist(uc, data.getName(), data.getDescription(), data.getCurrency().getCode());
    }

    public SearchResponse search(IUserInfo uc, SearchData data) {
        // The name criterion is the only filter applied.
        List<PricelistData> found = PricelistBO.getInstance().searchPricelists(uc,
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName()));
        PricelistDescriptor[] descs = new PricelistDescriptor[found.size()];
        for (int i = 0; i < descs.length; i++) {
            // Each descriptor carries only a reference to the list's id and its name, with no
            // entries.
            descs[i] = new PricelistDescriptor(new PricelistReference(found.get(i).getId()), found.get(i).getName());
        }
        return new SearchResponse(new PricelistDescriptors(descs));
    }

    public GetResponse get(IUserInfo uc, PricelistReference ref) throws ObjectNotFoundException {
        PricelistData data = PricelistBO.getInstance().loadPricelist(uc, ref.getId());
        PricelistEntry[] entries = new PricelistEntry[data.getEntries().size()];
        for (int i = 0; i < entries.length; i++) {
            PricelistData.Entry e = data.getEntries().get(i);
            // Each entry keeps its own currency, separate from the list's currency set below.
            entries[i] = new PricelistEntry(e.getId(), new ProductReference(e.getProductId()), e.getPrice(),
                    new CurrencyReference(e.getCurrency()));
        }
        return new GetResponse(new Pricelist(data.getId(), data.getName(), data.getDescription(),
                new CurrencyReference(data.getCurrency()), entries));
    }

    /** Returns the new entry's id. */
    public String addEntry(IUserInfo uc, AddEntryData data) throws ObjectNotFoundException {
        // The price list and product are passed by id alone, and the currency by its code.
        return PricelistBO.getInstance().addEntry(uc, data.getPricelist().getId(), data.getProduct().getId(),
                data.getPrice(), data.getCurrency().getCode());
    }
}

// Stand-in for the server's price lists: a price list and its entries.
package com.solmevex.appfound.pricelist;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PricelistData {

    /** One price of a product. */
    public static class Entry {
        private final String id;
        private final String productId;
        private final BigDecimal price;
        private final String currency;

        public Entry(String id, String productId, BigDecimal price, String currency) {
            this.id = id;
            this.productId = productId;
            this.price = price;
            this.currency = currency;
        }

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }
    }

    private final String id;
    private final String name;
    private final String description;
    private final String currency;
    private final List<Entry> entries = new ArrayList<>();

    public PricelistData(String id, String name, String description, String currency) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.currency = currency;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Entry> getEntries() {
        return entries;
    }
}

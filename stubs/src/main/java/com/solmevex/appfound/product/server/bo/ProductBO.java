// Stand-in for the server's products: the products the module creates, in memory.
package com.solmevex.appfound.product.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.product.ProductData;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductBO {

    private static final ProductBO INSTANCE = new ProductBO();

    private final Map<String, ProductData> products = new LinkedHashMap<>();

    public static ProductBO getInstance() {
        return INSTANCE;
    }

    /** Stores the product under a new id and returns the id; its number must be free. */
    public synchronized String createProduct(IUserInfo uc, ProductData product) throws DuplicateNameException {
        checkNumber(product);
        product.setId("PR" + (products.size() + 1));
        products.put(product.getId(), product);
        return product.getId();
    }

    public synchronized ProductData loadProduct(IUserInfo uc, String id) throws ObjectNotFoundException {
        ProductData product = products.get(id);
        if (product == null) {
            throw new ObjectNotFoundException("Product " + id + " was not found");
        }
        return product;
    }

    public synchronized List<ProductData> searchProducts(IUserInfo uc, StringSearchCriteria name, StringSearchCriteria number) {
        List<ProductData> found = new ArrayList<>();
        for (ProductData p : products.values()) {
            if (StringSearchCriteria.matches(name, p.getName()) && StringSearchCriteria.matches(number, p.getNumber())) {
                found.add(p);
            }
        }
        return found;
    }

    /** Replaces the stored product of the same id. */
    public synchronized void saveProduct(IUserInfo uc, ProductData product) throws ObjectNotFoundException, DuplicateNameException {
        loadProduct(uc, product.getId());
        checkNumber(product);
        products.put(product.getId(), product);
    }

    private void checkNumber(ProductData product) throws DuplicateNameException {
        for (ProductData p : products.values()) {
            if (product.getNumber() != null && product.getNumber().equals(p.getNumber()) && !p.getId().equals(product.getId())) {
                throw new DuplicateNameException("Product number " + product.getNumber() + " is taken already");
            }
        }
    }
}

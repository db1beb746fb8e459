/*
 * Maps between the web-service product types and the server's ProductData, and calls ProductBO to
 * create, search, load and save. create and search copy fields across in each direction, and get
 * builds a Product from the loaded data. updateProperties first loads the stored product, then
 * merges the request over it before saving. Beyond the one shared instance the class has no
 * fields, so calls share no state here.
 */
package com.solmevex.webservices.services.product;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.product.ProductData;
import com.solmevex.appfound.product.server.bo.ProductBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.webservices.services.utility.SearchTypeTransform;
import com.solmevex.webservices.types.domain.Product;
import com.solmevex.webservices.types.domain.ProductDescriptor;
import com.solmevex.webservices.types.domain.ProductDescriptors;
import com.solmevex.webservices.types.domain.ProductReference;

import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class ProductServicesSO {

    private static final ProductServicesSO _this = new ProductServicesSO();

    public static ProductServicesSO createInstance() {
        return _this;
    }

    public CreateResponse create(IUserInfo uc, Product data) throws DuplicateNameException {
        // The id is left unset; the id returned by createProduct becomes the returned reference.
        ProductData product = new ProductData();
        product.setName(data.getName());
        product.setNumber(data.getNumber());
        product.setDescription(data.getDescription());
        return new CreateResponse(new ProductReference(ProductBO.getInstance().createProduct(uc, product)));
    }

    public SearchResponse search(IUserInfo uc, SearchData data) {
        // The name and number criteria are each converted to the server's StringSearchCriteria
        // type before the search.
        List<ProductData> found = ProductBO.getInstance().searchProducts(uc,
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getName()),
                SearchTypeTransform.StringSearchCriteria2StringSearchCriteria(data.getNumber()));
        // The array is sized to the result list, so an empty result gives an empty descriptor
        // array, not null.
        ProductDescriptor[] descs = new ProductDescriptor[found.size()];
        for (int i = 0; i < descs.length; i++) {
            ProductData p = found.get(i);
            // Descriptors carry only id, name and number; the description is left out, so a caller
            // needs get to see it.
            descs[i] = new ProductDescriptor(new ProductReference(p.getId()), p.getName(), p.getNumber());
        }
        return new SearchResponse(new ProductDescriptors(descs));
    }

    public GetResponse get(IUserInfo uc, ProductReference ref) throws ObjectNotFoundException {
        // Any ObjectNotFoundException from loadProduct passes straight to the caller, since
        // nothing here catches it.
        ProductData p = ProductBO.getInstance().loadProduct(uc, ref.getId());
        return new GetResponse(new Product(p.getId(), p.getName(), p.getNumber(), p.getDescription()));
    }

    /** Changes the properties given of the product with the id given; the others keep their values. */
    public void updateProperties(IUserInfo uc, Product data) throws ObjectNotFoundException, DuplicateNameException {
        // The load comes before any save, so a failed lookup leaves nothing changed, and its
        // values fill in whatever the request leaves null.
        ProductData stored = ProductBO.getInstance().loadProduct(uc, data.getId());
        ProductData product = new ProductData();
        // The id is taken from the stored product rather than from the request.
        product.setId(stored.getId());
        // Null means unchanged: a request with name null and number "A-2" keeps the stored name
        // and sets the number to "A-2". An empty string is not null, so it overwrites the stored
        // value.
        product.setName(data.getName() != null ? data.getName() : stored.getName());
        product.setNumber(data.getNumber() != null ? data.getNumber() : stored.getNumber());
        product.setDescription(data.getDescription() != null ? data.getDescription() : stored.getDescription());
        ProductBO.getInstance().saveProduct(uc, product);
    }
}

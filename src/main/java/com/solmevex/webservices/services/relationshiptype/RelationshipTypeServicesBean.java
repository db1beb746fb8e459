/*
 * A stateless local EJB whose two operations pass the caller and argument straight to
 * RelationshipTypeServicesSO.createInstance() and return its response. Exceptions propagate
 * unchanged, with no conversion to faults.
 */
package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.authorization.AuthorizationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.types.domain.RelationshipTypeReference;

import javax.ejb.Stateless;

/**
 * Local session bean of the relationship type services; the work is done by the service object.
 */
@Stateless
public class RelationshipTypeServicesBean implements IRelationshipTypeServicesLocal {

    @Override
    public GetResponse get(IUserInfo uc, RelationshipTypeReference reference)
            throws ObjectNotFoundException, AuthorizationException, SystemException {
        return RelationshipTypeServicesSO.createInstance().get(uc, reference);
    }

    /**
     * Unlike get, search declares no ObjectNotFoundException.
     */
    @Override
    public SearchResponse search(IUserInfo uc, SearchData data) throws AuthorizationException, SystemException {
        return RelationshipTypeServicesSO.createInstance().search(uc, data);
    }
}

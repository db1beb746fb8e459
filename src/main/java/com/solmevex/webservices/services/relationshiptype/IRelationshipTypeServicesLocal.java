package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.authorization.AuthorizationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.types.domain.RelationshipTypeReference;

import javax.ejb.Local;

/**
 * Local interface mirroring the IRelationshipTypeServicesWS interface.
 * The return types of all methods on the IRelationshipTypeServicesLocal
 * interface are identical to those on the IRelationshipTypeServicesWS
 * interface; the faults thrown by the web service methods correspond to
 * the exceptions thrown by the local methods.
 */
@Local
public interface IRelationshipTypeServicesLocal {

	//
	// This method return the details (except their attributes) for the specified
	// RelationshipType.
	//
    public GetResponse get(IUserInfo uc, RelationshipTypeReference reference) 
        throws ObjectNotFoundException, AuthorizationException, SystemException;

	//
	// This method returns details of all the RelationshipType that
	// match the specified search criteria.
	//
    public SearchResponse search(IUserInfo uc, SearchData data) 
        throws AuthorizationException, SystemException;

}

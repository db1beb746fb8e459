package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.types.domain.RelationshipTypeReference;

/**
 * Web service side of the relationship type contract. It has the same methods as the local
 * interface, but declares faults instead of exceptions. Search cannot report a missing object.
 */
public interface IRelationshipTypeServicesWS {

	//
	// This method return the details (except their attributes) for the specified
	// RelationshipType.
	//
    public GetResponse get(IUserInfo uc, RelationshipTypeReference reference) 
        throws ObjectNotFoundFault, AuthorizationFault, SystemFault;

	//
	// This method returns details of all the RelationshipType that
	// match the specified search criteria.
	//
    public SearchResponse search(IUserInfo uc, SearchData data) 
        throws AuthorizationFault, SystemFault;

}

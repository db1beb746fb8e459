/*
 * Runs relationship type search and get on the server side and turns appfound business-object
 * results into web-service response objects. Both methods call RelationshipTypeBO.createInstance()
 * and wrap unexpected exceptions in SystemException. Only get lets a not-found condition through
 * as ObjectNotFoundException. The class is a single shared instance with no fields, returned by
 * createInstance.
 */
package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.relationshiptype.IRelationshipTypeViewData;
import com.solmevex.appfound.relationshiptype.server.bo.RelationshipTypeBO;
import com.solmevex.appfound.relationshiptype.server.persistence.LoadRelationshipData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.webservices.services.utility.EnumTransform;
import com.solmevex.webservices.types.domain.RelationshipTypeDescriptor;
import com.solmevex.webservices.types.domain.RelationshipTypeDescriptors;
import com.solmevex.webservices.types.domain.RelationshipTypeReference;

/**
 * RelationshipType Services Session Bean Service Point
 */
public class RelationshipTypeServicesSO {
	
	/**
	 * Holds no state, so all callers share this one instance.
	 */
	private static final RelationshipTypeServicesSO _this  = new RelationshipTypeServicesSO();
	
	private RelationshipTypeServicesSO(){
	}
	
	public static RelationshipTypeServicesSO createInstance(){
		return _this;
	}

	public SearchResponse search(IUserInfo uc, SearchData data) 
	{	
		// use adapter class to adapt the client-side service domain object
		// to the server-side domain object expected by the appfound packages
		RelationshipTypeSearchAdapter adapter =  new RelationshipTypeSearchAdapter(data);
		
		SearchResponse response = new SearchResponse();
		IDataIterator iter = null;
		try {
			// Use business object method to return search data iterator
			iter = RelationshipTypeBO.createInstance().searchRelationships(uc, adapter);

			// A null iterator is treated as no matches and returns an empty descriptor list
			// instead of null data.
			if(iter == null)
			{
				response.setResponseData(new RelationshipTypeDescriptors());
				return response;
			}
			// The array is sized from count() after prefetch, and each loop pass fills the next
			// slot. For example, three rows give a length-3 array filled at indexes 0, 1 and 2.
			iter.prefetch();
			
			RelationshipTypeDescriptor [] descs =
			          new RelationshipTypeDescriptor[iter.count()];
			
			IRelationshipTypeViewData rel = null;
			RelationshipTypeDescriptor desc = null;
			RelationshipTypeReference ref  = null;
			int i = 0;
			
			// Build array of relationship name data 
			while(iter.hasNext()) {
				rel = (IRelationshipTypeViewData)iter.next();
				ref = new RelationshipTypeReference();
				ref.setId(rel.getRelationshipTypeId());
				desc = new RelationshipTypeDescriptor();
				desc.setReference(ref);
				desc.setName(rel.getRelationshipTypeName());
				// Converts the appfound relates enum through EnumTransform, not through the
				// Transform helper in this package.
				desc.setType(EnumTransform.RelatesEnum2RelationType(rel.getRelationshipType()));
				descs[i] = desc;
				i++;
			}
			response.setResponseData(new RelationshipTypeDescriptors(descs));
		} catch (Exception e) {
			// Every failure, including one from the business object or the conversion, becomes
			// SystemException, and the finally block still runs.
			throw new SystemException(e);
		}
		finally {
			if(null != iter)
			{
				// Closes the iterator on both the normal path and the exception path. The
				// null-iterator early return skips the close, since there is nothing to close.
				iter.close();
			}
		}
		return response;
	}
	
	public GetResponse get(IUserInfo uc, RelationshipTypeReference ref)
		throws ObjectNotFoundException {
		try {
			// A null reference makes ref.getId() throw NullPointerException, which the generic
			// catch below turns into SystemException.
			LoadRelationshipData data = RelationshipTypeBO.createInstance().loadRelationship(uc, ref.getId());
			
			if(data == null)
			{
				// Missing data is reported as not found rather than returned as an empty response.
				throw new ObjectNotFoundException();
			}
			GetResponse response = new GetResponse();
			
		    response.setResponseData(Transform.LoadRelationshipData2RelationshipType(uc, data));
			
			return response;
		} catch(ObjectNotFoundException onf) {
			// This clause must stay ahead of the Exception catch, or not found would be reported
			// as SystemException. The exception thrown here wraps the original one.
			throw new ObjectNotFoundException(onf);
		} catch (Exception e) {
			throw new SystemException(e);
		}
	}
}

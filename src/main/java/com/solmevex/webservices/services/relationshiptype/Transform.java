/*
 * Maps appfound relationship data to the web-service RelationshipType. It copies the identity and
 * descriptive fields, converts the relates enum through its string form, and fills audit and
 * expiration data through the common Transform helpers.
 */
package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.relationshiptype.RelatesEnum;
import com.solmevex.appfound.relationshiptype.server.persistence.LoadRelationshipData;
import com.solmevex.webservices.types.domain.AuditInfo;
import com.solmevex.webservices.types.domain.ExpirationData;
import com.solmevex.webservices.types.domain.RelationType;
import com.solmevex.webservices.types.domain.RelationshipType;

public class Transform 
{
	static RelationshipType LoadRelationshipData2RelationshipType(IUserInfo uc, LoadRelationshipData data) {
		RelationshipType obj = new RelationshipType();
		
		obj.setId(data.getRelationshipTypeId());
		obj.setName(data.getRelationshipTypeName());
		obj.setDescription(data.getDescription());
		obj.setFromDescription(data.getFromDescription());
		obj.setToDescription(data.getToDescription());
		obj.setType(RelatesEnum2RelationType(data.getRelationshipType()));
		
		// The same data object fills both data arguments of the shared audit helper.
		AuditInfo auditInfo = com.solmevex.webservices.common.Transform.AuditData2AuditInfo(uc, data, data);
	    obj.setAuditInfo(auditInfo);
	    
	    ExpirationData expirationData = com.solmevex.webservices.common.Transform.getExpirationData(uc, data.getStartDate(), data.getEndDate());
	    obj.setExpirationData(expirationData);
		
		return obj;
	}
	
	static RelationType RelatesEnum2RelationType(RelatesEnum enumer)
	{
		// Matches by toString, so each enum constant's string must equal a RelationType value. A
		// null enum throws NullPointerException.
		return RelationType.fromValue(enumer.toString());
	}
}

package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.authorization.server.persistence.UserGroupData;
import com.solmevex.infra.authorization.server.persistence.UserGroupMemberData;
import com.solmevex.infra.persistence.common.exception.PersistenceException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.webservices.types.domain.AuditInfo;
import com.solmevex.webservices.types.domain.ExpirationData;
import com.solmevex.webservices.types.domain.Usergroup;
import com.solmevex.webservices.types.domain.UsergroupMembers;

import java.util.ArrayList;

/**
 * Transform responsible to transform
 * data from UserGroupData to web service data type
 * and vice versa
 *
 */
public class Transform {


	/**
	 * Converts the given <code>createData</code> object into
	 * a <code>UserGroupData</code> object
	 *
	 * @param createData The <code>CreateData</code> object to
	 * be converted to <code>UserGroupData</code>.
	 *
	 * @return <code>UserGroupData</code> The <code>UserGroupData</code>
	 * object transformed from the given <code>createData</code>.
	 */
	public static UserGroupData createUsergroupData2UserGroupData(CreateData createData) {

		// Only name and description are copied; id, dates and members stay unset on the result, so
		// callers must fill those in themselves.
		UserGroupData result = new UserGroupData();

		//construct user group data
		result.setName(createData.getName());
		result.setDescription(createData.getDescription());


		return result;
	}

	/**
	 * Converts the given <code>userGroupData</code> object into
	 * a <code>Usergroup</code> object
	 *
	 * @param userGroupData The <code>UserGroupData</code> object to
	 * be converted to <code>Usergroup</code>.
	 *
	 * @param uc The UserContext object
	 * @return <code>Usergroup</code> The <code>Usergroup</code>
	 * object transformed from the given <code>userGroupData</code>.
	 */
	public static Usergroup userGroupData2UserGroup(IUserInfo uc, UserGroupData userGroupData) throws PersistenceException {

		Usergroup result = new Usergroup();

		result.setId(userGroupData.getId());
		result.setName(userGroupData.getName());
		result.setDescription(userGroupData.getDescription());

		// getUsergroupMembers closes the iterator it is given, so this iterator cannot be read
		// again after the next line.
		IDataIterator memberIterator = userGroupData.getMemberIterator();
		UsergroupMembers usergroupmembers = getUsergroupMembers(memberIterator);
		result.setMembers(usergroupmembers);

		// store the startDate and endDate in timeZone dependency
        ExpirationData expirationData = com.solmevex.webservices.common.Transform.getExpirationData(uc, userGroupData.getStartDate(),
             userGroupData.getEndDate());
        result.setExpirationData(expirationData);

		//Store audit data
		AuditInfo auditData = com.solmevex.webservices.common.Transform.getAuditInfo(
										uc,
										userGroupData.getCreatedOn(),
										userGroupData.getCreatedByName(),
										userGroupData.getModifiedOn(),
										userGroupData.getModifiedByName());
		result.setAuditInfo(auditData);

		return result;
	}
	
	/**
	 * Returns UsergroupMembers built from the <code>UserGroupMemberData</code>
	 * entries of the given iterator; the iterator is closed afterwards
	 * @param iterator The iterator over the members to process
	 * @return UsergroupMembers The UsergroupMembers
	 */
	public static UsergroupMembers getUsergroupMembers(IDataIterator iterator) throws PersistenceException {
		// Ids are kept in iterator order and duplicates are not removed. An empty iterator yields
		// a zero-length array, never null.
		java.util.ArrayList arrlst = new java.util.ArrayList();
		try{
			while(iterator.hasNext()){
				// Every element must be a UserGroupMemberData, or the cast throws
				// ClassCastException. The finally block still closes the iterator in that case.
				UserGroupMemberData data = (UserGroupMemberData)iterator.next();
				// Each id must be a String. Otherwise toArray into a String[] throws
				// ArrayStoreException.
				arrlst.add(data.getId());
			}
		} finally {
			// close runs on every exit path, including a failing next() or cast, so the iterator
			// is released before any exception leaves this method.
			if(null != iterator){
				iterator.close();
			}
		}
		UsergroupMembers usergroupmembers = new UsergroupMembers();
		usergroupmembers.setUserId((String[])arrlst.toArray(new String[arrlst.size()]));
		return usergroupmembers;
		
	}
	
}

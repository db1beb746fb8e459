/*
 * Exposes user group operations to the web service layer: create, search, add members, remove
 * members and fetch by id. Each call turns the web service request data into a UserGroupProperties
 * object, ids or a search adapter and hands it to UserGroupBO, SecurityAdminServicesBO or
 * UserAccountBO. Results are mapped back to web service types, in get through Transform. The class
 * holds no state besides its single static instance, so the same object serves every caller.
 * PersistenceException is mostly rethrown as the unchecked SystemException or as
 * ObjectNotFoundException, so callers see those types instead.
 */
package com.solmevex.webservices.services.security.usergroup;

import com.solmevex.app.admin.security.IUserGroupAdminData;
import com.solmevex.app.admin.security.server.bo.SecurityAdminServicesBO;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.transport.data.TransportUUID;
import com.solmevex.infra.authorization.server.bo.UserGroupBO;
import com.solmevex.infra.authorization.server.persistence.UserGroupData;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IPageView;
import com.solmevex.infra.common.IdData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.organization.server.bo.UserAccountBO;
import com.solmevex.infra.organization.server.persistence.UserAccountData;
import com.solmevex.infra.persistence.common.exception.PersistenceException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.utility.I18NUtil;
import com.solmevex.infra.utility.ResourceManager;
import com.solmevex.infra.utility.UUIDGenerator;
import com.solmevex.webservices.types.domain.Usergroup;
import com.solmevex.webservices.types.domain.UsergroupDescriptor;
import com.solmevex.webservices.types.domain.UsergroupDescriptors;
import com.solmevex.webservices.types.domain.UsergroupMembers;
import com.solmevex.webservices.types.domain.UsergroupReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserGroupServicesSO {

	//singleton instance
	private static final UserGroupServicesSO _this = new UserGroupServicesSO();

	/**
	 * The constructor is private and the instance is created eagerly in the static field, so
	 * createInstance returns that same object on every call.
	 */
	private UserGroupServicesSO(){}

	public static UserGroupServicesSO createInstance(){
		return _this;
	}
	/**
	 * Service is responsible for creating usergroup
	 * @param userCtx The UserContext object
	 * @param createData The <code>CreateData</code> object
	 * @return CreateResponse <code>CreateResponse</code>
	 * @throws com.solmevex.infra.common.CreateException
	 * @throws com.solmevex.infra.common.ValidationException
	 * @throws com.solmevex.infra.common.DuplicateNameException
	 * @throws com.solmevex.infra.persistence.common.exception.PersistenceException
	 */
	public CreateResponse create(IUserInfo userCtx, CreateData createData)
	throws CreateException,
           ValidationException,
           DuplicateNameException,
           PersistenceException{
		//validate the startDate and endDate
		validateDate(userCtx, createData);
		
		//construct user group creation props
		UserGroupProperties props = new UserGroupProperties();
		// The id is generated here, before anything is persisted, and is passed to the BO together
		// with an empty TransportUUID array.
		props.setId(UUIDGenerator.getInstance().getStringUUID(new TransportUUID[0]));
		props.setName(createData.getName());
		props.setDescription(createData.getDescription());

		//setting the start and end date. It will be in server timezone
		Date startDate = null;
		// The caller's date and time are converted from the caller's timezone to the server
		// timezone; without an effective start date the start stays null.
		if (createData.getEffectiveStartDate() != null) {
			startDate = com.solmevex.webservices.common.Transform.convertToServerTimezone(createData.getEffectiveStartDate(),
							createData.getEffectiveStartTime(), userCtx.getTimeZone());	
		}
		props.setStartDate(startDate);
		
		
		// The end date follows the same rule as the start date: it is converted only when present
		// and is otherwise left null.
		Date endDate = null;		
		if (createData.getEffectiveEndDate() != null) {				
			endDate = com.solmevex.webservices.common.Transform.convertToServerTimezone(createData.getEffectiveEndDate(),
							createData.getEffectiveEndTime(), userCtx.getTimeZone());
		}
		props.setEndDate(endDate);
	

		//adding members if exists
		List listMembers = new ArrayList();
		// Members are optional; when none are given, an empty list is set as the member ids.
		UsergroupMembers members = createData.getMembers();
		if(members != null) {
			String[] uid = members.getUserId();
			listMembers = getMembers(uid, listMembers);
		}
		props.setMemberIds(listMembers);
		// The response carries the id returned by createUserGroupImpl, not the locally generated
		// value.
		String id = UserGroupBO.getInstance().createUserGroupImpl(userCtx,props, new TransportUUID[0]);
		//construct response data
		CreateResponse response = new CreateResponse();
		response.setId(id);
		return response;
	}

	/**
	 * Validate the start of date with the end date
	 * @param userCtx The UserContext object
	 * @param createData The CreateData object
	 * @throws ValidationException 
	 */
	
	private void validateDate(IUserInfo userCtx, CreateData createData) 
	throws ValidationException{
		 
		// Dates are checked only when both are present. They are converted the same way create
		// converts them, so both are compared in server time. Because before is strict, equal
		// start and end instants pass, while an end one minute before the start throws a localized
		// ValidationException.
		if((createData.getEffectiveStartDate() != null) && (createData.getEffectiveEndDate() != null)){
			 Date startDate = com.solmevex.webservices.common.Transform.convertToServerTimezone(createData.getEffectiveStartDate(),
					 createData.getEffectiveStartTime(), userCtx.getTimeZone());
			 
			 Date endDate = com.solmevex.webservices.common.Transform.convertToServerTimezone(createData.getEffectiveEndDate(),
					 createData.getEffectiveEndTime(), userCtx.getTimeZone());

			if(endDate.before(startDate)){
				throw new ValidationException(ResourceManager.getString("error.admin.webService.endDateCannotEarlierThanStartDate",
			  	I18NUtil.getLocaleById(userCtx.getLanguageId().toString())));  
			} 
		 }
	}
	
	/**
	 * Searching the usergroups
	 * @param uc The UserContext object
	 * @param searchData The SearchData object
	 * @return SearchResponse The SearchResponse object
	 */
	public SearchResponse search(IUserInfo uc, SearchData searchData) {


		// The adapter wraps the incoming search criteria with the user context, in the form
		// SecurityAdminServicesBO.searchUserGroups accepts.
		UserGroupSearchAdapter aData = new UserGroupSearchAdapter(searchData, uc);
        IDataIterator iter = null;
        try {
        	IPageView pView = SecurityAdminServicesBO.getInstance().searchUserGroups(uc,
														aData,
														UserGroupPaginationParametersData.getFullUserGroupPageParameters());
           java.util.List descList = new java.util.ArrayList();
           
           // The descriptor array is sized from the page view's total, and each result fills the
           // next slot in iteration order.
           UsergroupDescriptor[] descArr = new UsergroupDescriptor[pView.getTotal()];
           UsergroupDescriptor desc = null;
           UsergroupReference groupRef = null;

           int i=0;
           iter = pView.getResults();
           while (iter != null && iter.hasNext()) {
               // Only the id, wrapped in a UsergroupReference, and the name of each result are
               // copied into the descriptor.
               IUserGroupAdminData data =(IUserGroupAdminData)iter.next();
               groupRef = new UsergroupReference();
               groupRef.setId(data.getId());
               desc =new UsergroupDescriptor();
               desc.setReference(groupRef);
               desc.setName(data.getName());
               descArr[i] = desc;
               i++;
           }

           //construct response
           SearchResponse response = new SearchResponse();
           response.setResponseData(new UsergroupDescriptors(descArr));

           return response;

       } catch (PersistenceException ex) {
           // The checked PersistenceException is wrapped in the unchecked SystemException; the
           // finally block closes the iterator on both the success and the failure path.
           throw new SystemException(ex);
       } finally {
           if (null!=iter) {
               iter.close();
           }
       }
	}

	/**
	 * Adding members to existing usergroup
	 * @param userCtx The UserContext object
	 * @param addMembersData The AddMembersData object
	 * @throws ObjectNotFoundException 
	 * @throws DuplicateNameException 
	 */
	public void addMembers(IUserInfo userCtx, AddMembersData addMembersData)
			throws ObjectNotFoundException, DuplicateNameException {
		// First the group is loaded, then its existing attributes are copied into the properties,
		// because the BO receives a full properties object and not just the new ids. Then every
		// requested user id is checked before any member is added.
		try {
			UsergroupReference ugref = addMembersData.getReference();
			String ugId = ugref.getId();
			
			UserGroupData userGroupData = null;
			try {
				userGroupData = UserGroupBO.getInstance()
						.getUserGroup(userCtx, new IdData(ugId));
			} catch (ObjectNotFoundException ex) {

				// The lookup failure is rethrown with a localized message followed by the group
				// id, so the caller sees which id was invalid.
				throw new ObjectNotFoundException(
						ResourceManager
								.getString(
										"error.admin.webService.invalidUserGroupId",
										I18NUtil.getLocaleById(userCtx.getLanguageId()
												.toString()))
								+ ugId);
			}

			UserGroupProperties userGroupProps = new UserGroupProperties();
			userGroupProps.setId(ugId);
			userGroupProps.setName(userGroupData.getName());
			userGroupProps.setDescription(userGroupData.getDescription());
			userGroupProps.setStartDate(userGroupData.getStartDate());
			userGroupProps.setEndDate(userGroupData.getEndDate());

			List arrlst = new ArrayList();
			UsergroupMembers members = addMembersData.getMembers();
			// If the request has no user id array, getMembers returns the empty list unchanged,
			// and no ids are checked.
			arrlst = getMembers(members.getUserId(), arrlst);

			for (int i = 0; i < arrlst.size(); i++) {
				UserAccountData userAccountData = null;
				// A lookup that fails or returns null is reported the same way: an
				// ObjectNotFoundException with the localized invalid-user message and the
				// offending id. The loop stops at the first bad id, so nothing is added.
				try {
					userAccountData = UserAccountBO.getInstance()
							.getUserAccountById((String) arrlst.get(i));
				} catch (PersistenceException ex) {
					throw new ObjectNotFoundException(ResourceManager.getString(
							"error.admin.webService.invalidUserId",
							I18NUtil.getLocaleById(userCtx.getLanguageId().toString()))
							+ (String) arrlst.get(i));
				}

				if (userAccountData == null) {
					throw new ObjectNotFoundException(ResourceManager
							.getString(
									"error.admin.webService.invalidUserId",
									I18NUtil.getLocaleById(userCtx.getLanguageId()
											.toString()))
							+ (String) arrlst.get(i));
				}

			}

			userGroupProps.setMemberIds(arrlst);

			// The group's current member iterator is passed along with the new ids.
			UserGroupBO.getInstance().addMembers(userCtx, userGroupProps,
					userGroupData.getMemberIterator());

		}catch (ObjectNotFoundException ex){
			// Any ObjectNotFoundException from inside the block, including the localized ones
			// thrown above, is wrapped again before being rethrown.
			throw new ObjectNotFoundException( ex);
		} catch (PersistenceException ex) {
			throw new SystemException(ex);
		}
	}
	
	/**
	 * Removing the associated users(Members) from the existing usergroup.
	 * @param userCtx The UserContext object
	 * @param removeMembersData The RemoveMembersData object
	 * @throws DuplicateNameException
	 * @throws PersistenceException 
	 */
	
	public void removeMembers(IUserInfo userCtx, RemoveMembersData removeMembersData) 
	throws ObjectNotFoundException, PersistenceException, DuplicateNameException {

		try {
			
			UsergroupReference ugref = removeMembersData.getReference();
			String ugId = ugref.getId();

			UserGroupData userGroupData = null;
			// Unlike addMembers, an ObjectNotFoundException from this lookup propagates unchanged,
			// without a localized message.
			userGroupData = UserGroupBO.getInstance().getUserGroup(userCtx, new IdData(ugId));

			UserGroupProperties userGroupProps = new UserGroupProperties();
			userGroupProps.setId(ugId);
			userGroupProps.setName(userGroupData.getName());
			userGroupProps.setDescription(userGroupData.getDescription());
			userGroupProps.setStartDate(userGroupData.getStartDate());
			userGroupProps.setEndDate(userGroupData.getEndDate());

			// Transform.getUsergroupMembers reads the group's current member ids and closes the
			// iterator afterwards.
			UsergroupMembers	oldMembers  = Transform.getUsergroupMembers(userGroupData.getMemberIterator());
			String[] oldArrMembers  = oldMembers.getUserId();
			List oldlstMembers = new ArrayList();
			oldlstMembers= getMembers(oldArrMembers,oldlstMembers);

			UsergroupMembers newMembers  = removeMembersData.getMembers();
			String[] newArrMembers  = newMembers.getUserId();

			// Every id requested for removal must already be a member. For example, with members
			// [a, b] and a request for [b, c], a SystemException naming [c] is thrown and nothing
			// is removed.
			validateForRemoveMembers(userGroupData.getName(),newArrMembers,oldlstMembers,userCtx);

			// The old-member list is reused: after clear it holds only the ids to remove, and the
			// BO receives that list as the member ids.
			oldlstMembers.clear();
			for (int i = 0; i < newArrMembers.length; i++) {
				oldlstMembers.add(newArrMembers[i]);
			}

			userGroupProps.setMemberIds(oldlstMembers);
			UserGroupBO.getInstance().removeMembers(userCtx, userGroupProps);
			
		} catch (PersistenceException ex) {
			throw new SystemException(ex);
		}
		
	}

	/**
	 * Add members to new list from giving an String array
	 * @param setMembers The Setmember array
	 * @param listMembers The empty list array
	 * @return userMembers The list object
	 */
	private List getMembers(String[] setMembers,List listMembers)
	{
		// Ids are appended to the list the caller passes in, and that same list is returned; a
		// null array leaves the list as it was.
		if(null != setMembers)
		{
			for (int i = 0; i < setMembers.length; i++) {
				listMembers.add(setMembers[i]);
			}
		}
		return listMembers;
	}

	/**
	 * Validating the  new list with old list of members
	 * @param usergroup 		String
	 * @param setMembers 		String[] 
	 * @param listMembers  		List
	 * @param userCtx 			IUserInfo which having locale info
	 */
	private void validateForRemoveMembers(String usergroup,  String[] setMembers, List listMembers, IUserInfo userCtx){

		if(null != setMembers)
		{
			// The member list is copied into an array so that each requested id can be compared by
			// equals against every current member.
			String userMembers[] = null;
			userMembers= new String[listMembers.size()];
			for(int iii=0;iii<listMembers.size();iii++){
				userMembers[iii] = (String)listMembers.get(iii);
			}

			List listNotMembers = new ArrayList();
			for (int i = 0; i < setMembers.length; i++) {
			    boolean memberExist = false;
			    // The inner loop does not stop at a match; it only records whether the id was
			    // found.
			    for(int j=0; j < userMembers.length; j++) {
				    if(setMembers[i].equals(userMembers[j]))
					    memberExist = true;
				}
				if(!memberExist)
					listNotMembers.add(setMembers[i]);
			}

			if(listNotMembers.size() > 0){
					// The missing ids are formatted with List.toString, for example "[c]",
					// together with the group name and the user's locale.
					throw new SystemException(I18NUtil.getFormattedMessage(
							"error.admin.webService.membersDoNotBelongToUsergroup",
							listNotMembers.toString(), usergroup, "", "", I18NUtil.getLocaleById(userCtx.getLanguageId().toString())));
			}
		}
	}	
	
	/**
	 * Returns usergroup by id
	 */
	public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException, PersistenceException{

		UserGroupData user = null;
        try {
            // A persistence failure during the lookup is reported to the caller as
            // ObjectNotFoundException.
            user = UserGroupBO.getInstance().getUserGroup(uc, new IdData(id.toString()));
        }
        catch(PersistenceException ex){
             throw new ObjectNotFoundException(ex);
        }

        // The mapping also reads the group's members and converts its dates and audit data for the
        // caller, which is why it can throw PersistenceException itself.
        Usergroup data = Transform.userGroupData2UserGroup(uc, user);

        GetResponse response = new GetResponse();
        response.setResponseData(data);
        return response;
	}

}

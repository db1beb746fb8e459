/*
 * Carries out the permission-group web-service operations: load, create, search, and add or remove
 * member permissions. These run on top of PermissionGroupBO, SecurityAdminServicesBO and
 * SelectorServicesBO through a single shared instance. Create, add and remove each build a
 * PermissionGroupProperties from request or stored data and turn permission names into ids with
 * getPermissionIds, which rejects repeated ids. They then save the full member list through the
 * BO, so add merges new ids with existing ones and remove subtracts named ids from them.
 * Permissions being created or added must match, by count, the names that were sent, and each must
 * be found among the user's active, selectable permissions for the group's object type.
 */
package com.solmevex.webservices.services.security.permissiongroup;

import com.solmevex.app.admin.security.IPermissionGroupAdminData;
import com.solmevex.app.admin.security.server.bo.SecurityAdminServicesBO;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.transport.data.TransportUUID;
import com.solmevex.infra.authorization.AuthorizableObjectsEnum;
import com.solmevex.infra.authorization.IPermissionGroupEditorData;
import com.solmevex.infra.authorization.server.bo.PermissionGroupBO;
import com.solmevex.infra.authorization.server.persistence.PermissionIdData;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IPageView;
import com.solmevex.infra.common.IdData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.persistence.common.exception.ObjectNotFoundPersistenceException;
import com.solmevex.infra.persistence.common.exception.PersistenceException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.selectors.client.forms.PermissionSelectCriteriaForm;
import com.solmevex.infra.selectors.server.bo.SelectorServicesBO;
import com.solmevex.infra.utility.I18NUtil;
import com.solmevex.infra.utility.ResourceManager;
import com.solmevex.infra.utility.UUIDGenerator;
import com.solmevex.infra.utility.format.StringFormatter;
import com.solmevex.webservices.services.organization.organization.PaginationParameters;
import com.solmevex.webservices.services.utility.EnumTransform;
import com.solmevex.webservices.types.domain.PermissiongroupDescriptor;
import com.solmevex.webservices.types.domain.PermissiongroupDescriptors;
import com.solmevex.webservices.types.domain.PermissiongroupPermissions;
import com.solmevex.webservices.types.domain.PermissiongroupReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PermissionGroupServicesSO {
	
	// Singleton
	private static final PermissionGroupServicesSO _this = new PermissionGroupServicesSO();
		
	/**
	 * The private constructor leaves createInstance as the only way to reach the instance.
	 */
	private PermissionGroupServicesSO() {
	}
	
	public static PermissionGroupServicesSO createInstance() {
		return _this;
	}
	
	// Services

	public com.solmevex.webservices.services.security.permissiongroup.GetResponse get(IUserInfo uc, PermissiongroupReference ref)
		throws ObjectNotFoundException, PersistenceException {

		IPermissionGroupEditorData permissionData;
		// The reference id is wrapped as IdData for the BO lookup, and the loaded editor data is
		// then converted to the web-service type by Transform.
		IdData idData = new IdData(ref.getId());
		
		permissionData = PermissionGroupBO.getInstance().loadPermissionGroup(uc, idData);
				
		com.solmevex.webservices.services.security.permissiongroup.GetResponse response = new com.solmevex.webservices.services.security.permissiongroup.GetResponse();
		response.setResponseData(Transform.permissionGroupMemberData2Permissiongroup(uc, permissionData));
		
		return response;
	}

	public CreateResponse create(IUserInfo uc, CreateData data)
		throws CreateException, PersistenceException, DuplicateNameException, ValidationException, ObjectNotFoundException {
		
	    // convert create data to properties
		PermissionGroupProperties props = new PermissionGroupProperties();
			
		// A fresh UUID is placed in the properties, but the response reports whatever id
		// createPermissionGroupImpl returns.
		props.setId(UUIDGenerator.getInstance().getStringUUID(new TransportUUID[0]));
		props.setName(data.getName());
		props.setDescription(data.getDescription());
				
		try {
		    // A date validation failure is rethrown as a CreateException carrying the same
		    // message, so callers see it as a failed create.
		    validateDate(data, uc);
        } catch (ValidationException e) {
            throw new CreateException(e.getMessage(), e);
        }
		
		Date convertedDate = null;
		// Each date is joined with its matching time field and converted from the user's time zone
		// to server time; a missing date leaves that bound unset.
		if (data.getEffectiveStartDate() != null) {
    		convertedDate = com.solmevex.webservices.common.Transform.convertToServerTimezone(data.getEffectiveStartDate(), data.getEffectiveStartTime(), uc.getTimeZone());
    		props.setStartDate(convertedDate);
		}
		if (data.getEffectiveEndDate() != null) {
			convertedDate = com.solmevex.webservices.common.Transform.convertToServerTimezone(data.getEffectiveEndDate(), data.getEffectiveEndTime(), uc.getTimeZone()); 
		    props.setEndDate(convertedDate);
		}
		
		// Without an applies-to value the group defaults to CONTRACT, and that value is later
		// passed to the permission selectability check.
		if (data.getAppliesTo() == null) {
			props.setAppliedTo(AuthorizableObjectsEnum.CONTRACT);
		}
		else {
		    props.setAppliedTo(EnumTransform.appledTo2AuthorizableObjectsEnum(data.getAppliesTo()));
		}
		
		
		PermissiongroupPermissions permissions = data.getPermissions();
		// The list stays empty when no permissions block is sent, so the group is then created
		// with no members.
		List permissionIds = new ArrayList();
		
		if (permissions != null) {
		    String[] permissionNames = permissions.getPermissionName();
		    permissionIds = getPermissionIds(permissionIds, permissionNames, uc);
		    
		    // The lookup can return a different number of ids than names were sent. For example,
		    // names {A, B} where only A exists yield 1 id against 2 names, and the request is
		    // rejected. A null name array skips this check.
		    if(permissionNames != null && permissionIds.size() != permissionNames.length) {
		        throw new ValidationException(
		                ResourceManager.getString("error.admin.webService.oneOrMorePermissionsAreInvalidPermissions", 
		                        I18NUtil.getLocaleById(uc.getLanguageId().toString())));
		    }
		    // The object type is passed as the enum's string form to match the selector criteria.
		    checkForValidPermissions(uc, props.getAppliedTo().toString(), permissionNames, permissionIds);
		}
		
		props.setMemberIds(permissionIds);
		
		// create the object now
		String newId = PermissionGroupBO.getInstance().createPermissionGroupImpl(uc, props, new TransportUUID[0]);
		
		PermissiongroupReference ref = new PermissiongroupReference();
		ref.setId(newId);
		
		CreateResponse response = new CreateResponse();
		response.setResponseData(ref);
		
		return response;
	}
	
	/**
	 * The check runs only when both dates are present, and it compares the date fields alone, not
	 * the time fields. Because before is strict, equal dates pass. For example, a start on the
	 * 10th with an end on the 9th throws.
	 */
	private void validateDate(CreateData data, IUserInfo uc) throws ValidationException {
	    if ((data.getEffectiveStartDate() != null) && 
	            ((data.getEffectiveEndDate() != null) && 
	            data.getEffectiveEndDate().before(data.getEffectiveStartDate()))) {
	            throw new ValidationException(
	    	                                  ResourceManager.getString("error.admin.webService.endDateCannotEarlierThanStartDate", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
	    }
	}
    /**
     * Works like the permission search, but uses PermissionGroupSearchAdapter and
     * searchPermissionGroups, and builds PermissiongroupDescriptor entries. The array is sized
     * from the page total, exceptions are wrapped in SystemException, and the iterator is closed
     * in finally.
     */
    public SearchResponse search(IUserInfo uc, SearchData data) {
		
		PermissionGroupSearchAdapter adapter = new PermissionGroupSearchAdapter(data, uc);
		
		IPageView pageView;		
		IPermissionGroupAdminData permissionGroup;
		PermissiongroupDescriptor [] descs;
		PermissiongroupDescriptor desc = null;		
		PermissiongroupReference ref = null;
		int i = 0;		
		IDataIterator iter = null;
		
		try {
			
			pageView = SecurityAdminServicesBO.getInstance().searchPermissionGroups(
					uc, adapter, PermissionGroupPaginationParametersData.getFullPermissionGroupPageParameters());
			
			descs = new PermissiongroupDescriptor[pageView.getTotal()];		
					
			iter = pageView.getResults();
			while ((iter != null) && iter.hasNext()) {
				permissionGroup = (IPermissionGroupAdminData)iter.next();
				
				ref = new PermissiongroupReference();
				ref.setId(permissionGroup.getId());
				
				desc = new PermissiongroupDescriptor();
				desc.setReference(ref);
				desc.setName(permissionGroup.getName());
								
				descs[i] = desc;
				i++;
			}
						
			SearchResponse response = new SearchResponse();
			response.setResponseData(new PermissiongroupDescriptors(descs));
			
			return response;
		}
		catch(Exception e) {
			throw new SystemException(e);
		}
		finally {
		    if (null != iter) {
		        iter.close();
		    }		
		}
    }
    
    /**
     * Loads the group and copies its stored attributes unchanged, so only the member list differs
     * on save. New names are resolved first and checked for count and selectability against the
     * stored object type. Existing members are then resolved into the same list.
     */
    public void addPermissions(IUserInfo uc,
            AddPermissionsData data) throws PersistenceException, ObjectNotFoundException, DuplicateNameException, ValidationException {
        PermissiongroupReference reference = data.getReference();
        IdData idData = new IdData(reference.getId());
        IPermissionGroupEditorData permissionData = PermissionGroupBO.getInstance()
                .loadPermissionGroup(uc, idData);
        PermissionGroupProperties props = new PermissionGroupProperties();
        props.setAppliedTo(permissionData.getAppliedTo());        
        props.setDescription(permissionData.getDescription());
        props.setId(reference.getId());
        props.setName(permissionData.getName());
        props.setStartDate(permissionData.getStartDate());      
        props.setEndDate(permissionData.getEndDate());
        
        List permissionIds = new ArrayList();
        PermissiongroupPermissions newPermissions = data.getPermissions();
        String[] newPermissionNames = newPermissions.getPermissionName();
        permissionIds = getPermissionIds(permissionIds, newPermissionNames,
                uc);
        // As in create, every name must resolve to exactly one id.
        if (newPermissionNames != null && permissionIds.size() != newPermissionNames.length) {
            throw new ValidationException(
                    ResourceManager.getString("error.admin.webService.oneOrMorePermissionsAreInvalidPermissions",
                            I18NUtil.getLocaleById(uc.getLanguageId().toString())));
        }
        // Selectability is checked against the group's stored applies-to value, not anything in
        // the request.
        checkForValidPermissions(uc, permissionData.getAppliedTo().toString(), newPermissionNames, permissionIds);
        
        PermissiongroupPermissions existingPermissions = Transform.getPermissions(
                permissionData.getMemberIterator(), false);
        String[] existingPermissionNames = existingPermissions
                .getPermissionName();
        // Resolving existing names into the list that already holds the new ids makes
        // getPermissionIds throw DuplicateNameException when an added permission is already a
        // member.
        permissionIds = getPermissionIds(permissionIds,
                existingPermissionNames, uc);
        props.setMemberIds(permissionIds);
        // The save receives the complete merged member list: new ids first, then existing ones.
        PermissionGroupBO.getInstance().savePermissionGroupImpl(uc, props);
    }
    
    /**
     * Loads the group, turning a persistence not-found into an ObjectNotFoundException whose
     * localized message names the requested id. It rebuilds the current member id list and
     * subtracts the named permissions before saving the remainder.
     */
    public void removePermissions(IUserInfo uc,
            RemovePermissionsData data) throws PersistenceException, ObjectNotFoundException, DuplicateNameException {
        PermissiongroupReference reference = data.getReference();
        IdData idData = new IdData(reference.getId());
        IPermissionGroupEditorData permissionData = null;
        
        try {
            permissionData = PermissionGroupBO.getInstance().loadPermissionGroup(
                    uc, idData);
        }
        catch (ObjectNotFoundPersistenceException ex) {
             throw new ObjectNotFoundException(I18NUtil.getFormattedMessage(
                     "error.admin.webService.permissionGroupWasNotFound", data.getReference().getId(), "", "", "", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
        }
       
        PermissionGroupProperties props = new PermissionGroupProperties();
        props.setAppliedTo(permissionData.getAppliedTo());        
        props.setDescription(permissionData.getDescription());
        props.setId(reference.getId());
        props.setName(permissionData.getName());
        props.setStartDate(permissionData.getStartDate());      
        props.setEndDate(permissionData.getEndDate());
        
        List permissionIds = new ArrayList();
        PermissiongroupPermissions existingPermissions = Transform.getPermissions(
                permissionData.getMemberIterator(), false);
        String[] existingPermissionNames = existingPermissions
                .getPermissionName();
        // Existing members go through getPermissionIds, so their names are HTML-decoded and
        // checked for repeats just as new names are.
        permissionIds = getPermissionIds(permissionIds,
                existingPermissionNames, uc);
        PermissiongroupPermissions removePermissions = data.getPermissions();
        String[] removePermissionNames = removePermissions.getPermissionName();
        // The current ids must be collected first, because removePermissionIds fails for any id
        // that is not in the list it receives.
        permissionIds = removePermissionIds(permissionIds,
                removePermissionNames, uc);
        props.setMemberIds(permissionIds);
        PermissionGroupBO.getInstance().savePermissionGroupImpl(uc, props);
    }

    /**
     * Mutates and returns the list it is given, appending ids for the names. Each name is
     * HTML-decoded, then all names are looked up in one batch query. A null or empty name array
     * returns the list untouched without a query. The iterator is closed even when a duplicate
     * throws partway through.
     */
    private List getPermissionIds(List permissionIds, String[] permissionNames,
            IUserInfo uc) throws PersistenceException, DuplicateNameException {
        List permissionNamesList = new ArrayList();
        if (null != permissionNames && permissionNames.length != 0) {
            for (int i = 0; i < permissionNames.length; i++) {
                permissionNamesList.add(StringFormatter
                        .decodeHtmlString(permissionNames[i]));
            }
            IDataIterator iterator = null;
            try {
                iterator = PermissionGroupBO.getInstance()
                        .getIdsByPermissionName(permissionNamesList);
                PermissionIdData permissionIdData = null;
                while (iterator.hasNext()) {
                    permissionIdData = (PermissionIdData) iterator.next();
                    
                    // An id already in the list, whether from an earlier name in this batch or
                    // from a prior call, aborts the whole operation with DuplicateNameException.
                    if(permissionIds.contains(permissionIdData.getPermissionId())) {
                        throw new DuplicateNameException(I18NUtil.getFormattedMessage(
                                "error.admin.webService.permissionIdAlreadyExists", permissionIdData.getPermissionId(),
                                "", "", "", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
                    }
                    
                    permissionIds.add(permissionIdData.getPermissionId());
                }
            }
            finally {
                if (null != iterator) {
                    iterator.close();
                }
            }
        }
        return permissionIds;
    }
    
    /**
     * Looks up ids for the names as given, without HTML decoding, and removes each one from the
     * list. A found id that is not present throws ObjectNotFoundException, while names matching no
     * permission produce no ids and are passed over.
     */
    private List removePermissionIds(List permissionIds, String[] permissionNames,
            IUserInfo uc) throws PersistenceException, ObjectNotFoundException {
        List permissionNamesList = new ArrayList();
        if (null != permissionNames) {
            for (int i = 0; i < permissionNames.length; i++) {
                permissionNamesList.add(permissionNames[i]);
            }
            IDataIterator iterator = null;
            try {
                iterator = PermissionGroupBO.getInstance()
                        .getIdsByPermissionName(permissionNamesList);
                PermissionIdData permissionIdData = null;
                while (iterator.hasNext()) {
                    permissionIdData = (PermissionIdData) iterator.next();

                    // List.remove(Object) takes out the first equal element and returns false when
                    // none exists, which triggers the not-found error.
                    if (!permissionIds.remove(permissionIdData.getPermissionId())) {
                        throw new ObjectNotFoundException(I18NUtil.getFormattedMessage(
                                "error.admin.webService.permissionIdNotFound", permissionIdData.getPermissionId(),
                                "", "", "", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
                    }
                }
            }
            finally {
                if (null != iterator) {
                    iterator.close();
                }
            }
        }
        return permissionIds;
    }
    
    /**
     * Runs one selector query per index, searching by name among active permissions, groups
     * included, of the given object type. Any name with no match fails the request. It indexes the
     * names by the id count, which relies on callers having already checked that the two counts
     * match. For example, two names lead to two queries.
     */
    private void checkForValidPermissions(IUserInfo uc, String appliedTo, String[] newPermissionNames, List permissionIds) throws PersistenceException, ValidationException {
        String userId = uc.getId();
        PermissionSelectCriteriaForm criteria = new PermissionSelectCriteriaForm(); 
        PaginationParameters params = new PaginationParameters();
        criteria.setObjectTypeString(appliedTo);        
        criteria.setActiveOnly(true);
        criteria.setGroupsIncluded(true);
        // Only whether a match exists matters, so the first page of ten from start index 1 is
        // enough.
        params.setPageSize(10);
        params.setStartIndex(1);
        
        for (int i = 0; i < permissionIds.size(); i++) {
            criteria.setName(newPermissionNames[i]);
            IDataIterator result = SelectorServicesBO.getInstance().selectPermissions(userId, criteria, params); 
            try {
                if (!result.hasNext())
                {
                    throw new ValidationException(ResourceManager.getString("error.admin.webService.oneOrMorePermissionsCannotUpdatedToGroup", I18NUtil.getLocaleById(uc.getLanguageId().toString())));    
                }
            } finally {
                // Each query's iterator is closed before the next name is checked or the exception
                // leaves the method.
                if (null != result) {
                    result.close();
                }
            }
        }        
    }

}

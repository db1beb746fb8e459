/*
 * Runs a permission search for a web-service caller and shapes the result into a response. The
 * request is wrapped in PermissionSearchAdapter, passed to SecurityAdminServicesBO with full
 * pagination parameters, and each returned row becomes a PermissionDescriptor holding the row's id
 * and name. One instance created at class load is shared by every caller, and it keeps no other
 * state.
 */
package com.solmevex.webservices.services.security.permission;

import com.solmevex.app.admin.security.IPermissionGroupAdminData;
import com.solmevex.app.admin.security.server.bo.SecurityAdminServicesBO;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.IPageView;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.webservices.services.security.permissiongroup.PermissionGroupPaginationParametersData;
import com.solmevex.webservices.types.domain.PermissionDescriptor;
import com.solmevex.webservices.types.domain.PermissionDescriptors;
import com.solmevex.webservices.types.domain.PermissionReference;

public class PermissionServicesSO {
	
	// Singleton
	private static final PermissionServicesSO _this = new PermissionServicesSO();
	
	/**
	 * Returns the same instance on every call, so callers should not expect separate state per
	 * call.
	 */
	public static PermissionServicesSO createInstance() {
		return _this;
	}
		
	// Services

	public SearchResponse search(IUserInfo uc, SearchData data) {
		
		PermissionSearchAdapter adapter = new PermissionSearchAdapter(data, uc);
		
		IPageView pageView;		
		IPermissionGroupAdminData permissionGroup;
		PermissionDescriptor [] descs;
		PermissionDescriptor desc = null;		
		PermissionReference ref = null;
		int i = 0;		
		IDataIterator iter = null;
		
		try {
			
			pageView = SecurityAdminServicesBO.getInstance().searchPermissions(
					uc, adapter, PermissionGroupPaginationParametersData.getFullPermissionGroupPageParameters());
			
			// The array is sized from the page's reported total, and the loop fills one slot per
			// row in the order the iterator returns them.
			descs = new PermissionDescriptor[pageView.getTotal()];		
					
			iter = pageView.getResults();
			// A null result iterator skips the loop, leaving the array as allocated.
			while ((iter != null) && iter.hasNext()) {
				permissionGroup = (IPermissionGroupAdminData)iter.next();
				
				ref = new PermissionReference();
				ref.setId(permissionGroup.getId());
				
				desc = new PermissionDescriptor();
				desc.setReference(ref);
				desc.setName(permissionGroup.getName());
								
				descs[i] = desc;
				i++;
			}
						
			SearchResponse response = new SearchResponse();
			response.setResponseData(new PermissionDescriptors(descs));
			
			return response;
		}
		catch(Exception e) {
			// Any failure here, checked or unchecked, reaches the caller as a SystemException
			// wrapping the cause.
			throw new SystemException(e);
		}
		finally {
		    // The iterator is closed whether the search succeeds or throws; it is still null when
		    // searchPermissions itself failed.
		    if (null != iter) {
		        iter.close();
		    }
		}
	}			
	
}

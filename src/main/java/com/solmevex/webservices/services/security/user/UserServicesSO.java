package com.solmevex.webservices.services.security.user;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.organization.IUserAccountData;
import com.solmevex.infra.organization.server.bo.UserAccountBO;
import com.solmevex.infra.utility.I18NUtil;
import com.solmevex.webservices.types.domain.User;
import com.solmevex.webservices.types.domain.UserType;

/**
 * UserServices service object
 *
 */
public class UserServicesSO {
	/**
	 * A single shared instance created at class load; it has no fields, so concurrent callers
	 * share no mutable state.
	 */
	private static final UserServicesSO _this = new UserServicesSO();
	
	private UserServicesSO()
	{
	}
	
	/**
	 * Always returns the same instance, despite the name.
	 */
	public static UserServicesSO createInstance()
	{
		return _this;
	}
	/**
	 * Gets the User object for the specified User identifier
	 * @param uc User data security information
	 * @param data GetData object
	 * @return com.solmevex.webservices.services.security.user.GetResponse
	 */
	public GetResponse get(IUserInfo uc, GetData data) throws ObjectNotFoundException {
		// Lookup rules: with only a username, the id comes from the login; with an id and a
		// username, both must refer to the same user; with only an id, the id is used as given.
		boolean isExternal = false;
		String id = data.getIndividualId();
		String userName = data.getUsername();
		// With neither an id nor a username, getUserByLogin is called with null.
		if (id == null) {
			UserData user = UserManagerBO.getInstance().getUserByLogin(userName);
			if (user == null) {
				// The unused message placeholders are filled with empty strings, and the locale
				// comes from the caller's language id.
				throw new ObjectNotFoundException(I18NUtil.getFormattedMessage(
				"error.admin.webService.userWithUsernameDoesNotExist",
				userName, "", "", "", I18NUtil.getLocaleById(uc
					.getLanguageId().toString())));
			}
			id = user.getId();
			isExternal = !user.isInternal();
		}
		else {
			// If the username matches no user, getUserIdByUserName returns null, equals is false,
			// and the mismatch fault is thrown.
			if (null == userName || id.equals(getUserIdByUserName(userName))) {
				isExternal = UserManagerBO.getInstance().isExternalUser(id);
			}
			else {
				throw new ObjectNotFoundException(I18NUtil.getFormattedMessage(
				"error.admin.webService.userWithUsernameAndIndividualIdDoesNotExist",
				data.getUsername(), id, "", "", I18NUtil.getLocaleById(uc
					.getLanguageId().toString())));
			}
		}
		// Any failure while loading or transforming the account is wrapped as a SystemException;
		// the ObjectNotFoundExceptions above are thrown before this block.
		try {
			// The true argument and the external flag resolved above are passed unchanged to
			// UserAccountParams.
			UserAccountParams acctParams = new UserAccountParams(id, true, isExternal);
			IUserAccountData userAccountData = UserAccountBO.getInstance().loadUserAccountData(uc, acctParams);
			User user = Transform.userAccountData2User(uc, userAccountData);
			GetResponse res = new GetResponse();
			res.setResponseData(user);
			return res;
		}
		catch(Exception e) {
			throw new SystemException(e);
		}
 	}
	
	/**
	 * Creates a user account with the given login and password
	 * @param uc User data security information
	 * @param data CreateData object
	 * @return the response holding the new user's individual id
	 */
	public CreateResponse create(IUserInfo uc, CreateData data) throws DuplicateNameException, ValidationException {
		try {
			String id = UserAccountBO.getInstance().createUserAccount(uc, null, data.getUsername(), data.getPassword(),
					data.getFirstName(), data.getLastName(), data.getEmail(), UserType.Internal.equals(data.getUserType()));
			CreateResponse res = new CreateResponse();
			res.setResponseData(id);
			return res;
		}
		catch(ObjectNotFoundException e) {
			throw new SystemException(e);
		}
	}

	/**
	 * Updates the given properties of the user with the specified individual id; the others
	 * keep their values.
	 * @param uc User data security information
	 * @param data UpdatePropertiesData object
	 */
	public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws ObjectNotFoundException {
		UserAccountBO.getInstance().updateUserAccount(uc, data.getIndividualId(), data.getFirstName(),
				data.getLastName(), data.getEmail(), data.getPassword(), null);
	}

	/**
	 * Gets the user ID for the specified user name.
	 * if not found return null
	 * @param userName
	 * @return java.lang.String
	 */
	private String getUserIdByUserName(String userName) throws ObjectNotFoundException {
		// Returns null rather than throwing when no user has this login.
		String userId = null;
		UserData userData = UserManagerBO.getInstance().getUserByLogin(userName);
		if (null != userData) {
			userId = userData.getId();
		}
		return userId;
	}
}

// Stand-in for the server's user accounts: creates, loads and changes the accounts of the
// user store in UserManagerBO. New accounts have ECM enabled and the creator's language and
// time zone.
package com.solmevex.infra.organization.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.dsf.SuiteProduct;
import com.solmevex.infra.organization.IUserAccountData;
import com.solmevex.infra.organization.IUserAccountParams;
import com.solmevex.infra.organization.server.persistence.UserAccountData;

public class UserAccountBO {

    private static final UserAccountBO INSTANCE = new UserAccountBO();

    public static UserAccountBO getInstance() {
        return INSTANCE;
    }

    /** The account of this individual id, or null. */
    public UserAccountData getUserAccountById(String individualId) {
        UserData user = UserManagerBO.findUser(individualId);
        return user == null ? null : new UserAccountData(user);
    }

    public IUserAccountData loadUserAccountData(IUserInfo uc, IUserAccountParams params) throws ObjectNotFoundException {
        UserAccountData account = getUserAccountById(params.getIndividualId());
        if (account == null) {
            throw new ObjectNotFoundException("No user has the individual id " + params.getIndividualId());
        }
        return account;
    }

    /** Returns the new account's individual id: the one given, or a new one for null. */
    public String createUserAccount(IUserInfo uc, String individualId, String login, String password, String firstName, String lastName,
            String email, boolean internal) throws DuplicateNameException, ObjectNotFoundException {
        synchronized (UserManagerBO.class) {
            checkNewLogin(login, password);
            UserData user = UserManagerBO.addUser(individualId, login, password, SuiteProduct.ECM.name(), uc.getLanguageId(),
                    uc.getTimeZone(), internal);
            user.setFirstName(firstName);
            user.setLastName(lastName);
            user.setEmail(email);
            return user.getId();
        }
    }

    /** A new account needs a login no one has and a password. */
    public void checkNewLogin(String login, String password) throws DuplicateNameException, ObjectNotFoundException {
        if (login == null || password == null) {
            throw new SystemException("A user account needs a login and a password");
        }
        if (UserManagerBO.getUserByLogin(login) != null) {
            throw new DuplicateNameException("The login " + login + " is taken already");
        }
    }

    /** Changes the values given; null leaves a value as it is. */
    public void updateUserAccount(IUserInfo uc, String individualId, String firstName, String lastName, String email,
            String password, Boolean enabled) throws ObjectNotFoundException {
        synchronized (UserManagerBO.class) {
            UserData user = UserManagerBO.findUser(individualId);
            if (user == null) {
                throw new ObjectNotFoundException("No user has the individual id " + individualId);
            }
            if (firstName != null) {
                user.setFirstName(firstName);
            }
            if (lastName != null) {
                user.setLastName(lastName);
            }
            if (email != null) {
                user.setEmail(email);
            }
            if (password != null) {
                user.setPassword(password);
            }
            if (enabled != null) {
                user.setEnabled(enabled);
            }
        }
    }
}

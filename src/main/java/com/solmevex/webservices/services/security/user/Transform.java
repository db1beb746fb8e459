/*
 * Copies a user account's individual id, user name, first and last names and email into a User,
 * and sets its type from the external flag.
 */
package com.solmevex.webservices.services.security.user;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.organization.IUserAccountData;
import com.solmevex.webservices.types.domain.User;
import com.solmevex.webservices.types.domain.UserType;

/**
 * Converts the server's user account data into web service domain types.
 */
public class Transform {

    static User userAccountData2User(IUserInfo uc, IUserAccountData data) {
        User user = new User();
        user.setIndividualId(data.getIndividualId());
        user.setUsername(data.getUserName());
        user.setFirstName(data.getFirstName());
        user.setLastName(data.getLastName());
        user.setEmail(data.getEmail());
        // Only two outcomes: any account not flagged external becomes Internal.
        user.setUserType(data.isExternal() ? UserType.External : UserType.Internal);
        return user;
    }
}

package com.solmevex.webservices.services.security.user;

import com.solmevex.infra.organization.IUserAccountParams;

/**
 * Which user account to load: the individual's id, whether the account's details are wanted,
 * and whether the user is external.
 */
public class UserAccountParams implements IUserAccountParams {

    private final String m_individualId;
    private final boolean m_withDetails;
    private final boolean m_external;

    /**
     * All three values are fixed at construction. The object can't change afterwards.
     */
    public UserAccountParams(String individualId, boolean withDetails, boolean external) {
        m_individualId = individualId;
        m_withDetails = withDetails;
        m_external = external;
    }

    public String getIndividualId() {
        return m_individualId;
    }
}

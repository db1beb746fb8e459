// Stand-in for the server's organization data: the seeded organizations.
package com.solmevex.infra.organization.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.organization.CompanyTypeEnum;
import com.solmevex.infra.organization.server.persistence.OrganizationData;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OrganizationBO extends PartyBO<OrganizationData> {

    private static final OrganizationBO INSTANCE = new OrganizationBO();

    private final Map<String, OrganizationData> organizations = new LinkedHashMap<>();

    private OrganizationBO() {
        // id|name|number|company type
        for (String[] f : SeedData.records("organization")) {
            OrganizationData org = new OrganizationData();
            org.setId(f[0]);
            org.setName(f[1]);
            org.setNumber(f[2]);
            org.setCompanyType(CompanyTypeEnum.valueOf(f[3]));
            organizations.put(f[0], org);
        }
    }

    public static OrganizationBO getInstance() {
        return INSTANCE;
    }

    public synchronized OrganizationData loadOrganization(IUserInfo uc, String id) throws ObjectNotFoundException {
        return find(id);
    }

    @Override
    protected OrganizationData find(String id) throws ObjectNotFoundException {
        OrganizationData org = organizations.get(id);
        if (org == null) {
            throw new ObjectNotFoundException("Organization " + id + " was not found");
        }
        return org;
    }

    @Override
    protected Collection<OrganizationData> all() {
        return new ArrayList<>(organizations.values());
    }
}

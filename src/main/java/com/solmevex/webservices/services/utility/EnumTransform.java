/*
 * Converts web-service enumeration values to the server's enums, and relation types the other way.
 * Most conversions upper-case the web-service value and look up the server constant with that
 * name. So a value Xyz maps to the constant XYZ, and a value with no such constant makes valueOf
 * throw IllegalArgumentException.
 */
package com.solmevex.webservices.services.utility;

import com.solmevex.app.admin.organization.CompanySearchTypeEnum;
import com.solmevex.app.admin.security.AuthorizableObjectsSearchEnum;
import com.solmevex.appfound.relationshiptype.RelatesEnum;
import com.solmevex.infra.authorization.AuthorizableObjectsEnum;
import com.solmevex.infra.common.EnabledDisabledEnum;
import com.solmevex.webservices.types.domain.AppliedTo;
import com.solmevex.webservices.types.domain.AppliesToSearch;
import com.solmevex.webservices.types.domain.CompanySearchType;
import com.solmevex.webservices.types.domain.LoginStatusSearchType;
import com.solmevex.webservices.types.domain.RelationType;

/**
 * Conversions between the web-service enumerations and the server's.
 */
public class EnumTransform {

    /** By string form: each RelatesEnum's toString is a RelationType value. */
    public static RelationType RelatesEnum2RelationType(RelatesEnum relates) {
        return RelationType.fromValue(relates.toString());
    }

    public static AuthorizableObjectsSearchEnum appliesToSearch2AuthorizableObjectsSearchEnum(AppliesToSearch appliesTo) {
        // A non-null argument is expected here and in appledTo2AuthorizableObjectsEnum; only the
        // two search-type conversions below accept null.
        return AuthorizableObjectsSearchEnum.valueOf(appliesTo.getValue().toUpperCase());
    }

    public static AuthorizableObjectsEnum appledTo2AuthorizableObjectsEnum(AppliedTo appliedTo) {
        return AuthorizableObjectsEnum.valueOf(appliedTo.getValue().toUpperCase());
    }

    /** Null for no criterion. */
    public static CompanySearchTypeEnum CompanySearchType2CompanySearchTypeEnum(CompanySearchType type) {
        return type == null ? null : CompanySearchTypeEnum.valueOf(type.getValue().toUpperCase());
    }

    /** Null, for no criterion, when no status or All is asked for. */
    public static EnabledDisabledEnum LoginStatusSearchType2EnabledDisabledEnum(LoginStatusSearchType status) {
        // All is tested first, so it never reaches valueOf; any other status, such as a value Xyz,
        // becomes the constant XYZ.
        return status == null || LoginStatusSearchType.All.equals(status) ? null
                : EnabledDisabledEnum.valueOf(status.getValue().toUpperCase());
    }
}

// Stand-in for the server's organization administration: which parties a search spans.
package com.solmevex.app.admin.organization;

public enum CompanySearchTypeEnum {
    ALL, INTERNAL, EXTERNAL
}

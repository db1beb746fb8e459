// Stand-in for the server's security administration: the object kinds a permission search spans.
package com.solmevex.app.admin.security;

public enum AuthorizableObjectsSearchEnum {
    ALL, CONTRACT, ORGANIZATION
}

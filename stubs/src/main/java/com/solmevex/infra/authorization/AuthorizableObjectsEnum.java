// Stand-in for the server's authorization: the kinds of object permissions apply to.
package com.solmevex.infra.authorization;

public enum AuthorizableObjectsEnum {
    CONTRACT, ORGANIZATION
}

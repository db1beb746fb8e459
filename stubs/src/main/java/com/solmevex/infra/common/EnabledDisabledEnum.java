// Stand-in for the server's common data: whether something is enabled.
package com.solmevex.infra.common;

public enum EnabledDisabledEnum {
    ENABLED, DISABLED
}

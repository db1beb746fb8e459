// Stand-in for the server's suite definitions: the products a user can have enabled.
package com.solmevex.infra.dsf;

public enum SuiteProduct {
    ECM, SSM
}

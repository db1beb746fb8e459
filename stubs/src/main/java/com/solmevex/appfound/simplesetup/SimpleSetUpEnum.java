// Stand-in for the server's simple setup: the kinds of named setup values.
package com.solmevex.appfound.simplesetup;

public enum SimpleSetUpEnum {
    TITLE, STATE, COUNTRY, ADDRESSROLE
}

// Stand-in for the server's custom properties: the fields custom property lists sort by.
package com.solmevex.appfound.common;

public enum BOCustomPropertiesSortingType {
    BO_NAME, BO_LABEL
}

// Stand-in for the server's terms: the formats a term's values take.
package com.solmevex.appfound.termdefinition;

public enum TermFormatEnum {
    TEXT, NUMBER, DATE
}

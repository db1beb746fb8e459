// Stand-in for the server's contract lines: what line definitions belong to.
package com.solmevex.appfound.line;

public enum ParentObjectTypeEnum {
    CONTRACT_TEMPLATE, CONTRACT
}

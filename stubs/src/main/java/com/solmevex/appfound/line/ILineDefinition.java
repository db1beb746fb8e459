// Stand-in for the server's contract lines: the definition of a line type.
package com.solmevex.appfound.line;

public interface ILineDefinition {

    String getName();

    /** Whether lines of this type come from sourcing. */
    boolean isSourcingLine();
}

// Stand-in for the server's simple setup: the result of loading a value list's definition.
package com.solmevex.appfound.simplesetup;

public interface ILoadSimpleSetupDefinitionData {

    /** The definition, or null when no value list has the id asked for. */
    SimpleSetupDefinitionData getSimpleSetupDefinitionData();
}

// Stand-in for the server's logging: the logger the module writes to.
package com.solmevex.infra.logging;

public interface ILogger {

    boolean isDebugEnabled();

    void debug(String message);

    void info(String message);

    void error(String message);

    void error(String message, Throwable t);
}

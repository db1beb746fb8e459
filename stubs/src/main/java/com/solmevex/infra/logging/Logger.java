// Stand-in for the server's logging: hands on to java.util.logging.
package com.solmevex.infra.logging;

import java.util.logging.Level;

public class Logger implements ILogger {

    private final java.util.logging.Logger log;

    private Logger(String name) {
        log = java.util.logging.Logger.getLogger(name);
    }

    public static ILogger getLogger(String name) {
        return new Logger(name);
    }

    public static ILogger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }

    @Override
    public boolean isDebugEnabled() {
        return log.isLoggable(Level.FINE);
    }

    @Override
    public void debug(String message) {
        log.fine(message);
    }

    @Override
    public void info(String message) {
        log.info(message);
    }

    @Override
    public void error(String message) {
        log.severe(message);
    }

    @Override
    public void error(String message, Throwable t) {
        log.log(Level.SEVERE, message, t);
    }
}

// Stand-in replacement for the maker's in-house library (see README): error logging through Log4j.
package com.softcoatl.utils.logging;

import org.apache.log4j.Logger;

public class LogManager {

    private static final Logger LOG = Logger.getLogger(LogManager.class);

    public static void error(Object message) {
        LOG.error(message);
    }

    public static void error(Object message, Throwable throwable) {
        LOG.error(message, throwable);
    }
}

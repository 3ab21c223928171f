/*
 * Static front for the java.util.logging logger named "mediation", with one method per level. FINE
 * messages, used for lost reports and dropped diagnostics, appear only when that logger's level
 * allows FINE.
 */
package com.unity3d.mediation.logger;

import java.util.logging.Level;

public final class Logger {
    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("mediation");

    public static void fine(String message) {
        LOGGER.log(Level.FINE, message);
    }

    public static void info(String message) {
        LOGGER.log(Level.INFO, message);
    }

    public static void warning(String message) {
        LOGGER.log(Level.WARNING, message);
    }

    public static void severe(String message) {
        LOGGER.log(Level.SEVERE, message);
    }
}

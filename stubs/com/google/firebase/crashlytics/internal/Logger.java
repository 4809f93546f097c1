// Stand-in for the logger of Firebase Crashlytics, which no reachable registry serves. The app's
// copies of Crashlytics code keep only the getLogger() calls (the shrinker dropped the log lines
// themselves), so that is all this holds: it hands back the one shared logger, as the real one does.
package com.google.firebase.crashlytics.internal;

public class Logger {
    static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }
}

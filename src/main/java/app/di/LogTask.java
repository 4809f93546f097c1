/*
 * Runs on the scheduler to pass one warning or error to the config's event sink. It fills the
 * logger's shared lastChar and lastValue on first use, then puts them in front of a message whose
 * argument values are hidden.
 */
package app.di;

import android.util.Log;

final class LogTask implements Runnable {
    final ServiceLogger serviceLogger;
    final int level;
    final String prefix;
    final Object arg1;
    final Object arg2;
    final Object arg3;

    @Override
    public final void run() {
        ConfigHolder config = serviceLogger.appComponent.getConfig();
        if (!config.isInitialized()) {
            Log.println(Log.ERROR, serviceLogger.getLogTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }

        ServiceLogger logger = serviceLogger;
        // The zero char means unset; it becomes 'C' in debug mode, otherwise 'c'.
        if (ServiceLogger.getLastChar(logger) == '\000') {
            if (logger.appComponent.getSettings().isDebugMode()) {
                ServiceLogger logger1 = serviceLogger;
                logger1.appComponent.getStorage();
                ServiceLogger.setLastChar(logger1, 'C');
            } else {
                ServiceLogger logger1 = serviceLogger;
                logger1.appComponent.getStorage();
                ServiceLogger.setLastChar(logger1, 'c');
            }
        }
        ServiceLogger logger1 = serviceLogger;
        // A negative value, such as the initial -1, causes a settings reset and the fixed value
        // 55005.
        if (ServiceLogger.getLastValue(logger1) < 0L) {
            logger1.appComponent.getSettings().reset();
            ServiceLogger.setLastValue(logger1, 55005L);
        }
        // Android priorities index this string, e.g. WARN 5 gives 'W'; logInternal caps levels at
        // 8, which gives '?'.
        char levelChar = "01VDIWEA?".charAt(level);
        ServiceLogger logger2 = serviceLogger;
        char lastCharValue = ServiceLogger.getLastChar(logger2);
        long lastValue = ServiceLogger.getLastValue(logger2);
        // With true, 12345 becomes "10000...99999" and unknown objects become "-".
        String message = ServiceLogger.buildMessage(true, prefix, arg1, arg2, arg3);

        StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 24);
        // Example: level 6, 'c', 55005 and message "m" give "2Ec55005:m", which is then cut to
        // 1024 characters.
        sb.append("2");
        sb.append(levelChar);
        sb.append(lastCharValue);
        sb.append(lastValue);
        sb.append(":");
        sb.append(message);
        String msg = sb.toString();
        if (msg.length() > 1024) {
            msg = msg.substring(0, 1024);
        }

        EventSink eventSink = config.eventSink;
        if (eventSink != null) {
            eventSink.log(msg, 1L);
        }
    }

     LogTask(ServiceLogger serviceLogger, int i, String str, Object obj1, Object obj2, Object obj3) {
        this.serviceLogger = serviceLogger;
        level = i;
        prefix = str;
        arg1 = obj1;
        arg2 = obj2;
        arg3 = obj3;
    }
}

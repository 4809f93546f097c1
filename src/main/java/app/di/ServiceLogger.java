package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.text.TextUtils;
import android.util.Log;


import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class ServiceLogger extends LoggerBase {
    private String logTag;
    private char lastChar = '\u0000';
    private long lastValue = -1L;
    private final LevelLogger error;
    private final LevelLogger errorSkipLoggableCheck;
    private final LevelLogger errorSkipThrottle;
    private final LevelLogger warn;
    private final LevelLogger warnSkipLoggableCheck;
    private final LevelLogger warnSkipThrottle;
    private final LevelLogger info;
    private final LevelLogger debug;
    private final LevelLogger verbose;

     ServiceLogger(final AppComponent appComponent) {
        super(appComponent);

        error = new LevelLogger(this, Log.ERROR, false, false);
        errorSkipLoggableCheck = new LevelLogger(this, Log.ERROR, true, false);
        errorSkipThrottle = new LevelLogger(this, Log.ERROR, false, true);
        warn = new LevelLogger(this, Log.WARN, false, false);
        warnSkipLoggableCheck = new LevelLogger(this, Log.WARN, true, false);
        warnSkipThrottle = new LevelLogger(this, Log.WARN, false, true);
        info = new LevelLogger(this, Log.INFO, false, false);
        debug = new LevelLogger(this, Log.DEBUG, false, false);
        verbose = new LevelLogger(this, Log.VERBOSE, false, false);
    }

    private static String stripLastPart(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int lastDot = str.lastIndexOf(46);
        if (lastDot == -1) {
            return str;
        }
        return str.substring(0, lastDot);
    }

    static String buildMessage(boolean z, String str, Object obj1, Object obj2, Object obj3) {
        String str2;
        if (str == null) {
            str2 = "";
        }
        else {
            str2 = str;
        }
        String valueToString = valueToString(z, obj1);
        String valueToString2 = valueToString(z, obj2);
        String valueToString3 = valueToString(z, obj3);
        StringBuilder sb = new StringBuilder();
        String str3 = "";
        if (!TextUtils.isEmpty(str2)) {
            sb.append(str2);
            str3 = ": ";
        }
        if (!TextUtils.isEmpty(valueToString)) {
            sb.append(str3);
            sb.append(valueToString);
            str3 = ", ";
        }
        if (!TextUtils.isEmpty(valueToString2)) {
            sb.append(str3);
            sb.append(valueToString2);
            str3 = ", ";
        }
        if (!TextUtils.isEmpty(valueToString3)) {
            sb.append(str3);
            sb.append(valueToString3);
        }
        return sb.toString();
    }

    // When obfuscating, numbers are reduced to their order of magnitude and unknown values are hidden.
    static String valueToString(boolean obfuscate, Object obj) {
        StackTraceElement stackTraceElement;
        if (obj == null) {
            return "";
        }
        if (obj instanceof Integer) {
            obj = Long.valueOf(((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (!obfuscate) {
                return obj.toString();
            }
            long longValue = ((Long) obj).longValue();
            if (Math.abs(longValue) < 100) {
                return obj.toString();
            }
            String str = obj.toString().charAt(0) == '-' ? "-" : "";
            String valueOf = String.valueOf(Math.abs(longValue));
            long round = Math.round(Math.pow(10.0, valueOf.length() - 1));
            long round2 = Math.round(Math.pow(10.0, valueOf.length()) - 1.0d);
            return new StringBuilder(str.length() + 43 + str.length()).append(str).append(round).append("...").append(str).append(round2).toString();
        }
        else if (obj instanceof Boolean) {
            return obj.toString();
        }
        else if (obj instanceof Throwable) {
            String name;
            Throwable th = (Throwable) obj;
            if (obfuscate) {
                name = th.getClass().getName();
            }
            else {
                name = th.toString();
            }
            StringBuilder sb = new StringBuilder(name);
            String AppComponentCanonicalName = stripLastPart(AppComponent.class.getCanonicalName());
            int length = th.getStackTrace().length;
            int i = 0;
            while (i < length) {
                stackTraceElement = th.getStackTrace()[i];
                if (!stackTraceElement.isNativeMethod()) {
                    String className = stackTraceElement.getClassName();
                    if (className != null) {
                        if (stripLastPart(className).equals(AppComponentCanonicalName)) {
                            sb.append(": ");
                            sb.append(stackTraceElement);
                            break;
                        }
                    }
                }
                i++;
            }
            return sb.toString();
        }
        else if (obj instanceof LiteralString) {
            return LiteralString.getValue((LiteralString) obj);
        }
        else if (obfuscate) {
            return "-";
        }
        else {
            return obj.toString();
        }
    }

    protected final void logInternal(int level, boolean skipLoggableCheck, boolean skipThrottle, String prefix, Object arg1, Object arg2, Object arg3) {
        if (!skipLoggableCheck && Log.isLoggable(getLogTag(), level)) {
            String messageStr = buildMessage(false, prefix, arg1, arg2, arg3);
            Log.println(level, getLogTag(), messageStr);
        }

        // Warnings and errors are additionally handed to the scheduler for the event sink.
        if (skipThrottle || level < Log.WARN) {
            return;
        }

        Preconditions.checkNotNull(prefix);
        ComponentRegistry scheduler = this.appComponent.getScheduler();
        if (scheduler == null) {
            Log.println(6, getLogTag(), "Scheduler not set. Not logging error/warn");
            return;
        }
        if (!scheduler.isInitialized()) {
            Log.println(6, getLogTag(), "Scheduler not initialized. Not logging error/warn");
            return;
        }

        int logLevel = level >= 9 ? 8 : level;
        scheduler.schedule(new LogTask(this, logLevel, prefix, arg1, arg2, arg3));
    }

    @EnsuresNonNull("logTagDoNotUseDirectly")
    protected final String getLogTag() {
        synchronized (this) {
            if (logTag == null) {
                if (appComponent.getTagOverride() != null) {
                    logTag = appComponent.getTagOverride();
                } else {
                    logTag = appComponent.getSettings().getDefaultTag();
                }
            }
            Preconditions.checkNotNull(logTag);
            return logTag;
        }
    }

    @Override
    protected final boolean isLoggingDisabled() {
        return false;
    }

    protected static Object wrapLiteral(String string) {
        if (string == null) {
            return null;
        }
        return new LiteralString(string);
    }

    static char getLastChar(ServiceLogger serviceLogger) {
        return serviceLogger.lastChar;
    }

    static void setLastChar(ServiceLogger serviceLogger, char c) {
        serviceLogger.lastChar = c;
    }

    static long getLastValue(ServiceLogger serviceLogger) {
        return serviceLogger.lastValue;
    }

    static void setLastValue(ServiceLogger serviceLogger, long l) {
        serviceLogger.lastValue = l;
    }

    public final LevelLogger errorSkipThrottle() {
        return errorSkipThrottle;
    }

    public final LevelLogger error() {
        return error;
    }

    public final LevelLogger warnSkipThrottle() {
        return warnSkipThrottle;
    }

    public final LevelLogger warn() {
        return warn;
    }

    public final LevelLogger info() {
        return info;
    }

    public final LevelLogger verbose() {
        return verbose;
    }

    public final LevelLogger warnSkipLoggableCheck() {
        return warnSkipLoggableCheck;
    }

    public final LevelLogger debug() {
        return debug;
    }

    public final LevelLogger errorSkipLoggableCheck() {
        return errorSkipLoggableCheck;
    }
}

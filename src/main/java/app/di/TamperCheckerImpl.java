package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's tamper check (TamperChecker) over its own application info, as ModuleFactory45 and
 * ExceptionHandlerFactory build it: a build that runs debuggable counts as tampered with (a
 * release build re-packaged for debugging).
 */
public final class TamperCheckerImpl implements TamperChecker {
    private final Context context;

    public TamperCheckerImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isTampered() {
        return isDebuggable();
    }

    @Override
    public boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

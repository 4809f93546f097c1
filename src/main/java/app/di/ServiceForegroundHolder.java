/*
 * Builds one ComposableLambdaImpl at class load, fills it with the ForegroundNotificationAction
 * body, and exposes it through getContent, so every caller receives the same lambda instance.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the cached composable lambda that wraps {@link ForegroundNotificationAction}.
 */
public final class ServiceForegroundHolder {
    public static final ServiceForegroundHolder INSTANCE = new ServiceForegroundHolder();

    private static Function2<Composer, Integer, Unit> content;

    static {
        // Created with the given key, untracked, and no block; the block is supplied by the next
        // line.
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-2070209037, false, null);
        // Sets the body before the lambda is published, so getContent never returns an empty
        // lambda.
        lambda.update(ForegroundNotificationAction.INSTANCE);
        content = (Function2) lambda;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}

package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition. Koin keeps one NotificationIconFactory per scope, so the Context captured at
 * first creation is reused by every later consumer.
 */
final class SingleDefinition5 extends Lambda<NotificationIconFactory> implements Function2<Scope, ParametersHolder, NotificationIconFactory> {
    public static final SingleDefinition5 INSTANCE = new SingleDefinition5();

    SingleDefinition5() {
        super(2);
    }

    @Override
    public final NotificationIconFactory invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Context is resolved unqualified. The cached factory therefore holds whatever Context the
        // scope provided on its first resolution.
        return new NotificationIconFactory((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}

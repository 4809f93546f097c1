/*
 * Holds an Android Context and defers building an androidx BiometricManager from it until the lazy
 * field is first read. The constructor stores the context, then wraps a Function0 that reads the
 * context back through the static getContext accessor. It hands that initializer to Kotlin's lazy,
 * whose default mode is synchronized, so the manager is built at most once.
 */
package app.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class ContextLazyHolder {
    private final Context context;
    public final Lazy lazy;

    public ContextLazyHolder(Context context) {
        // A null context is rejected here with an exception, before anything is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Creates the BiometricManager from the held context on first access
        final class ContextInitializer extends Lambda implements Function0 {
            private ContextLazyHolder holder;
            ContextInitializer(ContextLazyHolder holder) {
                super(0);
                this.holder = holder;
            }
            @Override
            public final Object invoke() {
                Context ctx = ContextLazyHolder.getContext(this.holder);
                return BiometricManager.from(ctx);
            }
        }
        Function0 initializer = new ContextInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The BiometricManager is not built here; the initializer runs only when lazy is first
        // read.
        this.lazy = (Lazy) LazyKt.lazy(initializer);
    }

    /**
     * The nested initializer reads the private field through this static accessor.
     */
    public static final Context getContext(final ContextLazyHolder holder) {
        return holder.context;
    }
}

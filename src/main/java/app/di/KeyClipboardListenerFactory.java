/*
 * Builds a KeyClipboardStoreAction on the KeyClipboardManager resolved from the scope. Each invoke
 * yields a new action that shares whichever manager the scope returns.
 */
package app.di;

import com.telteno.ucf.key.manager.KeyClipboardManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class KeyClipboardListenerFactory extends Lambda<KeyClipboardStoreAction> implements Function2<Scope, ParametersHolder, KeyClipboardStoreAction> {
    /**
     * It has no fields, so one instance serves every call.
     */
    public static final KeyClipboardListenerFactory INSTANCE = new KeyClipboardListenerFactory();

    @Override
    public final KeyClipboardStoreAction invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified lookup with no parameters, and Koin throws when no
        // KeyClipboardManager definition is visible from this scope.
        final KeyClipboardManager keyClipboardManager = (KeyClipboardManager)scope.get(Reflection.getOrCreateKotlinClass(KeyClipboardManager.class), null, null);
        return new KeyClipboardStoreAction(keyClipboardManager);
    }

    KeyClipboardListenerFactory() {
        super(2);
    }
}

/*
 * Wires a ClipboardCleaner to the KeyClipboardManager that the Koin scope resolves, and builds a
 * new cleaner on each invoke.
 */
package app.di;

import com.telteno.ucf.key.manager.KeyClipboardManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class KeyClipboardFactory extends Lambda<ClipboardCleaner> implements Function2<Scope, ParametersHolder, ClipboardCleaner> {
    public static final KeyClipboardFactory INSTANCE = new KeyClipboardFactory();

    @Override
    public final ClipboardCleaner invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // The manager type comes from another package, so its definition must be registered in a
        // module loaded into the same Koin context. If that definition is missing, this get
        // throws.
        final KeyClipboardManager keyClipboardManager = (KeyClipboardManager)scope.get(Reflection.getOrCreateKotlinClass(KeyClipboardManager.class), null, null);
        return new ClipboardCleaner(keyClipboardManager);
    }

    KeyClipboardFactory() {
        super(2);
    }
}

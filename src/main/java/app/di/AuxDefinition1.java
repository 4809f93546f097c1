package app.di;

import android.content.Context;

import com.telteno.ucf.key.manager.KeyClipboardManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition. Koin keeps one KeyClipboardManager per scope, and the Context resolved on
 * first creation stays held for that instance's lifetime.
 */
final class AuxDefinition1 extends Lambda<KeyClipboardManager> implements Function2<Scope, ParametersHolder, KeyClipboardManager> {
    public static final AuxDefinition1 INSTANCE = new AuxDefinition1();

    AuxDefinition1() {
        super(2);
    }

    @Override
    public final KeyClipboardManager invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Context is looked up unqualified. Later changes to the Context binding do not affect the
        // already cached manager.
        return new KeyClipboardManager((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}

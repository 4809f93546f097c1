/*
 * Returns a new ClipboardViewModel holding the KeyClipboardStoreAction resolved from the Koin
 * scope, so one lookup feeds one constructor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition: provides ClipboardViewModel with KeyClipboardStoreAction.
 */
final class ViewModelDefinition12 extends Lambda implements Function2 {
    public static final ViewModelDefinition12 INSTANCE = new ViewModelDefinition12();

    ViewModelDefinition12() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        // The two null arguments request the default, unqualified KeyClipboardStoreAction binding
        // and pass no parameters on to that binding's own definition.
        KeyClipboardStoreAction keyClipboardStoreAction = (KeyClipboardStoreAction)
                scope.get(Reflection.getOrCreateKotlinClass(KeyClipboardStoreAction.class), null, null);
        return new ClipboardViewModel(keyClipboardStoreAction);
    }
}

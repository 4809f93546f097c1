package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

/**
 * Module body for the second entry of AppModules2, a list of view-model modules. No file in the tree
 * holds its definitions (no view-model definition lambda stands unnamed by a module), so it
 * registers nothing.
 */
final class ScreensModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ScreensModule INSTANCE = new ScreensModule();

    ScreensModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        return Unit.INSTANCE;
    }
}

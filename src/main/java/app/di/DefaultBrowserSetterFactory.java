package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.fco;
import app.di.ive;

/**
 * Needs only DefaultBrowserApi. BrowserApiPrivacyFactory looks up the same type, so both depend on
 * that one binding.
 */
final class DefaultBrowserSetterFactory extends Lambda implements Function2<ive, fco.If, DefaultBrowserSetter> {
    public static final DefaultBrowserSetterFactory INSTANCE = new DefaultBrowserSetterFactory();

    DefaultBrowserSetterFactory() {
        super(2);
    }

    @Override
    public final DefaultBrowserSetter invoke(ive factory, fco.If it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultBrowserSetter((DefaultBrowserApi) factory.INotificationSideChannel(Reflection.getOrCreateKotlinClass(DefaultBrowserApi.class), null, null));
    }
}

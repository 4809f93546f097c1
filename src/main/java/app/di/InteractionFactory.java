/*
 * Supplies, through its single shared instance, an effect that disposes whatever scope it is
 * applied to. provide rejects a null interaction source, then wraps the lookup of the shared
 * EffectHandler in a Compose replaceable group, so every call returns the same effect object.
 */
package app.di;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

final class InteractionFactory
    implements ScrollTask.ResultProvider
{
    public final static InteractionFactory instance =
        new InteractionFactory();

    private InteractionFactory() { }

    @Override public final Effects.Effect provide(final InteractionSource interactionSource, final Composer composer) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        composer.startReplaceableGroup(285654452);

        final EffectHandler effect = EffectHandler.instance;

        // This must pair with the start call above, because Compose group starts and ends have to
        // balance.
        composer.endReplaceableGroup();
        return effect;
    }

    final static class EffectHandler implements Effects.Effect
    {
        public final static EffectHandler instance =
            new EffectHandler();

        private EffectHandler() { }

        @Override
        public final void apply(final DisposableScope disposableScope) {
            Intrinsics.checkNotNullParameter(disposableScope, "<this>");
            disposableScope.dispose();
        }
    }
}

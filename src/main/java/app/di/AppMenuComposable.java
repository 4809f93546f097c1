/*
 * Rerun lambda for renderContainer: calls it again with the stored content and change word, with 1
 * ORed in. Bit 0 then makes mask & 0xb odd, so the card redraws instead of skipping.
 */
package app.di;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AppMenuComposable extends Lambda implements Function2 {
    private Function2<Composer, Integer, Unit> content;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        AppMenu.renderContainer(content, composer, changed | 1);
        return Unit.INSTANCE;
    }

    AppMenuComposable(Function2<? super Composer, ? super Integer, Unit> content, int changed) {
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.changed = changed;
    }
}

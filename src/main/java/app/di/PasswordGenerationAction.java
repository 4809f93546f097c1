/*
 * Holds the arguments of one EntryFieldsRenderer.PasswordField call so the call can be repeated:
 * invoke takes a Composer as its first argument, ignores the second, and renders again with the
 * stored text, modifier and flags.
 */
package app.di;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

final class PasswordGenerationAction extends Lambda implements Function2 {
    private String text$0;
    private Modifier modifier$0;
    private int flag$0;
    private int flag$1;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The lowest bit is forced on in the first flag word, while the second flag word is passed
        // through unchanged.
        EntryFieldsRenderer.PasswordField(this.text$0, this.modifier$0, (Composer)o, this.flag$0 | 0x1, this.flag$1);
        return Unit.INSTANCE;
    }

    PasswordGenerationAction(final String text$0, final Modifier modifier$0, final int flag$0, final int flag$1) {
        super(2);
        this.text$0 = text$0;
        this.modifier$0 = modifier$0;
        this.flag$0 = flag$0;
        this.flag$1 = flag$1;
    }
}

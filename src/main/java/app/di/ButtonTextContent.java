/*
 * Draws a button's label as row content: it reads the okay string from the app's resources through
 * the composer and passes it to ComposeJava.text. On recomposition it skips the whole group when
 * nothing changed.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.material.TextKt;

final class ButtonTextContent extends Lambda implements Function3 {
    public static final ButtonTextContent INSTANCE = new ButtonTextContent();

    ButtonTextContent() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only when the caller's changed flags show that no input changed and the composer
        // permits skipping; otherwise the label is read and drawn again.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Resources are reached through the composer instead of a stored context, so the lookup
        // runs inside composition.
        String string = Resources_androidKt.resources(composer, 0).getString(R.string.okay);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}

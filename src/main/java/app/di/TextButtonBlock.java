/*
 * Three-argument Compose lambda for RowScope button content. It reads a fixed string resource and
 * passes it to ComposeJava.text with a color from colorsOnSurface of the current theme.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

// Shows a string resource as the text button label, colored from the theme colors.
final class TextButtonBlock extends Lambda implements Function3 {
    public static final TextButtonBlock INSTANCE = new TextButtonBlock();

    TextButtonBlock() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope buttonScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null receiver is rejected before any composition work starts.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The 0x51 mask giving 16, with a skipping composer, means unchanged inputs, so the
        // previous output is kept.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The resources are read through the composer, so this call must stay inside
            // composition.
            String string = Resources_androidKt.resources(composer, 0).getString(2131952548);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // The mask 65530 is 0xFFFA, with bits 0 and 2 clear, matching the two arguments
            // supplied: the string in position 0 and the color in position 2. OutlinedButtonBlock
            // passes 65534 because it supplies no color.
            ComposeJava.text(string, null,
                    ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0)),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}

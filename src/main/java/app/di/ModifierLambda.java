/*
 * Shows one string resource as text in the theme's body1 style, padded by a dimension resource and
 * applied to the modifier the caller passes in. It works with the three-argument call that
 * ComposableSingletonsModifier wraps: modifier, composer, then change flags.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class ModifierLambda extends Lambda implements Function3 {
    public static final ModifierLambda INSTANCE = new ModifierLambda();

    ModifierLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The low bits masked with 14 hold the modifier's change state. When the caller leaves
        // them 0, the composer is asked and 4 (changed) or 2 (same) is set. Example: flags 16 with
        // an unchanged modifier give 16 | 2 = 18.
        int i = (intValue & 14) == 0 ? (composer.changed(modifier) ? 4 : 2) | intValue : intValue;
        // In that example, 18 & 91 = 18, so the text is skipped only if the composer is also
        // skipping. A changed modifier gives 20, and the text is always emitted again.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = Resources_androidKt.resources(composer, 0).getString(2131952529);
            // This throws a NullPointerException if getString returned null, so a null string
            // never reaches the text call.
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
            // The mask 32764 has bits 2 to 14 set and bits 0, 1 and 15 clear. The clear bits match
            // the positions of the three arguments given here: the string, the padded modifier and
            // the style.
            ComposeJava.text(string, ComposeJava.padding(modifier, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, 0, 0, 32764);
        }
        return Unit.INSTANCE;
    }
}

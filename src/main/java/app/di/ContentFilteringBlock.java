/*
 * Draws the content-filtering description as a Compose text block. The text comes from a string
 * resource and takes the theme's body1 typography, a color resource and top padding from a
 * dimension resource. A ClickActionLambda built from the resource's name attaches semantics to the
 * padded modifier. FamilyRulesContent wraps the shared INSTANCE once and serves that wrapper to
 * callers.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;

final class ContentFilteringBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ContentFilteringBlock INSTANCE = new ContentFilteringBlock();

    ContentFilteringBlock() {
        // Arity two matches Function2: the composer plus the int change flags.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // The boxed bridge unboxes the flags, so a null Integer throws here before any drawing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        String first = Resources_androidKt.resources(composer, 0).getString(R.string.familyrules_contentfilteringdescription);
        Intrinsics.checkNotNullExpressionValue(first, "resources.getString(id)");
        MaterialTheme composeHelper = MaterialTheme.INSTANCE;
        TextStyle textStyleHolder = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
        long textColor = ColorResources_androidKt.colorResource(R.color.familyrules_contentfilteringdescription, composer, 0);
        // Resolved to a float, which ComposeJava.padding receives as the padding amount.
        float dimension = PrimitiveResources_androidKt.dimensionResource(R.dimen.default_halfpadding_top, composer, 0);
        String containerName = "familyrules_contentfilteringdescription";
        // Padding is applied first and semantics wrap it. The false argument is the
        // mergeDescendants flag. The explicit color and the body1 style are the only styling
        // inputs that are not zero or null.
        ComposeJava.text(first, SemanticsModifierKt.semantics(ComposeJava.padding(Modifier.Companion, dimension), false, new ClickActionLambda(containerName)),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyleHolder, composer, 0, 0, 32760);
    }
}

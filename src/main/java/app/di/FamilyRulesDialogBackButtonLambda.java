/*
 * Builds the content of a text button as a composable lambda over a RowScope. It shows an arrow
 * drawable mirrored left to right and tinted with the theme's primary color, then a spacer whose
 * width comes from a dimension resource, then the back label in upper case with a semantics block
 * built from a fixed tag. FamilyRulesDialogComposables wraps the shared INSTANCE so that callers
 * receive it as a composable.
 */
package app.di;

import androidx.compose.ui.draw.ScaleKt;

import com.telteno.ms.swisscom.sa.R;
import java.util.Locale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class FamilyRulesDialogBackButtonLambda extends Lambda implements Function3 {
    /**
     * The lambda keeps no per-call state, so a single instance serves every caller.
     */
    public static final FamilyRulesDialogBackButtonLambda INSTANCE = new FamilyRulesDialogBackButtonLambda();
    
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o2;
        int i = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Compose passes change bits in the third argument. When they report that nothing changed
        // and the composer allows skipping, the previous output is kept and none of the calls
        // below run.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.family_rules_back_arrow, composer, 0);
            String string = Resources_androidKt.resources(composer, 0).getString(R.string.family_rules_back_button_description);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            long tint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));
            Modifier iconModifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(iconModifier, "<this>");
            // Scaling x by -1 and y by 1 flips the arrow horizontally inside its 24 dp size; 392
            // and 0 are the change and default flags passed to ComposeJava.icon.
            ComposeJava.icon(painter, string, ComposeJava.size(ScaleKt.scale(iconModifier, -1.0F, 1.0F), DpKt.getDp(24.0F)), tint, composer, 392, 0);
            SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.family_rules_button_start_padding, composer, 0)), composer, 0);
            String backText = Resources_androidKt.resources(composer, 0).getString(R.string.button_highrating_back);
            Intrinsics.checkNotNullExpressionValue(backText, "resources.getString(id)");
            // Locale.ROOT makes the upper-casing the same on every device, so locale rules such as
            // the Turkish dotted i cannot alter the label.
            String upperCase = backText.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            Modifier textModifier = (Modifier) Modifier.Companion;
            String tag = "familyrulesinfo_dialogbackbutton";
            Intrinsics.checkNotNullParameter(textModifier, "<this>");
            Intrinsics.checkNotNullParameter(tag, "tag");
            // The semantics block is built from the fixed tag string. The zeros and nulls fill the
            // remaining text parameters, and 65532 sets every one of its low sixteen bits except
            // the first two.
            ComposeJava.text(upperCase, SemanticsModifierKt.semantics(textModifier, false, (Function1) new ClickActionLambda(tag)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
        }
        return Unit.INSTANCE;
    }
    
    FamilyRulesDialogBackButtonLambda() {
        super(3);
    }
}

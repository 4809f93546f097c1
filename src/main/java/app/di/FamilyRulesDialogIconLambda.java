/*
 * Composable lambda that passes a restriction drawable, a string-resource description and the
 * theme's primary color as tint to ComposeJava.icon, with no modifier.
 * FamilyRulesDialogComposables wraps its single INSTANCE as a composable.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class FamilyRulesDialogIconLambda extends Lambda implements Function2 {
    public static final FamilyRulesDialogIconLambda INSTANCE = new FamilyRulesDialogIconLambda();
    
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int n = ((Number) o2).intValue();
        // Here the change bits arrive in the second argument and are masked with 0xB. A result of
        // 2 together with a skipping composer means nothing changed, so the group is skipped.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.family_rules_restriction, composer, 0);
            String string = Resources_androidKt.resources(composer, 0).getString(R.string.family_rules_back_button_description);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            long tint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer, 0));
            // The last argument, 4, has only bit 2 set, which is the position of the null modifier
            // argument; 8 is the change flag passed alongside it.
            ComposeJava.icon(painter, string, null, tint, composer, 8, 4);
        }
        return Unit.INSTANCE;
    }
    
    FamilyRulesDialogIconLambda() {
        super(2);
    }
}

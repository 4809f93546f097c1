/*
 * Draws the trailing arrow icon of a scan history row as a composable lambda that takes a Composer
 * and change flags. It captures only the selection flag, which picks the icon tint: a fixed color
 * resource when selected, otherwise the on-surface color of the current MaterialTheme. The icon
 * gets 24 dp of padding, a content description from a string resource, and semantics built by
 * ClickActionLambda from a fixed tag string.
 */
package app.di;

import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;

final class ItemArrowContent extends Lambda implements Function2 {
    /**
     * Set once at construction, so a different tint needs a new instance.
     */
    private final boolean $isSelected;

    ItemArrowContent(boolean isSelected) {
        super(2);
        this.$isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the composer can skip and the flags masked with 11 equal
        // 2: changed 2 gives 2 & 11 = 2 and skips, while changed 3 gives 3 and draws again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painterResource = PainterResources_androidKt.painterResource(2131230949, composer, 0);
            String stringResource = Resources_androidKt.resources(composer, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource, "resources.getString(id)");
            long colorResource;
            if (this.$isSelected) {
                // Each branch reads its color inside its own replaceable group with a distinct
                // key, so a change in selection does not mix the slot table entries of the two
                // calls.
                composer.startReplaceableGroup(2009641759);
                colorResource = ColorResources_androidKt.colorResource(2131099798, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2009641858);
                colorResource = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
                composer.endReplaceableGroup();
            }
            Modifier padding = ComposeJava.padding((Modifier) Modifier.Companion, DpKt.getDp(24.0f));
            Intrinsics.checkNotNullParameter(padding, "<this>");
            Intrinsics.checkNotNullParameter("antivirushistorylist_itemarrow", "tag");
            ComposeJava.icon(painterResource, stringResource, SemanticsModifierKt.semantics(padding, false, (Function1) new ClickActionLambda("antivirushistorylist_itemarrow")), colorResource, composer, 392, 0);
        }
        return Unit.INSTANCE;
    }
}

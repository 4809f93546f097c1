/*
 * Composable body that BoxWithConstraints runs for ComposePanel's dialog: it sizes a card from the
 * available space and draws the caller's content inside it. The card is 90% as wide as the smaller
 * available dimension, its height is capped by a dimension resource and it is centred vertically.
 * It reuses the backdrop's interaction source, and it passes the content change bits carried in
 * flags on through ContentWrapper.
 */
package app.di;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;

/**
 * Three-arity lambda (scope, composer, change bits), so composableLambda can wrap it and hand it
 * to BoxWithConstraints as its content.
 */
final class BoxConstraintsContent extends Lambda implements Function3 {
    private MutableInteractionSource reference;

    private Function2<Composer, Integer, Unit> content;

    private int flags;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the scope's bits unset, the scope is compared now: 4 marks it
        // changed and 2 marks it unchanged.
        if (($changed & 14) == 0) {
            $changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }

        // Skips only when every checked group reads unchanged and the force bit 0 is clear; any
        // change redraws the card.
        if (($changed & 91) != 18 || !composer.getSkipping()) {
            // 90% of the smaller of the two available dimensions
            float f = DpKt.getDp((Float.compare(ComposeJava.maxWidth(boxWithConstraintsScope), ComposeJava.maxHeight(boxWithConstraintsScope)) < 0 ? ComposeJava.maxWidth(boxWithConstraintsScope) : ComposeJava.maxHeight(boxWithConstraintsScope)) * 0.9f);

            Modifier modifier = (Modifier) Modifier.Companion;

            float f2 = 0.0f;

            int i = 2131165393;
            // NaN leaves the minimum height unspecified, so only the maximum comes from the
            // dimension resource.
            modifier = ComposeJava.heightIn(modifier, Float.NaN, PrimitiveResources_androidKt.dimensionResource(i, composer, 0));
            // Width f comes from the step above: maxWidth 400 and maxHeight 700 give a minimum of
            // 400 and a width of 360, and a tie takes the height, which is the same value. The
            // clickable uses the dialog's shared interaction source and a no-op handler, so a tap
            // on the card is taken by the card and does not reach the backdrop that dismisses.
            Modifier modifier1 = ComposeJava.clickable(ComposeJava.width(modifier, f), reference, null, true, null, null, (Function0) NoOpBlock.INSTANCE);
            Modifier modifier2 = SizeKt.wrapContentHeight(modifier1, Alignment.Companion.getCenterVertically(), false);

            long color = ColorResources_androidKt.colorResource(2131099962, composer, 0);
            // ContentWrapper gets flags so it can pass the content argument's recorded change
            // state on to content.
            Function2 function2 = (Function2) ComposableLambdaKt.composableLambda(composer, -607821242, true, new ContentWrapper(content, flags));
            ComposeJava.card(modifier2, null, color, 0L, null, 0.0f, function2, composer, 1572864, 58);

        } else {
            composer.skipToGroupEnd();

        }
        return Unit.INSTANCE;
    }

    BoxConstraintsContent(
            MutableInteractionSource reference,
            Function2<? super Composer, ? super Integer, Unit> content,
            int flags
    ) {
        super(3);

        this.reference = reference;

        this.content = (Function2<Composer, Integer, Unit>) content;

        this.flags = flags;

    }
}

/*
 * Compose content for an AnimatedVisibility block that shows a formatted status label. It reads
 * one string resource, passes it as the only format argument of a second one, and draws the result
 * with TextHelper.text. The Modifier is padded by a dimension resource and carries a semantics
 * block from ClickActionLambda tagged safebrowsing_statuslabel, matching StatusLabelAuxContent so
 * both variants share one tag.
 */
package app.di;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import java.util.Arrays;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

final class StatusLabelContent extends Lambda implements Function3 {
    public static final StatusLabelContent INSTANCE = new StatusLabelContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // A one-element array holds the inner string as the only format argument for the outer
        // resource.
        Object[] objArr = new Object[1];
        String string = Resources_androidKt.resources(composer, 0).getString(2131951631);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        objArr[0] = string;
        Intrinsics.checkNotNullParameter(objArr, "formatArgs");
        // Arrays.copyOf hands getString a fresh copy of the argument array, as a spread call does.
        String string2 = Resources_androidKt.resources(composer, 0).getString(2131952208, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id, *formatArgs)");
        Modifier modifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter("safebrowsing_statuslabel", "tag");
        // Unlike StatusLabelAuxContent, the displayed text is the formatted string, not the raw
        // resource.
        TextHelper.text(string2, 0L, null, SemanticsModifierKt.semantics(modifier, false, (Function1) new ClickActionLambda("safebrowsing_statuslabel")), composer, 0, 6);
        return Unit.INSTANCE;
    }

    StatusLabelContent() {
        // Arity three matches the scope, Composer and Integer arguments of Function3.
        super(3);
    }
}

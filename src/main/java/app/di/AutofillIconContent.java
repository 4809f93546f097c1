/*
 * Stateless composable block that draws the autofill content-description string as text with
 * padding. Its single INSTANCE is wrapped once by AutofillComposables, so every composition of
 * that lambda runs this same object.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material.TextKt;

final class AutofillIconContent extends Lambda implements Function2 {
    /**
     * Shared instance; the class holds no fields, so one object serves every call.
     */
    public static final AutofillIconContent INSTANCE = new AutofillIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags show nothing new and the composer may skip, the previous output
        // is kept and no resource lookup runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is read from the resources of the current composition on every run, not
            // cached in this object.
            String str = Resources_androidKt.resources(composer, 0).getString(R.string.cd_autofill);
            Intrinsics.checkNotNullExpressionValue(str, "resources.getString(id)");
            // Padding is built from a zero dp value and a dimension resource; every other text
            // option is passed as zero, false or null.
            ComposeJava.text(
                    str,
                    ComposeJava.padding(
                            Modifier.Companion,
                            DpKt.getDp(
                                    0.0f),
                            PrimitiveResources_androidKt.dimensionResource(
                                    2131165301,
                                    composer, 0)),
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    65532);
        }
        return Unit.INSTANCE;
    }

    AutofillIconContent() {
        super(2);
    }
}

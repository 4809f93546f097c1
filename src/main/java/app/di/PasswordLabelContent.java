/*
 * Composable block that shows ForegroundServiceContent with the captured onDone callback, a
 * full-width padded modifier, whether the captured label is non-empty, and the
 * forgot-master-password description. It forwards one group of the caller's changed flags.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

final class PasswordLabelContent extends Lambda implements Function2 {
    private String label;
    private Function0<Unit> onDone;
    /**
     * Changed flags of the enclosing composable call; only one three-bit group of them is
     * forwarded.
     */
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The description string is read from the composition's resources each time the block
            // runs.
            String cdForgotMasterPassword = Resources_androidKt.resources(composer, 0).getString(R.string.cd_forgot_master_password);
            Intrinsics.checkNotNullExpressionValue(cdForgotMasterPassword, "resources.getString(id)");
            // True only for a non-empty label; an empty string gives false, and a null label
            // throws on length(). The last padding value comes from a dimension resource, the
            // others are zero. The flag argument moves bits 13 to 15 of changed into bits 1 to 3,
            // the group Compose uses for the first parameter, onDone; for example changed 0x6000
            // shifts to 0x6 and the mask keeps 0x6.
            ForegroundServiceContent.ForegroundServiceContent(
                    onDone,
                    SizeKt
                            .fillMaxWidth(
                                    ComposeJava.padding(
                                            Modifier.Companion,
                                            0,
                                            0,
                                            0,
                                            PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 1.0f),
                    ((CharSequence)label).length() > 0,
                    cdForgotMasterPassword,
                    composer,
                    0xE &(changed >> 12),
                    0);
        }
        return Unit.INSTANCE;
    }

    PasswordLabelContent(String label, Function0<Unit> onDone, int changed) {
        super(2);
        this.label = label;
        this.onDone = onDone;
        this.changed = changed;
    }
}

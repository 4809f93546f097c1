package app.di;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Renders the password of a captured AutofillEntry as a Compose lambda taking a Modifier, a
 * Composer and a changed-flag int. It updates the flags for the modifier, skips the body when the
 * composer allows, and otherwise calls EntryFieldsRenderer.PasswordField.
 */
final class PasswordModifierApplier extends Lambda implements Function3 {
    private AutofillEntry entry$0;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier modifier = (Modifier)o;
        final Composer composer = (Composer)o2;
        int changed = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When the caller gave no information in the modifier's bits (mask 0xE), the composer is
        // asked: 4 is added if the modifier changed, 2 if not.
        if ((changed & 0xE) == 0x0) {
            int changed2;
            if (((Composer)composer).changed((Object)modifier)) {
                changed2 = 4;
            }
            else {
                changed2 = 2;
            }
            changed |= changed2;
        }
        // The body is skipped only when the bits under mask 0x5B equal 0x12 and the composer
        // reports skipping; otherwise PasswordField runs.
        if ((changed & 0x5B) == 0x12 && ((Composer)composer).getSkipping()) {
            ((Composer)composer).skipToGroupEnd();
        }
        else {
            String s;
            // A missing password is shown as an empty string, so PasswordField never receives null
            // text.
            if ((s = this.entry$0.data.getPassword()) == null) {
                s = "";
            }
            // The modifier's flag bits are shifted into the slot of PasswordField's second
            // parameter: changed = 4 gives 4 << 3 = 0x20, which survives the 0x70 mask.
            EntryFieldsRenderer.PasswordField(s, modifier, (Composer)composer, (changed << 3 & 0x70) | 0x0, 0);
        }
        return Unit.INSTANCE;
    }

    PasswordModifierApplier(final AutofillEntry entry$0) {
        super(3);
        this.entry$0 = entry$0;
    }
}

/*
 * Composable body for a password form. It draws a title, then a strength-checked password field,
 * then a confirmation field that shares the same FocusRequester. The constructor captures the
 * values and callbacks from the parent. On each run invoke either skips the group or re-reads
 * resources, chooses a hint for the first field, and repacks the parent's two flag words into each
 * child call's flag layout.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.material.TextKt;

final class PasswordFieldsBlock extends Lambda implements Function2 {
    private String password;
    private boolean showError;
    private FocusRequester passwordState;
    private Strength strength;
    private Function1<String, Unit> passwordModified;
    private Function0<Unit> onDone;
    /**
     * Parent's main packed change bits, used for both child calls.
     */
    private int flags;
    private String passwordAgain;
    private Boolean passwordGood;
    private Function1<String, Unit> passwordAgainModified;
    /**
     * Second packed flag word, used only for the confirmation field call.
     */
    private int flags1;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = Resources_androidKt.resources(composer, 0).getString(2131952501);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
            // The title's only padding is the second padding argument, taken from a dimension
            // resource, and its style is the theme's body1 typography.
            ComposeJava.text(title,
                    ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, 0.0F), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 0, 0, 32764);
            // Color and text shown under the first field, if any
            Pair hint;
            // Emptiness is checked before showError, so an empty password always gets the first
            // pair, even when showError is true.
            if (password.length() == 0) {
                // Each pair is a color resource followed by a string resource, and a null hint
                // means the field shows nothing under it.
                hint = new Pair<>(2131099711, 2131952561);
            } else if (showError) {
                hint = new Pair<>(2131099810, 2131952565);
            } else {
                hint = null;
            }
            String label = Resources_androidKt.resources(composer, 0).getString(2131952564);
            Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
            int stateId = FocusRequester.$stable;
            int i = flags;
            // The bit arithmetic repacks the parent's slots into PasswordStrengthField's parameter
            // order. For example, i << 6 & 896 moves str's slot (bits 1 to 3) to slot 2, and 64
            // marks passwordState as static.
            LogEventDbMigration.INSTANCE.PasswordStrengthField(null, passwordState, password, strength, label, passwordModified, onDone, hint, composer,
                    i >> 6 & 3670016 | (i >> 12 & 458752 | (i >> 15 & 112 | 64 | i << 6 & 896 | i & 7168)), 1);
            String againLabel = Resources_androidKt.resources(composer, 0).getString(2131952605);
            Intrinsics.checkNotNullExpressionValue(againLabel, "resources.getString(id)");
            int stateId1 = FocusRequester.$stable;
            int i1 = flags;
            // Both fields receive the same passwordState, so they share one FocusRequester. The
            // same onDone also goes to each field.
            PasswordFormFields.passwordField(passwordState, passwordAgain, passwordGood, passwordAgainModified, onDone, null, againLabel, composer,
                    i1 >> 12 & 57344
                    | (i1 & 896 | (i1 >> 18 & 14 | 8 | i1 & 112) | flags1 << 9 & 7168), 32);
        }
        return Unit.INSTANCE;
    }

    /**
     * flags and flags1 must come from the same composition call as the other arguments, because
     * invoke reads their bit positions as slots of those values.
     */
    PasswordFieldsBlock(String password, boolean showError, FocusRequester passwordState, Strength strength,
            Function1<? super String, Unit> passwordModified, Function0<Unit> onDone, int flags, String passwordAgain,
            Boolean passwordGood, Function1<? super String, Unit> passwordAgainModified, int flags1) {
        super(2);
        this.password = password;
        this.showError = showError;
        this.passwordState = passwordState;
        this.strength = strength;
        this.passwordModified = (Function1<String, Unit>) passwordModified;
        this.onDone = onDone;
        this.flags = flags;
        this.passwordAgain = passwordAgain;
        this.passwordGood = passwordGood;
        this.passwordAgainModified = (Function1<String, Unit>) passwordAgainModified;
        this.flags1 = flags1;
    }
}

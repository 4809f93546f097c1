/*
 * Composable block for the password field area. It draws a description text in body1 style, then a
 * suggestions text with no modifier or style, then a PasswordStatusField bound to the captured
 * focus requester, password, error flag and two callbacks. All three strings are read from
 * resources on each run. The caller's changed flags are remapped so each captured value's
 * three-bit group lands in the slot of the matching PasswordStatusField parameter.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;

final class PasswordSupportingContent extends Lambda implements Function2 {
    /**
     * Focus requester forwarded as the first argument of PasswordStatusField.
     */
    private FocusRequester passwordState;
    private String password;
    /**
     * Boxed error flag, forwarded as is, so a null value reaches PasswordStatusField unchanged.
     */
    private Boolean isError;
    private Function1<String, Unit> passwordModified;
    private Function0<Unit> onDone;
    /**
     * Changed flags of the enclosing call, in that call's parameter order; they are remapped
     * below.
     */
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips all three children when nothing changed and skipping is allowed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String descPwStrength =
                    Resources_androidKt.resources(composer, 0).getString(R.string.birthday_suggested);
            Intrinsics.checkNotNullExpressionValue(descPwStrength, "resources.getString(id)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // Typography comes from the MaterialTheme of the current composition, so the text
            // follows whatever theme wraps this block.
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
            // Only the second padding value is non-zero, taken from a dimension resource; the
            // style fetched above is passed near the end.
            ComposeJava.text(
                    descPwStrength,
                    ComposeJava.padding(
                            Modifier.Companion,
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(
                                    2131165298,
                                    composer, 0),
                            0.0f,
                            0.0f),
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
                    style,
                    composer,
                    0,
                    0,
                    32764);
            String entryPwSuggestions = Resources_androidKt.resources(composer, 0).getString(R.string.entryPwSuggestions);
            Intrinsics.checkNotNullExpressionValue(entryPwSuggestions, "resources.getString(id)");
            ComposeJava.text(
                    entryPwSuggestions,
                    null,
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
                    65534);
            String descPwWarning = Resources_androidKt.resources(composer, 0).getString(R.string.descPwWarning);
            Intrinsics.checkNotNullExpressionValue(descPwWarning, "resources.getString(id)");
            int defaultFlags = FocusRequester.$stable;
            // The width fills the parent and descPwWarning is the last value argument. In the flag
            // mask, bits 1-3 take the caller's bits 7-9, bits 4-6 take bits 1-3, bits 7-9 take
            // bits 4-6, bits 10-12 take bits 16-18, bits 13-15 stay in place, and the fixed
            // 0x30008 is OR-ed in. Example: changed 0x2 gives 0x10 from the second term and zero
            // from the others, so the result is 0x30018.
            LogEventDbMigration.INSTANCE.PasswordStatusField(
                    passwordState,
                    password,
                    isError,
                    passwordModified,
                    onDone,
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    descPwWarning,
                    composer,
                    0x30008 |
                            (0xE &(changed >> 6) |
                                    0x70 &(changed << 3) |
                                    0x380 &(changed << 3) |
                                    0x1C00 &(changed >> 6) |
                                    0xE000 &changed),
                    0);
        }
        return Unit.INSTANCE;
    }

    PasswordSupportingContent(FocusRequester passwordState,
            String password,
            Boolean bool,
            Function1<? super String, Unit> passwordModified,
            Function0<Unit> onDone,
            int changed) {
        super(2);
        this.passwordState = passwordState;
        this.password = password;
        this.isError = bool;
        // Unchecked cast that narrows the wildcard type; the same object is stored.
        this.passwordModified = (Function1<String, Unit>) passwordModified;
        this.onDone = onDone;
        this.changed = changed;
    }
}

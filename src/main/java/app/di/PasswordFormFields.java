package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

/**
 * The password form and its single field composables, split from the analytics-id holder they were merged with.
 */
public final class PasswordFormFields {
    private PasswordFormFields() {
    }

    /**
     * Lays out the password form: a scrolling column with both password fields and a done button.
     * In i, each parameter takes three bits in order, so str uses bits 1 to 3, str2 bits 4 to 6,
     * and so on up to function1. function12 spills over into the low bits of i2.
     */
    public static final void passwordContent(final String str, final String str2, final Boolean bool, final Strength strength, final boolean z, final boolean z2, final FocusRequester passwordState, final ScrollState scrollState, final Function0<Unit> function0, final Function1<? super String, Unit> function1, final Function1<? super String, Unit> function12, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(str, "password");
        Intrinsics.checkNotNullParameter(str2, "passwordAgain");
        Intrinsics.checkNotNullParameter(passwordState, "focusRequester");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(function0, "onDone");
        Intrinsics.checkNotNullParameter(function1, "passwordModified");
        Intrinsics.checkNotNullParameter(function12, "passwordAgainModified");
        // The group key must stay unique and stable for this function, because the composer uses
        // it to match this group across recompositions.
        Composer composerImpl = composer.startRestartGroup(2121117651);
        // Change flags take three bits per parameter; only computed where the caller left them empty
        int i8 = (i & 14) == 0 ? i | (composerImpl.changed(str) ? 4 : 2) : i;
        // When the caller leaves a slot as zero, this writes 1 (changed) or 2 (unchanged) into the
        // slot's upper two bits. For example, for str2 the value is 32 or 16.
        if ((i & 112) == 0) {
            i8 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i8 |= composerImpl.changed(bool) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i8 |= composerImpl.changed(strength) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i8 |= composerImpl.changed(z) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i8 |= composerImpl.changed(z2) ? 131072 : 65536;
        }
        if ((i & 3670016) == 0) {
            i8 |= composerImpl.changed(passwordState) ? 1048576 : 524288;
        }
        if ((i & 29360128) == 0) {
            i8 |= composerImpl.changed(scrollState) ? 8388608 : 4194304;
        }
        if ((i & 234881024) == 0) {
            i8 |= composerImpl.changed((Object) function0) ? 67108864 : 33554432;
        }
        if ((i & 1879048192) == 0) {
            i8 |= composerImpl.changed(function1) ? 536870912 : 268435456;
        }
        // The last parameter has no room left in i, so its change state goes in the low three bits
        // of i2.
        int i9 = (i2 & 14) == 0 ? i2 | (composerImpl.changed(function12) ? 4 : 2) : i2;
        // The group is skipped only when every slot in i reads "unchanged" (0b010 repeated) and
        // function12's slot in i2 reads 2. Any changed parameter forces the body to run again.
        if ((i8 & 1533916891) != 306783378 || (i9 & 11) != 2 || !composerImpl.getSkipping()) {
            // Captures every parameter and both flag words, so the nested column content can pass
            // the bits on to its children.
            final class PasswordColumnContent extends Lambda implements Function3 {
                private ScrollState scrollState;
                private int flags;
                private Function0<Unit> onDone;
                private boolean buttonEnabled;
                private String password;
                private boolean showError;
                private FocusRequester passwordState;
                private Strength strength;
                private Function1<String, Unit> passwordModified;
                private String passwordAgain;
                private Boolean passwordGood;
                private Function1<String, Unit> passwordAgainModified;
                private int flags1;

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    ColumnScope scope = (ColumnScope) o1;
                    Composer composer1 = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ContentColumn");
                    // In the scope bits, mask 81 checks the scope and composer slots; a value of
                    // 16 means nothing changed, so the column can be skipped.
                    if ((intValue & 81) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        Arrangement icons = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical iconSize = ComposeJava.spacedBy(DpKt.getDp(16.0F));
                        // flags >> 21 & 14 moves scrollState's change bits (bits 22 to 24) into
                        // slot 0 for the column. The constant supplies fixed flags for the
                        // remaining arguments.
                        ScrollingOrCenter.column(scrollState, null, null, false, (Arrangement.Vertical) iconSize,
                                (Function2) ComposableLambdaKt.composableLambda(composer1, 180375731, true, new DoneButtonBlock(onDone, buttonEnabled, flags)),
                                (Function2) ComposableLambdaKt.composableLambda(composer1, 1275202164, true, new PasswordFieldsBlock(password, showError, passwordState, strength, passwordModified,
                                onDone, flags, passwordAgain, passwordGood, passwordAgainModified, flags1)),
                                composer1, flags >> 21 & 14 | 1794048, 14);
                    }
                    return Unit.INSTANCE;
                }

                PasswordColumnContent(ScrollState scrollState, int flags, Function0<Unit> onDone, boolean buttonEnabled,
                        String password, boolean showError, FocusRequester passwordState, Strength strength,
                        Function1<? super String, Unit> passwordModified, String passwordAgain, Boolean passwordGood,
                        Function1<? super String, Unit> passwordAgainModified, int flags1) {
                    super(3);
                    this.scrollState = scrollState;
                    this.flags = flags;
                    this.onDone = onDone;
                    this.buttonEnabled = buttonEnabled;
                    this.password = password;
                    this.showError = showError;
                    this.passwordState = passwordState;
                    this.strength = strength;
                    this.passwordModified = (Function1<String, Unit>) passwordModified;
                    this.passwordAgain = passwordAgain;
                    this.passwordGood = passwordGood;
                    this.passwordAgainModified = (Function1<String, Unit>) passwordAgainModified;
                    this.flags1 = flags1;
                }
            }
            // Content is passed as a composable lambda keyed -977519739. The key must stay stable
            // so that the lambda instance is remembered between recompositions.
            CursorLongReader.contentBlock(null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composerImpl, -977519739, true, new PasswordColumnContent(scrollState, i8, function0, z2, str, z, passwordState, strength, function1, str2, bool, function12, i9)),
                    composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this composition can invalidate
        // it, and then no restart lambda is needed.
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // Re-invokes passwordContent with the original arguments when this scope is
            // invalidated.
            final class RestartPasswordContent extends Lambda implements Function2 {
                private String password;
                private String passwordAgain;
                private Boolean passwordGood;
                private Strength strength;
                private boolean showError;
                private boolean buttonEnabled;
                private FocusRequester passwordState;
                private ScrollState scrollState;
                private Function0<Unit> onDone;
                private Function1<String, Unit> passwordModified;
                private Function1<String, Unit> passwordAgainModified;
                private int flags;
                private int flags1;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer1 = (Composer) o1;
                    // Bit 0 of the flags (| 1) forces the call to run as a recomposition. The
                    // original flags i and i2 are kept rather than the computed i8 and i9, so
                    // change detection runs again.
                    PasswordFormFields.passwordContent(password, passwordAgain, passwordGood, strength, showError,
                            buttonEnabled, passwordState, scrollState, onDone, passwordModified,
                            passwordAgainModified, composer1, flags | 1, flags1);
                    return Unit.INSTANCE;
                }

                RestartPasswordContent(String password, String passwordAgain, Boolean passwordGood, Strength strength,
                        boolean showError, boolean buttonEnabled, FocusRequester passwordState, ScrollState scrollState,
                        Function0<Unit> onDone, Function1<? super String, Unit> passwordModified,
                        Function1<? super String, Unit> passwordAgainModified, int flags, int flags1) {
                    super(2);
                    this.password = password;
                    this.passwordAgain = passwordAgain;
                    this.passwordGood = passwordGood;
                    this.strength = strength;
                    this.showError = showError;
                    this.buttonEnabled = buttonEnabled;
                    this.passwordState = passwordState;
                    this.scrollState = scrollState;
                    this.onDone = onDone;
                    this.passwordModified = (Function1<String, Unit>) passwordModified;
                    this.passwordAgainModified = (Function1<String, Unit>) passwordAgainModified;
                    this.flags = flags;
                    this.flags1 = flags1;
                }
            }
            recomposeScopeImplEndRestartGroup.updateScope((Function2) new RestartPasswordContent(str, str2, bool, strength, z, z2, passwordState, scrollState, function0, function1, function12, i, i2));
        }
    }

    /**
     * Draws a single password field. Its hint colour and text depend on bool: TRUE means good,
     * FALSE means bad, and null shows the input hint. In i2, bit n set means parameter n was left
     * at its default; the bit for modifier is 32 and for the label is 64.
     */
    public static final void passwordField(final FocusRequester passwordState, final String str, final Boolean bool, final Function1<? super String, Unit> function1, final Function0<Unit> function0, Modifier companion, String strStringResource, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier = companion;
        Intrinsics.checkNotNullParameter(passwordState, "focusRequester");
        Intrinsics.checkNotNullParameter(str, "password");
        Intrinsics.checkNotNullParameter(function1, "passwordModified");
        Intrinsics.checkNotNullParameter(function0, "keyboardActionDone");
        Composer composerImpl = composer.startRestartGroup(-715007949);
        // Bits of i2 mark parameters left at their default value
        int i9 = (i2 & 1) != 0 ? i | 6 : (i & 14) == 0 ? i | (composerImpl.changed(passwordState) ? 4 : 2) : i;
        if ((i2 & 2) != 0) {
            i9 |= 48;
        } else if ((i & 112) == 0) {
            i9 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i9 |= 384;
        } else if ((i & 896) == 0) {
            i9 |= composerImpl.changed(bool) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i9 |= 3072;
        } else if ((i & 7168) == 0) {
            i9 |= composerImpl.changed(function1) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i9 |= 24576;
        } else if ((57344 & i) == 0) {
            i9 |= composerImpl.changed((Object) function0) ? 16384 : 8192;
        }
        int i11 = i2 & 32;
        if (i11 != 0) {
            i9 |= 196608;
        } else if ((458752 & i) == 0) {
            i9 |= composerImpl.changed(companion) ? 131072 : 65536;
        }
        int i12 = i2 & 64;
        // A defaulted label is treated as unchanged here. Its bits are cleared below once the real
        // default has been loaded.
        if ((3670016 & i) == 0) {
            if (i12 == 0) {
                i9 |= composerImpl.changed(strStringResource) ? 1048576 : 524288;
            } else {
                i9 |= 524288;
            }
        }
        // The body is skipped only when all seven slots report unchanged and the composer allows
        // skipping.
        if ((2995931 & i9) != 599186 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // Defaults are resolved on the first composition, or when they have been invalidated.
            // On a forced restart (bit 0 of i) with valid defaults, the earlier values are kept
            // instead.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (i11 != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if (i12 != 0) {
                    strStringResource = Resources_androidKt.resources(composerImpl, 0).getString(2131952558);
                    Intrinsics.checkNotNullExpressionValue(strStringResource, "resources.getString(id)");
                    // This clears the label's change bits, since the default string read from
                    // resources is not a caller-supplied value that could be compared.
                    i9 &= -3670017;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if (i12 != 0) {
                    i9 &= -3670017;
                }
            }
            composerImpl.endDefaults();
            Pair pair;
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                pair = new Pair<>(R.color.action, R.string.password_good);
            } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                pair = new Pair<>(R.color.red, R.string.password_bad);
            } else {
                // Only null can reach this point, so the throw guards against an impossible third
                // value.
                if (bool != null) {
                    throw new NoWhenBranchMatchedException();
                }
                pair = new Pair<>(R.color.controlText, R.string.password_input_hint);
            }
            int colorId = ((Number) pair.getFirst()).intValue();
            int hintId = ((Number) pair.getSecond()).intValue();
            long jColorResource2 = ColorResources_androidKt.colorResource(colorId, composerImpl, 0);
            String hint = Resources_androidKt.resources(composerImpl, 0).getString(hintId);
            Intrinsics.checkNotNullExpressionValue(hint, "resources.getString(id)");
            int stateId = FocusRequester.$stable;
            // Shifting by 6 moves each parameter's slot two places up, because passwordTextField
            // takes two extra arguments (colour and hint) ahead of them.
            i3 = i9 << 6;
            LogEventDbMigration.passwordTextField(passwordState, str, jColorResource2, strStringResource, hint, function1, function0, modifier, 0L, composerImpl,
                    i9 >> 9 & 7168 | (i9 & 14 | 8 | i9 & 112) | 458752 & i3 | i3 & 3670016 | i3 & 29360128, 256);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            final class RestartPasswordField extends Lambda implements Function2 {
                private FocusRequester passwordState;
                private String password;
                private Boolean passwordGood;
                private Function1<String, Unit> passwordModified;
                private Function0<Unit> keyboardActionDone;
                private Modifier modifier;
                private String label;
                private int flags;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer1 = (Composer) o1;
                    PasswordFormFields.passwordField(passwordState, password, passwordGood, passwordModified,
                            keyboardActionDone, modifier, label, composer1, flags | 1, defaults);
                    return Unit.INSTANCE;
                }

                RestartPasswordField(FocusRequester passwordState, String password, Boolean passwordGood,
                        Function1<? super String, Unit> passwordModified, Function0<Unit> keyboardActionDone,
                        Modifier modifier, String label, int flags, int defaults) {
                    super(2);
                    this.passwordState = passwordState;
                    this.password = password;
                    this.passwordGood = passwordGood;
                    this.passwordModified = (Function1<String, Unit>) passwordModified;
                    this.keyboardActionDone = keyboardActionDone;
                    this.modifier = modifier;
                    this.label = label;
                    this.flags = flags;
                    this.defaults = defaults;
                }
            }
            // Stores the caller's original modifier-resolved values and the raw i and i2, so a
            // restart resolves defaults the same way.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) new RestartPasswordField(passwordState, str, bool, function1, function0, modifier, strStringResource, i, i2));
        }
    }
}

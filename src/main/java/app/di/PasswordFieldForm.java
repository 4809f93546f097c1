package app.di;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The password field screen (scaffold with the field and its texts), split from the app-info holder it was merged with.
 */
public final class PasswordFieldForm {
    private PasswordFieldForm() {
    }

    public static final void PasswordField(final String password,
            Boolean isError,
            final FocusRequester passwordState,
            final ScrollState scrollState,
            final Function0<Unit> onDone,
            final Function1<? super String, Unit> passwordModified,
            Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordState, "focusRequester");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        Intrinsics.checkNotNullParameter(passwordModified, "passwordModified");
        // Every composition of this field must reach endRestartGroup below, including the skip
        // path.
        Composer restartGroup = composer.startRestartGroup(1765411197);

        // Change flags: two bits per parameter, set only where the caller left them unknown
        int dirty;
        // A caller-supplied nonzero slot is trusted and not rechecked.
        if ((i & 14) == 0) {
            dirty = (restartGroup.changed(password) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= restartGroup.changed(isError) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= restartGroup.changed(passwordState) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= restartGroup.changed(scrollState) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            dirty |= restartGroup.changed((Object) onDone) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            dirty |= restartGroup.changed(passwordModified) ? 131072 : 65536;
        }

        // 374491 masks the "changed" bit of each of the six slots; 74898 means all six reported
        // unchanged, so skipping is allowed.
        if ((374491 & dirty) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            final class ColumnContent extends Lambda implements Function3 {
                private ScrollState scrollState;
                private int changed;
                private String password;
                private Function0<Unit> onDone;
                private FocusRequester passwordState;
                private Boolean isError;
                private Function1<String, Unit> passwordModified;

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ContentColumn");
                    if ((flags & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement spacing = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical arrangement = ComposeJava.spacedBy(DpKt.getDp(16.0f));
                        // The shifted mask passes the scroll state's change bits, from slot 3,
                        // down to slot 0 of the column call.
                        ScrollableContent.content(scrollState, null, null, false, (Arrangement.Vertical) arrangement,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 1619485853, true,
                                        new PasswordLabelContent(password, onDone, changed)),
                                (Function2) ComposableLambdaKt.composableLambda(composer, -382825476, true,
                                        new PasswordSupportingContent(passwordState, password, isError,
                                                passwordModified, onDone, changed)),
                                composer, 0x1b6000 | changed >> 9 & 0xe, 14);
                    }
                    return Unit.INSTANCE;
                }

                ColumnContent(ScrollState scrollState, int changed, String password, Function0<Unit> onDone,
                        FocusRequester passwordState, Boolean isError, Function1<? super String, Unit> passwordModified) {
                    super(3);
                    this.scrollState = scrollState;
                    this.changed = changed;
                    this.password = password;
                    this.onDone = onDone;
                    this.passwordState = passwordState;
                    this.isError = isError;
                    this.passwordModified = (Function1<String, Unit>) passwordModified;
                }
            }
            // 384 marks the content lambda argument as stable; 3 tells the scaffold to default its
            // first two arguments.
            ColumnKt.Column(
                    null,
                    null,
                    null,
                    (Function3) ComposableLambdaKt.composableLambda(restartGroup,
                            -632031733, true,
                            new ColumnContent(scrollState, dirty, password, onDone, passwordState, isError,
                                    passwordModified)),
                    restartGroup,
                    3072
                    , 7);
        }
        // Null when nothing was read that could invalidate this scope, in which case no restart
        // lambda is registered.
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this field with the same arguments
            final class ScopeUpdate extends Lambda implements Function2 {
                private String password;
                private Boolean isError;
                private FocusRequester passwordState;
                private ScrollState scrollState;
                private Function0<Unit> onDone;
                private Function1<String, Unit> passwordModified;
                private int changed;

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    // OR-ing in 1 marks the call as a forced recomposition while keeping the
                    // caller's original masks.
                    PasswordFieldForm.PasswordField(password, isError, passwordState, scrollState, onDone,
                            passwordModified, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                ScopeUpdate(String password, Boolean isError, FocusRequester passwordState, ScrollState scrollState,
                        Function0<Unit> onDone, Function1<? super String, Unit> passwordModified, int changed) {
                    super(2);
                    this.password = password;
                    this.isError = isError;
                    this.passwordState = passwordState;
                    this.scrollState = scrollState;
                    this.onDone = onDone;
                    this.passwordModified = (Function1<String, Unit>) passwordModified;
                    this.changed = changed;
                }
            }
            // Stores the original caller mask i rather than dirty so a restart recomputes change
            // flags afresh.
            endRestartGroup.updateScope(new ScopeUpdate(password, isError, passwordState, scrollState,
                    onDone, passwordModified, i));
        }
    }
}

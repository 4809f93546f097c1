/*
 * Renders a password prompt as a composable: a scrollable area whose background tap clears
 * keyboard focus, holding a heading, a password field and a confirm button. PasswordField packs a
 * change marker for each of its five inputs into an int and skips its whole body when none changed
 * and the composer allows skipping. Two content lambdas remember small handler objects built from
 * the callbacks and the enabled flag, and pass selected bit groups of those markers on to the
 * child composables. A restart scope lets Compose re-run PasswordField alone with the same
 * arguments.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

/**
 * Stateless singleton that draws the password dialog.
 */
public final class PasswordFields {

    public static final PasswordFields INSTANCE = new PasswordFields();

    private PasswordFields() {
    }

    /**
     * In changed, each parameter owns a three-bit group starting at bit 1 (password 1-3, isError
     * 4-6, enabled 7-9, and so on), and bit 0 is set when the call comes from the restart scope.
     */
    public static final void PasswordField(String password, Boolean isError, boolean enabled, Function1<? super String, Unit> onPasswordModified, Function0<Unit> onConfirmClicked, Composer startRestartGroup, int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(onPasswordModified, "passwordModified");
        Intrinsics.checkNotNullParameter(onConfirmClicked, "confirmClicked");
        // Opens the group that endRestartGroup closes below; both the run and skip paths must
        // reach that call to keep the composer's groups balanced.
        Composer composer = startRestartGroup.startRestartGroup(15850568);
        // Collect the change flags of each parameter that the caller did not provide
        if ((changed & 14) == 0) {
            // A group the caller left at zero is filled by asking the composer: 4 means changed
            // and 2 unchanged for password, and the same pair shifted left by 3 for each later
            // parameter (32/16, 256/128, 2048/1024, 16384/8192).
            flags = changed | (composer.changed(password) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.changed(isError) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= composer.changed(onPasswordModified) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            flags |= composer.changed(onConfirmClicked) ? 16384 : 8192;
        }
        int dirty = flags;
        // 46811 keeps bit 0 and the first and third bit of each group, so it equals 9362
        // (2+16+128+1024+8192) only when every input reported unchanged and the restart bit is
        // clear. Example: an edited password puts 4 in its group, the masked value drops to 9360,
        // and the body runs.
        if ((46811 & dirty) != 9362 || !composer.getSkipping()) {
            // Passing false to clearFocus below does not force focus away from a field that holds
            // it captured.
            FocusManager localDialogState = (FocusManager) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalFocusManager());
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // The interaction source is created on the first composition only; later passes read
            // the same instance back from the slot table.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableInteractionSource rememberedState = (MutableInteractionSource) remembered;
            FocusRequester passwordState = new FocusRequester();
            // The clickable modifier uses the remembered interaction source and only clears focus;
            // the two lambdas below supply the confirm button and the heading with the password
            // field.
            ScrollableContent.content(ScrollKt.rememberScrollState(0, composer, 0, 1), ComposeJava.clickable(Modifier.Companion, rememberedState, null, true, null, null, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    localDialogState.clearFocus(false);
                    return Unit.INSTANCE;
                }
            }), null, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 207623258, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer contentComposer, Integer changedFlags) {
                    invoke(contentComposer, changedFlags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer dialogContent, int contentFlags) {
                    // Skips when the lambda's flags equal 2 in bits 0, 1 and 3 and the composer
                    // allows skipping; otherwise the button is rebuilt.
                    if ((contentFlags & 11) == 2 && dialogContent.getSkipping()) {
                        dialogContent.skipToGroupEnd();
                    } else {
                        String string = Resources_androidKt.resources(dialogContent, 0).getString(R.string.kex_confirm_button_label);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                        // Width is bounded by one dimension resource with NaN as the lower bound,
                        // filled to the available width inside that bound, then padded by another
                        // dimension resource.
                        Modifier buttonModifier = ComposeJava.padding(SizeKt.fillMaxWidth(ComposeJava.widthIn(Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, dialogContent, 0)), 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, dialogContent, 0));
                        Function0<Unit> onClick = onConfirmClicked;
                        // Rebuild the click handler only when its input changes
                        dialogContent.startReplaceableGroup(1157296644);
                        boolean onClickChanged = dialogContent.changed(onClick);
                        Object clickHandler = dialogContent.rememberedValue();
                        if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                            // A new onConfirmClicked from the caller makes onClickChanged true and
                            // gets a fresh wrapper; an unchanged one reuses the stored handler.
                            clickHandler = new ConfirmClickHandler(onClick);
                            dialogContent.updateRememberedValue(clickHandler);
                        }
                        dialogContent.endReplaceableGroup();
                        // dirty & 896 forwards enabled's change group, bits 7-9, where enabled
                        // also sits as this call's third argument.
                        ForegroundServiceContent.ForegroundServiceContent((Function0) clickHandler, buttonModifier, enabled, string, dialogContent, dirty & 896, 0);
                    }
                }
            }), (Function2) ComposableLambdaKt.composableLambda(composer, 1389855993, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer contentComposer, Integer changedFlags) {
                    invoke(contentComposer, changedFlags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer dialogContent, int contentFlags) {
                    if ((contentFlags & 11) == 2 && dialogContent.getSkipping()) {
                        dialogContent.skipToGroupEnd();
                    } else {
                        String string = Resources_androidKt.resources(dialogContent, 0).getString(R.string.kex_password_prompt);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                        MaterialTheme textFieldDefaults = MaterialTheme.INSTANCE;
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(dialogContent, 0).getH6();
                        Modifier textModifier = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, dialogContent, 0)), 1.0F);
                        ComposeJava.text(string, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, dialogContent, 0, 0, 32764);
                        // Rebuild the done handler only when one of its inputs changes
                        dialogContent.startReplaceableGroup(511388516);
                        boolean enabledChanged = dialogContent.changed(Boolean.valueOf(enabled));
                        boolean onClickChanged = dialogContent.changed(onConfirmClicked);
                        Object doneHandler = dialogContent.rememberedValue();
                        if ((enabledChanged | onClickChanged) || doneHandler == Composer.Companion.getEmpty()) {
                            // Capturing enabled makes the field's done action call
                            // onConfirmClicked only while confirming is allowed; with enabled
                            // false it does nothing.
                            doneHandler = new ConditionalClickHandler(enabled, onConfirmClicked);
                            dialogContent.updateRememberedValue(doneHandler);
                        }
                        dialogContent.endReplaceableGroup();
                        Modifier fieldModifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, dialogContent, 0), DpKt.getDp(0.0F));
                        int stateFlag = FocusRequester.$stable;
                        // Shifting by 3 moves password's group from bits 1-3 to 4-6 and isError's
                        // from 4-6 to 7-9, matching their places as second and third arguments
                        // below.
                        int shiftedFlags = dirty << 3;
                        // onPasswordModified keeps bits 10-12 because it is fourth here as well,
                        // and 8 puts a fixed marker in the first group, where the focus requester
                        // sits.
                        LogEventDbMigration.INSTANCE.PasswordStatusField(passwordState, password, isError, onPasswordModified, (Function0) doneHandler, fieldModifier, null, dialogContent, dirty & 7168 | (shiftedFlags & 896 | (shiftedFlags & 112 | 8)), 64);
                    }
                }
            }), composer, 1769472, 28);
        } else {
            // No input changed and skipping is allowed, so the composer keeps this group's
            // previous output.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartComposer, Integer changedFlags) {
                    invoke(restartComposer, changedFlags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // Re-runs with the captured arguments; OR-ing 1 into changed sets bit 0, so
                    // the skip test at the top fails and the body runs again.
                    PasswordField(password, isError, enabled, onPasswordModified, onConfirmClicked, restartComposer, changed | 1);
                }
            });
        }
    }
}

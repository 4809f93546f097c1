/*
 * Shows the caller's content as a dialog card while visible is true and reports dismissals through
 * onDismiss. content uses the restart-group protocol: it records per-argument change bits in dirty
 * and skips when nothing changed. Otherwise it remembers one MutableInteractionSource and, when
 * visible, opens a Dialog whose body is ContentLambda. That body fills the space with a clickable
 * backdrop that calls onDismiss and centres a BoxWithConstraints whose content,
 * BoxConstraintsContent, draws the card. Both clickables share the remembered source, and a
 * RecomposeBlock lets the runtime call content again.
 */
package app.di;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.HashMap;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposePanel {
    /**
     * Instance map of string maps, empty on construction; the static content function does not
     * read it.
     */
    public final Map<String, Map<String, String>> settings = new HashMap<>();

    /**
     * visible and onDismiss can be defaulted through tail bits 1 and 2; content is required.
     */
    public static final void content(boolean visible,
                                     Function0<Unit> onDismiss,
                                     Function2<? super Composer, ? super Integer, Unit> content,
                                     Composer composer,
                                     int changed,
                                     int tail
    ) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(941433858);
        // Each parameter records its change state in its own group of bits
        int dirty = changed;
        // A defaulted argument's group is marked static (0x6, 0x30, 0x180). Otherwise, if the
        // caller left the group unset, the argument is compared: a changed value sets
        // 0x4/0x20/0x100 and an equal one sets 0x2/0x10/0x80.
        if ((tail & 1) != 0) {
            dirty |= 0x6;
        } else if ((changed & 0xE) == 0) {
            dirty |= $composer.changed(visible) ? 0x4 : 0x2;
        }

        if ((tail & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= $composer.changed((Object) onDismiss) ? 0x20 : 0x10;
        }

        if ((tail & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= $composer.changed(content) ? 0x100 : 0x80;
        }

        // 731 keeps bit 0 and the lowest and highest bit of each of the three groups. 146 (0x2,
        // 0x10, 0x80) means every argument reads same or static and nothing forced the call, so
        // the body is skipped.
        if ((dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults: a missing visible means no dialog is shown, and a missing onDismiss
            // becomes the no-op NoOpAction.
            if ((tail & 1) != 0) {
                visible = false;
            }

            if ((tail & 2) != 0) {
                onDismiss = NoOpAction.INSTANCE;
            }

            // Remembered without keys, so one interaction source lives as long as this call site
            // and is shared by the backdrop and the card.
            $composer.startReplaceableGroup(-492369756);
            Object rememberedValue = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(rememberedValue);
            }

            $composer.endReplaceableGroup();
            MutableInteractionSource reference = (MutableInteractionSource) rememberedValue;
            if (visible) {
                // The arguments follow DialogProperties: dismiss on back press on, dismiss on
                // outside click on, secure policy inherited, platform default width off and
                // decorFitsSystemWindows on.
                DialogProperties properties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
                // Rebuilds the dismiss wrapper only when onDismiss changes or the slot is empty;
                // Dialog takes it as its dismiss request.
                $composer.startReplaceableGroup(1157296644);
                boolean invalid$iv = $composer.changed((Object) onDismiss);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {

                    final class ClickHandler
                            extends Lambda implements Function0 {

                        private Function0<Unit> onDismiss;

                        @Override
                        public Object invoke() {
                            onDismiss.invoke();
                            return Unit.INSTANCE;
                        }

                        ClickHandler(
                                Function0<Unit> onDismiss
                        ) {
                            super(0);

                            this.onDismiss = onDismiss;

                        }
                    }

                    it$iv = (Function0) new ClickHandler(
                            onDismiss);
                    $composer.updateRememberedValue(it$iv);
                }

                $composer.endReplaceableGroup();


                // Dialog body that captures the interaction source, onDismiss, dirty and content
                // so the nested composables can reach them.
                final class ContentLambda
                        extends Lambda implements Function2 {
                    private int flags;

                    private Function0<Unit> onDismiss;

                    private MutableInteractionSource reference;
                    private Function2<Composer, Integer, Unit> content;


                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        Composer composer = (Composer) composerArg;
                        int $changed = ((Number) changedArg).intValue();
                        // 11 keeps bit 0 and the lowest and highest bit of the single group; the
                        // value 2 with skipping allowed means nothing changed.
                        if (($changed & 11) != 2 || !composer.getSkipping()) {
                            Alignment.Companion alignment = Alignment.Companion;

                            Alignment alignment1 = Alignment.Companion.getCenter();

                            // fillMaxSize followed by fillMaxWidth makes the backdrop cover all
                            // the space the dialog gives it.
                            Modifier modifier = SizeKt.fillMaxWidth(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), 1.0F);
                            MutableInteractionSource ref2 = reference;
                            Function0<Unit> onDismiss1 = onDismiss;
                            // A second wrapper around onDismiss, remembered and keyed on it,
                            // serves as the backdrop's click handler.
                            composer.startReplaceableGroup(1157296644);
                            boolean invalid$iv = composer.changed((Object) onDismiss1);
                            Object it$iv = composer.rememberedValue();

                            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                it$iv = (Function0) new ActionWrapper(
                                        onDismiss1);

                                composer.updateRememberedValue(it$iv);
                            }

                            composer.endReplaceableGroup();
                            // The backdrop is clickable with the shared source and calls
                            // onDismiss. The card that BoxConstraintsContent draws is centred
                            // inside it with its own no-op clickable, so taps on the card do not
                            // dismiss.
                            BoxWithConstraintsKt.BoxWithConstraints(ComposeJava.clickable(modifier, ref2, null, true, null, null, (Function0) it$iv), alignment1, false, (Function3) ComposableLambdaKt.composableLambda(composer, 1482901514, true, new BoxConstraintsContent(reference, content, flags)), composer, 3120, 4);

                        } else {
                            composer.skipToGroupEnd();

                        }
                        return Unit.INSTANCE;
                    }

                    ContentLambda(
                            MutableInteractionSource reference,
                            Function0<Unit> onDismiss,
                            int flags,
                            Function2<? super Composer, ? super Integer, Unit> content
                    ) {
                        super(2);

                        this.reference = reference;

                        this.onDismiss = onDismiss;

                        this.flags = flags;

                        this.content = (Function2<Composer, Integer, Unit>) content;

                    }
                }

                // dirty is passed down so the content argument's change group reaches
                // ContentWrapper through BoxConstraintsContent.
                AndroidDialog_androidKt.Dialog((Function0) it$iv, properties, (Function2) ComposableLambdaKt.composableLambda($composer, 717250228, true, new ContentLambda(reference, onDismiss, dirty, content)), $composer, 384, 0);

            }
        }

        // Null means no restart scope is needed, so nothing is registered.
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end == null) {
            return;
        }

        final class RecomposeBlock
                extends Lambda implements Function2 {

            private boolean visible;

            private Function0<Unit> onDismiss;

            private Function2<Composer, Integer, Unit> content;

            private int changed;
            private int flags;

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;

                // changed | 1 forces the body to run on restart, because the skip test requires
                // bit 0 clear.
                ComposePanel.content(visible, onDismiss, content, composer, changed | 1, flags);
                return Unit.INSTANCE;
            }

            RecomposeBlock(
                    boolean visible,
                    Function0<Unit> onDismiss,
                    Function2<? super Composer, ? super Integer, Unit> content,
                    int changed,
                    int flags
            ) {
                super(2);

                this.visible = visible;

                this.onDismiss = onDismiss;

                this.content = (Function2<Composer, Integer, Unit>) content;

                this.changed = changed;

                this.flags = flags;
            }
        }

        // Captures the caller's changed and tail so a restart applies the same defaults again.
        end.updateScope((Function2) new RecomposeBlock(visible, onDismiss, content, changed, tail));


    }

}

/*
 * Renders a clickable card for scan history: a full-width rectangle surface whose content comes
 * from ScanHistoryComposables and whose semantics come from ScanHistoryCardSemantics.
 * ScanHistoryCard keeps a wrapper around onClicked in the composition's remembered slot, so the
 * click modifier gets the same handler across recompositions until the callback changes. It
 * follows the Compose skip-and-restart convention, with the change state of onClicked in bits 1 to
 * 3 of flags.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SizeKt;

public final class SplitCompatBridge {

    public static final void ScanHistoryCard(final Function0<Unit> onClicked, Composer composer, final int flags) {
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        final Composer startGroup = composer.startRestartGroup(624439829);
        render: {
            int dirty = flags;
            // Only an empty slot asks the composer: 4 when onClicked differs from last time, 2
            // when it is equal.
            if ((flags & 0xE) == 0x0) {
                int bit;
                if (startGroup.changed((Object) onClicked)) {
                    bit = 4;
                }
                else {
                    bit = 2;
                }
                dirty = (bit | flags);
            }
            // Skipped only when dirty under mask 0xB is exactly 2, meaning the callback is
            // unchanged and bit 0 is clear, and the composer is skipping.
            if ((dirty & 0xB) != 0x2 || !startGroup.getSkipping()) {
                final Modifier semantics = SizeKt.fillMaxWidth(SemanticsModifierKt.semantics((Modifier) Modifier.Companion, false, (Function1) ScanHistoryCardSemantics.INSTANCE), 1.0F);
                // The remember sequence sits in its own group so its slot keeps a fixed position.
                startGroup.startReplaceableGroup(1157296644);
                final boolean changed = startGroup.changed((Object) onClicked);
                Object rememberedValue = startGroup.rememberedValue();
                // Reuse the remembered click handler unless the callback changed
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    final class ClickHandler extends Lambda implements Function0 {
                        private Function0<Unit> action;

                        @Override
                        public final Object invoke() {
                            // Calls the callback captured when the handler was built, so a new
                            // onClicked takes effect only once the handler is recreated above.
                            action.invoke();
                            return Unit.INSTANCE;
                        }

                        ClickHandler(Function0<Unit> action) {
                            super(0);
                            this.action = action;
                        }
                    }
                    rememberedValue = (Function0) new ClickHandler(onClicked);
                    startGroup.updateRememberedValue(rememberedValue);
                }
                startGroup.endReplaceableGroup();
                // The remembered handler, not onClicked itself, goes to ComposeJava.clickable, so
                // the modifier gets the same object while the callback is unchanged.
                ComposeJava.surface(ComposeJava.clickable(semantics, true, null, null, (Function0) rememberedValue), RectangleShapeKt.getRectangleShape(), 0L, 0L, null, 0.0f, ScanHistoryComposables.getContent(), startGroup, 1572912, 60);
                break render;
            }
            startGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartBlock extends Lambda implements Function2 {
            private Function0<Unit> action;
            private int changedFlags;

            @Override
            public final Object invoke(Object p1, Object p2) {
                Composer restartComposer = (Composer) p1;
                SplitCompatBridge.ScanHistoryCard(action, restartComposer, changedFlags | 1);
                return Unit.INSTANCE;
            }

            RestartBlock(Function0<Unit> action, int changedFlags) {
                super(2);
                this.action = action;
                this.changedFlags = changedFlags;
            }
        }
        // Replays the original flags with bit 0 set so the restarted call runs its body instead of
        // skipping.
        endRestartGroup.updateScope((Function2) new RestartBlock(onClicked, flags));
    }


}

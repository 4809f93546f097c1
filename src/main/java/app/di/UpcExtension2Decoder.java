/*
 * Builds and shows a two-page rules dialog in Compose. Each composition loads both pages' colors
 * and strings from resources into InfoDialogPageData. The current page index is kept in remembered
 * MutableState so it survives recomposition. Back and Next lambdas move that index within 0..1,
 * log events through an optional EventTracker, and on the last page Next calls the close callback.
 * Pdf417Reader.InfoDialog renders the selected page, and a restart lambda is registered so Compose
 * can re-run this function with the same arguments.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Java 노트: UPC/EAN 2자리 확장 바코드를 입력 비트에서 해독합니다.
public final class UpcExtension2Decoder {

    /**
     * onCloseClicked is required; eventTracking may be null, and both click actions then skip
     * tracking.
     */
    public static final void showRulesPager(final Function0<Unit> onCloseClicked, final EventTracker eventTracking, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Opens the restart group that must be closed by endRestartGroup below for the restart
        // scope to be returned.
        Composer groupComposer = composer.startRestartGroup(-1626041198);
        // Pages are rebuilt from resources on every composition, so a configuration change that
        // swaps resources is picked up on the next pass.
        InfoDialogPageData[] pages = new InfoDialogPageData[2];
        long firstStartColor = ColorResources_androidKt.colorResource(2131099780, groupComposer, 0);
        long firstEndColor = ColorResources_androidKt.colorResource(2131099779, groupComposer, 0);
        String firstTitle = Resources_androidKt.resources(groupComposer, 0).getString(2131952232);
        Intrinsics.checkNotNullExpressionValue(firstTitle, "resources.getString(id)");
        String firstBody = Resources_androidKt.resources(groupComposer, 0).getString(2131952252);
        Intrinsics.checkNotNullExpressionValue(firstBody, "resources.getString(id)");
        pages[0] = new InfoDialogPageData(0, firstStartColor, firstEndColor, 2131230889, 2131230956, firstTitle, firstBody, (byte) 0);
        long secondStartColor = ColorResources_androidKt.colorResource(2131099689, groupComposer, 0);
        // Both gradient ends of the second page use the same color resource, so that page gets a
        // flat background.
        long secondEndColor = ColorResources_androidKt.colorResource(2131099689, groupComposer, 0);
        String secondTitle = Resources_androidKt.resources(groupComposer, 0).getString(2131952309);
        Intrinsics.checkNotNullExpressionValue(secondTitle, "resources.getString(id)");
        String secondBody = Resources_androidKt.resources(groupComposer, 0).getString(2131952308);
        Intrinsics.checkNotNullExpressionValue(secondBody, "resources.getString(id)");
        pages[1] = new InfoDialogPageData(1, secondStartColor, secondEndColor, 2131230891, 2131231210, secondTitle, secondBody, (byte) 0);
        groupComposer.startReplaceableGroup(-492369756);
        Object remembered = groupComposer.rememberedValue();
        // On first composition the slot holds Empty, so a state of 0 is created and stored; later
        // compositions get that same state back, keeping the page index.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf((Object) Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
            groupComposer.updateRememberedValue(remembered);
        }
        groupComposer.endReplaceableGroup();
        // Current page index, kept within 0..1 because Back only decrements above 0 and Next only
        // increments below pageCount - 1.
        MutableState counter = (MutableState) remembered;

        // 이전 페이지로 이동하고 이벤트를 기록합니다.
        final class BackClickAction extends Lambda implements Function0 {
            private EventTracker tracker;
            private MutableState<Integer> counter;

            @Override
            public final Object invoke() {
                // At index 0 Back does nothing, and no event is tracked.
                if (((Number) ((State) this.counter).getValue()).intValue() > 0) {
                    MutableState<Integer> current = this.counter;
                    current.setValue(((Number) ((State) current).getValue()).intValue() - 1);
                    ((State) this.counter).getValue();
                    EventTracker tracker = this.tracker;
                    if (tracker != null) {
                        tracker.trackEvent("family_rules_info_view", "family_rules_card_info_back_action", null, null, false);
                    }
                }
                return Unit.INSTANCE;
            }

            BackClickAction(EventTracker tracker, MutableState<Integer> counter) {
                super(0);
                this.tracker = tracker;
                this.counter = counter;
            }
        }

        // 다음 페이지로 이동하거나 마지막 페이지에서 닫습니다.
        final class NextClickAction extends Lambda implements Function0 {
            private int pageCount;
            private EventTracker tracker;
            private Function0<Unit> onCloseClicked;
            private MutableState<Integer> counter;

            @Override
            public final Object invoke() {
                // With pageCount 2, index 0 gives 0 >= 1 false, so a next event is sent and the
                // index becomes 1; at index 1 a got-it event is sent and onCloseClicked runs,
                // leaving the index at 1.
                String warningActionTextId2 = ((Number) ((State) counter).getValue()).intValue() >= pageCount - 1
                        ? "family_rules_card_info_got_it_action"
                        : "family_rules_card_info_next_action";
                EventTracker tracker = this.tracker;
                if (tracker != null) {
                    tracker.trackEvent("family_rules_info_view", warningActionTextId2, null, null, false);
                }
                if (((Number) ((State) counter).getValue()).intValue() >= pageCount - 1) {
                    onCloseClicked.invoke();
                } else {
                    MutableState<Integer> current = counter;
                    current.setValue(((Number) ((State) current).getValue()).intValue() + 1);
                    ((State) counter).getValue();
                }
                return Unit.INSTANCE;
            }

            NextClickAction(EventTracker tracker, Function0<Unit> onCloseClicked, MutableState<Integer> counter) {
                super(0);
                // Fixed at 2 to match the pages array and the first InfoDialog argument, so all
                // three must change together if pages are added.
                this.pageCount = 2;
                this.tracker = tracker;
                this.onCloseClicked = onCloseClicked;
                this.counter = counter;
            }
        }

        // Reading the counter during composition subscribes this group to it, so each Back or Next
        // change recomposes with the new page.
        Pdf417Reader.InfoDialog(2, pages[((Number) ((State) counter).getValue()).intValue()], null,
                (Function0) new BackClickAction(eventTracking, counter),
                (Function0) new NextClickAction(eventTracking, onCloseClicked, counter), onCloseClicked, groupComposer,
                $changed << 15 & 0x70000, 4);
        // endRestartGroup returns null when no restart is needed, so the lambda is registered only
        // when a scope exists.
        ScopeUpdateScope updateScope = groupComposer.endRestartGroup();
        if (updateScope != null) {
            // 재구성 시 같은 인자로 다시 호출합니다.
            final class RestartGroup extends Lambda implements Function2 {
                private Function0<Unit> onCloseClicked;
                private EventTracker tracker;
                private int changed;

                @Override
                public final Object invoke(Object composerObj, Object ignored) {
                    Composer restartedComposer = (Composer) composerObj;
                    // Calls the function again with the captured close callback and tracker, ORing
                    // 1 into the saved changed flags.
                    UpcExtension2Decoder.showRulesPager(onCloseClicked, tracker, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                RestartGroup(Function0<Unit> onCloseClicked, EventTracker tracker, int changed) {
                    super(2);
                    this.onCloseClicked = onCloseClicked;
                    this.tracker = tracker;
                    this.changed = changed;
                }
            }
            updateScope.updateScope((Function2) new RestartGroup(onCloseClicked, eventTracking, $changed));
        }
    }
}

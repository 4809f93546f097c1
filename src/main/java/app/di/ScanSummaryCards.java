/*
 * Renders a summary card as a DetailsList list item whose title and icon depend on one flag,
 * allClear, while the subtitle and the equal padding on all four sides stay fixed. The icon is a
 * nested composable lambda that picks its painter and semantics tag from the same flag.
 * SummaryCard follows the Compose restart convention: it skips when allClear is reported unchanged
 * and registers a block that reruns it with the same argument.
 */
package app.di;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.ScopeUpdateScope;
import com.google.android.play.core.splitinstall.internal.zzar;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.SizeKt;

public final class ScanSummaryCards implements zzar {

    /**
     * Bits 1 to 3 of flags hold the change state of allClear; bit 0 forces the body to run.
     */
    public static final void SummaryCard(final boolean allClear, Composer composer, final int flags) {
        final Composer startGroup = composer.startRestartGroup(-1888679647);
        render:
        {
            int dirty;
            // Only an empty slot asks the composer: changed gives 4, same gives 2, so flags 0 with
            // an unchanged allClear yields dirty 2.
            if ((flags & 0xE) == 0x0) {
                int bit;
                if (startGroup.changed(allClear)) {
                    bit = 4;
                }
                else {
                    bit = 2;
                }
                dirty = (bit | flags);
            }
            else {
                dirty = flags;
            }
            // Mask 0xB keeps bits 0, 1 and 3, and the body is skipped only at exactly 2 with a
            // skipping composer. Dirty 4 from a changed flag gives 0 under the mask, and any value
            // with bit 0 set is odd, so both run the body.
            if ((dirty & 0xB) != 0x2 || !startGroup.getSkipping()) {
                final float padding = PrimitiveResources_androidKt.dimensionResource(2131165298, startGroup, 0);
                // One dimension feeds all four sides, so the padding is uniform.
                final PaddingValues contentPadding = (PaddingValues) ComposeJava.paddingValues(padding, padding, padding, padding);
                String title;
                // Each title lookup sits in its own group key, keeping slot positions apart when
                // allClear flips.
                if (allClear) {
                    startGroup.startReplaceableGroup(1037395645);
                    final String allClearTitle = Resources_androidKt.resources(startGroup, 0).getString(2131952013);
                    Intrinsics.checkNotNullExpressionValue(allClearTitle, "resources.getString(id)");
                    startGroup.endReplaceableGroup();
                    title = allClearTitle;
                }
                else {
                    startGroup.startReplaceableGroup(1037395713);
                    final String neutralTitle = Resources_androidKt.resources(startGroup, 0).getString(2131952026);
                    Intrinsics.checkNotNullExpressionValue(neutralTitle, "resources.getString(id)");
                    startGroup.endReplaceableGroup();
                    title = neutralTitle;
                }
                final String subtitle = Resources_androidKt.resources(startGroup, 0).getString(2131952037);
                Intrinsics.checkNotNullExpressionValue(subtitle, "resources.getString(id)");
                // Card icon, chosen by whether the scan came out clean
                final class CardIcon extends Lambda implements Function2 {
                    private boolean allClear;

                    @Override
                    public final Object invoke(Object p1, Object p2) {
                        Composer iconComposer = (Composer) p1;
                        // The second argument is the caller's change int; 2 under mask 0xB with a
                        // skipping composer leaves the earlier icon in place.
                        if ((((Number) p2).intValue() & 0xB) == 2 && iconComposer.getSkipping()) {
                            iconComposer.skipToGroupEnd();
                        }
                        else {
                            Painter painter;
                            if (allClear) {
                                iconComposer.startReplaceableGroup(1288546133);
                                painter = PainterResources_androidKt.painterResource(2131231130, iconComposer, 0);
                                iconComposer.endReplaceableGroup();
                            }
                            else {
                                iconComposer.startReplaceableGroup(1288546222);
                                painter = PainterResources_androidKt.painterResource(2131231140, iconComposer, 0);
                                iconComposer.endReplaceableGroup();
                            }
                            // One content-description resource serves both icons.
                            final String description = Resources_androidKt.resources(iconComposer, 0).getString(2131952774);
                            Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
                            Modifier modifier;
                            // Both cases size the image to 54 dp; only the tag string given to
                            // ClickActionLambda differs.
                            if (allClear) {
                                final Modifier size = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(54.0f));
                                Intrinsics.checkNotNullParameter(size, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_scandetailsallclearicon", "tag");
                                modifier = SemanticsModifierKt.semantics(size, false, (Function1) new ClickActionLambda("antivirus_scandetailsallclearicon"));
                            }
                            else {
                                final Modifier size2 = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(54.0f));
                                Intrinsics.checkNotNullParameter(size2, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_scandetailsneutralicon", "tag");
                                modifier = SemanticsModifierKt.semantics(size2, false, (Function1) new ClickActionLambda("antivirus_scandetailsneutralicon"));
                            }
                            ImageKt.Image(painter, description, modifier, null, null, 0.0f, null, iconComposer, 8, 120);
                        }
                        return Unit.INSTANCE;
                    }

                    CardIcon(boolean allClear) {
                        super(2);
                        this.allClear = allClear;
                    }
                }
                // The icon lambda is wrapped with a fixed key and tracking on, and passed to
                // listItem with the title, subtitle, the string antivirus_scandetails and the
                // padding.
                DetailsList.listItem((Function2) ComposableLambdaKt.composableLambda(startGroup, -256449318, true, new CardIcon(allClear)), title, null, subtitle, null, null, null, "antivirus_scandetails", contentPadding, false, null, startGroup, 12582918, 0, 1652);
                // Leaving the labeled block bypasses skipToGroupEnd, which runs only on the
                // skipping path.
                break render;
            }
            startGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startGroup.endRestartGroup();
        // Without a scope there is nothing to restart, so the method returns before creating the
        // block.
        if (endRestartGroup == null) {
            return;
        }
        final class RestartBlock extends Lambda implements Function2 {
            private boolean allClear;
            private int changedFlags;

            @Override
            public final Object invoke(Object p1, Object p2) {
                Composer restartComposer = (Composer) p1;
                // Original flags with bit 0 set make the restarted call run its body.
                ScanSummaryCards.SummaryCard(allClear, restartComposer, changedFlags | 1);
                return Unit.INSTANCE;
            }

            RestartBlock(boolean allClear, int changedFlags) {
                super(2);
                this.allClear = allClear;
                this.changedFlags = changedFlags;
            }
        }
        endRestartGroup.updateScope((Function2) new RestartBlock(allClear, flags));
    }

    ScanSummaryCards() {
    }

    @Override
    public final boolean zza(Object target, File file, File file2) {
        return true;
    }
}

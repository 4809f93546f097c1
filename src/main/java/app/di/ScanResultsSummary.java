/*
 * Builds the header row of a scan-details list: a title, a one-line summary of infection and
 * detection counts, and a status icon, laid out by DetailsList.listItem. ScanResultsSummary
 * computes per-parameter change flags, skips work when nothing changed, and otherwise resolves
 * plural and formatted strings from resources. ScanDetailsThreatsIcon draws the icon chosen by
 * whether the scan completed. ReplaySummary re-invokes the function with the caller's original
 * flags on recomposition.
 */
package app.di;

import androidx.compose.foundation.ImageKt;
import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import android.content.res.Resources;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScanResultsSummary {


    /**
     * Composable: changed holds the caller's 3-bit change flag for each of the three value
     * parameters.
     */
    public static final void ScanResultsSummary(boolean isCompleteScan, int infectionCount, int detectionCount, Composer composer, int changed) {
        Composer string = composer.startRestartGroup(-1273854907);
        // Change flags for each parameter; the caller's original flags are kept for the restart lambda.
        int dirty = changed;
        // Each parameter has a 3-bit slot (masks 14, 112, 896). A slot the caller left at 0 is
        // filled by asking the composer: the higher bit if the value changed, the lower bit if it
        // is the same.
        if ((changed & 14) == 0) {
            dirty |= string.changed(isCompleteScan) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= string.changed(infectionCount) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= string.changed(detectionCount) ? 256 : 128;
        }
        // 146 is the "same" bit in all three slots. If nothing changed, dirty = 2 | 16 | 128 = 146
        // and the body is skipped; if only infectionCount changed, dirty = 162 and 162 & 731 =
        // 130, so the row is rebuilt.
        if ((dirty & 731) == 146 && string.getSkipping()) {
            string.skipToGroupEnd();
        } else {
            Context context = (Context) string.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources res = context.getResources();
            String str;
            string.startReplaceableGroup(-983424362);
            // A complete scan titles the row with a plural form picked by the combined count (e.g.
            // 2 infections + 1 detection selects the form for 3); an incomplete scan uses a fixed
            // string.
            if (isCompleteScan) {
                str = res.getQuantityString(2131820545, infectionCount + detectionCount);
            } else {
                str = Resources_androidKt.resources(string, 0).getString(2131952026);
                Intrinsics.checkNotNullExpressionValue(str, "resources.getString(id)");
            }
            string.endReplaceableGroup();

            String header = str;
            Intrinsics.checkNotNullExpressionValue(header,
                "if (isCompleteScan)\n    …ry_scan_incomplete_title)");

            // Both count texts are plural strings that get their count as the quantity and as the
            // format argument.
            String infected = res.getQuantityString(2131820547, infectionCount, Integer.valueOf(infectionCount));
            Intrinsics.checkNotNullExpressionValue(infected,
                "resources.getQuantityStr…     infectionCount\n    )");

            String suspicious = res.getQuantityString(2131820546, detectionCount, Integer.valueOf(detectionCount));
            Intrinsics.checkNotNullExpressionValue(suspicious,
                "resources.getQuantityStr…     detectionCount\n    )");

            String summary;
            string.startReplaceableGroup(-983423774);
            // With no detections only the infection text is used, even when infectionCount is also
            // 0. With no infections only the detection text is used. Otherwise both are combined,
            // e.g. 2 and 5 are joined by a two-argument format string.
            if (detectionCount == 0) {
                summary = infected;
            } else if (infectionCount == 0) {
                summary = suspicious;
            } else {
                Object[] args = new Object[]{infected, suspicious};
                Intrinsics.checkNotNullParameter(args, "formatArgs");
                summary = Resources_androidKt.resources(string, 0).getString(2131952019, Arrays.copyOf(args, 2));
                Intrinsics.checkNotNullExpressionValue(summary, "resources.getString(id, *formatArgs)");
            }
            string.endReplaceableGroup();

            // One dimension resource pads all four sides.
            float space = PrimitiveResources_androidKt.dimensionResource(2131165298, string, 0);
            PaddingValues padding = ComposeJava.paddingValues(space, space, space, space);

            // The row has no click action and carries the tag "antivirus_scandetails"; the icon
            // lambda captures isCompleteScan.
            DetailsList.listItem(
                (Function2) ComposableLambdaKt.composableLambda(string, 344842046, true, new ScanDetailsThreatsIcon(isCompleteScan)),
                header, null, summary, null, null, null,
                "antivirus_scandetails", padding, false, null, string,
                12582918, 0, 1652
            );
        }
        // The replay lambda is registered only when a restart scope is returned.
        ScopeUpdateScope jump = string.endRestartGroup();
        if (jump != null) {
            jump.updateScope(new ReplaySummary(isCompleteScan, infectionCount, detectionCount, changed));
        }
    }



    /**
     * Status icon for the summary row: a complete scan shows the threats drawable, an incomplete
     * one a neutral drawable.
     */
    static final class ScanDetailsThreatsIcon extends Lambda implements Function2 {
        private final boolean isComplete;

        ScanDetailsThreatsIcon(boolean z) {
            super(2);
            this.isComplete = z;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            Painter painter;
            // The inverse of the usual skip test: draw unless the masked flags equal 2 and the
            // composer allows skipping.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                String label;
                if (isComplete) {
                    composer.startReplaceableGroup(825196903);
                    painter = PainterResources_androidKt.painterResource(2131231220, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(825196996);
                    painter = PainterResources_androidKt.painterResource(2131231140, composer, 0);
                    composer.endReplaceableGroup();
                }
                label = Resources_androidKt.resources(composer, 0).getString(2131952774);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");

                Modifier modifier;
                // Both variants are 54 dp; only the semantics tag differs between threats and
                // neutral.
                if (isComplete) {
                    Modifier base = ComposeJava.size(Modifier.Companion, DpKt.getDp(54.0F));
                    Intrinsics.checkNotNullParameter(base, "<this>");
                    Intrinsics.checkNotNullParameter("antivirus_scandetailsthreatsicon", "tag");
                    modifier = SemanticsModifierKt.semantics(base, false, new ClickActionLambda("antivirus_scandetailsthreatsicon"));
                } else {
                    Modifier base = ComposeJava.size(Modifier.Companion, DpKt.getDp(54.0F));
                    Intrinsics.checkNotNullParameter(base, "<this>");
                    Intrinsics.checkNotNullParameter("antivirus_scandetailsneutralicon", "tag");
                    modifier = SemanticsModifierKt.semantics(base, false, new ClickActionLambda("antivirus_scandetailsneutralicon"));
                }

                ImageKt.Image(painter, label, modifier, null, null, 0f, null, composer, 8, 120);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda holding the summary's arguments and the caller's original flags.
     */
    static final class ReplaySummary extends Lambda implements Function2 {
        private final boolean isCompleteScan;
        private final int infectionCount;
        private final int detectionCount;
        private final int changed;

        ReplaySummary(boolean isCompleteScan, int infectionCount, int detectionCount, int changed) {
            super(2);
            this.isCompleteScan = isCompleteScan;
            this.infectionCount = infectionCount;
            this.detectionCount = detectionCount;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The original changed value is reused rather than the computed dirty flags, so the
            // change slots are worked out again on the re-run.
            ScanResultsSummary.ScanResultsSummary(isCompleteScan, infectionCount, detectionCount, composer, changed | 1);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Renders one scan-result row for a flagged file as a Compose list item built by
 * DetailsList.listItem. The top-level function derives a display label, a status message, an
 * optional value colour and an optional click action from the file's state, then passes two
 * composable lambdas: one for the leading icon and one for the trailing description icon.
 * FileClickAction forwards a tap to the caller's callback with the file and its label.
 * ReplayShowFile re-runs the function with the same arguments when its restart scope is
 * recomposed.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.ImageKt;
import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.io.File;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;

public final class InfectedFileView {

    /**
     * Composable entry point: changed carries the caller's Compose change flags and changedBits
     * the default-argument mask; the restart group opened below stays open until endRestartGroup
     * at the end.
     */
    public static final void InfectedFileView(

        InfectedFile infectedFile,
        boolean expanded,
        Function2<? super InfectedFile, ? super String, Unit> onInfectedFileClick,
        Composer composer,
        int changed,
        int changedBits) {

        // A null file or callback fails here, before the restart group is started.
        Intrinsics.checkNotNullParameter(infectedFile, "infectedFile");
        Intrinsics.checkNotNullParameter(onInfectedFileClick, "onInfectedFileClick");
        Composer string = composer.startRestartGroup(-146195091);
        // Bit value 2 of changedBits marks expanded as not supplied by the caller, so it falls
        // back to false.
        if ((changedBits & 2) != 0) {
            expanded = false;
        }

        // The Android Context comes from LocalContext and is only used to look up the app label
        // for the file's package.
        Context context = (Context) string.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String label = AppLabels.getLabel(context, infectedFile.getPackageName());

        // Label fallback order is app label, then package name, then file name, then absolute
        // path. For example, with no app label but a package name present, the package name is
        // shown; the absolute path is the last resort and is not null-checked.
        if (label == null && (label = infectedFile.getPackageName()) == null) {
            if ((label = infectedFile.getFileName()) == null) {
                label = infectedFile.getAbsolutePath();
            }
        }

        // exists is read once and reused for the message, value colour, click action and
        // description icon, so they agree within one composition.
        boolean exists = infectedFile.exists();
        // Top, bottom and start use the same dimension resource; only end uses a different one.
        float top = PrimitiveResources_androidKt.dimensionResource(2131165298, string, 0);
        float bottom = PrimitiveResources_androidKt.dimensionResource(2131165298, string, 0);
        float start = PrimitiveResources_androidKt.dimensionResource(2131165298, string, 0);
        float end = PrimitiveResources_androidKt.dimensionResource(2131165300, string, 0);

        PaddingValues padding = ComposeJava.paddingValues(top, bottom, end, start);
        String message;

        // Four status texts: missing file, present non-PUA file, installed PUA, uninstalled PUA.
        // Each branch has its own replaceable-group key so the composer can tell which branch ran
        // on the previous pass.
        if (!exists) {
            string.startReplaceableGroup(1493180709);
            message = Resources_androidKt.resources(string, 0).getString(2131952028);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            string.endReplaceableGroup();
        } else if (!infectedFile.isPua()) {
            string.startReplaceableGroup(1493180816);
            message = Resources_androidKt.resources(string, 0).getString(2131952029);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            string.endReplaceableGroup();
        } else if (infectedFile.isInstalled()) {
            string.startReplaceableGroup(1493180920);
            message = Resources_androidKt.resources(string, 0).getString(2131952043);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            string.endReplaceableGroup();
        } else {
            string.startReplaceableGroup(1493180998);
            message = Resources_androidKt.resources(string, 0).getString(2131952044);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            string.endReplaceableGroup();
        }

        // The group is entered whether or not the colour is read, so the conditional colorResource
        // call always sits inside the same keyed region.
        string.startReplaceableGroup(1493181077);
        Color valueColor = !exists
            ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099909, string, 0))
            : null;
        string.endReplaceableGroup();

        // Missing files get no click action; for an existing file, a tap calls onInfectedFileClick
        // with the file and the label resolved above.
        Function0<Unit> onClick = exists
            ? new FileClickAction(onInfectedFileClick, infectedFile, label)
            : null;

        // The icon lambda captures the file; the description lambda captures exists and expanded.
        Function2<Composer, Integer, Unit> leading =
            (Function2) ComposableLambdaKt.composableLambda(string, 541671188, true, new InfectedIconContent(infectedFile));

        Function2<Composer, Integer, Unit> content =
            (Function2) ComposableLambdaKt.composableLambda(string, 525117679, true, new DescriptionContent(exists, expanded));

        // The row carries the tag "antivirus_scandetailsitem" and shows the label as title and the
        // status message as value.
        DetailsList.listItem(
            leading, label,
            null, message,
            valueColor,
            content,
            null, "antivirus_scandetailsitem",
            padding, false,
            onClick,
            string,
            12779526, 0, 580);

        // A scope is returned only when the group can be restarted; the replay lambda then keeps
        // the current arguments for the re-run.
        ScopeUpdateScope jump = string.endRestartGroup();
        if (jump != null) {
            // Re-runs this composable with the same arguments on recomposition.
            jump.updateScope(new ReplayShowFile(infectedFile, expanded, onInfectedFileClick, changed, changedBits));
        }
    }



    /**
     * Zero-argument lambda holding the callback, file and label captured at composition time, so a
     * tap reports the label that was on screen.
     */
    static final class FileClickAction extends Lambda implements Function0 {
        private final Function2<? super InfectedFile, ? super String, Unit> onClick;
        private final InfectedFile file;
        private final String label;

        FileClickAction(Function2<? super InfectedFile, ? super String, Unit> onClick, InfectedFile file, String label) {
            super(0);
            this.onClick = onClick;
            this.file = file;
            this.label = label;
        }

        @Override
        public final Object invoke() {
            onClick.invoke(file, label);
            return Unit.INSTANCE;
        }
    }

    /**
     * Leading icon for the row: the painter and semantics tag depend on whether the file is a PUA.
     */
    static final class InfectedIconContent extends Lambda implements Function2 {
        private final InfectedFile file;

        InfectedIconContent(InfectedFile file) {
            super(2);
            this.file = file;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // When the masked flags equal 2 and the composer allows skipping, nothing is redrawn.
            // For example, flags 4 give 4 & 11 = 0, so the icon is drawn.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Painter painter;
                // PUA files use one drawable and all other files another; the content description
                // string is the same for both.
                if (file.isPua()) {
                    composer.startReplaceableGroup(979156360);
                    painter = PainterResources_androidKt.painterResource(2131231223, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(979156447);
                    painter = PainterResources_androidKt.painterResource(2131231220, composer, 0);
                    composer.endReplaceableGroup();
                }
                String label = Resources_androidKt.resources(composer, 0).getString(2131952774);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");

                Modifier modifier;
                // Both branches size the icon to 30 dp; only the semantics tag differs, the
                // detection icon for PUA and the infection icon otherwise.
                if (file.isPua()) {
                    Modifier base = ComposeJava.size(Modifier.Companion, DpKt.getDp(30.0F));
                    Intrinsics.checkNotNullParameter(base, "<this>");
                    Intrinsics.checkNotNullParameter("antivirus_scandetailsitemdetectionicon", "tag");
                    modifier = SemanticsModifierKt.semantics(base, false, new ClickActionLambda("antivirus_scandetailsitemdetectionicon"));
                } else {
                    Modifier base = ComposeJava.size(Modifier.Companion, DpKt.getDp(30.0F));
                    Intrinsics.checkNotNullParameter(base, "<this>");
                    Intrinsics.checkNotNullParameter("antivirus_scandetailsiteminfectionicon", "tag");
                    modifier = SemanticsModifierKt.semantics(base, false, new ClickActionLambda("antivirus_scandetailsiteminfectionicon"));
                }

                ImageKt.Image(painter, label, modifier, null, null, 0f, null, composer, 8, 120);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Trailing icon for the row, drawn only for files that still exist; its tint reflects the
     * expanded state.
     */
    static final class DescriptionContent extends Lambda implements Function2 {
        private final boolean exists;
        private final boolean expanded;

        DescriptionContent(boolean exists, boolean expanded) {
            super(2);
            this.exists = exists;
            this.expanded = expanded;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else if (exists) {
                Painter painter = PainterResources_androidKt.painterResource(2131230949, composer, 0);
                String label = Resources_androidKt.resources(composer, 0).getString(2131952774);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
                Modifier base = ComposeJava.size(Modifier.Companion, DpKt.getDp(24.0F));
                Intrinsics.checkNotNullParameter(base, "<this>");
                Intrinsics.checkNotNullParameter("antivirus_scandetailsitemdescription", "tag");
                Modifier modifier = SemanticsModifierKt.semantics(base, false, new ClickActionLambda("antivirus_scandetailsitemdescription"));
                long tint;
                // Expanded rows take their tint from a colour resource; collapsed rows use the
                // theme's onSurface colour. Each choice has its own group key.
                if (expanded) {
                    composer.startReplaceableGroup(979157975);
                    tint = ColorResources_androidKt.colorResource(2131099798, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(979158082);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    tint = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
                    composer.endReplaceableGroup();
                }
                ComposeJava.icon(painter, label, modifier, tint, composer, 392, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda storing every argument of the original call so the composable can be
     * re-invoked unchanged.
     */
    static final class ReplayShowFile extends Lambda implements Function2 {
        private final InfectedFile file;
        private final boolean expanded;
        private final Function2<? super InfectedFile, ? super String, Unit> onClick;
        private final int changed;
        private final int changedBits;

        ReplayShowFile(InfectedFile file, boolean expanded, Function2<? super InfectedFile, ? super String, Unit> onClick,
                int changed, int changedBits) {
            super(2);
            this.file = file;
            this.expanded = expanded;
            this.onClick = onClick;
            this.changed = changed;
            this.changedBits = changedBits;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // ORs 1 into the caller's original flags when re-invoking, following the Compose
            // restart convention; changedBits is passed unchanged so the default for expanded
            // still applies.
            InfectedFileView.InfectedFileView(file, expanded, onClick, composer, changed | 1, changedBits);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Composable body that renders the scan history details for one job held in a State. While the
 * state is null, it builds a full-size box with a colored background and a 48 dp progress
 * indicator. Once a job is present, it calls ScanHistoryDetailsScreen with callbacks that reach
 * back into the fragment's view model. The fragment's screen content creates it anew on each
 * composition, passing the state that observeAsState makes from the view model's job events.
 */
package app.di;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ScanHistoryContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private ScanHistoryDetailsFragment fragment;
    /**
     * The state is read on every composition, so a new job value from the view model moves the UI
     * from the loading box to the details screen.
     */
    private State<ScanHistoryData.ScanHistoryJob> state;

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Compose skip check: when the changed flags masked with 11 equal 2 and the composer may
        // skip, the earlier output is kept. For example, changed = 2 gives 2 and skips, while
        // changed = 3 gives 3 and recomposes.
        if ((num.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScanHistoryData.ScanHistoryJob value = this.state.getValue();
            if (value == null) {
                // Each branch opens a group with its own key, so switching between loading and
                // loaded replaces one subtree with the other instead of reusing it.
                composer.startReplaceableGroup(1212960641);
                Modifier modifier = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099689, composer, 0), RectangleShapeKt.getRectangleShape());

                Alignment.Companion alignmentCompanion = Alignment.Companion;
                // The progress indicator is placed at the top-start corner of the box, not
                // centered.
                Alignment alignment = Alignment.Companion.getTopStart();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals so that the node matches the hosting view.
                Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(modifier);

                // Throws IllegalStateException before any node work if the composer's applier is
                // not an Applier.
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();

                // On first insertion a new layout node is created through the factory; on
                // recomposition the existing node is reused and only updated below.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();

                Intrinsics.checkNotNullParameter(composer, "composer");
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                // Each updaterSet call pushes one of the four values read above into the node.
                ComposeJava.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

                ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());

                ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());

                ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
                ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                // Applies the background and size modifier to the node before its child is
                // emitted.
                ComposeJava.materialize(skippableUpdate, composer, 0);

                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-2137368960);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The box's only child is a progress indicator sized 48 dp.
                ComposeJava.circularProgressIndicator(
                    ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(48.0f)),
                    0L, 0.0f, composer, 6, 6
                );

                // The closing order mirrors the opening: first the two inner content groups, then
                // the node, then the three outer groups, which keeps the composer's group stack
                // balanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1212961052);

                // allInfections is passed negated as the screen's second argument.
                boolean isSelectAll = ScanHistoryDetailsFragment.access$getAllInfections(fragment);
                // The view model's isCancelled() result is passed as the screen's fourth argument.
                boolean isScanning = ScanHistoryDetailsFragment.access$getViewModel(fragment).isCancelled();

                // New callback objects are built on every composition; each holds only the
                // fragment and reaches the view model through it when invoked.
                ScanHistoryDetailsScreenKt.ScanHistoryDetailsScreen(
                    value,
                    !isSelectAll,
                    (Function2<InfectedFile, String, Unit>) new FileActionHandler(fragment),
                    isScanning,
                    (Function0<Boolean>) new ScanStateCheck(fragment),
                    composer, 8, 0
                );

                composer.endReplaceableGroup();
            }
        }

        return Unit.INSTANCE;
    }

    ScanHistoryContent(ScanHistoryDetailsFragment fragment, State<ScanHistoryData.ScanHistoryJob> state) {
        super(2);
        this.fragment = fragment;
        this.state = state;
    }
}

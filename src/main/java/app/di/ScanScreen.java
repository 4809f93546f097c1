/*
 * Builds the main scan screen in Jetpack Compose. ScanScreenContent fills in defaulted formatters
 * and options, remembers a radius state and picks a background color, then passes a
 * ScanContentLambda to ContentComposer.contentWithProgress. That lambda draws a box holding the
 * progress circle and scan button, followed by status text, a detection card, a subscription
 * notice, checked-count results and a history card. PointerRadiusLambda writes the box's measured
 * size into the shared radius state, which CircleProgress reads. ScanActionButton draws the
 * outlined button used here for cancelling. Both composables register restart lambdas that
 * re-invoke them with the same arguments.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Hosts a Compose scan screen.
 */
public final class ScanScreen {
    /**
     * The three trailing ints are Compose bookkeeping. changed holds three change bits per
     * argument for argument indexes 0 to 9, starting at bit 1 (index i uses bits 3i+1 to 3i+3).
     * changed1 holds indexes 10 onward the same way. defaults has bit i set when the caller wants
     * argument i's default value. counts, snapshot, networkState and the Boolean flags may be null
     * and are handled below; the five click callbacks may not.
     */
    public static final void ScanScreenContent(SubscriptionState subscriptionState, Boolean isProtected,
            ScanProgress.ScanCounts counts, ScanProgress.ScanSnapshot snapshot, Boolean isAntivirusOn,
            Boolean isDatabaseReady, NetworkState networkState, Date lastScanDate, DateFormat dateFormat,
            NumberFormat numberFormat, NumberFormat percentFormat, int scrollPosition, float topPadding,
            boolean isScanning, Function0<Unit> scanClicked, Function0<Unit> cancelScanClicked,
            Function0<Unit> scanHistoryClicked, Function0<Unit> detectionCardClicked,
            Function0<Unit> renewButtonClicked, Composer composer, int changed, int changed1, int defaults) {
        // Each callback is checked for null up front, so a missing handler throws at once with its
        // parameter name instead of failing later inside a click.
        Intrinsics.checkNotNullParameter(scanClicked, "scanClicked");
        Intrinsics.checkNotNullParameter(cancelScanClicked, "cancelScanClicked");
        Intrinsics.checkNotNullParameter(scanHistoryClicked, "scanHistoryClicked");
        Intrinsics.checkNotNullParameter(detectionCardClicked, "detectionCardClicked");
        Intrinsics.checkNotNullParameter(renewButtonClicked, "renewButtonClicked");
        // Opens the restart group that endRestartGroup closes at the end of the method. Every
        // replaceable group and node opened in between, including those inside the content lambda,
        // must be closed in reverse order, or later slots are read out of step.
        Composer restartComposer = composer.startRestartGroup(-446752562);
        DateFormat dateTimeInstance;
        int dirty;
        // Bit 0x100 is argument index 8, dateFormat. When it is set, the passed value is ignored
        // and the default locale's date-time format is used instead.
        if ((defaults & 0x100) != 0) {
            dateTimeInstance = DateFormat.getDateTimeInstance();
            Intrinsics.checkNotNullExpressionValue(dateTimeInstance, "getDateTimeInstance()");
            // dateFormat's change bits are bits 25 to 27 of changed (8 times 3, plus 1), which is
            // mask 0x0e000000; its complement is 0xf1ffffff. Clearing those bits means the freshly
            // built default is not reported to children as unchanged.
            dirty = changed & 0xf1ffffff;
        } else {
            dateTimeInstance = dateFormat;
            dirty = changed;
        }
        NumberFormat numberInstance;
        // Bit 0x200 is index 9, numberFormat. Its change bits 28 to 30 form 0x70000000, whose
        // complement is the mask used here.
        if ((defaults & 0x200) != 0) {
            numberInstance = NumberFormat.getNumberInstance();
            Intrinsics.checkNotNullExpressionValue(numberInstance, "getNumberInstance()");
            dirty &= 0x8fffffff;
        } else {
            numberInstance = numberFormat;
        }
        NumberFormat percentInstance;
        int dirty1;
        // percentFormat is index 10, the first argument counted in changed1. Its change bits are
        // therefore bits 1 to 3 there, mask 0xe, which are cleared when the percent default is
        // used.
        if ((defaults & 0x400) != 0) {
            percentInstance = NumberFormat.getPercentInstance();
            Intrinsics.checkNotNullExpressionValue(percentInstance, "getPercentInstance()");
            dirty1 = changed1 & ~0xe;
        } else {
            percentInstance = percentFormat;
            dirty1 = changed1;
        }
        // Bits 0x800, 0x1000 and 0x2000 are indexes 11 to 13. By default, scrollPosition becomes
        // 0, topPadding becomes 0 dp and isScanning becomes false. Their change bits are left as
        // the caller passed them.
        if ((defaults & 0x800) != 0) {
            scrollPosition = 0;
        }
        if ((defaults & 0x1000) != 0) {
            topPadding = DpKt.getDp(0.0F);
        }
        if ((defaults & 0x2000) != 0) {
            isScanning = false;
        }
        // scanPhase is null whenever snapshot is null, and both detection counts fall back to 0
        // when counts is null, so the content can compare them without further null checks.
        ScanState scanPhase = snapshot != null ? snapshot.scanPhase : null;
        int fileDetectionCount = counts != null ? counts.infectionCount : 0;
        int appDetectionCount = counts != null ? counts.otherDetectionCount : 0;
        // Resources come from the composition's Context. The content uses them for plural strings
        // and passes them to the detection card.
        Resources resources = ((Context) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext()))
                .getResources();
        // Remembered radius state. It is created with 0 on first composition and read back from
        // the slot table afterwards, so the value PointerRadiusLambda writes survives
        // recomposition. structuralEqualityPolicy means writing an equal float does not count as a
        // change. Until the first layout pass reports a size, the circle gets radius 0.
        restartComposer.startReplaceableGroup(-492369756);
        Object remembered = restartComposer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf((Object) Float.valueOf(0.0F), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(remembered);
        }
        restartComposer.endReplaceableGroup();
        MutableState<Float> radiusState = (MutableState<Float>) remembered;
        long backgroundColor;
        // Expired or suspended subscriptions use the surfaceVariant color resource; any other
        // state, including null, uses the theme's surface color. Each branch opens its own
        // replaceable group, so switching branches replaces the stored slots instead of misreading
        // them.
        if (subscriptionState == SubscriptionState.Expired || subscriptionState == SubscriptionState.Suspended) {
            restartComposer.startReplaceableGroup(1143023383);
            backgroundColor = ColorResources_androidKt.colorResource(R.color.surfaceVariant, restartComposer, 0);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1143023472);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            backgroundColor = ComposeJava.colorsSurface(MaterialTheme.INSTANCE.getColors(restartComposer, 0));
            restartComposer.endReplaceableGroup();
        }
        // Content drawn in the column scope that contentWithProgress provides. It captures every
        // value the body needs. The outer dirty and dirty1 ints come along so that the body can
        // forward each argument's change bits to the child composables.
        final class ScanContentLambda extends Lambda implements Function3 {
            private long backgroundColor;
            /**
             * The same state object that PointerRadiusLambda writes. The body both reads it for
             * the circle and uses it as the remember key for the callback.
             */
            private MutableState<Float> radiusState;
            private ScanProgress.ScanSnapshot snapshot;
            private ScanProgress.ScanCounts counts;
            private Resources resources;
            private boolean isScanning;
            private NumberFormat numberFormat;
            /**
             * Change bits for argument indexes 10 and up, with the percentFormat bits cleared when
             * that default applied. Body calls shift these into each child's slots.
             */
            private int dirty1;
            private Function0<Unit> scanHistoryClicked;
            private float topPadding;
            private SubscriptionState subscriptionState;
            private ScanState scanPhase;
            private Function0<Unit> cancelScanClicked;
            private Boolean isAntivirusOn;
            private Boolean isDatabaseReady;
            private NetworkState networkState;
            private Date lastScanDate;
            private DateFormat dateFormat;
            private int fileDetectionCount;
            private int appDetectionCount;
            private Function0<Unit> detectionCardClicked;
            private Boolean isProtected;
            private Function0<Unit> renewButtonClicked;
            private NumberFormat percentFormat;
            /**
             * Set to 72 in the constructor whatever the arguments. It is passed as ScanButton's
             * sixth argument, whose change slot is marked static.
             */
            private int scanButtonStyle;
            private Function0<Unit> scanClicked;
            /**
             * Change bits for argument indexes 0 to 9, with the date and number formatter bits
             * cleared when their defaults applied.
             */
            private int dirty;

            @Override
            public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
                ColumnScope receiver = (ColumnScope) receiverObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$ScrollableFragmentView");
                // Skips the whole body when the change bits report nothing relevant and the
                // composer allows skipping. The children recorded last time then stay as they
                // were.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier modifier = (Modifier) Modifier.Companion;
                    Intrinsics.checkNotNullParameter(modifier, "<this>");
                    // Outer box modifier: clipped to its bounds and filled with the chosen
                    // background color on a rectangle.
                    Modifier background = ComposeJava.background(ClipKt.clipToBounds(modifier), backgroundColor,
                            RectangleShapeKt.getRectangleShape());
                    MutableState<Float> radius = this.radiusState;
                    // Remembers one PointerRadiusLambda per radius state. A new one is built on
                    // first composition or when the state object differs; otherwise the stored
                    // instance is reused, so onGloballyPositioned keeps the same callback object.
                    composer.startReplaceableGroup(1157296644);
                    boolean radiusChanged = composer.changed(radius);
                    Object onPositioned = composer.rememberedValue();
                    remember: {
                        if (!radiusChanged) {
                            if (onPositioned != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        onPositioned = (Function1) new PointerRadiusLambda(radius);
                        composer.updateRememberedValue(onPositioned);
                    }
                    composer.endReplaceableGroup();
                    // After each layout of this full-width box, the remembered callback writes the
                    // radius derived from its size into radiusState.
                    Modifier boxModifier = SizeKt.fillMaxWidth(OnGloballyPositionedModifierKt.onGloballyPositioned(background, (Function1) onPositioned), 1.0F);
                    composer.startReplaceableGroup(733328855);
                    // The next steps repeat one node pattern three times: for the outer box, the
                    // column and the inner box. Each gets a measure policy, reads density, layout
                    // direction and view configuration from composition locals, then creates or
                    // reuses a layout node and sets those four values on it.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) composer
                            .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer
                            .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
                    // Only a composer with an Applier can host layout nodes, so any other composer
                    // throws here before a node is started.
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    // On first insertion the node is built from the factory; on recomposition the
                    // node already at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    // Sets the measure policy and the three locals on the node. This runs between
                    // disableReusing and enableReusing.
                    ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    // Applies the modifier chain to the node. Children emitted until the matching
                    // endNode become the node's content.
                    ComposeJava.materialize(boxContent, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-2137368960);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The top offset is the space_base_plus_half dimension plus the caller's
                    // topPadding. For example, a dimension of 12 with topPadding 24 starts the
                    // column 36 dp from the top.
                    float topSpacing = DpKt.getDp(PrimitiveResources_androidKt.dimensionResource(R.dimen.space_base_plus_half, composer, 0) + topPadding);
                    Modifier fillModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F);
                    Color.Companion colorCompanion = Color.Companion;
                    // The column fills the box, has a transparent rectangle background, and is
                    // padded only at the top.
                    Modifier columnModifier = ComposeJava.padding(ComposeJava.background(fillModifier,
                            ComposeJava.colorTransparent(), RectangleShapeKt.getRectangleShape()), 0.0F, topSpacing, 0.0F, 0.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    Arrangement arrangements = Arrangement.INSTANCE;
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    composer.startReplaceableGroup(-483455358);
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density columnDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection columnLayoutDirection = (LayoutDirection) composer
                            .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer
                            .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.updaterSet(composer, columnLayoutDirection,
                            ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.updaterSet(composer, columnViewConfiguration,
                            ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.materialize(columnContent, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Alignment topStart = Alignment.Companion.getTopStart();
                    // The inner box aligns its children to the top start, so the circle and the
                    // scan button are drawn over each other in that corner.
                    composer.startReplaceableGroup(733328855);
                    Modifier innerModifier = (Modifier) Modifier.Companion;
                    MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density innerDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection innerLayoutDirection = (LayoutDirection) composer
                            .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer
                            .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> innerFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.materializerOf(innerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(innerFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.updaterSet(composer, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(composer, innerDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.updaterSet(composer, innerLayoutDirection,
                            ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.updaterSet(composer, innerViewConfiguration,
                            ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.materialize(innerContent, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-2137368960);
                    BoxScopeInstance innerBoxScope = BoxScopeInstance.INSTANCE;
                    composer.startReplaceableGroup(1026953631);
                    // The circle is drawn only while files are being scanned. snapshot cannot be
                    // null here because scanPhase was read from it. The radius is whatever
                    // PointerRadiusLambda last stored, or 0 before the first layout.
                    if (scanPhase == ScanState.SCANNING_FILES) {
                        ClassLoaderHook.CircleProgress(((Number) ((State) radiusState).getValue()).floatValue(),
                                snapshot.offsetPx, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    // True for every state except Expired and Suspended, including a null state;
                    // the same test gates the status text and the detection card below.
                    boolean subscriptionActive = subscriptionState != SubscriptionState.Expired
                            && subscriptionState != SubscriptionState.Suspended;
                    // Formats snapshot.offsetPx with percentFormat, or 0 when there is no
                    // snapshot. With the default percent instance in an English locale, 0.42 gives
                    // 42% and no snapshot gives 0%.
                    String progressText = percentFormat.format(snapshot != null
                            ? (Object) Float.valueOf(snapshot.offsetPx) : Integer.valueOf(0)).toString();
                    // Repacks forwarded change bits into ScanButton's slots. isDatabaseReady
                    // (index 5, bits 16 to 18 of dirty) shifted right by 15 lands on bits 1 to 3,
                    // its first slot. isAntivirusOn (index 4, bits 13 to 15) shifted right by 6
                    // lands on 0x380, slot 2. isScanning (index 13, dirty1 bits 10 to 12) shifted
                    // left by 9 lands on 0x380000, slot 6. scanClicked (index 14) lands on
                    // 0x1c00000, slot 7. 0x30000 marks slot 5 as static.
                    int shiftedFlags = dirty1 << 9;
                    ScanButtonComposer.ScanButton(isDatabaseReady, subscriptionActive, isAntivirusOn, scanPhase,
                            progressText, scanButtonStyle, isScanning, scanClicked, composer,
                            0x30000 | dirty >> 15 & 0xe | dirty >> 6 & 0x380 | 0x380000 & shiftedFlags
                                    | shiftedFlags & 0x1c00000, 0);
                    // Closes the inner box's groups and node in reverse order of opening.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The space_base dimension is used for the spacer below the box and for the
                    // horizontal padding of the status texts.
                    float spacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.space_base, composer, 0);
                    SpacerKt.Spacer(ComposeJava.padding((Modifier) Modifier.Companion, spacing), composer, 0);
                    composer.startReplaceableGroup(777616299);
                    // For an active subscription, exactly one status case is drawn. Files being
                    // scanned shows the cancel button. Antivirus explicitly off shows the disabled
                    // message. Database explicitly not ready shows an update or regulations error.
                    // Otherwise a no-threat or stopped line with a date is shown.
                    boolean showStatus = subscriptionState != SubscriptionState.Expired
                            && subscriptionState != SubscriptionState.Suspended;
                    if (showStatus) {
                        if (scanPhase == ScanState.SCANNING_FILES) {
                            composer.startReplaceableGroup(777616487);
                            // cancelScanClicked is index 15, at bits 16 to 18 of dirty1. Shifting
                            // right by 15 moves them to bits 1 to 3, ScanActionButton's only slot.
                            ScanScreen.ScanActionButton(cancelScanClicked, composer, dirty1 >> 15 & 0xe);
                        } else {
                            composer.startReplaceableGroup(777616572);
                            // Only an explicit FALSE matches here; a null isAntivirusOn falls
                            // through to the later cases.
                            if (Intrinsics.areEqual(isAntivirusOn, Boolean.FALSE)) {
                                composer.startReplaceableGroup(777616628);
                                String title = Resources_androidKt.resources(composer, 0)
                                        .getString(R.string.antivirus_disable_message_title);
                                Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
                                // While a scan is running, titles get the statusLabel text style;
                                // otherwise null is passed.
                                TextStyle titleStyle = isScanning ? TextStyles.statusLabel() : null;
                                Modifier titleModifier = ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F));
                                Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                StatusLabels.StatusLabel(title, 0L, titleStyle,
                                        SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")),
                                        composer, 0, 2);
                                String description = Resources_androidKt.resources(composer, 0)
                                        .getString(R.string.antivirus_disable_message_description);
                                Intrinsics.checkNotNullExpressionValue(description, "resources.getString(id)");
                                Modifier descriptionModifier = ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F));
                                Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_infodescription", "tag");
                                // isScanning is index 13, at bits 10 to 12 of dirty1. Shifting
                                // right by 9 moves them to bits 1 to 3, the slot of Description's
                                // first argument.
                                StatusDescription.Description(isScanning, description,
                                        SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda("antivirus_infodescription")),
                                        composer, dirty1 >> 9 & 0xe, 0);
                                composer.endReplaceableGroup();
                            } else if (Intrinsics.areEqual(isDatabaseReady, Boolean.FALSE)) {
                                composer.startReplaceableGroup(777617593);
                                if (networkState != null && networkState.online) {
                                    composer.startReplaceableGroup(777617664);
                                    String title = Resources_androidKt.resources(composer, 0)
                                            .getString(R.string.antivirus_infomessage_error_updatingdb);
                                    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
                                    TextStyle titleStyle = isScanning ? TextStyles.statusLabel() : null;
                                    Modifier titleModifier = ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F));
                                    Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                    Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                    StatusLabels.StatusLabel(title, 0L, titleStyle,
                                            SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")),
                                            composer, 0, 2);
                                    composer.endReplaceableGroup();
                                } else {
                                    composer.startReplaceableGroup(777618183);
                                    String title = Resources_androidKt.resources(composer, 0)
                                            .getString(R.string.antivirus_infomessage_error_regulations);
                                    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
                                    TextStyle titleStyle = isScanning ? TextStyles.statusLabel() : null;
                                    Modifier titleModifier = ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F));
                                    Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                    Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                    StatusLabels.StatusLabel(title, 0L, titleStyle,
                                            SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")),
                                            composer, 0, 2);
                                    composer.endReplaceableGroup();
                                }
                                composer.endReplaceableGroup();
                            } else if (scanPhase != ScanState.CANCELLED
                                    && scanPhase != ScanState.ERROR) {
                                composer.startReplaceableGroup(777620828);
                                Date scanDate;
                                if (counts != null) {
                                    scanDate = counts.lastScanDate;
                                } else {
                                    scanDate = null;
                                }
                                if (scanDate != null) {
                                    String formattedDate = dateFormat.format(scanDate);
                                    // While scanning, the title gets an empty format argument and
                                    // the date appears separately in the description under it.
                                    // Otherwise the date is formatted into the title and no
                                    // description is drawn.
                                    if (isScanning) {
                                        composer.startReplaceableGroup(777621077);
                                        Object[] formatArgs = {""};
                                        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                                        String title = Resources_androidKt.resources(composer, 0).getString(
                                                R.string.main_scan_status_no_threat, Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(title,
                                                "resources.getString(id, *formatArgs)");
                                        TextStyle titleStyle = TextStyles.statusLabel();
                                        Modifier titleModifier = (Modifier) Modifier.Companion;
                                        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                        Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                        // The 384 flag is 0x180, bits 7 and 8, which marks the
                                        // third argument, the text style, as static.
                                        StatusLabels.StatusLabel(title, 0L, titleStyle,
                                                ComposeJava.padding(SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")), PrimitiveResources_androidKt.dimensionResource(R.dimen.space_base_minus_minimal, composer, 0), DpKt.getDp(0.0F)),
                                                composer, 384, 2);
                                        Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
                                        StatusDescription.Description(isScanning, formattedDate,
                                                ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F)),
                                                composer, dirty1 >> 9 & 0xe, 0);
                                        composer.endReplaceableGroup();
                                    } else {
                                        composer.startReplaceableGroup(777622281);
                                        Object[] formatArgs = new Object[1];
                                        Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
                                        formatArgs[0] = formattedDate;
                                        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                                        String title = Resources_androidKt.resources(composer, 0).getString(
                                                R.string.main_scan_status_no_threat, Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(title,
                                                "resources.getString(id, *formatArgs)");
                                        Modifier titleModifier = (Modifier) Modifier.Companion;
                                        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                        Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                        StatusLabels.StatusLabel(title, 0L, null,
                                                ComposeJava.padding(SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")), PrimitiveResources_androidKt.dimensionResource(R.dimen.space_base_minus_minimal, composer, 0), DpKt.getDp(0.0F)),
                                                composer, 0, 6);
                                        composer.endReplaceableGroup();
                                    }
                                }
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(777618887);
                                if (lastScanDate != null) {
                                    String dateText = dateFormat.format(lastScanDate);
                                    if (isScanning) {
                                        composer.startReplaceableGroup(777619090);
                                        Object[] formatArgs = {""};
                                        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                                        String title = Resources_androidKt.resources(composer, 0).getString(
                                                R.string.main_scan_status_stopped, Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(title,
                                                "resources.getString(id, *formatArgs)");
                                        TextStyle titleStyle = TextStyles.statusLabel();
                                        Modifier titleModifier = ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F));
                                        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                        Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                        StatusLabels.StatusLabel(title, 0L, titleStyle,
                                                SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")),
                                                composer, 384, 2);
                                        Intrinsics.checkNotNullExpressionValue(dateText, "dateText");
                                        StatusDescription.Description(isScanning, dateText,
                                                ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F)),
                                                composer, dirty1 >> 9 & 0xe, 0);
                                        composer.endReplaceableGroup();
                                    } else {
                                        composer.startReplaceableGroup(777620050);
                                        Object[] formatArgs = new Object[1];
                                        Intrinsics.checkNotNullExpressionValue(dateText, "dateText");
                                        formatArgs[0] = dateText;
                                        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                                        String title = Resources_androidKt.resources(composer, 0).getString(
                                                R.string.main_scan_status_stopped, Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(title,
                                                "resources.getString(id, *formatArgs)");
                                        TextStyle titleStyle = isScanning ? TextStyles.statusLabel() : null;
                                        Modifier titleModifier = ComposeJava.padding((Modifier) Modifier.Companion, spacing, DpKt.getDp(0.0F));
                                        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                        Intrinsics.checkNotNullParameter("antivirus_infotitle", "tag");
                                        StatusLabels.StatusLabel(title, 0L, titleStyle,
                                                SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_infotitle")),
                                                composer, 0, 2);
                                        composer.endReplaceableGroup();
                                    }
                                }
                                composer.endReplaceableGroup();
                            }
                        }
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                    // The space_base_minus_minimal dimension sets the spacers around the detection
                    // card and after the subscription notice.
                    float sectionSpacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.space_base_minus_minimal, composer, 0);
                    composer.startReplaceableGroup(777623337);
                    // Detection cards appear only for an active subscription with at least one
                    // infection or other detection.
                    if ((subscriptionState != SubscriptionState.Expired
                            && subscriptionState != SubscriptionState.Suspended)
                            && (fileDetectionCount > 0 || appDetectionCount > 0)) {
                        SpacerKt.Spacer(ComposeJava.padding((Modifier) Modifier.Companion, sectionSpacing), composer, 0);
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        // detectionCardClicked is index 17, at bits 22 to 24 of dirty1. Shifted
                        // right by 9 they fall in 0xe000, the slot of the card's fifth argument.
                        // 0x1000 sets a fixed flag in the fourth slot, resources.
                        AntivirusDetectionsCard.AntivirusCard(false, fileDetectionCount, appDetectionCount, resources,
                                detectionCardClicked, composer, 0xe000 & dirty1 >> 9 | 0x1000, 1);
                    }
                    composer.endReplaceableGroup();
                    boolean notExpired = subscriptionState != SubscriptionState.Expired
                            && subscriptionState != SubscriptionState.Suspended;
                    boolean suspended = subscriptionState == SubscriptionState.Suspended;
                    boolean protectedState = Intrinsics.areEqual(isProtected, Boolean.TRUE);
                    // The first argument is true only for expired or suspended subscriptions, and
                    // isProtected counts only when it is exactly TRUE. renewButtonClicked is index
                    // 18, at bits 25 to 27 of dirty1; shifting right by 15 moves them to 0x1c00,
                    // the fourth slot.
                    SubscriptionNotices.SubscriptionNotice(!notExpired, suspended, protectedState, renewButtonClicked, composer,
                            dirty1 >> 15 & 0x1c00);
                    Modifier bottomSpacer = ComposeJava.padding((Modifier) Modifier.Companion, sectionSpacing);
                    SpacerKt.Spacer(bottomSpacer, composer, 0);
                    // Closes the column, then the outer box, each with its two groups and its
                    // node, mirroring the opens above. A missing end would shift every slot that
                    // follows.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // While files are being scanned, the checked counts come from the live
                    // snapshot; otherwise they come from the finished counts. A missing object
                    // gives 0.
                    ScanProgress.ScanSnapshot current = snapshot;
                    boolean scanInProgress = (current != null ? current.scanPhase : null)
                            == ScanState.SCANNING_FILES;
                    int filesChecked;
                    if (scanInProgress) {
                        if (snapshot != null) {
                            filesChecked = snapshot.fileCount;
                        } else {
                            filesChecked = 0;
                        }
                    } else {
                        if (counts != null) {
                            filesChecked = counts.fileCount;
                        } else {
                            filesChecked = 0;
                        }
                    }
                    int appsChecked = 0;
                    if (scanInProgress) {
                        if (snapshot != null) {
                            appsChecked = snapshot.appCount;
                        }
                    } else {
                        if (counts != null) {
                            appsChecked = counts.appCount;
                        }
                    }
                    // getQuantityString picks the plural form for the count. The in-progress or
                    // finished wording is chosen by scanInProgress, not by the isScanning
                    // argument.
                    String filesTitle = scanInProgress
                            ? resources.getQuantityString(R.plurals.main_scan_files_is_checked_title, filesChecked)
                            : resources.getQuantityString(R.plurals.main_scan_files_checked_title, filesChecked);
                    Intrinsics.checkNotNullExpressionValue(filesTitle,
                            "if (isScanning)\n        \u2026ilesChecked\n            )");
                    String appsTitle = scanInProgress
                            ? resources.getQuantityString(R.plurals.main_scan_apk_is_checked_title, appsChecked)
                            : resources.getQuantityString(R.plurals.main_scan_apk_checked_title, appsChecked);
                    Intrinsics.checkNotNullExpressionValue(appsTitle,
                            "if (isScanning)\n        \u2026ecked_title, appsChecked)");
                    // Counts are formatted with numberFormat. The default number instance in an
                    // English locale turns 12345 into 12,345.
                    String filesText = numberFormat.format(Integer.valueOf(filesChecked));
                    Intrinsics.checkNotNullExpressionValue(filesText, "numberFormat.format(filesChecked)");
                    String appsText = numberFormat.format(Integer.valueOf(appsChecked));
                    Intrinsics.checkNotNullExpressionValue(appsText, "numberFormat.format(appsChecked)");
                    // isScanning's change bits again move from dirty1 bits 10 to 12 down to bits 1
                    // to 3, the first slot of ScanResults.
                    ScanHistoryScreen2.ScanResults(isScanning, filesText, appsText, filesTitle, appsTitle, composer,
                            dirty1 >> 9 & 0xe, 0);
                    // scanHistoryClicked is index 16, at bits 19 to 21 of dirty1. Shifting right
                    // by 18 moves them to bits 1 to 3.
                    SplitCompatBridge.ScanHistoryCard(scanHistoryClicked, composer, dirty1 >> 18 & 0xe);
                }
                return Unit.INSTANCE;
            }

            ScanContentLambda(long backgroundColor, MutableState<Float> radiusState, ScanProgress.ScanSnapshot snapshot,
                    ScanProgress.ScanCounts counts, Resources resources, boolean isScanning, NumberFormat numberFormat,
                    int dirty1, Function0<Unit> scanHistoryClicked, float topPadding,
                    SubscriptionState subscriptionState, ScanState scanPhase,
                    Function0<Unit> cancelScanClicked, Boolean isAntivirusOn, Boolean isDatabaseReady,
                    NetworkState networkState, Date lastScanDate, DateFormat dateFormat, int fileDetectionCount,
                    int appDetectionCount, Function0<Unit> detectionCardClicked, Boolean isProtected,
                    Function0<Unit> renewButtonClicked, NumberFormat percentFormat, Function0<Unit> scanClicked,
                    int dirty) {
                super(3);
                this.backgroundColor = backgroundColor;
                this.radiusState = radiusState;
                this.snapshot = snapshot;
                this.counts = counts;
                this.resources = resources;
                this.isScanning = isScanning;
                this.numberFormat = numberFormat;
                this.dirty1 = dirty1;
                this.scanHistoryClicked = scanHistoryClicked;
                this.topPadding = topPadding;
                this.subscriptionState = subscriptionState;
                this.scanPhase = scanPhase;
                this.cancelScanClicked = cancelScanClicked;
                this.isAntivirusOn = isAntivirusOn;
                this.isDatabaseReady = isDatabaseReady;
                this.networkState = networkState;
                this.lastScanDate = lastScanDate;
                this.dateFormat = dateFormat;
                this.fileDetectionCount = fileDetectionCount;
                this.appDetectionCount = appDetectionCount;
                this.detectionCardClicked = detectionCardClicked;
                this.isProtected = isProtected;
                this.renewButtonClicked = renewButtonClicked;
                this.percentFormat = percentFormat;
                this.scanButtonStyle = 72;
                this.scanClicked = scanClicked;
                this.dirty = dirty;
            }
        }
        // composableLambda wraps the content under a fixed key, so it keeps its identity across
        // recompositions. scrollPosition's bits (index 11, dirty1 bits 4 to 6, mask 0x70) already
        // line up with contentWithProgress's second slot. 0xc00 marks the content lambda's fourth
        // slot as static, and defaults 1 lets the first, null argument take its default.
        ContentComposer.contentWithProgress(null, scrollPosition, backgroundColor,
                (Function3) ComposableLambdaKt.composableLambda(restartComposer, 120753490, true, new ScanContentLambda(backgroundColor, radiusState, snapshot, counts, resources, isScanning,
                                numberInstance, dirty1, scanHistoryClicked, topPadding, subscriptionState, scanPhase,
                                cancelScanClicked, isAntivirusOn, isDatabaseReady, networkState, lastScanDate,
                                dateTimeInstance, fileDetectionCount, appDetectionCount, detectionCardClicked,
                                isProtected, renewButtonClicked, percentInstance, scanClicked, dirty)),
                restartComposer, dirty1 & 0x70 | 0xc00, 1);
        // A null scope means nothing read in this group can trigger a restart, so no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds every argument plus the original change and default ints, so Compose can rerun
            // ScanScreenContent for this scope alone.
            final class ScanScreenContentRestart extends Lambda implements Function2 {
                private SubscriptionState subscriptionState;
                private Boolean isProtected;
                private ScanProgress.ScanCounts counts;
                private ScanProgress.ScanSnapshot snapshot;
                private Boolean isAntivirusOn;
                private Boolean isDatabaseReady;
                private NetworkState networkState;
                private Date lastScanDate;
                private DateFormat dateFormat;
                private NumberFormat numberFormat;
                private NumberFormat percentFormat;
                private int scrollPosition;
                private float topPadding;
                private boolean isScanning;
                private Function0<Unit> scanClicked;
                private Function0<Unit> cancelScanClicked;
                private Function0<Unit> scanHistoryClicked;
                private Function0<Unit> detectionCardClicked;
                private Function0<Unit> renewButtonClicked;
                private int changed;
                private int changed1;
                private int defaults;

                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer = (Composer) composerObj;
                    // Sets bit 0 of changed on restart. defaults is passed through unchanged.
                    ScanScreen.ScanScreenContent(subscriptionState, isProtected, counts, snapshot, isAntivirusOn,
                            isDatabaseReady, networkState, lastScanDate, dateFormat, numberFormat, percentFormat,
                            scrollPosition, topPadding, isScanning, scanClicked, cancelScanClicked,
                            scanHistoryClicked, detectionCardClicked, renewButtonClicked, composer, changed | 1,
                            changed1, defaults);
                    return Unit.INSTANCE;
                }

                ScanScreenContentRestart(SubscriptionState subscriptionState, Boolean isProtected,
                        ScanProgress.ScanCounts counts, ScanProgress.ScanSnapshot snapshot, Boolean isAntivirusOn,
                        Boolean isDatabaseReady, NetworkState networkState, Date lastScanDate, DateFormat dateFormat,
                        NumberFormat numberFormat, NumberFormat percentFormat, int scrollPosition, float topPadding,
                        boolean isScanning, Function0<Unit> scanClicked, Function0<Unit> cancelScanClicked,
                        Function0<Unit> scanHistoryClicked, Function0<Unit> detectionCardClicked,
                        Function0<Unit> renewButtonClicked, int changed, int changed1, int defaults) {
                    super(2);
                    this.subscriptionState = subscriptionState;
                    this.isProtected = isProtected;
                    this.counts = counts;
                    this.snapshot = snapshot;
                    this.isAntivirusOn = isAntivirusOn;
                    this.isDatabaseReady = isDatabaseReady;
                    this.networkState = networkState;
                    this.lastScanDate = lastScanDate;
                    this.dateFormat = dateFormat;
                    this.numberFormat = numberFormat;
                    this.percentFormat = percentFormat;
                    this.scrollPosition = scrollPosition;
                    this.topPadding = topPadding;
                    this.isScanning = isScanning;
                    this.scanClicked = scanClicked;
                    this.cancelScanClicked = cancelScanClicked;
                    this.scanHistoryClicked = scanHistoryClicked;
                    this.detectionCardClicked = detectionCardClicked;
                    this.renewButtonClicked = renewButtonClicked;
                    this.changed = changed;
                    this.changed1 = changed1;
                    this.defaults = defaults;
                }
            }
            // The captured formatters are the resolved ones. Because the original defaults travel
            // with them, a restart with those default bits set builds fresh default instances and
            // ignores the captured values.
            endRestartGroup.updateScope((Function2) new ScanScreenContentRestart(subscriptionState, isProtected,
                    counts, snapshot, isAntivirusOn, isDatabaseReady, networkState, lastScanDate, dateTimeInstance,
                    numberInstance, percentInstance, scrollPosition, topPadding, isScanning, scanClicked,
                    cancelScanClicked, scanHistoryClicked, detectionCardClicked, renewButtonClicked, changed,
                    changed1, defaults));
        }
    }

    /**
     * Outlined button that calls onClick when pressed. changed carries onClick's change bits in
     * bits 1 to 3.
     */
    public static final void ScanActionButton(Function0 onClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-488121340);
        // Worked cases: if bits 1 to 3 are empty, onClick is compared and gives 4 when changed or
        // 2 when not. Only 2 with bit 0 clear passes the 0xb test and skips. A value of 4, or a
        // restart with bit 0 set, redraws.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed((Object) onClick) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The border uses the space_base_double dimension for its width and the colorOnSurface
            // color.
            float borderWidth = PrimitiveResources_androidKt.dimensionResource(R.dimen.space_base_double, restartComposer, 0);
            long borderColor = ColorResources_androidKt.colorResource(R.color.colorOnSurface, restartComposer, 0);
            BorderStroke border = ComposeJava.borderStroke(borderWidth, borderColor);
            RoundedCornerShape shape = ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, restartComposer, 0));
            Color.Companion colorCompanion = Color.Companion;
            long contentColor = ComposeJava.colorWhite();
            Color.Companion transparentCompanion = Color.Companion;
            // The button background is transparent and the content is white; the third color is
            // left to its default.
            ButtonColors colors = ComposeJava.outlinedButtonColors(ComposeJava.colorTransparent(), contentColor, 0L,
                    restartComposer, 0, 4);
            // The wrapper is rebuilt only on first composition or when onClick changes; otherwise
            // the remembered one is passed, so the button receives the same callback object.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed((Object) onClick);
            Object wrapper = restartComposer.rememberedValue();
            remember: {
                if (!clickChanged) {
                    if (wrapper != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                wrapper = (Function0) new ScanCallbackWrapper(onClick);
                restartComposer.updateRememberedValue(wrapper);
            }
            restartComposer.endReplaceableGroup();
            Function0 onClickWrapper = (Function0) wrapper;
            Shape outlineShape = (Shape) shape;
            // 805306368 is 0x30000000, static bits for the tenth argument, the label lambda. 286
            // sets default bits 1 to 4 and 8, so the modifier, enabled flag, interaction source,
            // elevation and content padding passed as null or false take their defaults.
            ButtonKt.OutlinedButton(onClickWrapper, null, false, null, null, outlineShape, border, colors, null,
                    OutlinedButtonLambda.INSTANCE, restartComposer, 805306368, 286);
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls this method again with the same onClick and a forced
            // redraw.
            endRestartGroup.updateScope((Function2) new ScanActionLambda(onClick, changed));
        }
    }


}

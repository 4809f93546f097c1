/*
 * Draws an error screen in Compose from one entry point, show: a scrolling column with a heading
 * and a formatted body from string resources, a centered box with the title and message, then
 * either a progress spinner or the error reason with a sync-code button, and finally an info link.
 * Every layout node is built by hand through the composer, so each start call must be matched by
 * its end call in reverse order. A remembered boolean state is shared by the info link, whose
 * click runs infoClicked and sets it true, and the info dialog's close action, which sets it
 * false. When an error category is given and showInfo is true, ErrorContent is also composed with
 * try-again and dismiss callbacks. The body is skipped when no argument changed, and a registered
 * restart lambda replays the call with the same arguments.
 */
package app.di;

import androidx.compose.material.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

public final class ErrorDialog {
    public int value = 1;

    /**
     * A null title or message is drawn as empty text, and a null errorCategory hides both the
     * error reason section and ErrorContent. The four callbacks must be non-null. $changed holds
     * one 3-bit slot per parameter, starting at bit 1, plus bit 0, which forces the body to run.
     */
    public static final void show(String title, String message, Function0<Unit> infoClicked, ConnectionError errorCategory, boolean compact, boolean showInfo,
            Function0<Unit> errorOnTryAgain, Function0<Unit> errorOnDismiss, Function0<Unit> getSyncCode, Composer $composer, int $changed) {
        // These checks throw at once, naming the parameter, if any callback is null; title,
        // message and errorCategory are left unchecked because the body handles their null cases
        // itself.
        Intrinsics.checkNotNullParameter(infoClicked, "infoClicked");
        Intrinsics.checkNotNullParameter(errorOnTryAgain, "errorOnTryAgain");
        Intrinsics.checkNotNullParameter(errorOnDismiss, "errorOnDismiss");
        Intrinsics.checkNotNullParameter(getSyncCode, "getSyncCode");
        // Opens the restart group that endRestartGroup closes at the very end; every group and
        // node started in between must be ended in reverse order before that point.
        Composer $composer2 = $composer.startRestartGroup(1913995453);
        int $dirty = $changed;
        // For each slot the caller left at zero, the composer compares the argument with the value
        // stored last time and ORs in 4 for changed or 2 for same. Example: a new title gives
        // $changed & 14 == 0, changed(title) returns true, and $dirty gains 4.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            // Each later slot is the previous one shifted left by 3: message uses mask 112 (14 <<
            // 3), so 32 marks changed and 16 marks same.
            $dirty |= $composer2.changed(message) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            // Callbacks are compared as objects, so a new lambda instance that is not equal to the
            // old one counts as changed.
            $dirty |= $composer2.changed((Object) infoClicked) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(errorCategory) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            // The booleans compact and showInfo use the primitive overload of changed.
            $dirty |= $composer2.changed(compact) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.changed(showInfo) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer2.changed((Object) errorOnTryAgain) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= $composer2.changed((Object) errorOnDismiss) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            // getSyncCode takes the ninth and last slot, bits 25 to 27: mask 234881024 is 7 << 25.
            $dirty |= $composer2.changed((Object) getSyncCode) ? 67108864 : 33554432;
        }
        // Nothing changed since the last composition: skip the body
        if (($dirty & 191739611) == 38347922 && $composer2.getSkipping()) {
            // Reached only when every slot reads 2 ("same"): 38347922 is 2 + 16 + 128 + 1024 +
            // 8192 + 65536 + 524288 + 4194304 + 33554432, one "same" code per slot. The mask
            // 191739611 also covers bit 0, so a call with bit 0 set, such as the restart lambda's
            // changed | 1, never skips.
            $composer2.skipToGroupEnd();
        } else {
            // The scroll position is remembered across recompositions and drives the
            // verticalScroll modifier on the content column below.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer2, 0, 1);
            // The showDialog flag is created as false only when this slot is empty, on first
            // composition; later passes read back the same MutableState, so it keeps its value
            // until the info link or the dialog's close action writes to it.
            $composer2.startReplaceableGroup(-492369756);
            Object rememberedState = $composer2.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedState);
            }
            $composer2.endReplaceableGroup();
            MutableState showDialog = (MutableState) rememberedState;

            // Outer box
            Alignment boxAlignment = Alignment.Companion.getTopCenter();
            // Each node below follows the same sequence: compute a measure policy, read density,
            // layout direction and view configuration from composition locals, create the node on
            // first insertion or reuse the existing one, push those four values into it, then
            // materialize its modifier.
            $composer2.startReplaceableGroup(733328855);
            Modifier boxModifier = (Modifier) Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the node's modifier into the function run by materialize after
            // the node is set up; the outer box has no modifier of its own.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.startReusableNode();
            // getInserting is true when this position has no node yet; then a new node is created
            // from the factory, otherwise useNode moves to the node built in an earlier pass.
            if ($composer2.getInserting()) {
                $composer2.createNode(boxNodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeJava.updaterSet($composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer2, boxDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer2, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer2, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            ComposeJava.materialize(boxContent, $composer2, 0);
            // These two groups wrap the box's children and are closed just before the box's
            // endNode near the end of the layout code.
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-2137368960);

            // Scrollable content column
            Modifier columnModifier = SizeKt.fillMaxHeight(ScrollKt.verticalScroll(ComposeJava.widthIn(IntrinsicKt.height(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0)), IntrinsicSize.Max), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer2, 0)), scrollState, true, null, false), 1.0F);
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnNodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeJava.updaterSet($composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer2, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer2, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer2, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            ComposeJava.materialize(columnContent, $composer2, 0);
            // Content groups of the scrolling column; they stay open until the info button has
            // been added, so the heading, body, title box and info button are all children of this
            // column.
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);
            String stringResource;
            Intrinsics.checkNotNullExpressionValue(stringResource = Resources_androidKt.resources($composer2, 0).getString(2131952538), "resources.getString(id)");
            // Heading from a string resource in the theme's H6 style, with no modifier and default
            // color.
            ComposeJava.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer2, 0).getH6(), $composer2, 0, 0, 32766);
            // The second string is passed through SettingsJsonParser.parseHtml, and the resulting
            // AnnotatedString is drawn in Body1 with top padding equal to the same dimension
            // resource used around the column.
            String stringResource2 = Resources_androidKt.resources($composer2, 0).getString(2131952535);
            Intrinsics.checkNotNullExpressionValue(stringResource2, "resources.getString(id)");
            AnnotatedString annotate = SettingsJsonParser.parseHtml(stringResource2);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getBody1();
            ComposeJava.text(annotate,
                    ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0), 0.0F, 0.0F), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, bodyStyle, $composer2, 0, 0, 65532);

            // Box holding the title and the message
            Alignment cornerAlignment = Alignment.Companion.getCenter();
            // The box spans the full width and sits 40 dp below the text above; center alignment
            // positions each of its children, both the title column and the spinner or error
            // column added later.
            Modifier cornerModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, DpKt.getDp(40.0F), 0.0F, 0.0F);
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy cornerPolicy = BoxKt.rememberBoxMeasurePolicy(cornerAlignment, false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density cornerDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection cornerLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration cornerViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> cornerNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cornerContent = LayoutKt.materializerOf(cornerModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(cornerNodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeJava.updaterSet($composer2, cornerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer2, cornerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer2, cornerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer2, cornerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            ComposeJava.materialize(cornerContent, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-2137368960);
            // A nested column centers the title and message horizontally inside the box.
            Alignment.Horizontal headerAlignment = Alignment.Companion.getCenterHorizontally();
            $composer2.startReplaceableGroup(-483455358);
            Modifier headerModifier = (Modifier) Modifier.Companion;
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), headerAlignment, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> headerNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(headerNodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeJava.updaterSet($composer2, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer2, headerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer2, headerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer2, headerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            ComposeJava.materialize(headerContent, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);
            // Null becomes an empty string here, so callers may pass null for either title or
            // message without a failure.
            String titleText = title == null ? "" : title;
            // The title is drawn in the theme's primary color with the H5 style and centered text.
            long titleColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer2, 0));
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getH5();
            ComposeJava.text(titleText, null, titleColor, 0L, null, null, null, 0L, null,
                    ComposeJava.textAlignBox(ComposeJava.textAlignCenter()), 0L, 0, false, 0, null, titleStyle, $composer2, 0, 0,
                    32250);
            String messageBody = message == null ? "" : message;
            // The message color comes from a color resource, and its bottom padding is twice the
            // shared dimension resource: if that dimension were 16 dp, the gap below the message
            // would be 32 dp.
            long errorColor = ColorResources_androidKt.colorResource(2131099794, $composer2, 0);
            // Body1 style, centered, and the text spans the full width so the centering applies
            // across the box.
            TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getBody1();
            int messageAlign = ComposeJava.textAlignCenter();
            ComposeJava.text(messageBody,
                    SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, DpKt.getDp(PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0) * 2.0F)), 1.0F), errorColor, 0L, null, null, null, 0L, null,
                    ComposeJava.textAlignBox(messageAlign), 0L, 0, false, 0, null, messageStyle, $composer2, 0, 0,
                    32248);
            // Closes only the header column (two content groups, the node, two setup groups); the
            // centered box stays open, so the spinner or error section below becomes its next
            // child.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Exactly one of three branches runs in this slot, each under its own group key:
            // compact shows only a progress spinner, even when errorCategory is set; otherwise a
            // non-null errorCategory shows the reason and sync-code button; otherwise an empty
            // group is emitted. Distinct keys let the composer discard the old branch's content
            // when the outcome changes between passes.
            if (compact) {
                $composer2.startReplaceableGroup(-47459964);
                // Spinner in the theme's primary color, with its other arguments left at their
                // defaults.
                ComposeJava.circularProgressIndicator(null,
                        ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer2, 0)), 0.0F, $composer2, 0, 5);
                $composer2.endReplaceableGroup();
            } else if (errorCategory != null) {
                $composer2.startReplaceableGroup(-47459779);
                // The error section is its own column with top arrangement and start alignment,
                // placed inside the centered box.
                $composer2.startReplaceableGroup(-483455358);
                Modifier errorModifier = (Modifier) Modifier.Companion;
                Arrangement.Vertical errorArrangement = Arrangement.INSTANCE.getTop();
                MeasurePolicy errorPolicy = ColumnKt.columnMeasurePolicy(errorArrangement, Alignment.Companion.getStart(), $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                Density errorDensity = (Density) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                LayoutDirection errorLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration errorViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> errorNodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> errorContent = LayoutKt.materializerOf(errorModifier);
                if (!($composer2.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(errorNodeFactory);
                } else {
                    $composer2.useNode();
                }
                $composer2.disableReusing();
                ComposeJava.updaterSet($composer2, errorPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet($composer2, errorDensity, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet($composer2, errorLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet($composer2, errorViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                $composer2.enableReusing();
                ComposeJava.materialize(errorContent, $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                $composer2.startReplaceableGroup(-1163856341);
                StringBuilder builder = new StringBuilder();
                // Builds "label reason": the label string resource, one space, then a reason
                // string chosen from errorCategory.
                String errorLabel = Resources_androidKt.resources($composer2, 0).getString(2131952641);
                Intrinsics.checkNotNullExpressionValue(errorLabel, "resources.getString(id)");
                StringBuilder errorText = builder.append(errorLabel).append(' ');
                String reason;
                // errorCategory is non-null here because of the branch test, so the switch cannot
                // throw on null. CouldNotConnect and NoInternet each get their own string, and
                // every other ConnectionError value falls to the default string; each case reads
                // its resource inside a group with its own key.
                switch (errorCategory) {
                    case CouldNotConnect:
                        $composer2.startReplaceableGroup(-604345599);
                        reason = Resources_androidKt.resources($composer2, 0).getString(2131952472);
                        Intrinsics.checkNotNullExpressionValue(reason, "resources.getString(id)");
                        $composer2.endReplaceableGroup();
                        break;
                    case NoInternet:
                        $composer2.startReplaceableGroup(-604345463);
                        reason = Resources_androidKt.resources($composer2, 0).getString(2131952566);
                        Intrinsics.checkNotNullExpressionValue(reason, "resources.getString(id)");
                        $composer2.endReplaceableGroup();
                        break;
                    default:
                        $composer2.startReplaceableGroup(-604345343);
                        reason = Resources_androidKt.resources($composer2, 0).getString(2131952542);
                        Intrinsics.checkNotNullExpressionValue(reason, "resources.getString(id)");
                        $composer2.endReplaceableGroup();
                        break;
                }
                // The joined label and reason are drawn with default styling.
                ComposeJava.text(errorText.append(reason).toString(), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, null, $composer2, 0, 0, 65534);
                // The sync-code wrapper is rebuilt only on first composition or when getSyncCode
                // changes, so TextButton otherwise receives the same instance across passes.
                $composer2.startReplaceableGroup(1157296644);
                boolean changed = $composer2.changed((Object) getSyncCode);
                Object syncCodeClick = $composer2.rememberedValue();
                if (changed || syncCodeClick == Composer.Companion.getEmpty()) {
                    final class GetSyncCodeAction extends Lambda implements Function0 {
                        private Function0<Unit> action;

                        GetSyncCodeAction(Function0<Unit> action) {
                            super(0);
                            this.action = action;
                        }

                        @Override
                        public final Object invoke() {
                            action.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    // GetSyncCodeAction only forwards the click to getSyncCode and returns Unit.
                    syncCodeClick = (Function0) new GetSyncCodeAction(getSyncCode);
                    $composer2.updateRememberedValue(syncCodeClick);
                }
                $composer2.endReplaceableGroup();
                Function0 onSyncCodeClick = (Function0) syncCodeClick;
                // The button label comes from ErrorDialogParts.syncCodeButtonContent(); a 32 dp
                // spacer follows it inside the error column.
                ButtonKt.TextButton(onSyncCodeClick, null, false, null, null, null, null, null, null,
                        ErrorDialogParts.syncCodeButtonContent(), $composer2, 805306368, 510);
                SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, DpKt.getDp(32.0F)), $composer2, 6);
                // Closes the error column's two content groups, its node and setup groups, and
                // then the branch's own group, in reverse order of opening.
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            } else {
                // The empty branch still opens and closes a group, so the composer can tell all
                // three outcomes apart.
                $composer2.startReplaceableGroup(-47458294);
                $composer2.endReplaceableGroup();
            }
            // Closes the centered title box; the info button below is added to the scrolling
            // column, under that box.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            // These last two end calls match the box's setup groups opened before its measure
            // policy was computed.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Clickable info text that calls infoClicked and opens the dialog
            final class InfoContent extends Lambda implements Function2 {
                private Function0<Unit> onInfoClicked;
                private MutableState<Boolean> showDialog;

                InfoContent(Function0<Unit> onInfoClicked, MutableState<Boolean> showDialog) {
                    super(2);
                    this.onInfoClicked = onInfoClicked;
                    this.showDialog = showDialog;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // Skips when the flags masked with 11 give 2 (bit 0 clear, bit 1 set, bit 3
                    // clear) and the composer allows skipping.
                    if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String infoText = Resources_androidKt.resources(composer, 0).getString(2131952536);
                        Intrinsics.checkNotNullExpressionValue(infoText, "resources.getString(id)");
                        long linkColor = ColorResources_androidKt.colorResource(2131099711, composer, 0);
                        TextStyle linkStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody2();
                        Modifier linkModifier = (Modifier) Modifier.Companion;
                        Function0<Unit> onClick = this.onInfoClicked;
                        MutableState<Boolean> dialogState = this.showDialog;
                        // The click action is remembered and rebuilt only when the callback or the
                        // state object changes; ConfirmAction runs infoClicked first and then sets
                        // showDialog to true, which recomposes show because it reads that state.
                        composer.startReplaceableGroup(511388516);
                        boolean clickChanged = composer.changed((Object) onClick);
                        boolean stateChanged = composer.changed(dialogState);
                        Object textClick = composer.rememberedValue();
                        if ((clickChanged | stateChanged) || textClick == Composer.Companion.getEmpty()) {
                            textClick = (Function0) new ConfirmAction(onClick, dialogState);
                            composer.updateRememberedValue(textClick);
                        }
                        composer.endReplaceableGroup();
                        // clickable comes before padding in the chain, so the padded space above
                        // the text also responds to taps; the text uses a color resource and the
                        // Body2 style.
                        ComposeJava.text(infoText,
                                ComposeJava.padding(ComposeJava.clickable(linkModifier, true, null, null, (Function0) textClick), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, 0.0F), linkColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, null, linkStyle, composer, 0, 0, 32760);
                    }
                    return Unit.INSTANCE;
                }
            }
            // ContextIconButton gets a string resource id and this content, wrapped by
            // composableLambda with a fixed key and tracking enabled, so the content can recompose
            // on its own.
            TransportContextsMigration.ContextIconButton(2131952537, (Function2) ComposableLambdaKt.composableLambda($composer2, -1529292200, true, new InfoContent(infoClicked, showDialog)), null,
                    $composer2, 48, 4);
            // Closes the scrolling column: its two content groups, its node and its two setup
            // groups.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Closes the outer box; the info dialog and ErrorContent below are composed after it
            // as siblings, outside that layout tree.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Reading the state's value here ties this restart scope to it, so flipping showDialog
            // recomposes show and updates dialogVisible.
            boolean dialogVisible = (Boolean) ((State) showDialog).getValue();
            // Title, text and button label for the info dialog, each read from a string resource.
            String dialogTitle = Resources_androidKt.resources($composer2, 0).getString(2131952506);
            Intrinsics.checkNotNullExpressionValue(dialogTitle, "resources.getString(id)");
            String dialogText = Resources_androidKt.resources($composer2, 0).getString(2131952505);
            Intrinsics.checkNotNullExpressionValue(dialogText, "resources.getString(id)");
            String dialogButton = Resources_androidKt.resources($composer2, 0).getString(2131952545);
            Intrinsics.checkNotNullExpressionValue(dialogButton, "resources.getString(id)");
            // The close action is remembered per showDialog instance and rebuilt only when that
            // object changes.
            $composer2.startReplaceableGroup(1157296644);
            boolean dialogChanged = $composer2.changed(showDialog);
            Object hideDialog = $composer2.rememberedValue();
            if (dialogChanged || hideDialog == Composer.Companion.getEmpty()) {
                final class HideDialogAction extends Lambda implements Function0 {
                    private MutableState<Boolean> state;

                    HideDialogAction(MutableState<Boolean> state) {
                        super(0);
                        this.state = state;
                    }

                    @Override
                    public final Object invoke() {
                        state.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                }
                // HideDialogAction only sets the flag back to false, which turns dialogVisible
                // false on the next composition.
                hideDialog = (Function0) new HideDialogAction(showDialog);
                $composer2.updateRememberedValue(hideDialog);
            }
            $composer2.endReplaceableGroup();
            // InfoDialog receives the visibility flag, a drawable resource id, the three strings
            // and the close action, and is composed on every pass with the current flag.
            VaultFormComposablesKt.InfoDialog(dialogVisible, 2131230972, dialogTitle, dialogText, dialogButton, (Function0) hideDialog, $composer2, 0);
            // ErrorContent is composed only when there is an error category and showInfo is true.
            if (errorCategory != null) {
                if (showInfo) {
                    // Both ErrorContent callbacks are remembered wrappers, each rebuilt only when
                    // its own callback changes.
                    $composer2.startReplaceableGroup(1157296644);
                    boolean changed2 = $composer2.changed((Object) errorOnTryAgain);
                    Object tryAgainClick = $composer2.rememberedValue();
                    if (changed2 || tryAgainClick == Composer.Companion.getEmpty()) {
                        final class TryAgainAction extends Lambda implements Function0 {
                            private Function0<Unit> action;

                            TryAgainAction(Function0<Unit> action) {
                                super(0);
                                this.action = action;
                            }

                            @Override
                            public final Object invoke() {
                                action.invoke();
                                return Unit.INSTANCE;
                            }
                        }
                        // TryAgainAction forwards to errorOnTryAgain and returns Unit.
                        tryAgainClick = (Function0) new TryAgainAction(errorOnTryAgain);
                        $composer2.updateRememberedValue(tryAgainClick);
                    }
                    $composer2.endReplaceableGroup();
                    Function0 onTryAgain = (Function0) tryAgainClick;
                    $composer2.startReplaceableGroup(1157296644);
                    boolean changed3 = $composer2.changed((Object) errorOnDismiss);
                    Object dismissClick = $composer2.rememberedValue();
                    if (changed3 || dismissClick == Composer.Companion.getEmpty()) {
                        final class DismissAction extends Lambda implements Function0 {
                            private Function0<Unit> action;

                            DismissAction(Function0<Unit> action) {
                                super(0);
                                this.action = action;
                            }

                            @Override
                            public final Object invoke() {
                                action.invoke();
                                return Unit.INSTANCE;
                            }
                        }
                        // DismissAction forwards to errorOnDismiss and returns Unit.
                        dismissClick = (Function0) new DismissAction(errorOnDismiss);
                        $composer2.updateRememberedValue(dismissClick);
                    }
                    $composer2.endReplaceableGroup();
                    // ErrorContent receives the category and the two wrappers; its other three
                    // parameters are passed as null.
                    ErrorContent.Content(errorCategory, null, null, null, onTryAgain, (Function0) dismissClick, $composer2, 0, 14);
                }
            }
        }
        // endRestartGroup returns a scope only when this call may need to recompose on its own, so
        // the restart lambda is registered only then.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this dialog with the same arguments
            final class RestartLambda extends Lambda implements Function2 {
                /**
                 * These fields hold every argument of this call, so the scope can replay it
                 * unchanged; changed keeps the caller's original flags, not $dirty.
                 */
                private String title;
                private String message;
                private Function0<Unit> infoClicked;
                private ConnectionError errorCategory;
                private boolean compact;
                private boolean showInfo;
                private Function0<Unit> errorOnTryAgain;
                private Function0<Unit> errorOnDismiss;
                private Function0<Unit> getSyncCode;
                private int changed;

                RestartLambda(String title, String message, Function0<Unit> infoClicked, ConnectionError errorCategory, boolean compact,
                        boolean showInfo, Function0<Unit> errorOnTryAgain, Function0<Unit> errorOnDismiss, Function0<Unit> getSyncCode, int changed) {
                    super(2);
                    this.title = title;
                    this.message = message;
                    this.infoClicked = infoClicked;
                    this.errorCategory = errorCategory;
                    this.compact = compact;
                    this.showInfo = showInfo;
                    this.errorOnTryAgain = errorOnTryAgain;
                    this.errorOnDismiss = errorOnDismiss;
                    this.getSyncCode = getSyncCode;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // changed | 1 sets bit 0, which makes the skip test at the top fail, so a
                    // restart reruns the body instead of skipping it.
                    ErrorDialog.show(title, message, infoClicked, errorCategory, compact, showInfo, errorOnTryAgain,
                            errorOnDismiss, getSyncCode, composer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // Passing the original $changed means slots the caller left at zero are compared again
            // with the stored values on restart.
            endRestartGroup.updateScope((Function2) new RestartLambda(title, message, infoClicked, errorCategory, compact, showInfo,
                    errorOnTryAgain, errorOnDismiss, getSyncCode, $changed));
        }
    }
}

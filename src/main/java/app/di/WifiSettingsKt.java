/*
 * Builds a Compose settings panel about trusted Wi-Fi networks, plus a helper that appends any
 * value to an Appendable. TrustedWifiPrompt hands a content lambda to ScrollableScreen, which lays
 * out a full-screen box with a width-capped scrolling column and invokes that content. The content
 * draws TrustedWifiSection and, when trusted is TRUE, PermissionLink; TrustedWifiSection draws
 * CurrentNetworkStatus when trusted is FALSE. TrustedWifiDialog shows an info dialog on its own.
 * Each composable opens a restart group, closes every group it starts in reverse order, and
 * registers a lambda that re-invokes it with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

/**
 * Holds only static members and no instance state, so every composable gets its data solely
 * through its parameters and the Composer.
 */
public class WifiSettingsKt {
    /**
     * Appends t using the first matching case: a non-null transform's result, then t itself when
     * it is null or a CharSequence, then a single char for a Character, otherwise
     * String.valueOf(t); for example 42 with no transform appends "42".
     */
    public static <T> void appendValue(Appendable appendable, T t, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        // Fails fast when the receiver is null, keeping Kotlin's non-null parameter contract.
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (function1 != null) {
            appendable.append(function1.invoke(t));
        } else if (t == null ? true : t instanceof CharSequence) {
            // A null t reaches here as a null CharSequence; by Appendable's contract that appends
            // the four characters null.
            appendable.append((CharSequence) t);
        } else if (t instanceof Character) {
            // Uses the char overload so exactly one character is appended.
            appendable.append(((Character) t).charValue());
        } else {
            appendable.append(String.valueOf(t));
        }
    }

    /**
     * Draws the current-network block: a full-width padded column that shows a label and an
     * annotated "SSID – status" line when status has a connected network, and otherwise a single
     * no-network message. There is no skip check, so the body runs on every call; changed is only
     * saved for the restart lambda.
     */
    static final void CurrentNetworkStatus(
            final TrustedWifiStatus trustedWifiStatus,
            Composer composer,
            final int changed) {
        // The group key must stay the same between compositions so Compose can match this call's
        // slots; every group opened below is closed in reverse order before endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-2124600011);
        // The column spans the full width and is inset by the shared dimension resource that the
        // other sections also use for padding.
        Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0));
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children stack from the top and align to the start edge; the measure policy is computed
        // before the node exists so it can be set on the node below.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Reads the ambient density, layout direction and view configuration; reading them here
        // ties this group to their changes, and they are written into the node once it is created
        // or reused.
        Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode1 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        // materializerOf wraps the modifier so it can be applied to the node after the node has
        // been created or reused.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        // Emitting a UI node requires an Applier on the composer; without one this throws
        // IllegalStateException before any node is started.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.startReusableNode();
        // On first composition (inserting) a new layout node is built from the constructor; on
        // later passes the existing node is reused, so the four setters below run against either a
        // fresh or an existing node.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
        // Pushes the measure policy and the three ambient values into the node, in the same order
        // used for every layout in this file.
        ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion uiNode3 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion uiNode4 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion uiNode5 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        // Applies the column modifier to the node; this must follow the property updates and come
        // before the children, which are composed inside the two groups opened next.
        ComposeJava.materialize(materializer, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Object matchingNetwork = null;
        // Takes the connected-network path only when status is non-null and has a current network;
        // a null status falls through to the no-network message.
        if ((trustedWifiStatus != null ? trustedWifiStatus.currentWifi : null) != null) {
            startRestartGroup.startReplaceableGroup(-1468675594);
            String label;
            // Strings are looked up through the composition's resources, so they follow the
            // current configuration; the check guards the platform String return.
            Intrinsics.checkNotNullExpressionValue(label = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953243), "resources.getString(id)");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // subtitle1 is read from the current MaterialTheme typography during composition, so a
            // theme change recomposes the label.
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getSubtitle1();
            Modifier labelModifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(labelModifier, "<this>");
            Intrinsics.checkNotNullParameter("privacysettings_currentnetworklabel", "tag");
            // Label text tagged for semantics through ClickActionLambda; the other styling
            // arguments are passed as zeros and nulls.
            ComposeJava.text(label,
                    SemanticsModifierKt.semantics(labelModifier, false, (Function1) new ClickActionLambda("privacysettings_currentnetworklabel")), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, startRestartGroup, 48, 0, 32764);
            // This group wraps only the building of the annotated string and is closed right after
            // toAnnotatedString, so the status branches stay nested inside it.
            startRestartGroup.startReplaceableGroup(-1468675279);
            // Collects the SSID prefix and one coloured status span; 16 is only the initial
            // capacity.
            AnnotatedString.Builder annotated = new AnnotatedString.Builder(16);
            StringBuilder builder = new StringBuilder();
            TrustedWifiStatus.WifiStatus connectedNetwork = trustedWifiStatus.currentWifi;
            // Builds "SSID – " with an en dash; a null displaySSID is appended by StringBuilder as
            // the text null, giving "null – ".
            String prefix = builder.append(connectedNetwork != null ? connectedNetwork.displaySSID : null)
                    .append(" \u2013 ").toString();
            Intrinsics.checkNotNullParameter(prefix, "text");
            annotated.append(prefix);
            // Look for the connected network among the trusted ones
            for (Object candidate : trustedWifiStatus.trustedWifiList) {
                // Scans trustedWifiList in order and keeps the first entry whose displaySSID
                // equals the current one; with current Home and list [Office, Home], the second
                // entry matches and the loop stops.
                String ssid = ((TrustedWifiStatus.WifiStatus) candidate).displaySSID;
                TrustedWifiStatus.WifiStatus currentNetwork = trustedWifiStatus.currentWifi;
                // areEqual is null-safe, so a current network with no SSID matches a trusted entry
                // whose SSID is also null.
                if (Intrinsics.areEqual((Object) ssid,
                        currentNetwork != null ? (Object) currentNetwork.displaySSID : (Object) null)) {
                    matchingNetwork = candidate;
                    break;
                }
            }
            // Exactly one of three status spans is appended; the label lets the unprotected case
            // jump past the default span.
            appendStatus: {
                // First case: the connected SSID is in the trusted list, so the matched-network
                // status string is shown in its own colour.
                if (matchingNetwork != null) {
                    startRestartGroup.startReplaceableGroup(-1005069298);
                    // pushStyle returns the index of the open span, which pop closes, so the
                    // colour covers only the status text and not any later appends.
                    int styleIndex = annotated.pushStyle(ComposeJava.spanStyle(ColorResources_androidKt.colorResource(2131099909, startRestartGroup, 0)));
                    try {
                        String statusText = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953252);
                        Intrinsics.checkNotNullExpressionValue(statusText, "resources.getString(id)");
                        Intrinsics.checkNotNullParameter(statusText, "text");
                        annotated.append(statusText);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        // Popping in finally keeps the builder's style stack balanced even if the
                        // resource lookup throws.
                        annotated.pop(styleIndex);
                    }
                    startRestartGroup.endReplaceableGroup();
                } else {
                    // The second case needs both a known protection state and a connected network
                    // reported as not protected; if protection is unknown, an unprotected network
                    // gets the default span instead.
                    if (trustedWifiStatus.protectedStatusKnown) {
                        TrustedWifiStatus.WifiStatus activeNetwork = trustedWifiStatus.currentWifi;
                        if (activeNetwork != null && !activeNetwork.isProtected) {
                            startRestartGroup.startReplaceableGroup(-1005068666);
                            int styleIndex = annotated.pushStyle(ComposeJava.spanStyle(ColorResources_androidKt.colorResource(2131099961, startRestartGroup, 0)));
                            try {
                                String statusText = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953253);
                                Intrinsics.checkNotNullExpressionValue(statusText, "resources.getString(id)");
                                Intrinsics.checkNotNullParameter(statusText, "text");
                                annotated.append(statusText);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                annotated.pop(styleIndex);
                            }
                            startRestartGroup.endReplaceableGroup();
                            // Skips the default span once the unprotected one has been appended.
                            break appendStatus;
                        }
                    }
                    // Default case: reached when no trusted entry matched and the network is
                    // protected, or when its protection state is unknown.
                    startRestartGroup.startReplaceableGroup(-1005068285);
                    int styleIndex = annotated.pushStyle(ComposeJava.spanStyle(ColorResources_androidKt.colorResource(2131099803, startRestartGroup, 0)));
                    try {
                        String statusText = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953251);
                        Intrinsics.checkNotNullExpressionValue(statusText, "resources.getString(id)");
                        Intrinsics.checkNotNullParameter(statusText, "text");
                        annotated.append(statusText);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        annotated.pop(styleIndex);
                    }
                    startRestartGroup.endReplaceableGroup();
                }
            }
            // Freezes the builder into an immutable AnnotatedString before its group closes.
            AnnotatedString annotatedText = annotated.toAnnotatedString();
            startRestartGroup.endReplaceableGroup();
            MaterialTheme ssidTheme = MaterialTheme.INSTANCE;
            TextStyle ssidStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getBody2();
            Modifier ssidModifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(ssidModifier, "<this>");
            Intrinsics.checkNotNullParameter("privacysettings_currentnetworkssid", "tag");
            // Renders the annotated line in body2; the span colours from the builder override the
            // style colour for the status part only.
            ComposeJava.text(annotatedText,
                    SemanticsModifierKt.semantics(ssidModifier, false, (Function1) new ClickActionLambda("privacysettings_currentnetworkssid")), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ssidStyle, startRestartGroup, 48, 0, 65532);
            startRestartGroup.endReplaceableGroup();
        } else {
            // Without a current network only one message is shown, under the same semantics tag as
            // the SSID line, so that tag is present in both branches.
            startRestartGroup.startReplaceableGroup(-1468673233);
            String noNetwork;
            Intrinsics.checkNotNullExpressionValue(noNetwork = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953246), "resources.getString(id)");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle noNetworkStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getSubtitle1();
            Modifier noNetworkModifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(noNetworkModifier, "<this>");
            Intrinsics.checkNotNullParameter("privacysettings_currentnetworkssid", "tag");
            ComposeJava.text(noNetwork,
                    SemanticsModifierKt.semantics(noNetworkModifier, false, (Function1) new ClickActionLambda("privacysettings_currentnetworkssid")), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, noNetworkStyle, startRestartGroup, 48, 0, 32764);
            startRestartGroup.endReplaceableGroup();
        }
        // Closes, in reverse, the two content groups, the column node, and the node-setup and
        // column groups opened before it.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // endRestartGroup returns null when Compose needs no restart scope; otherwise the lambda
        // below lets Compose re-run just this function with the saved status and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the arguments so a later restart can call CurrentNetworkStatus again
            // without going through its caller.
            final class CurrentNetworkStatusRestart extends Lambda implements Function2 {
                private TrustedWifiStatus status;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    // OR-ing 1 sets the lowest flag bit on every restart.
                    WifiSettingsKt.CurrentNetworkStatus(status, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                CurrentNetworkStatusRestart(TrustedWifiStatus status, int changed) {
                    super(2);
                    this.status = status;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new CurrentNetworkStatusRestart(trustedWifiStatus, changed));
        }
    }

    /**
     * Draws a section header, a full-width button that runs onAllow, and a clickable caption-style
     * link that runs onLink. The body is skipped when Compose reports both callbacks unchanged and
     * no forcing bit is set.
     */
    public static final void PermissionLink(Function0 onAllow, Function0 onLink, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1318722014);
        int flags;
        // Bits 1–3 describe onAllow. When the caller left them empty, the composer compares
        // onAllow with the value stored last time: 4 if it differs, 2 if it is the same.
        if ((changed & 0xe) == 0) {
            flags = (startRestartGroup.changed((Object) onAllow) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4–6 do the same for onLink, with 32 for changed and 16 for unchanged.
        if ((changed & 0x70) == 0) {
            flags |= startRestartGroup.changed((Object) onLink) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, so the result is 18 only with bits 1 and 4 set and
        // bits 0, 3 and 6 clear. Example: both callbacks unchanged gives 2|16=18 and skips;
        // onAllow changed gives 4|16=20, masked to 16, and draws; a restart adds bit 0, giving 19,
        // and draws.
        if ((flags & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Header text comes from two string resources passed by id.
            SectionHeaderKt.SectionHeader(2131953250, 2131953247, startRestartGroup, 0, 0);
            String allowLabel = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951846);
            Intrinsics.checkNotNullExpressionValue(allowLabel, "resources.getString(id)");
            // Locale.ROOT keeps the upper-cased button label from changing with the device locale.
            String upperAllowLabel = allowLabel.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperAllowLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            Modifier buttonModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0));
            Intrinsics.checkNotNullParameter(buttonModifier, "<this>");
            Intrinsics.checkNotNullParameter("privacysettings_allowpermissionbutton", "tag");
            // Only onAllow's flag bits (flags & 0xe) are forwarded, since onAllow is the button's
            // first argument.
            ForegroundServiceContent.ForegroundServiceContent(onAllow,
                    SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new ClickActionLambda("privacysettings_allowpermissionbutton")), false,
                    upperAllowLabel, startRestartGroup, flags & 0xe, 4);
            String linkText;
            Intrinsics.checkNotNullExpressionValue(linkText = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953249), "resources.getString(id)");
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle linkStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getCaption();
            MaterialTheme colorTheme = MaterialTheme.INSTANCE;
            long linkColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0));
            // The link is clickable with onLink and padded by the shared dimension; its colour is
            // the theme's primary colour read just above.
            Modifier linkModifier = ComposeJava.padding(ComposeJava.clickable((Modifier) Modifier.Companion, true, null, null, onLink), PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0));
            Intrinsics.checkNotNullParameter(linkModifier, "<this>");
            Intrinsics.checkNotNullParameter("privacysettings_allowpermissionlink", "tag");
            ComposeJava.text(linkText,
                    SemanticsModifierKt.semantics(linkModifier, false, (Function1) new ClickActionLambda("privacysettings_allowpermissionlink")),
                    linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, linkStyle,
                    startRestartGroup, 0, 0, 32760);
        }
        // Registers PermissionLinkLambda with the original changed value rather than this pass's
        // flags, so a restart recomputes the change state.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new PermissionLinkLambda(onAllow, onLink, changed));
        }
    }

    /**
     * Builds the prompt screen by handing ScrollableScreen a tracked composable lambda that draws
     * TrustedWifiSection and, only when trusted is TRUE, PermissionLink. There is no skip check
     * here; the content lambda carries the argument flags.
     */
    static final void TrustedWifiPrompt(
            final Boolean trusted,
            final TrustedWifiStatus status,
            final Function0<Unit> onConfirm,
            final Function0<Unit> onCancel,
            final Function0<Unit> onDismiss,
            Composer p,
            final int changed) {
        Composer startRestartGroup = p.startRestartGroup(-1696259139);
        // Content for ScrollableScreen: it receives the column scope, the Composer and the content
        // flags, and routes onConfirm to the section's click and onCancel/onDismiss to the
        // permission button and link.
        final class ScrollableContent extends Lambda implements Function3 {
            private Boolean trusted;
            private TrustedWifiStatus status;
            private Function0<Unit> onConfirm;
            private int changed;
            private Function0<Unit> onCancel;
            private Function0<Unit> onDismiss;

            @Override
            public final Object invoke(Object o1, Object o2, Object o3) {
                ColumnScope columnScope = (ColumnScope) o1;
                Composer contentComposer = (Composer) o2;
                int flags = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScrollableScreen");
                // Skips when bit 4 is set and bits 0 and 6 are clear while the composer is
                // skipping; an unchanged lambda arrives from ScrollableScreen as 22 (masked 16,
                // skip) and a changed one as 38 (masked 0, draw).
                if ((flags & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // Keeps the prompt's flag bits for trusted (0xe) and onConfirm (0x380) and
                    // sets 0x40 for status; TrustedWifiSection only stores these for its restart
                    // lambda.
                    WifiSettingsKt.TrustedWifiSection(trusted, status, onConfirm, contentComposer, changed & 0xe | 0x40 | changed & 0x380);
                    // areEqual against TRUE means both null and FALSE hide the permission link.
                    if (Intrinsics.areEqual(trusted, Boolean.TRUE)) {
                        // Shifting by 9 moves onCancel's flag bits (10–12) to 1–3 and onDismiss's
                        // (13–15) to 4–6, PermissionLink's first two slots; for example 0x2400
                        // becomes 0x12 and is passed as 18, which passes PermissionLink's skip
                        // test when the composer is skipping.
                        int shifted = changed >> 9;
                        WifiSettingsKt.PermissionLink(onCancel, onDismiss, contentComposer, shifted & 0xe | shifted & 0x70);
                    }
                }
                return Unit.INSTANCE;
            }

            ScrollableContent(Boolean trusted, TrustedWifiStatus status, Function0<Unit> onConfirm, int changed,
                    Function0<Unit> onCancel, Function0<Unit> onDismiss) {
                super(3);
                this.trusted = trusted;
                this.status = status;
                this.onConfirm = onConfirm;
                this.changed = changed;
                this.onCancel = onCancel;
                this.onDismiss = onDismiss;
            }
        }
        // composableLambda with tracking on keeps one lambda instance across recompositions and
        // updates its captured arguments. Passing 6 fills bits 1–3, so ScrollableScreen uses it
        // without comparing: 6 & 0xb = 2, so it may skip.
        ScrollableScreen((Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1146946509, true, new ScrollableContent(trusted, status, onConfirm, changed, onCancel, onDismiss)), startRestartGroup, 6);
        // The restart lambda re-invokes this function with the original flags OR 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TrustedWifiPromptRestart extends Lambda implements Function2 {
                private Boolean trusted;
                private TrustedWifiStatus status;
                private Function0<Unit> onConfirm;
                private Function0<Unit> onCancel;
                private Function0<Unit> onDismiss;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    WifiSettingsKt.TrustedWifiPrompt(trusted, status, onConfirm, onCancel, onDismiss, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                TrustedWifiPromptRestart(Boolean trusted, TrustedWifiStatus status, Function0<Unit> onConfirm,
                        Function0<Unit> onCancel, Function0<Unit> onDismiss, int changed) {
                    super(2);
                    this.trusted = trusted;
                    this.status = status;
                    this.onConfirm = onConfirm;
                    this.onCancel = onCancel;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new TrustedWifiPromptRestart(trusted, status, onConfirm, onCancel, onDismiss, changed));
        }
    }

    /**
     * Lays out a full-screen box with a background colour and, inside it, a top-centred,
     * width-capped, vertically scrolling column with its own background; content is invoked in
     * that column's scope.
     */
    static final void ScrollableScreen(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1677996984);
        int flags;
        // Same flag scheme as PermissionLink for the single content argument: 4 if it changed, 2
        // if it is the same, unless the caller already filled bits 1–3.
        if ((changed & 0xe) == 0) {
            flags = (startRestartGroup.changed(content) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // 0xb keeps bits 0, 1 and 3: unchanged, unforced content gives 2 and skips the whole
        // layout, while a restart's bit 0 gives 3 and draws.
        if ((flags & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Outer box filling the screen
            Alignment.Companion alignment = Alignment.Companion;
            Alignment boxAlignment = Alignment.Companion.getTopCenter();
            // The box fills the screen and is painted with a colour resource over a rectangle; its
            // content aligns to the top centre.
            Modifier boxModifier = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F),
                    ColorResources_androidKt.colorResource(2131099689, startRestartGroup, 0), RectangleShapeKt.getRectangleShape());
            startRestartGroup.startReplaceableGroup(733328855);
            // Minimum-constraint propagation is off, so the box does not pass its minimum size
            // down to the column.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode1 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // Same create-or-reuse node sequence as in CurrentNetworkStatus, here for the box.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion uiNode3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, boxDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion uiNode4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion uiNode5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(boxMaterializer, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-2137368960);
            // The column built next has no minimum width (NaN leaves it unspecified) and a maximum
            // width from a dimension resource, then a background, then vertical scrolling whose
            // state is remembered starting at offset 0.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Inner column holding the content
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.background(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, startRestartGroup, 0)),
                    ColorResources_androidKt.colorResource(2131099962, startRestartGroup, 0), RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false);
            Alignment.Companion columnAlignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            startRestartGroup.startReplaceableGroup(-483455358);
            // Children are centred horizontally and stacked from the top inside the scrolling
            // column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeUiNode.Companion uiNode7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion uiNode8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion uiNode9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion uiNode10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(startRestartGroup, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(columnMaterializer, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            // flags << 3 & 0x70 moves the content's bits 1–3 to 4–6, and OR 6 fills bits 1 and 2;
            // for example flags 2 gives 22 and flags 4 gives 38, which the content lambda tests
            // with 0x51.
            content.invoke((ColumnScope) ColumnScopeInstance.INSTANCE, startRestartGroup, flags << 3 & 0x70 | 6);
            // Closes, in reverse order, the column's two content groups, the column node and its
            // two setup groups, then the same for the box; any mismatch would leave the composer's
            // groups unbalanced.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // The restart lambda below casts content back to the exact Function3 type and re-runs this
        // function with the original flags OR 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScrollableScreenRestart extends Lambda implements Function2 {
                private Function3<ColumnScope, Composer, Integer, Unit> content;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    WifiSettingsKt.ScrollableScreen(content, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                ScrollableScreenRestart(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int changed) {
                    super(2);
                    this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new ScrollableScreenRestart(content, changed));
        }
    }

    /**
     * Shows an info dialog whose visibility follows visible and whose dismiss action is onClose,
     * with an icon, title, message and button text taken from resources.
     */
    static final void TrustedWifiDialog(boolean visible, Function0<Unit> onClose, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1772601659);
        int flags;
        // visible is compared as a boolean: 4 if it differs from the last composition, 2 if not;
        // onClose follows in bits 4–6.
        if ((changed & 0xe) == 0) {
            flags = (startRestartGroup.changed(visible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= startRestartGroup.changed((Object) onClose) ? 32 : 16;
        }
        // Same skip test as PermissionLink: both arguments unchanged (2|16 = 18) and no bit 0 from
        // a restart.
        if ((flags & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The title uses the same string resource as the permission link text in
            // PermissionLink.
            String title = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953249);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            String message = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953248);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            String buttonText = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951823);
            Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(id)");
            // visible keeps bits 1–3, and onClose's bits move from 4–6 to 16–18 to match its
            // position as InfoDialog's sixth argument; for example flags 18 gives 2 | 0x10000 =
            // 0x10002.
            VaultFormComposablesKt.InfoDialog(visible, 2131231282, title, message, buttonText, onClose, startRestartGroup, flags & 0xe | flags << 12 & 0x70000);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class TrustedWifiDialogRestart extends Lambda implements Function2 {
                private boolean visible;
                private Function0<Unit> onClose;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    WifiSettingsKt.TrustedWifiDialog(visible, onClose, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                TrustedWifiDialogRestart(boolean visible, Function0<Unit> onClose, int changed) {
                    super(2);
                    this.visible = visible;
                    this.onClose = onClose;
                    this.changed = changed;
                }
            }
            endRestartGroup.updateScope((Function2) new TrustedWifiDialogRestart(visible, onClose, changed));
        }
    }

    /**
     * Draws a full-width clickable column holding a row with a count-bearing title and an arrow
     * icon, a description, and CurrentNetworkStatus when trusted is FALSE; clicking anywhere in
     * the column runs onDetails. It never skips, and changed is only handed to the restart lambda.
     */
    public static final void TrustedWifiSection(Boolean trusted, TrustedWifiStatus status, Function0 onDetails, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1846676103);
        Modifier sectionModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
        // Remembers a click handler that forwards to onDetails
        startRestartGroup.startReplaceableGroup(1157296644);
        // changed() records onDetails in the group's first slot and reports whether it differs; it
        // must be called before rememberedValue, which reads the next slot.
        boolean detailsChanged = startRestartGroup.changed((Object) onDetails);
        Object onClick = startRestartGroup.rememberedValue();
        remember: {
            // The cached handler is reused only when onDetails is unchanged and a value was stored
            // earlier; Empty marks the first composition.
            if (!detailsChanged) {
                Composer.Companion companion = Composer.Companion;
                if (onClick != Composer.Companion.getEmpty()) {
                    break remember;
                }
            }
            // Stores a new DismissCallback wrapping onDetails, so the clickable keeps a stable
            // handler object until onDetails changes.
            onClick = (Function0) new DismissCallback(onDetails);
            startRestartGroup.updateRememberedValue(onClick);
        }
        startRestartGroup.endReplaceableGroup();
        // The whole column, not just the row, is the click target.
        Modifier columnModifier = ComposeJava.clickable(sectionModifier, true, null, null, (Function0) onClick);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density columnDensity = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode1 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(columnConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion uiNode3 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, columnDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion uiNode4 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion uiNode5 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeJava.materialize(columnMaterializer, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Title row with the arrow icon
        Alignment.Companion rowAlignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // The row spans the width and is padded by the shared dimension; its items align to the
        // vertical centre.
        Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0));
        startRestartGroup.startReplaceableGroup(693286680);
        Arrangement rowArrangement = Arrangement.INSTANCE;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density rowDensity = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowLayoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode6 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(rowConstructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeUiNode.Companion uiNode7 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion uiNode8 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, rowDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion uiNode9 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion uiNode10 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeJava.materialize(rowMaterializer, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-678309503);
        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
        // formatArgs holds the single value for the title string's placeholder.
        Object[] formatArgs = new Object[1];
        List<TrustedWifiStatus.WifiStatus> networks;
        Number count;
        // count stays null when status or its list is null.
        if (status != null && (networks = status.trustedWifiList) != null) {
            count = ((Collection) networks).size();
        } else {
            count = null;
        }
        // Null or empty gives "(0)"; otherwise the list size with a leading space, so 3 networks
        // give " (3)". The null check on count runs before the size is read again.
        formatArgs[0] = (count != null && count.intValue() == 0 || count == null) ? "(0)"
                : new StringBuilder(" (").append(((Collection) status.trustedWifiList).size()).append(')').toString();
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        String title;
        // getString fills the placeholder with formatArgs[0]; copyOf passes the arguments as a
        // fresh varargs array.
        Intrinsics.checkNotNullExpressionValue(title = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953254, Arrays.copyOf(formatArgs, 1)),
                "resources.getString(id, *formatArgs)");
        MaterialTheme titleTheme = MaterialTheme.INSTANCE;
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getSubtitle1();
        // Weight 1 with fill makes the title take all the width left after the icon, which pushes
        // the icon to the end of the row.
        Modifier titleModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
        Intrinsics.checkNotNullParameter("privacysettings_trustedwifititle", "tag");
        ComposeJava.text(title,
                SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("privacysettings_trustedwifititle")), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, startRestartGroup, 0, 0, 32764);
        // The arrow painter and its content description both come from resources, so accessibility
        // services can announce the icon.
        Painter arrowIcon = PainterResources_androidKt.painterResource(2131230949, startRestartGroup, 0);
        String arrowDescription = Resources_androidKt.resources(startRestartGroup, 0).getString(2131952774);
        Intrinsics.checkNotNullExpressionValue(arrowDescription, "resources.getString(id)");
        MaterialTheme arrowTheme = MaterialTheme.INSTANCE;
        long arrowTint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 0));
        // The icon is padded horizontally by the shared dimension (none vertically), sized 24dp
        // and tinted with the theme's primary colour.
        Modifier arrowModifier = ComposeJava.size(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0), DpKt.getDp(0.0F)), DpKt.getDp(24.0F));
        Intrinsics.checkNotNullParameter(arrowModifier, "<this>");
        Intrinsics.checkNotNullParameter("privacysettings_trustedwifiarrow", "tag");
        ComposeJava.icon(arrowIcon, arrowDescription,
                SemanticsModifierKt.semantics(arrowModifier, false, (Function1) new ClickActionLambda("privacysettings_trustedwifiarrow")),
                arrowTint, startRestartGroup, 8, 0);
        // Closes the row's two content groups, the row node and its two setup groups; the
        // description below is a direct child of the column.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        String description;
        // The description sits under the row in body2 style, padded on all sides by the shared
        // dimension.
        Intrinsics.checkNotNullExpressionValue(description = Resources_androidKt.resources(startRestartGroup, 0).getString(2131953256), "resources.getString(id)");
        MaterialTheme descriptionTheme = MaterialTheme.INSTANCE;
        TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getBody2();
        Modifier descriptionModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0));
        Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
        Intrinsics.checkNotNullParameter("privacysettings_trustedwifidescription", "tag");
        ComposeJava.text(description,
                SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda("privacysettings_trustedwifidescription")), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, startRestartGroup, 0, 0, 32764);
        // Only an explicit FALSE shows the current network, and null adds nothing. The constant 8
        // becomes CurrentNetworkStatus's flags, which it only keeps for restarts.
        if (Intrinsics.areEqual(trusted, Boolean.FALSE)) {
            CurrentNetworkStatus(status, startRestartGroup, 8);
        }
        // Closes the column's content groups, its node and its setup groups, matching the starts
        // above the row.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // TrustedWifiLambda re-runs this function with the same arguments and the original changed
        // value OR 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new TrustedWifiLambda(trusted, status, onDetails, changed));
        }
    }
}

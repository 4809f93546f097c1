/*
 * Forwards events to a single registered LogListener and draws an account menu with Jetpack
 * Compose. sendEvent turns an event name and a Bundle into a JSON string and passes it, with a
 * "$A$:" prefix, to whichever listener setListener stored last. AppMenu draws a clickable header
 * row with a name, an optional e-mail line and an arrow icon. Clicking the row flips a remembered
 * expanded flag and reports the new value through onFamilyRulesChanged. While the menu is
 * expanded, a column of entries appears below the header; which entries show depends on showIcon
 * and on the observed isFamilyRulesEnabled LiveData.
 */
package app.di;

import com.google.firebase.crashlytics.internal.Logger;
import android.os.Bundle;
import androidx.compose.ui.unit.DpKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LiveData;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;

/**
 * Holds at most one listener at a time. The event methods share only that field, and AppMenu is
 * static and uses no instance state.
 */
public final class AppMenuRenderer implements EventSink, ListenerRegistrar {
    /**
     * Only setListener writes this slot, and each call replaces the previous listener. A null
     * value makes sendEvent drop every event.
     */
    public LogListener listener;

    @Override
    public final void sendEvent(String name, Bundle values) {
        // The field is read once into a local, so the null check and the log call see the same
        // reference even if setListener runs in between.
        LogListener target = listener;
        if (target == null) {
            return;
        }

        try {
            // For name "open" and a Bundle holding count=2, the listener gets "$A$:" followed by a
            // JSON string such as {"name":"open","parameters":{"count":2}}.
            target.log("$A$:" + buildPayload(name, values));
        } catch (JSONException e) {
            // If the JSON cannot be built, the event is dropped and the listener is not called.
            Logger.getLogger();
        }
    }

    @Override
    public final void setListener(LogListener listener) {
        // No listener is notified of the swap, and events already delivered are not replayed to
        // the new one.
        this.listener = listener;
        Logger.getLogger();
    }

    /**
     * Each Bundle key becomes a member of a nested "parameters" object next to "name". An empty
     * Bundle gives "parameters":{}. org.json's put omits a key whose value is null, and it throws
     * JSONException for NaN or infinite doubles.
     */
    private static String buildPayload(String name, Bundle values) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : values.keySet()) {
            params.put(key, values.get(key));
        }
        root.put("name", name);
        root.put("parameters", params);
        return root.toString();
    }

    /**
     * The defaults bitmask follows the Compose default-argument convention: bit 5 stands for
     * backgroundColor, bits 6 to 8 for the three callbacks, and bit 9 for familyRulesValue. Any
     * set bit makes the call ignore the passed argument and use its default.
     */
    public static final void AppMenu(String email, String name, boolean showIcon, LiveData<Boolean> isFamilyRulesEnabled,
            PaddingValues padding, long backgroundColor, Function0<Unit> onSwitchUser, Function0<Unit> onSignOut,
            Function1<? super Boolean, Unit> onFamilyRulesChanged, boolean familyRulesValue, Composer $composer,
            int $changed, int defaults) {
        // Without showIcon, or with an empty email, the header's second line is the raw email.
        String headerText = email;
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(isFamilyRulesEnabled, "isFamilyRulesEnabled");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Every start below must be closed by the matching end in reverse order. The composer's
        // group stack breaks if any branch skips one.
        Composer $composer2 = $composer.startRestartGroup(-908276701);
        // For defaults = 544 (32 | 512), the background is transparent and familyRulesValue is
        // treated as false. The other arguments are used as passed.
        long backgroundColor2 = (defaults & 32) != 0 ? ComposeJava.colorTransparent() : backgroundColor;
        Function0<Unit> onSwitchUser2 = (defaults & 64) != 0 ? NoopSupplier.INSTANCE : onSwitchUser;
        Function0<Unit> onSignOut2 = (defaults & 128) != 0 ? NoopCallback.INSTANCE : onSignOut;
        Function1<? super Boolean, Unit> onFamilyRulesChanged2 = (defaults & 256) != 0 ? NoopUnaryCallback.INSTANCE : onFamilyRulesChanged;
        boolean familyRulesValue2 = (defaults & 512) != 0 ? false : familyRulesValue;
        $composer2.startReplaceableGroup(878581254);
        // The email is formatted into a string resource only when showIcon is set and the email is
        // non-empty.
        if (showIcon && email.length() > 0) {
            Object[] formatArgs = {email};
            headerText = Resources_androidKt.resources($composer2, 0).getString(2131952997, Arrays.copyOf(formatArgs, 1));
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-492369756);
        Object it$iv = $composer2.rememberedValue();
        // The state is created only on the first composition, seeded from familyRulesValue2. Later
        // calls reuse the remembered state, so a changed familyRulesValue has no effect after
        // that.
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = SnapshotStateKt.mutableStateOf(Boolean.valueOf(familyRulesValue2), SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(it$iv);
        }
        $composer2.endReplaceableGroup();
        MutableState<Boolean> familyRules$delegate = (MutableState<Boolean>) it$iv;

        // Header row: user name and e-mail on the left, expand/collapse icon on the right
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
        // The modifiers are chained in order: full width, then the background color, then the
        // padding. The padding therefore sits inside the colored area.
        Modifier modifier = PaddingKt.padding(ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), backgroundColor2, RectangleShapeKt.getRectangleShape()), padding);
        $composer2.startReplaceableGroup(511388516);
        // The click lambda is rebuilt whenever the state object or the callback changes, so a
        // click never reports to a stale callback.
        boolean invalidate$iv = $composer2.changed(familyRules$delegate) | $composer2.changed(onFamilyRulesChanged2);
        Object it$iv2 = $composer2.rememberedValue();
        if (invalidate$iv || it$iv2 == Composer.Companion.getEmpty()) {
            // Toggles the menu state and reports the new value
            final class ToggleFamilyRules extends Lambda<Unit> implements Function0<Unit> {
                private Function1<? super Boolean, Unit> onChanged;
                private MutableState<Boolean> familyRules;

                ToggleFamilyRules(Function1<? super Boolean, Unit> onChanged, MutableState<Boolean> familyRules) {
                    super(0);
                    this.onChanged = onChanged;
                    this.familyRules = familyRules;
                }

                @Override
                public final Unit invoke() {
                    // The state is flipped before the callback runs, so the callback receives the
                    // new value. A collapsed menu (false) reports true.
                    familyRules.setValue(!familyRules.getValue());
                    onChanged.invoke(familyRules.getValue());
                    return Unit.INSTANCE;
                }
            }
            it$iv2 = new ToggleFamilyRules(onFamilyRulesChanged2, familyRules$delegate);
            $composer2.updateRememberedValue(it$iv2);
        }
        $composer2.endReplaceableGroup();
        // The row stays enabled and clickable. The whole header acts as the expand/collapse
        // toggle, not only the icon.
        Modifier rowModifier = ComposeJava.clickable(modifier, true, null, null, (Function0<Unit>) it$iv2);
        $composer2.startReplaceableGroup(693286680);
        // The row children are spread to both ends and centered vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        Density rowDensity = $composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowLayoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        // The node-emitting steps below only work with a composer that has an applier attached.
        if (!($composer2.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier");
        }
        $composer2.startReusableNode();
        // A new layout node is created on first insertion. On recomposition the existing node is
        // reused and only updated.
        if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory);
        } else {
            $composer2.useNode();
        }
        $composer2.disableReusing();
        // The measure policy, density, layout direction and view configuration are pushed into the
        // node. The updater helper is handed the value together with each setter.
        ComposeJava.updaterSet($composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer2, rowDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer2, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer2, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer2.enableReusing();
        ComposeJava.materialize(rowContent, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        $composer2.startReplaceableGroup(-678309503);

        // Text column with the user name and the e-mail line
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getCenter();
        // The column gets weight 1 with fill set, so it takes all the width the icon leaves. It is
        // also given a 40 dp minimum height.
        Modifier columnModifier = rowScope.weight(ComposeJava.defaultMinSize(Modifier.Companion, Float.NaN, DpKt.getDp(40.0F)), 1.0F, true);
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        Density columnDensity = $composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier");
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(columnFactory);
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
        $composer2.startReplaceableGroup(2058660585);
        $composer2.startReplaceableGroup(-1163856341);
        TextStyle nameStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getSubtitle1();
        long nameColor = ColorResources_androidKt.colorResource(2131099962, $composer2, 0);
        // ($changed >> 3) & 14 moves the name argument's change bits into the first-argument slot
        // of the text call. The value 48 marks its second argument as static.
        ComposeJava.text(name, SemanticsModifierKt.semantics(Modifier.Companion, false, new ClickActionLambda("appmenu_username")), nameColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, nameStyle, $composer2, (($changed >> 3) & 14) | 48, 0,
                32760);
        $composer2.startReplaceableGroup(756210971);
        // The e-mail line is omitted entirely when headerText is empty, which happens whenever
        // email is empty.
        if (headerText.length() > 0) {
            TextStyle emailStyle = MaterialTheme.INSTANCE.getTypography($composer2, 0).getCaption();
            long emailColor = ColorResources_androidKt.colorResource(2131099962, $composer2, 0);
            ComposeJava.text(headerText, SemanticsModifierKt.semantics(Modifier.Companion, false, new ClickActionLambda("appmenu_useremail")),
                    emailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, emailStyle, $composer2, 48, 0, 32760);
        }
        $composer2.endReplaceableGroup();
        // These ends close, in order, the column's content groups, the column node and its layout
        // groups, and then the row's content groups.
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        Icons.Filled filledIcons = Icons.INSTANCE.getDefault();
        // The arrow points up while the menu is expanded and down while it is collapsed. It is
        // recomputed from the same state the click lambda flips.
        ImageVector icon = familyRules$delegate.getValue() ? KeyboardArrowUpKt.getKeyboardArrowUp(filledIcons)
                : KeyboardArrowDownKt.getKeyboardArrowDown(filledIcons);
        String iconDescription = Resources_androidKt.resources($composer2, 0).getString(2131952774);
        long iconTint = ColorResources_androidKt.colorResource(2131099962, $composer2, 0);
        // Only start padding is applied, taken from a dimension resource. The icon keeps its
        // natural size at the row's end.
        Modifier iconModifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer2, 0), 0.0F, 0.0F, 0.0F);
        ComposeJava.icon(icon, iconDescription, SemanticsModifierKt.semantics(iconModifier, false, new ClickActionLambda("appmenu_usermenu")),
                iconTint, $composer2, 0, 0);
        // These ends close the row's content groups, the row node and its layout groups. They must
        // match the starts made for the row above.
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();

        // observeAsState begins with the LiveData's current value, which can be null before
        // anything is posted. A null value fails the TRUE check below.
        State<Boolean> signedIn$delegate = LiveDataAdapterKt.observeAsState(isFamilyRulesEnabled, $composer2, 8);
        // The entry column exists only while the menu is expanded. Collapsing it removes the
        // column's nodes from the composition.
        if (familyRules$delegate.getValue()) {
            // Expanded menu with the switch user and logout entries
            Modifier menuModifier = ComposeJava.background(Modifier.Companion, ColorResources_androidKt.colorResource(2131099962, $composer2, 0), RectangleShapeKt.getRectangleShape());
            Alignment.Horizontal menuAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical menuArrangement = Arrangement.INSTANCE.getTop();
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy menuPolicy = ColumnKt.columnMeasurePolicy(menuArrangement, menuAlignment, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density menuDensity = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection menuLayoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration menuViewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> menuFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> menuContent = LayoutKt.materializerOf(menuModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(menuFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            ComposeJava.updaterSet($composer2, menuPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer2, menuDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer2, menuLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer2, menuViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer2.enableReusing();
            ComposeJava.materialize(menuContent, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);
            $composer2.startReplaceableGroup(756212157);
            // The switch-user entry appears only when the observed value is exactly TRUE. Both
            // false and null hide it.
            if (Intrinsics.areEqual(signedIn$delegate.getValue(), Boolean.TRUE)) {
                String switchUserTitle = Resources_androidKt.resources($composer2, 0).getString(2131951859);
                $composer2.startReplaceableGroup(756212366);
                String switchUserSubtitle;
                // The subtitle string is loaded only with showIcon. Otherwise the entry gets a
                // null subtitle.
                if (showIcon) {
                    switchUserSubtitle = Resources_androidKt.resources($composer2, 0).getString(2131952996);
                } else {
                    switchUserSubtitle = null;
                }
                $composer2.endReplaceableGroup();
                // ($changed >> 9) & 0x1c00 moves onSwitchUser's change bits into MenuEntry's
                // fourth-argument slot. 0x180 marks the tag literal in the third slot as static.
                AppMenuEntry.MenuEntry(switchUserTitle, switchUserSubtitle, "appmenu_switchuser", onSwitchUser2, $composer2,
                        (($changed >> 9) & 0x1c00) | 0x180, 0);
            }
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(756212663);
            // With showIcon false, a divider and a logout entry follow. With showIcon true and the
            // observed value TRUE, only the switch-user entry and its subtitle show.
            if (!showIcon) {
                long dividerColor = ColorResources_androidKt.colorResource(2131099793, $composer2, 0);
                float dividerThickness = PrimitiveResources_androidKt.dimensionResource(2131165739, $composer2, 0);
                ComposeJava.divider(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer2, 0), DpKt.getDp(0.0F)), dividerColor, dividerThickness, 0.0F, $composer2, 0, 8);
            }
            $composer2.endReplaceableGroup();
            if (!showIcon) {
                String logoutTitle = Resources_androidKt.resources($composer2, 0).getString(2131951858);
                // ($changed >> 12) & 0x1c00 moves onSignOut's change bits into the fourth-argument
                // slot. The final argument 2 sets only the default bit for the second argument,
                // the subtitle.
                AppMenuEntry.MenuEntry(logoutTitle, null, "appmenu_logout", onSignOut2, $composer2,
                        (($changed >> 12) & 0x1c00) | 0x180, 2);
            }
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }
        // A non-null scope means the runtime may need to recompose this function alone. It then
        // receives a lambda that repeats the call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this menu with the same arguments
            final class RecomposeAppMenu extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                private String email;
                private String name;
                private boolean showIcon;
                private LiveData<Boolean> isFamilyRulesEnabled;
                private PaddingValues padding;
                private long backgroundColor;
                private Function0<Unit> onSwitchUser;
                private Function0<Unit> onSignOut;
                private Function1<? super Boolean, Unit> onFamilyRulesChanged;
                private boolean familyRulesValue;
                private int changed;
                private int defaults;

                RecomposeAppMenu(String email, String name, boolean showIcon, LiveData<Boolean> isFamilyRulesEnabled,
                        PaddingValues padding, long backgroundColor, Function0<Unit> onSwitchUser, Function0<Unit> onSignOut,
                        Function1<? super Boolean, Unit> onFamilyRulesChanged, boolean familyRulesValue, int changed,
                        int defaults) {
                    super(2);
                    this.email = email;
                    this.name = name;
                    this.showIcon = showIcon;
                    this.isFamilyRulesEnabled = isFamilyRulesEnabled;
                    this.padding = padding;
                    this.backgroundColor = backgroundColor;
                    this.onSwitchUser = onSwitchUser;
                    this.onSignOut = onSignOut;
                    this.onFamilyRulesChanged = onFamilyRulesChanged;
                    this.familyRulesValue = familyRulesValue;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Unit invoke(Composer $composer3, Integer $force) {
                    // changed | 1 sets the force bit. The captured values already have their
                    // defaults resolved, and the same defaults mask resolves them the same way
                    // again.
                    AppMenuRenderer.AppMenu(email, name, showIcon, isFamilyRulesEnabled, padding, backgroundColor, onSwitchUser,
                            onSignOut, onFamilyRulesChanged, familyRulesValue, $composer3, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            // The raw $changed is passed rather than a value that already has the force bit set.
            // The force bit is added only when the restart lambda runs.
            endRestartGroup.updateScope(new RecomposeAppMenu(email, name, showIcon, isFamilyRulesEnabled, padding, backgroundColor2,
                    onSwitchUser2, onSignOut2, onFamilyRulesChanged2, familyRulesValue2, $changed, defaults));
        }
    }
}

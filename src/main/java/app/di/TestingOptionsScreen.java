package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.unit.DpKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The testing-options screen (TESTING_OPTIONS_VIEW): one switch that turns the use of the NTP clock
 * on or off. Moved out of FactoryRegistry, where the shrinker had merged it.
 */
public final class TestingOptionsScreen {
    private TestingOptionsScreen() {
    }

    // The $changed / $default flags follow the Compose compiler's calling convention.
    static final void TestingOptions(final boolean enabled, final Function1<? super Boolean, Unit> onToggle, String label, Composer composer, final int $changed, final int $default) {
        Composer composer2 = composer.startRestartGroup(2143209273);
        int $changed2;
        if (($default & 1) != 0) {
            $changed2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $changed2 = $changed | (composer2.changed(enabled) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if (($default & 2) != 0) {
            $changed2 |= 48;
        } else if (($changed & 112) == 0) {
            $changed2 |= composer2.changed(onToggle) ? 32 : 16;
        }
        String label2;
        if (($changed2 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            label2 = label;
        } else {
            label2 = ($default & 4) != 0 ? "" : label;
            Modifier container = ScrollKt.verticalScroll(ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0f), ColorResources_androidKt.colorResource(2131099689, composer2, 0), RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(container);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(materializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = "Ntp clock usage".toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            LabelRow(title, "testingoptions_ntpclockusagelabel", composer2, 48, 0);
            int shifted = $changed2 << 3;
            TestingOptionRow("Enable / disable use of NTP clock", enabled, onToggle, "testingoptions_ntpclock", composer2,
                    shifted & 112 | 3078 | shifted & 896, 0);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class TestingOptionsContent extends Lambda implements Function2 {
                private boolean enabled;
                private Function1<Boolean, Unit> onToggle;
                private String label;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer1 = (Composer) o1;
                    TestingOptionsScreen.TestingOptions(enabled, onToggle, label, composer1, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                TestingOptionsContent(boolean enabled1, Function1<? super Boolean, Unit> onToggle2, String label2, int changed2, int defaults2) {
                    super(2);
                    enabled = enabled1;
                    onToggle = (Function1<Boolean, Unit>) onToggle2;
                    label = label2;
                    changed = changed2;
                    defaults = defaults2;
                }
            }
            endRestartGroup.updateScope((Function2) new TestingOptionsContent(enabled, onToggle, label2, $changed, $default));
        }
    }

    static final void TestingOptionRow(String title, boolean enabled, Function1<? super Boolean, Unit> onToggle, String tag, Composer composer, int $changed, int $default) {
        Composer composer2 = composer.startRestartGroup(-1842927628);
        int $changed2;
        if (($default & 1) != 0) {
            $changed2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $changed2 = (composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($default & 2) != 0) {
            $changed2 |= 48;
        } else if (($changed & 112) == 0) {
            $changed2 |= composer2.changed(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $changed2 |= 384;
        } else if (($changed & 896) == 0) {
            $changed2 |= composer2.changed(onToggle) ? 256 : 128;
        }
        int tagDefault = $default & 8;
        String tag2 = tag;
        if (tagDefault != 0) {
            $changed2 |= 3072;
        } else if (($changed & 7168) == 0) {
            $changed2 |= composer2.changed(tag2) ? 2048 : 1024;
        }
        if (($changed2 & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (tagDefault != 0) {
                tag2 = "";
            }
            Modifier container = ComposeJava.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composer2, 0), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            Arrangement arrangements = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(container);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(materializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0);
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0);
            Modifier titleModifier = rowScope.weight(ComposeJava.padding((Modifier) modifierCompanion, horizontalPadding, verticalPadding), 1.0F, true);
            String labelTag = new StringBuilder().append(tag2).append("label").toString();
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter(labelTag, "tag");
            Modifier taggedTitle = SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda(labelTag));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            ComposeJava.text(title, taggedTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer2, 0).getH6(), composer2, $changed2 & 14, 0, 32764);
            MaterialTheme theme2 = MaterialTheme.INSTANCE;
            SwitchColors switchColors = ComposeJava.switchColors(ComposeJava.colorsSecondary(MaterialTheme.INSTANCE.getColors(composer2, 0)), 0.75F, composer2, 0);
            Modifier switchModifier = ComposeJava.height(ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165297, composer2, 0), 0.0F), DpKt.getDp(24.0F));
            String switchTag = new StringBuilder().append(tag2).append("switch").toString();
            Intrinsics.checkNotNullParameter(switchModifier, "<this>");
            Intrinsics.checkNotNullParameter(switchTag, "tag");
            Modifier taggedSwitch = SemanticsModifierKt.semantics(switchModifier, false, (Function1) new ClickActionLambda(switchTag));
            int shifted = $changed2 >> 3;
            SwitchKt.Switch(enabled, onToggle, taggedSwitch, false, null, switchColors, composer2, shifted & 14 | shifted & 112, 24);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ToggleRowContent extends Lambda implements Function2 {
                private String title;
                private boolean enabled;
                private Function1<Boolean, Unit> onToggle;
                private String tag;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer1 = (Composer) o1;
                    TestingOptionsScreen.TestingOptionRow(title, enabled, onToggle, tag, composer1, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                ToggleRowContent(String title1, boolean enabled1, Function1<? super Boolean, Unit> onToggle2, String tag2, int changed2, int defaults2) {
                    super(2);
                    title = title1;
                    enabled = enabled1;
                    onToggle = (Function1<Boolean, Unit>) onToggle2;
                    tag = tag2;
                    changed = changed2;
                    defaults = defaults2;
                }
            }
            endRestartGroup.updateScope((Function2) new ToggleRowContent(title, enabled, onToggle, tag2, $changed, $default));
        }
    }

    static final void LabelRow(String text, String tag, Composer composer, int $changed, int $default) {
        Composer composer2 = composer.startRestartGroup(-1214703281);
        int $changed2;
        if (($default & 1) != 0) {
            $changed2 = $changed | 6;
        } else if (($changed & 14) == 0) {
            $changed2 = (composer2.changed(text) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        int tagDefault = $default & 2;
        String tag2 = tag;
        if (tagDefault != 0) {
            $changed2 |= 48;
        } else if (($changed & 112) == 0) {
            $changed2 |= composer2.changed(tag2) ? 32 : 16;
        }
        if (($changed2 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (tagDefault != 0) {
                tag2 = "";
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165299, composer2, 0);
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0);
            Modifier padded = ComposeJava.padding((Modifier) modifierCompanion, horizontalPadding, verticalPadding);
            Intrinsics.checkNotNullParameter(padded, "<this>");
            Intrinsics.checkNotNullParameter(tag2, "tag");
            Modifier tagged = SemanticsModifierKt.semantics(padded, false, (Function1) new ClickActionLambda(tag2));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getCaption();
            long fontSize = (Float.floatToIntBits(12.0F) & 0xffffffffL | 0x100000000L);
            ComposeJava.text(text, tagged, 0L, fontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                    (Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L), 0, false, 0,
                    null, labelStyle, composer2, $changed2 & 14 | 199680, 6, 31700);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class LabelContent extends Lambda implements Function2 {
                private String text;
                private String tag;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer1 = (Composer) o1;
                    TestingOptionsScreen.LabelRow(text, tag, composer1, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                LabelContent(String text1, String tag2, int changed2, int defaults2) {
                    super(2);
                    text = text1;
                    tag = tag2;
                    changed = changed2;
                    defaults = defaults2;
                }
            }
            endRestartGroup.updateScope((Function2) new LabelContent(text, tag2, $changed, $default));
        }
    }
}

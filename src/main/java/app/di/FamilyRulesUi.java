/*
 * Renders the family rules screen in Jetpack Compose through direct Composer calls, and separately
 * maps a three-character numeric prefix to a short label. familyRules lays out one scrolling
 * column and calls description, the app control, daily limit, bedtime, content filtering and safe
 * search cards, then editInstructions. It slices its packed $changed word so each child gets the
 * change bits of its own arguments. Each card hands settingRowWithIcon a content lambda, which in
 * turn draws rows with settingRow, simpleRow, limitText and scheduleText. Every restartable
 * composable ends by registering a lambda that re-runs it with the same arguments; countryCodeOf
 * fills a pair of lists once per instance.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ScopeUpdateScope;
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composants de l'ecran des regles familiales.
 */
public final class FamilyRulesUi {
    /**
     * Lower and upper bounds used by countryCodeOf, filled on first call; a one-element array
     * stands for a single value. Entries must stay in ascending order of first number and must not
     * overlap, because the lookup stops at the first entry whose lower bound is above the code.
     */
    private final List<int[]> prefixRanges = new ArrayList<>();
    /**
     * Labels parallel to prefixRanges: index i here belongs to range i there, so every append to
     * one list must be matched by an append to the other.
     */
    private final List<String> prefixCountries = new ArrayList<>();

    /** Resume d'une plage horaire, ou texte "illimite" si elle est absente. */
    public static final String scheduleText(TimeLimit s, Composer composer) {
        // The replaceable group opened here is closed just before the return on both branches,
        // which keeps the composer's group stack balanced whichever text is chosen.
        composer.startReplaceableGroup(613505923);
        // Strings are read from the Context supplied by the LocalContext composition local, so the
        // result follows the resources of the current configuration.
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        String text;
        if (s != null) {
            // Start and end are each multiplied by 1000 in long arithmetic, so the product cannot
            // overflow an int, then formatted and placed into a two-argument format string; for
            // example a start of 79200 reaches formatHoursMinutes as 79200000L.
            text = resources.getString(2131952725, FormatUtils.INSTANCE.formatHoursMinutes(s.start * 1000L), FormatUtils.INSTANCE.formatHoursMinutes(s.end * 1000L));
        } else {
            // A null range gives a fixed fallback string; limitText uses the same resource for a
            // null limit, so both kinds of row read alike when a rule is unset.
            text = resources.getString(2131952299);
        }
        composer.endReplaceableGroup();
        return text;
    }

    /** Duree limite formatee, ou texte "illimite" si null. */
    public static final String limitText(Integer minutes, Composer composer) {
        // Same group discipline as scheduleText: opened on entry and closed on both branches
        // before the text is returned.
        composer.startReplaceableGroup(1025226070);
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        String text;
        if (minutes != null) {
            // formatDuration receives the Resources and the unboxed minute count; the null check
            // above ensures intValue() is never called on a null Integer.
            text = FormatUtils.INSTANCE.formatDuration(resources, minutes.intValue());
        } else {
            text = resources.getString(2131952299);
        }
        composer.endReplaceableGroup();
        return text;
    }

    /** Colonne principale de l'editeur. */
    static final void familyRules(
            Boolean appControlEnabled, AppControlAppStats appTimeLimit, String editInstructions,
            Boolean dailyTimeLimitEnabled, Event dailyTimeLimit, Boolean bedtimeEnabled,
            Boolean filteringEnabled, Boolean safeSearchEnabled, String query,
            Function0<Unit> onAppControlClick, Composer composer, int $changed) {
        // Restart group for the whole screen. This method has no skip test of its own, so every
        // call rebuilds the column and calls every child; each child then decides from its slice
        // of $changed whether it can skip.
        Composer composer2 = composer.startRestartGroup(-1060674795);
        // The scroll offset starts at 0 and is remembered across recompositions, so the column
        // keeps its position when the rule values change.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer2, 0, 1);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // Modifier chain in order: fill the whole available size, paint the background color
        // resource with a rectangle shape, then make the column scroll vertically with
        // scrollState, enabled, no custom fling behavior and not reversed.
        Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                ColorResources_androidKt.colorResource(2131099689, composer2, 0), RectangleShapeKt.getRectangleShape()), scrollState, true, null, false);
        composer2.startReplaceableGroup(-483455358);
        // Children are stacked from the top and each one is centered horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node below, so the node picks up a change to any of them.
        Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        // Throws IllegalStateException if the composer's applier is not an Applier, before any
        // node is opened.
        if (!(composer2.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // Opens the node: while the composer is inserting, a new ComposeUiNode is created from the
        // factory; otherwise the node already stored in this slot is reused.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        // Measure policy and the three locals are written between disableReusing and
        // enableReusing; keep that pairing and keep the order open node, set properties,
        // materialize modifier, emit children, endNode.
        composer2.disableReusing();
        ComposeJava.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composer2, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composer2.enableReusing();
        // Applies the modifier chain to the open node; it has to run after the node is open and
        // before any child content is emitted.
        ComposeJava.materialize(columnContent, composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        composer2.startReplaceableGroup(-1163856341);
        // Children are emitted in this fixed order, which is also their top-to-bottom order in the
        // column.
        description(composer2, 0);
        // $changed holds a force bit at bit 0 and then three bits per parameter, slot k at bits
        // 3k+1 to 3k+3. Shifting by 18 brings slot 9, onAppControlClick at bits 28-30, down to
        // bits 10-12, and slot 6, filteringEnabled at bits 19-21, down to bits 1-3.
        int shifted = $changed >> 18;
        // appControl gets slots 0 and 2 as they are (enabled flag and the editInstructions string
        // used as its text), 0x40 in its slot 1 for the stats object instead of forwarded bits,
        // and the click callback moved into its slot 3 through shifted & 0x1c00.
        appControl(appControlEnabled, appTimeLimit, editInstructions, onAppControlClick, composer2,
                $changed & 0xe | 0x40 | $changed & 0x380 | shifted & 0x1c00);
        // Worked shift: dailyTimeLimitEnabled sits in slot 3 at bits 10-12; >> 9 moves it to bits
        // 1-3, the callee's first slot, and 0x40 fills the top bit of the Event slot.
        dailyTimeLimit(dailyTimeLimitEnabled, dailyTimeLimit, composer2, $changed >> 9 & 0xe | 0x40);
        // bedtime receives the same Event as dailyTimeLimit; bedtimeEnabled sits in slot 5 at bits
        // 16-18, which is why the shift is 15.
        bedtime(bedtimeEnabled, dailyTimeLimit, composer2, $changed >> 15 & 0xe | 0x40);
        // filteringEnabled, safeSearchEnabled and query live in slots 6, 7 and 8; shifts of 18, 21
        // and 24 put each one on bits 1-3, the callee's only slot.
        contentFiltering(filteringEnabled, composer2, shifted & 0xe);
        safeSearch(safeSearchEnabled, composer2, $changed >> 21 & 0xe);
        editInstructions(query, composer2, $changed >> 24 & 0xe);
        // Closes the groups and the node in the reverse order they were opened; a start without
        // its matching end leaves the composer's group structure inconsistent.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // A null scope means the runtime has nothing to restart here; otherwise a lambda is
        // registered that re-runs this method with the same arguments.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Holds every argument of one call, so a restart can recompose the screen with the
            // same values without going through the caller.
            final class FamilyRulesUiFamilyRulesContent extends Lambda implements Function2 {
                private Boolean appControlEnabled;
                private AppControlAppStats appTimeLimit;
                private String editInstructions;
                private Boolean dailyTimeLimitEnabled;
                private Event dailyTimeLimit;
                private Boolean bedtimeEnabled;
                private Boolean filteringEnabled;
                private Boolean safeSearchEnabled;
                private String query;
                private Function0<Unit> onAppControlClick;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    // ORs in bit 0, the force flag, as every restart lambda in this file does, so
                    // the rerun is not mistaken for an unchanged call.
                    FamilyRulesUi.familyRules(appControlEnabled, appTimeLimit, editInstructions, dailyTimeLimitEnabled,
                            dailyTimeLimit, bedtimeEnabled, filteringEnabled, safeSearchEnabled, query,
                            onAppControlClick, $composer, changed | 1);
                    return Unit.INSTANCE;
                }

                FamilyRulesUiFamilyRulesContent(Boolean appControlEnabled, AppControlAppStats appTimeLimit, String editInstructions,
                        Boolean dailyTimeLimitEnabled, Event dailyTimeLimit, Boolean bedtimeEnabled,
                        Boolean filteringEnabled, Boolean safeSearchEnabled, String query,
                        Function0<Unit> onAppControlClick, int changed) {
                    super(2);
                    this.appControlEnabled = appControlEnabled;
                    this.appTimeLimit = appTimeLimit;
                    this.editInstructions = editInstructions;
                    this.dailyTimeLimitEnabled = dailyTimeLimitEnabled;
                    this.dailyTimeLimit = dailyTimeLimit;
                    this.bedtimeEnabled = bedtimeEnabled;
                    this.filteringEnabled = filteringEnabled;
                    this.safeSearchEnabled = safeSearchEnabled;
                    this.query = query;
                    this.onAppControlClick = onAppControlClick;
                    this.changed = changed;
                }
            }
            scope.updateScope(new FamilyRulesUiFamilyRulesContent(appControlEnabled, appTimeLimit, editInstructions,
                    dailyTimeLimitEnabled, dailyTimeLimit, bedtimeEnabled, filteringEnabled, safeSearchEnabled, query,
                    onAppControlClick, $changed));
        }
    }

    /** Bloc de description en haut de la colonne principale. */
    static final void description(Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(-1214710673);
        // There are no parameters, so skipping depends only on the caller passing 0 and the
        // composer allowing it; a restart passes 1 and always redraws.
        if ($changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Full-width box painted with a background color resource in a rectangle shape; it
            // hosts the padded column built below.
            Modifier boxModifier = ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composer2, 0),
                    RectangleShapeKt.getRectangleShape());
            composer2.startReplaceableGroup(733328855);
            // The box aligns its child to the top start; false means the box's minimum constraints
            // are not passed down to the child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            // Same node-opening sequence as in familyRules, here for the box node.
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(boxNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, boxDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(boxContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            // NaN as the maximum width leaves it unspecified, so only the minimum width from the
            // dimension resource constrains the column, which then gets padding from a second
            // dimension.
            Modifier columnModifier = ComposeJava.padding(ComposeJava.widthIn(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165393, composer2, 0), Float.NaN), PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0));
            composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // Second node, the inner column, opened inside the box with the same sequence.
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(columnContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // The description is a one-argument format string whose only argument is another
            // string resource; Arrays.copyOf copies the argument array into the varargs call.
            Object[] formatArgs = new Object[1];
            String argument = Resources_androidKt.resources(composer2, 0).getString(2131951624);
            formatArgs[0] = argument;
            String descriptionText = Resources_androidKt.resources(composer2, 0).getString(2131952292, Arrays.copyOf(formatArgs, 1));
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getSubtitle1();
            Modifier textModifier = Modifier.Companion;
            float textHeight = PrimitiveResources_androidKt.dimensionResource(2131165296, composer2, 0);
            Modifier sizedModifier = ComposeJava.padding(textModifier, DpKt.getDp(0.0F), textHeight);
            // The text gets the tag familyrules_description through a semantics modifier with
            // descendant merging turned off.
            ComposeJava.text(descriptionText,
                    SemanticsModifierKt.semantics(sizedModifier, false, new ClickActionLambda("familyrules_description")), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composer2, 0, 0, 32764);
            // The illustration fills the width and scales to fill it; its content description
            // reuses the string resource that settingRowWithIcon gives to its icons.
            Painter painter = PainterResources_androidKt.painterResource(2131230892, composer2, 0);
            String contentDescription = Resources_androidKt.resources(composer2, 0).getString(2131952774);
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            Modifier imageModifier = SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.padding(Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0F, 0.0F), PrimitiveResources_androidKt.dimensionResource(2131165296, composer2, 0), DpKt.getDp(0.0F)), 1.0F);
            // Default mask 104 sets bits 3, 5 and 6, the alignment, alpha and color filter
            // positions of Image, so the null and 0.0F passed there are replaced by their
            // defaults.
            ImageKt.Image(painter, contentDescription, SemanticsModifierKt.semantics(imageModifier, false, new ClickActionLambda("familyrules_illustration")), null, contentScale, 0.0F, null, composer2, 24584, 104);
            // Ten closing calls mirror the two node blocks: first the inner column's groups and
            // node, then the box's.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class FamilyRulesUiDescription extends Lambda implements Function2 {
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    // Bit 0 makes $changed non-zero, so the rerun can never take the $changed == 0
                    // skip path above.
                    FamilyRulesUi.description((Composer) p1, changed | 1);
                    return Unit.INSTANCE;
                }

                FamilyRulesUiDescription(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            scope.updateScope(new FamilyRulesUiDescription($changed));
        }
    }

    /** Texte d'instructions de modification, en bas de la colonne. */
    static final void editInstructions(String value, Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(-926922900);
        // When the caller left slot 0 at zero, the composer compares value with the previous one
        // and reports 4 for changed or 2 for same. The body is skipped only when the result masked
        // with 0xb is exactly 2, meaning unchanged with no force bit, and the composer allows
        // skipping. A restart passes changed | 1, making the masked result odd, so it never equals
        // 2.
        if (((($changed & 0xe) == 0 ? (composer2.changed(value) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object[] formatArgs = new Object[3];
            // A null value is formatted as an empty string instead of the literal text null that
            // formatting would otherwise produce.
            formatArgs[0] = value == null ? "" : value;
            // Second and third format arguments are further string resources; the first one is the
            // same resource inserted into the description block.
            String secondArg = Resources_androidKt.resources(composer2, 0).getString(2131951624);
            formatArgs[1] = secondArg;
            String thirdArg = Resources_androidKt.resources(composer2, 0).getString(2131951712);
            formatArgs[2] = thirdArg;
            String instructions = Resources_androidKt.resources(composer2, 0).getString(2131952250, Arrays.copyOf(formatArgs, 3));
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody2();
            long color = ColorResources_androidKt.colorResource(2131099794, composer2, 0);
            Modifier modifier = ComposeJava.padding(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165300, composer2, 0)), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, composer2, 0), 0.0F, 0.0F);
            // The instruction text is tagged familyrules_editinstructions and drawn in a color
            // resource shared with the other secondary texts.
            ComposeJava.text(instructions,
                    SemanticsModifierKt.semantics(modifier, false, new ClickActionLambda("familyrules_editinstructions")), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer2, 0, 0, 32760);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class EditBlock extends Lambda implements Function2 {
                private String value;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    // The stored value is replayed together with the force bit so the restart
                    // redraws even when the value is unchanged.
                    FamilyRulesUi.editInstructions(value, $composer, changed | 1);
                    return Unit.INSTANCE;
                }

                EditBlock(String value, int changed) {
                    super(2);
                    this.value = value;
                    this.changed = changed;
                }
            }
            scope.updateScope(new EditBlock(value, $changed));
        }
    }

    /**
     * Carte "controle des applis" : nombre d'applis limitees et autorisees,
     * ou bouton de connexion si le controle est desactive.
     */
    static final void appControl(Boolean enabled, AppControlAppStats appTimeLimit, String appTimeLimitText,
            Function0<Unit> onAppsClick, Composer composer, int $changed) {
        // No skip test here: with a non-null flag the card is always rebuilt, and a null flag
        // emits nothing at all while still registering the restart lambda, so a null flag hides
        // the whole card.
        Composer composer2 = composer.startRestartGroup(-1863614134);
        if (enabled != null) {
            boolean enabledValue = enabled.booleanValue();
            // Card body handed to settingRowWithIcon as a composable lambda; it captures the
            // unboxed flag, the stats, the text, appControl's own $changed and the click callback.
            final class AppControlAllowedApps extends Lambda implements Function2 {
                private boolean enabled;
                private AppControlAppStats appTimeLimit;
                private String appTimeLimitText;
                private int changed;
                private Function0<Unit> onAppsClick;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    // p2 is the change mask settingRowWithIcon passes to its content; when it
                    // masks with 0xb to exactly 2 and skipping is allowed, the body is skipped.
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else if (this.enabled) {
                        // The enabled and disabled branches use different replaceable group keys,
                        // so their slot contents are kept apart when the flag flips.
                        $composer.startReplaceableGroup(-1313004187);
                        Object[] limitedArgs = new Object[1];
                        AppControlAppStats limits = this.appTimeLimit;
                        // allowedCount starts empty and is replaced only when stats exist, so a
                        // null stats object gives an empty count in both titles.
                        String allowedCount = "";
                        String limitedCount;
                        // A null AppControlAppStats gives an empty count in the title instead of failing.
                        // Integer.toString never returns null, so only the null AppControlAppStats case reaches
                        // the fallback.
                        if (limits == null || (limitedCount = Integer.valueOf(limits.timeLimitedAppsCount).toString()) == null) {
                            limitedCount = "";
                        }
                        limitedArgs[0] = limitedCount;
                        String limitedTitle = Resources_androidKt.resources($composer, 0).getString(2131952273,
                                Arrays.copyOf(limitedArgs, 1));
                        String limitedDescription = Resources_androidKt.resources($composer, 0).getString(2131952274);
                        // 3072 (0xc00) sets the two low bits of settingRow's tag slot, so the
                        // constant tag is not compared; default mask 2 makes settingRow treat
                        // value as defaulted, so this row has no value text.
                        FamilyRulesUi.settingRow(limitedTitle, null, limitedDescription, "familyrules_limitedapps",
                                $composer, 3072, 2);
                        Object[] allowedArgs = new Object[1];
                        AppControlAppStats allowedLimits = this.appTimeLimit;
                        if (allowedLimits != null) {
                            String count = Integer.valueOf(allowedLimits.alwaysAllowedInstalledAppsCount).toString();
                            if (count != null) {
                                allowedCount = count;
                            }
                        }
                        allowedArgs[0] = allowedCount;
                        String allowedTitle = Resources_androidKt.resources($composer, 0).getString(2131952270,
                                Arrays.copyOf(allowedArgs, 1));
                        // The description is the caller's appTimeLimitText, so its change bits
                        // (0x380) go from appControl's slot 2 straight into settingRow's slot 2,
                        // the description slot; 0xc00 again marks the tag.
                        FamilyRulesUi.settingRow(allowedTitle, null, this.appTimeLimitText, "familyrules_allowedapps",
                                $composer, this.changed & 0x380 | 0xc00, 2);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-1313003265);
                        // 48 (0x30) sets the two low bits of simpleRow's tag slot, bits 4 and 5,
                        // so the constant tag is not compared.
                        FamilyRulesUi.simpleRow(2131952275, "familyrules_appcontrolofflabel", $composer, 48, 0);
                        String buttonLabel = Resources_androidKt.resources($composer, 0).getString(2131951828);
                        // Uppercased with Locale.ROOT so the label does not change with the device
                        // locale's case rules, such as the dotted and dotless i of a Turkish
                        // locale.
                        String upperLabel = buttonLabel.toUpperCase(Locale.ROOT);
                        Modifier buttonModifier = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0)), 1.0F);
                        Modifier taggedModifier = SemanticsModifierKt.semantics(buttonModifier, false, new ClickActionLambda("familyrules_loginbutton"));
                        // onAppsClick's change bits move from appControl's slot 3 (bits 10-12) to
                        // the button's first slot by >> 9 and masking with 0xe.
                        UpdateListenerThreadFactory.UpdateButton(this.onAppsClick, taggedModifier, false, upperLabel,
                                $composer, this.changed >> 9 & 0xe, 4);
                        $composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                AppControlAllowedApps(boolean enabled, AppControlAppStats appTimeLimit, String appTimeLimitText, int changed,
                        Function0<Unit> onAppsClick) {
                    super(2);
                    this.enabled = enabled;
                    this.appTimeLimit = appTimeLimit;
                    this.appTimeLimitText = appTimeLimitText;
                    this.changed = changed;
                    this.onAppsClick = onAppsClick;
                }
            }
            // 27648 is 0x6C00: 0xc00 and 0x6000 set the two low bits of the tag and content slots,
            // so settingRowWithIcon compares only icon, title and enabled. The body lambda is
            // wrapped by composableLambda with its own key.
            settingRowWithIcon(2131230946, 2131952276, enabledValue, "familyrules_appcontrol",
                    (Function2) ComposableLambdaKt.composableLambda(composer2, 693944080, true, new AppControlAllowedApps(enabledValue, appTimeLimit, appTimeLimitText, $changed, onAppsClick)),
                    composer2, 27648, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restart lambda keeping the boxed flag, so a rerun with a null flag again emits
            // nothing.
            final class AppControlBlock extends Lambda implements Function2 {
                private Boolean enabled;
                private AppControlAppStats appTimeLimit;
                private String appTimeLimitText;
                private Function0<Unit> onAppsClick;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    FamilyRulesUi.appControl(enabled, appTimeLimit, appTimeLimitText, onAppsClick, $composer,
                            changed | 1);
                    return Unit.INSTANCE;
                }

                AppControlBlock(Boolean enabled, AppControlAppStats appTimeLimit, String appTimeLimitText, Function0<Unit> onAppsClick,
                        int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.appTimeLimit = appTimeLimit;
                    this.appTimeLimitText = appTimeLimitText;
                    this.onAppsClick = onAppsClick;
                    this.changed = changed;
                }
            }
            scope.updateScope(new AppControlBlock(enabled, appTimeLimit, appTimeLimitText, onAppsClick, $changed));
        }
    }

    /** Carte "temps quotidien" : limites de la semaine et du week-end. */
    static final void dailyTimeLimit(Boolean enabled, Event music_time_schedule, Composer composer, int $changed) {
        // Same shape as appControl: a null flag hides the card; otherwise a lambda built from the
        // flag and the Event is handed to settingRowWithIcon.
        Composer composer2 = composer.startRestartGroup(230928809);
        if (enabled != null) {
            boolean enabledValue = enabled;
            // Card body: two rows with limits when enabled, a single info row otherwise; it needs
            // no change mask of its own, relying on p2.
            final class DailyTimeLimit extends Lambda implements Function2 {
                private boolean enabled;
                private Event music_time_schedule;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else if (this.enabled) {
                        $composer.startReplaceableGroup(165441097);
                        String weekdaysTitle = Resources_androidKt.resources($composer, 0).getString(2131952303);
                        Event weekdaysRules = this.music_time_schedule;
                        // Each row takes its limit from the Event, or null when the Event is null;
                        // limitText turns null into the fallback string. For example weekdayLimit
                        // 90 and weekendLimit null show formatDuration(90) for weekdays and the
                        // fallback for weekends.
                        String weekdaysValue = FamilyRulesUi.limitText(
                                weekdaysRules != null ? weekdaysRules.weekdayLimit : null, $composer);
                        String weekdaysDescription = Resources_androidKt.resources($composer, 0).getString(2131952302);
                        FamilyRulesUi.settingRow(weekdaysTitle, weekdaysValue, weekdaysDescription,
                                "familyrules_dailytimelimitsweekdays", $composer, 3072, 0);
                        // The weekends title resource is the one the bedtime card also uses for
                        // its weekends row.
                        String weekendsTitle = Resources_androidKt.resources($composer, 0).getString(2131952305);
                        Event weekendsRules = this.music_time_schedule;
                        String weekendsValue = FamilyRulesUi.limitText(
                                weekendsRules != null ? weekendsRules.weekendLimit : null, $composer);
                        String weekendsDescription = Resources_androidKt.resources($composer, 0).getString(2131952304);
                        FamilyRulesUi.settingRow(weekendsTitle, weekendsValue, weekendsDescription,
                                "familyrules_dailytimelimitsweekends", $composer, 3072, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(165442223);
                        // Disabled state: one info text tagged
                        // familyrules_dailytimelimitsofflabel, with 48 marking the tag slot as not
                        // compared.
                        FamilyRulesUi.simpleRow(2131952287, "familyrules_dailytimelimitsofflabel", $composer, 48, 0);
                        $composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                DailyTimeLimit(boolean enabled, Event music_time_schedule) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                }
            }
            settingRowWithIcon(2131231208, 2131952288, enabledValue, "familyrules_dailytimelimits",
                    (Function2) ComposableLambdaKt.composableLambda(composer2, -49988753, true, new DailyTimeLimit(enabledValue, music_time_schedule)),
                    composer2, 27648, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class DailyTimeLimitBlock extends Lambda implements Function2 {
                private Boolean enabled;
                private Event music_time_schedule;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    // Replays the boxed flag and the Event with the force bit set.
                    FamilyRulesUi.dailyTimeLimit(enabled, music_time_schedule, $composer, changed | 1);
                    return Unit.INSTANCE;
                }

                DailyTimeLimitBlock(Boolean enabled, Event music_time_schedule, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                    this.changed = changed;
                }
            }
            scope.updateScope(new DailyTimeLimitBlock(enabled, music_time_schedule, $changed));
        }
    }

    /** Carte "heures de coucher" : soirs d'ecole et week-end. */
    static final void bedtime(Boolean enabled, Event music_time_schedule, Composer composer, int $changed) {
        // Mirrors dailyTimeLimit but reads the two bedtime ranges from the Event and formats them
        // with scheduleText.
        Composer composer2 = composer.startRestartGroup(-1593355335);
        if (enabled != null) {
            boolean enabledValue = enabled;
            final class BedtimeCard extends Lambda implements Function2 {
                private boolean enabled;
                private Event music_time_schedule;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else if (this.enabled) {
                        $composer.startReplaceableGroup(-535515086);
                        String schoolNightsTitle = Resources_androidKt.resources($composer, 0).getString(2131952298);
                        Event schoolNightsRules = this.music_time_schedule;
                        // schoolNightBedtime, or null when the Event is null, goes through
                        // scheduleText, which yields the formatted range or the fallback string.
                        String schoolNightsValue = FamilyRulesUi.scheduleText(
                                schoolNightsRules != null ? schoolNightsRules.schoolNightBedtime : null, $composer);
                        String schoolNightsDescription = Resources_androidKt.resources($composer, 0).getString(2131952297);
                        FamilyRulesUi.settingRow(schoolNightsTitle, schoolNightsValue, schoolNightsDescription,
                                "familyrules_bedtimeschoolnights", $composer, 3072, 0);
                        String weekendsTitle = Resources_androidKt.resources($composer, 0).getString(2131952305);
                        Event weekendsRules = this.music_time_schedule;
                        // The weekends row reads weekendBedtime the same way; a missing Event and
                        // a missing range both show the fallback.
                        String weekendsValue = FamilyRulesUi.scheduleText(
                                weekendsRules != null ? weekendsRules.weekendBedtime : null, $composer);
                        String weekendsDescription = Resources_androidKt.resources($composer, 0).getString(2131952294);
                        FamilyRulesUi.settingRow(weekendsTitle, weekendsValue, weekendsDescription,
                                "familyrules_bedtimeweekends", $composer, 3072, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-535513976);
                        // Disabled state: one info text tagged familyrules_bedtimeofflabel.
                        FamilyRulesUi.simpleRow(2131952282, "familyrules_bedtimeofflabel", $composer, 48, 0);
                        $composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                BedtimeCard(boolean enabled, Event music_time_schedule) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                }
            }
            settingRowWithIcon(2131230956, 2131952664, enabledValue, "familyrules_bedtime",
                    (Function2) ComposableLambdaKt.composableLambda(composer2, 2110361523, true, new BedtimeCard(enabledValue, music_time_schedule)),
                    composer2, 27648, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class BedtimeBlock extends Lambda implements Function2 {
                private Boolean enabled;
                private Event music_time_schedule;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    // Replays the boxed flag and the Event with the force bit set.
                    FamilyRulesUi.bedtime(enabled, music_time_schedule, $composer, changed | 1);
                    return Unit.INSTANCE;
                }

                BedtimeBlock(Boolean enabled, Event music_time_schedule, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.music_time_schedule = music_time_schedule;
                    this.changed = changed;
                }
            }
            scope.updateScope(new BedtimeBlock(enabled, music_time_schedule, $changed));
        }
    }

    /** Carte "filtres de contenu" : on/off + phrase explicative. */
    static final void contentFiltering(Boolean enabled, Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(1783801826);
        // Unlike appControl, this card can be skipped: the same one-slot test as editInstructions,
        // applied to the enabled flag. The null check comes after it, so a null flag emits
        // nothing.
        if (((($changed & 0xe) == 0 ? (composer2.changed(enabled) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else if (enabled != null) {
            boolean enabledValue = enabled;
            // Card body with a single sentence chosen by the flag; it holds only the unboxed
            // value.
            final class ContentContent extends Lambda implements Function2 {
                private boolean value;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The text resource depends on the flag, so the sentence changes together
                        // with the header's status line when filtering is toggled.
                        int textRes = this.value ? 2131952283 : 2131952286;
                        String text = Resources_androidKt.resources($composer, 0).getString(textRes);
                        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody2();
                        long color = ColorResources_androidKt.colorResource(2131099794, $composer, 0);
                        Modifier modifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0));
                        ComposeJava.text(text,
                                SemanticsModifierKt.semantics(modifier, false, new ClickActionLambda("familyrules_contentfilteringdescription")), color, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $composer, 0, 0, 32760);
                    }
                    return Unit.INSTANCE;
                }

                ContentContent(boolean value) {
                    super(2);
                    this.value = value;
                }
            }
            // The icon resource here is the same one safeSearch uses.
            settingRowWithIcon(2131231102, 2131952665, enabledValue, "familyrules_contentfiltering",
                    (Function2) ComposableLambdaKt.composableLambda(composer2, -1352784856, true, new ContentContent(enabledValue)), composer2,
                    27648, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ContentFilteringBlock extends Lambda implements Function2 {
                private Boolean enabled;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    // Replays the boxed flag with the force bit set.
                    FamilyRulesUi.contentFiltering(enabled, $composer, changed | 1);
                    return Unit.INSTANCE;
                }

                ContentFilteringBlock(Boolean enabled, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.changed = changed;
                }
            }
            scope.updateScope(new ContentFilteringBlock(enabled, $changed));
        }
    }

    /** Carte "recherche securisee", avec le contenu fourni par ContentFiltering. */
    static final void safeSearch(Boolean enabled, Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(606373382);
        // Same one-slot skip test as contentFiltering.
        if (((($changed & 0xe) == 0 ? (composer2.changed(enabled) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else if (enabled != null) {
            boolean enabledValue = enabled;
            // No body is built here: the content lambda comes from
            // FamilyRulesContent.getContentFilteringBlock(), and the icon resource is the one
            // contentFiltering uses.
            settingRowWithIcon(2131231102, 2131952675, enabledValue, "familyrules_safesearch",
                    FamilyRulesContent.getContentFilteringBlock(), composer2, 27648, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class SafeSearchBlock extends Lambda implements Function2 {
                private Boolean enabled;
                private int changed;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    FamilyRulesUi.safeSearch(enabled, $composer, changed | 1);
                    return Unit.INSTANCE;
                }

                SafeSearchBlock(Boolean enabled, int changed) {
                    super(2);
                    this.enabled = enabled;
                    this.changed = changed;
                }
            }
            scope.updateScope(new SafeSearchBlock(enabled, $changed));
        }
    }

    /** Carte avec icone, titre, etat active/desactive et contenu. */
    static final void settingRowWithIcon(int iconRes, int titleRes, boolean enabled, String testTagPrefix,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int $changed, int $default) {
        // Builds $dirty with one three-bit slot per parameter: a parameter marked in $default gets
        // its two low bits set, a slot the caller left at zero is filled from composer.changed
        // (the higher value for changed, the lower for same), and a slot the caller filled is kept
        // as it is.
        Composer composer2 = composer.startRestartGroup(1032579953);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer2.changed(iconRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer2.changed(titleRes) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        // tagPrefix holds the argument for now; when bit 8 of $default is set it becomes ""
        // further down, and only if the body runs.
        int tagDefault = $default & 8;
        String tagPrefix;
        if (tagDefault != 0) {
            $dirty |= 0xc00;
            tagPrefix = testTagPrefix;
        } else if (($changed & 0x1c00) == 0) {
            tagPrefix = testTagPrefix;
            $dirty |= composer2.changed(testTagPrefix) ? 2048 : 1024;
        } else {
            tagPrefix = testTagPrefix;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer2.changed(content) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the lowest bit of each of the five slots; 0xb6db keeps bit 0
        // plus the lowest and highest bit of each slot. Example: a call with 27648 whose icon,
        // title and flag compare equal gives $dirty 27794, which masks to 9362, so the card is
        // skipped when allowed.
        if ((0xb6db & $dirty) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The default prefix is applied only here, after the skip test; an empty prefix leaves
            // the tags as plain icon, title and status.
            if (tagDefault != 0) {
                tagPrefix = "";
            }
            // Card column: full width, padding, then the background color resource in a rectangle
            // shape.
            Modifier cardModifier = ComposeJava.background(ComposeJava.padding(ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0F, 0.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), DpKt.getDp(0.0F)), ColorResources_androidKt.colorResource(2131099962, composer2, 0), RectangleShapeKt.getRectangleShape());
            composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical cardArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardArrangement, Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density cardDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection cardLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration cardViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> cardNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.materializerOf(cardModifier);
            // The card node is opened with the same sequence as the column in familyRules.
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(cardNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, cardDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, cardLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, cardViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(cardContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Header row, centered vertically: the icon followed by a column holding the title and
            // the status.
            Modifier headerModifier = ComposeJava.padding(ComposeJava.padding(Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, composer2, 0)), PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), DpKt.getDp(0.0F));
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> headerNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(headerNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, headerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, headerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, headerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(headerContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            // Icon padded and sized to 32 dp square.
            Modifier iconModifier = ComposeJava.size(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, composer2, 0)),
                    DpKt.getDp(32.0F));
            // Each tag is the prefix with a fixed suffix and no separator; for example
            // familyrules_bedtime becomes familyrules_bedtimeicon.
            String iconTag = new StringBuilder().append(tagPrefix).append("icon").toString();
            Modifier taggedIconModifier = SemanticsModifierKt.semantics(iconModifier, false, new ClickActionLambda(iconTag));
            Painter painter = PainterResources_androidKt.painterResource(iconRes, composer2, 0);
            String contentDescription = Resources_androidKt.resources(composer2, 0).getString(2131952774);
            ContentScale contentScale = ContentScale.Companion.getFit();
            long iconColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0));
            // The icon is tinted with the theme's primary color in SrcIn mode, so its drawn shape
            // takes that color. Default mask 40 sets bits 3 and 5 of Image (alignment and alpha)
            // but not 6, so the tint passed as the color filter is used.
            ImageKt.Image(painter, contentDescription, taggedIconModifier, null, contentScale, 0.0F, ComposeJava.tint(iconColor, ComposeJava.blendModeSrcIn()), composer2, 24584, 40);
            // Inner column for title and status, opened with the same node sequence.
            composer2.startReplaceableGroup(-483455358);
            Modifier textsModifier = Modifier.Companion;
            Arrangement.Vertical textsArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(textsArrangement, Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density textsDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection textsLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration textsViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> textsNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textsContent = LayoutKt.materializerOf(textsModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(textsNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, textsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, textsDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, textsLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, textsViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(textsContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            String title = Resources_androidKt.resources(composer2, 0).getString(titleRes);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getSubtitle1();
            Modifier titleModifier = Modifier.Companion;
            String titleTag = new StringBuilder().append(tagPrefix).append("title").toString();
            ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, new ClickActionLambda(titleTag)), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer2, 0, 0, 32764);
            // The status text resource is picked by the enabled flag; the status color comes from
            // colorCopy applied to a color resource with 0.75.
            int statusRes = enabled ? 2131952724 : 2131952723;
            String status = Resources_androidKt.resources(composer2, 0).getString(statusRes);
            TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getSubtitle2();
            long statusColor = ComposeJava.colorCopy(ColorResources_androidKt.colorResource(2131099797, composer2, 0), 0.75F);
            Modifier statusModifier = Modifier.Companion;
            String statusTag = new StringBuilder().append(tagPrefix).append("status").toString();
            ComposeJava.text(status, SemanticsModifierKt.semantics(statusModifier, false, new ClickActionLambda(statusTag)),
                    statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, statusStyle, composer2, 0,
                    0, 32760);
            // Closes the text column, then the header row; the card column stays open, so the
            // content below is laid out inside the card under the header.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The content gets the content slot of $dirty moved from bits 13-15 to bits 1-3 as its
            // change mask. With the callers' 0x6000 this is 6, and 6 & 0xb == 2, so lambdas such
            // as AppControlAllowedApps may skip their body.
            content.invoke(composer2, $dirty >> 12 & 0xe);
            // Closes the card column's groups and node, the last open block of this method.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class FamilyRulesUiSettingRowWithIconContent extends Lambda implements Function2 {
                private int iconRes;
                private int titleRes;
                private boolean enabled;
                private String testTagPrefix;
                private Function2<Composer, Integer, Unit> content;
                private int changed;
                private int defaultMask;

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    FamilyRulesUi.settingRowWithIcon(iconRes, titleRes, enabled, testTagPrefix, content, $composer,
                            changed | 1, defaultMask);
                    return Unit.INSTANCE;
                }

                FamilyRulesUiSettingRowWithIconContent(int iconRes, int titleRes, boolean enabled, String testTagPrefix,
                        Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaultMask) {
                    super(2);
                    this.iconRes = iconRes;
                    this.titleRes = titleRes;
                    this.enabled = enabled;
                    this.testTagPrefix = testTagPrefix;
                    this.content = (Function2<Composer, Integer, Unit>) content;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }
            }
            // The lambda stores tagPrefix, which equals the argument when the body was skipped and
            // "" when it was defaulted, together with the original $default, so a rerun arrives at
            // the same prefix.
            scope.updateScope(new FamilyRulesUiSettingRowWithIconContent(iconRes, titleRes, enabled, tagPrefix, content,
                    $changed, $default));
        }
    }

    /** Ligne titre, valeur et description ; chaque texte est tague avec le prefixe donne. */
    public static final void settingRow(String title, String value, String description, String testTagPrefix,
            Composer composer, int $changed, int $default) {
        // Same $dirty scheme as settingRowWithIcon over four slots; value and description default
        // to null and the tag to "" when $default bits 2, 4 and 8 are set.
        Composer composer2 = composer.startRestartGroup(-2020908233);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int valueDefault = $default & 2;
        String valueText;
        if (valueDefault != 0) {
            $dirty |= 0x30;
            valueText = value;
        } else if (($changed & 0x70) == 0) {
            valueText = value;
            $dirty |= composer2.changed(value) ? 32 : 16;
        } else {
            valueText = value;
        }
        int descriptionDefault = $default & 4;
        String descriptionText;
        if (descriptionDefault != 0) {
            $dirty |= 0x180;
            descriptionText = description;
        } else if (($changed & 0x380) == 0) {
            descriptionText = description;
            $dirty |= composer2.changed(description) ? 256 : 128;
        } else {
            descriptionText = description;
        }
        int tagDefault = $default & 8;
        String tagPrefix;
        if (tagDefault != 0) {
            $dirty |= 0xc00;
            tagPrefix = testTagPrefix;
        } else if (($changed & 0x1c00) == 0) {
            tagPrefix = testTagPrefix;
            $dirty |= composer2.changed(testTagPrefix) ? 2048 : 1024;
        } else {
            tagPrefix = testTagPrefix;
        }
        // 0x16db keeps bit 0 plus the lowest and highest bit of slots 0-3, and 1170 is
        // 2+16+128+1024. Example: a call with 3072 whose title, value and description compare
        // equal gives $dirty 3218, which masks to 1170, so the row is skipped when allowed.
        if (($dirty & 0x16db) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only once the body runs, so a skipped call leaves the arguments
            // untouched.
            if (valueDefault != 0) {
                valueText = null;
            }
            if (descriptionDefault != 0) {
                descriptionText = null;
            }
            if (tagDefault != 0) {
                tagPrefix = "";
            }
            // Outer column with uniform padding, opened like the other nodes in this file.
            Modifier columnModifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0));
            composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(columnContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // Title and optional value share a full-width row aligned to the top.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer2.startReplaceableGroup(693286680);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowNodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            ComposeJava.updaterSet(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, rowDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer2, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            ComposeJava.materialize(rowContent, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody1();
            // The title takes weight 1 with fill, so it uses the remaining width and the value
            // text ends up at the row's end.
            Modifier titleModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
            String titleTag = new StringBuilder().append(tagPrefix).append("title").toString();
            // The title's change bits from slot 0 of $dirty are passed on as the text call's own
            // first slot.
            ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, new ClickActionLambda(titleTag)), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer2, $dirty & 0xe, 0,
                    32764);
            // The optional value sits in its own replaceable group, so switching between null and
            // a value affects only that group.
            composer2.startReplaceableGroup(-1324369220);
            if (valueText != null) {
                TextStyle valueStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody1();
                // The value color comes from colorCopy applied with 0.75, the same treatment as
                // the status text in settingRowWithIcon.
                long valueColor = ComposeJava.colorCopy(ColorResources_androidKt.colorResource(2131099797, composer2, 0), 0.75F);
                Modifier valueModifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0F, 0.0F, 0.0F);
                String valueTag = new StringBuilder().append(tagPrefix).append("value").toString();
                ComposeJava.text(valueText, SemanticsModifierKt.semantics(valueModifier, false, new ClickActionLambda(valueTag)),
                        valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composer2,
                        0, 0, 32760);
            }
            composer2.endReplaceableGroup();
            // Closes the groups and node of the row; the outer column stays open for the
            // description.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The description is drawn under the row, inside the column, only when it is non-null.
            if (descriptionText != null) {
                TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody2();
                long descriptionColor = ColorResources_androidKt.colorResource(2131099794, composer2, 0);
                Modifier descriptionModifier = Modifier.Companion;
                String descriptionTag = new StringBuilder().append(tagPrefix).append("description").toString();
                ComposeJava.text(descriptionText,
                        SemanticsModifierKt.semantics(descriptionModifier, false, new ClickActionLambda(descriptionTag)), descriptionColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composer2, 0, 0,
                        32760);
            }
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the possibly defaulted value, description and prefix
            // plus the original masks; rerunning with the same $default reapplies the same
            // defaults.
            scope.updateScope(new SettingRowContent(title, valueText, descriptionText, tagPrefix, $changed, $default));
        }
    }

    /** Texte d'information simple, tague avec le prefixe donne. */
    public static final void simpleRow(int infoRes, String testTagPrefix, Composer composer, int $changed, int $default) {
        // Same slot scheme as settingRow with two slots: the string resource id and the tag.
        Composer composer2 = composer.startRestartGroup(1773295508);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer2.changed(infoRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int tagDefault = $default & 2;
        String tagPrefix;
        if (tagDefault != 0) {
            $dirty |= 0x30;
            tagPrefix = testTagPrefix;
        } else if (($changed & 0x70) == 0) {
            tagPrefix = testTagPrefix;
            $dirty |= composer2.changed(testTagPrefix) ? 32 : 16;
        } else {
            tagPrefix = testTagPrefix;
        }
        // 0x5b keeps bit 0 plus bits 1, 3, 4 and 6; 18 is 2+16, both slots unchanged. A call with
        // 48 and an unchanged id gives $dirty 50, and 50 & 0x5b is 18, so the row is skipped when
        // allowed.
        if (($dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (tagDefault != 0) {
                tagPrefix = "";
            }
            String text = Resources_androidKt.resources(composer2, 0).getString(infoRes);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody2();
            long color = ColorResources_androidKt.colorResource(2131099794, composer2, 0);
            Modifier modifier = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0));
            // Unlike the other rows, the prefix is used as the whole tag, with no suffix added.
            ComposeJava.text(text, SemanticsModifierKt.semantics(modifier, false, new ClickActionLambda(tagPrefix)), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer2, 0, 0, 32760);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleRowContent(infoRes, tagPrefix, $changed, $default));
        }
    }

    /** Code pays correspondant aux trois premiers chiffres, null si aucun intervalle ne correspond. */
    public final String countryCodeOf(String phone) {
        // Fills both lists on the first call while holding this instance's monitor; later calls
        // find them non-empty and skip the whole block.
        synchronized (this) {
            if (prefixRanges.isEmpty()) {

                // Entries are appended in ascending order of their first number, single values as
                // one-element arrays; the loop below depends on this order, so a new entry must go
                // in its sorted position with its label added at the same index.
                prefixRanges.add(new int[]{0, 19});
                prefixCountries.add("US/CA");
                prefixRanges.add(new int[]{30, 39});
                prefixCountries.add("US");
                prefixRanges.add(new int[]{60, 139});
                prefixCountries.add("US/CA");
                prefixRanges.add(new int[]{300, 379});
                prefixCountries.add("FR");
                prefixRanges.add(new int[]{380});
                prefixCountries.add("BG");
                prefixRanges.add(new int[]{383});
                prefixCountries.add("SI");
                prefixRanges.add(new int[]{385});
                prefixCountries.add("HR");
                prefixRanges.add(new int[]{387});
                prefixCountries.add("BA");
                prefixRanges.add(new int[]{400, 440});
                prefixCountries.add("DE");

                prefixRanges.add(new int[]{450, 459});
                prefixCountries.add("JP");
                prefixRanges.add(new int[]{460, 469});
                prefixCountries.add("RU");
                prefixRanges.add(new int[]{471});
                prefixCountries.add("TW");
                prefixRanges.add(new int[]{474});
                prefixCountries.add("EE");
                prefixRanges.add(new int[]{475});
                prefixCountries.add("LV");
                prefixRanges.add(new int[]{476});
                prefixCountries.add("AZ");
                prefixRanges.add(new int[]{477});
                prefixCountries.add("LT");
                prefixRanges.add(new int[]{478});
                prefixCountries.add("UZ");
                prefixRanges.add(new int[]{479});
                prefixCountries.add("LK");
                prefixRanges.add(new int[]{480});
                prefixCountries.add("PH");
                prefixRanges.add(new int[]{481});
                prefixCountries.add("BY");
                prefixRanges.add(new int[]{482});
                prefixCountries.add("UA");
                prefixRanges.add(new int[]{484});
                prefixCountries.add("MD");
                prefixRanges.add(new int[]{485});
                prefixCountries.add("AM");
                prefixRanges.add(new int[]{486});
                prefixCountries.add("GE");
                prefixRanges.add(new int[]{487});
                prefixCountries.add("KZ");
                prefixRanges.add(new int[]{489});
                prefixCountries.add("HK");
                prefixRanges.add(new int[]{490, 499});
                prefixCountries.add("JP");

                prefixRanges.add(new int[]{500, 509});
                prefixCountries.add("GB");
                prefixRanges.add(new int[]{520});
                prefixCountries.add("GR");
                prefixRanges.add(new int[]{528});
                prefixCountries.add("LB");
                prefixRanges.add(new int[]{529});
                prefixCountries.add("CY");
                prefixRanges.add(new int[]{531});
                prefixCountries.add("MK");
                prefixRanges.add(new int[]{535});
                prefixCountries.add("MT");
                prefixRanges.add(new int[]{539});
                prefixCountries.add("IE");
                prefixRanges.add(new int[]{540, 549});
                prefixCountries.add("BE/LU");
                prefixRanges.add(new int[]{560});
                prefixCountries.add("PT");
                prefixRanges.add(new int[]{569});
                prefixCountries.add("IS");
                prefixRanges.add(new int[]{570, 579});
                prefixCountries.add("DK");
                prefixRanges.add(new int[]{590});
                prefixCountries.add("PL");
                prefixRanges.add(new int[]{594});
                prefixCountries.add("RO");
                prefixRanges.add(new int[]{599});
                prefixCountries.add("HU");
                prefixRanges.add(new int[]{600, 601});
                prefixCountries.add("ZA");
                prefixRanges.add(new int[]{603});
                prefixCountries.add("GH");
                prefixRanges.add(new int[]{608});
                prefixCountries.add("BH");
                prefixRanges.add(new int[]{609});
                prefixCountries.add("MU");
                prefixRanges.add(new int[]{611});
                prefixCountries.add("MA");
                prefixRanges.add(new int[]{613});
                prefixCountries.add("DZ");
                prefixRanges.add(new int[]{616});
                prefixCountries.add("KE");
                prefixRanges.add(new int[]{618});
                prefixCountries.add("CI");
                prefixRanges.add(new int[]{619});
                prefixCountries.add("TN");
                prefixRanges.add(new int[]{621});
                prefixCountries.add("SY");
                prefixRanges.add(new int[]{622});
                prefixCountries.add("EG");
                prefixRanges.add(new int[]{624});
                prefixCountries.add("LY");
                prefixRanges.add(new int[]{625});
                prefixCountries.add("JO");
                prefixRanges.add(new int[]{626});
                prefixCountries.add("IR");
                prefixRanges.add(new int[]{627});
                prefixCountries.add("KW");
                prefixRanges.add(new int[]{628});
                prefixCountries.add("SA");
                prefixRanges.add(new int[]{629});
                prefixCountries.add("AE");
                prefixRanges.add(new int[]{640, 649});
                prefixCountries.add("FI");
                prefixRanges.add(new int[]{690, 695});
                prefixCountries.add("CN");
                prefixRanges.add(new int[]{700, 709});
                prefixCountries.add("NO");
                prefixRanges.add(new int[]{729});
                prefixCountries.add("IL");
                prefixRanges.add(new int[]{730, 739});
                prefixCountries.add("SE");
                prefixRanges.add(new int[]{740});
                prefixCountries.add("GT");
                prefixRanges.add(new int[]{741});
                prefixCountries.add("SV");
                prefixRanges.add(new int[]{742});
                prefixCountries.add("HN");
                prefixRanges.add(new int[]{743});
                prefixCountries.add("NI");
                prefixRanges.add(new int[]{744});
                prefixCountries.add("CR");
                prefixRanges.add(new int[]{745});
                prefixCountries.add("PA");
                prefixRanges.add(new int[]{746});
                prefixCountries.add("DO");
                prefixRanges.add(new int[]{750});
                prefixCountries.add("MX");
                prefixRanges.add(new int[]{754, 755});
                prefixCountries.add("CA");
                prefixRanges.add(new int[]{759});
                prefixCountries.add("VE");
                prefixRanges.add(new int[]{760, 769});
                prefixCountries.add("CH");
                prefixRanges.add(new int[]{770});
                prefixCountries.add("CO");
                prefixRanges.add(new int[]{773});
                prefixCountries.add("UY");
                prefixRanges.add(new int[]{775});
                prefixCountries.add("PE");
                prefixRanges.add(new int[]{777});
                prefixCountries.add("BO");
                prefixRanges.add(new int[]{779});
                prefixCountries.add("AR");
                prefixRanges.add(new int[]{780});
                prefixCountries.add("CL");
                prefixRanges.add(new int[]{784});
                prefixCountries.add("PY");
                prefixRanges.add(new int[]{785});
                prefixCountries.add("PE");
                prefixRanges.add(new int[]{786});
                prefixCountries.add("EC");
                prefixRanges.add(new int[]{789, 790});
                prefixCountries.add("BR");


                prefixRanges.add(new int[]{800, 839});
                prefixCountries.add("IT");
                prefixRanges.add(new int[]{840, 849});
                prefixCountries.add("ES");
                prefixRanges.add(new int[]{850});
                prefixCountries.add("CU");
                prefixRanges.add(new int[]{858});
                prefixCountries.add("SK");
                prefixRanges.add(new int[]{859});
                prefixCountries.add("CZ");
                prefixRanges.add(new int[]{860});
                prefixCountries.add("YU");
                prefixRanges.add(new int[]{865});
                prefixCountries.add("MN");
                prefixRanges.add(new int[]{867});
                prefixCountries.add("KP");
                prefixRanges.add(new int[]{868, 869});
                prefixCountries.add("TR");
                prefixRanges.add(new int[]{870, 879});
                prefixCountries.add("NL");
                prefixRanges.add(new int[]{880});
                prefixCountries.add("KR");
                prefixRanges.add(new int[]{885});
                prefixCountries.add("TH");
                prefixRanges.add(new int[]{888});
                prefixCountries.add("SG");
                prefixRanges.add(new int[]{890});
                prefixCountries.add("IN");
                prefixRanges.add(new int[]{893});
                prefixCountries.add("VN");
                prefixRanges.add(new int[]{896});
                prefixCountries.add("PK");
                prefixRanges.add(new int[]{899});
                prefixCountries.add("ID");
                prefixRanges.add(new int[]{900, 919});
                prefixCountries.add("AT");
                prefixRanges.add(new int[]{930, 939});
                prefixCountries.add("AU");
                prefixRanges.add(new int[]{940, 949});
                prefixCountries.add("NZ");
                prefixRanges.add(new int[]{955});
                prefixCountries.add("MY");
                prefixRanges.add(new int[]{958});
                prefixCountries.add("MO");
            }
        }
        // Parses the first three characters as a decimal int; a string shorter than three
        // characters throws StringIndexOutOfBoundsException and non-digit text throws
        // NumberFormatException. Leading zeros simply vanish, so "007" gives 7, which falls in the
        // first range.
        int code = Integer.parseInt(phone.substring(0, 3));
        int n = prefixRanges.size();

        // Linear scan: it breaks as soon as a range starts above the code, since every later range
        // starts higher still; otherwise the code matches when it is at most the upper bound,
        // which is the same number for one-element entries. Example: 383 passes over [380] because
        // 383 > 380 and then matches [383].
        for (int i = 0; i < n; i++) {
            int[] r = prefixRanges.get(i);

            if (code < r[0]) {
                break;
            }
            int hi = r.length == 1 ? r[0] : r[1];
            if (code <= hi) {
                return prefixCountries.get(i);
            }
        }
        // Codes in gaps, such as 25 between [0,19] and [30,39], and codes above the last range
        // return null.
        return null;
    }
}

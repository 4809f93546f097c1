/*
 * Builds an about-and-help screen as composable functions that drive a Compose Composer directly.
 * aboutSection is the entry point. It lays out a scrolling column containing an uppercased
 * learn-more label, one learnMoreItem card for each list entry whose title, description and URL
 * strings are all non-empty, a 28 dp spacer, a second uppercased label and the aboutPage row. Each
 * function opens a restart group and, except aboutSection, checks a bitmask of per-parameter
 * change codes to decide whether it may skip. It then emits layout nodes between balanced
 * start/end calls, and on exit registers a small Lambda that calls the same function again when
 * its scope recomposes. Tapping a card passes its URL and tracking id to the caller's two-argument
 * callback; tapping the about row calls the no-argument callback.
 */
package app.di;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import android.content.Context;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static composable functions and keeps no fields; remembered click lambdas and node
 * state live in the Composer that each call receives.
 */
public final class AboutSectionBuilder {

    /**
     * Parameters: list may be null; function2 receives (url, trackingElementId) for a tapped card;
     * function0 runs when the about row is tapped; i carries the caller's change codes, where bits
     * 4-6 belong to function2 and bits 7-9 to function0. Unlike the other three functions there is
     * no skip check here, so the body runs every time this group is composed.
     */
    static final void aboutSection(final List<LearnMoreViewModel.LearnMoreItem> list, final Function2<? super String, ? super String, Unit> function2, final Function0<Unit> function0, Composer composer, final int i) {
        final List<LearnMoreViewModel.LearnMoreItem> list2;
        int i2;
        final Composer composer2;
        // Every start call below must be closed by its matching end call in reverse order. The
        // closing sequence near the end of the method mirrors the opening one, and an unbalanced
        // pair would break the composer's group structure.
        Composer startRestartGroup = composer.startRestartGroup(-1523614152);
        // Modifier chain: fill the whole size, paint a resource colour on a rectangular shape,
        // then scroll vertically. rememberScrollState starts at offset 0 and is kept in the
        // composition, so the scroll position survives recompositions.
        Modifier modifierCombine = ScrollKt.verticalScroll(ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099689, startRestartGroup, 0), RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false);
        Alignment.Companion companion = Alignment.Companion;
        Alignment.Horizontal centerVertically = Alignment.Companion.getStart();
        Arrangement icons = Arrangement.INSTANCE;
        Arrangement.Vertical filled = Arrangement.INSTANCE.getTop();
        startRestartGroup.startReplaceableGroup(-483455358);
        // Column policy: children are stacked from the top and aligned to the start edge.
        MeasurePolicy painterVectorPainter = ColumnKt.columnMeasurePolicy(filled, centerVertically, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals so
        // they can be handed to the layout node below.
        Density typography = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection shapes = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration colorScheme = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
        Function0<ComposeUiNode> theme = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updater = LayoutKt.materializerOf(modifierCombine);
        // Emitting a node needs an Applier; the call fails with IllegalStateException before any
        // node is created or reused.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.startReusableNode();
        // On first composition a new column node is created through the ComposeUiNode constructor;
        // on later passes the existing node at this position is reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(theme);
        } else {
            startRestartGroup.useNode();
        }
        // Reusing is switched off while the four node properties are handed to updaterSet with
        // their ComposeUiNode setters, and switched back on once all four are done.
        startRestartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, painterVectorPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, typography, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
        ComposeJava.updaterSet(startRestartGroup, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
        // Hands the materializer built from the modifier chain above to ComposeJava.materialize,
        // with the same composer and 0 as the flag value.
        ComposeJava.materialize(updater, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;
        // The label string is resolved through the composition and uppercased with Locale.ROOT, so
        // the casing does not follow device-locale rules such as the Turkish dotted i.
        String string = Resources_androidKt.resources(startRestartGroup, 0).getString(2131951827);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        String upperCase = string.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // 48 puts the static code into labelText's tag slot (bits 4-5), so labelText never calls
        // changed() on this constant tag. The trailing 0 means no default is used.
        labelText(upperCase, "aboutandhelo_learnmorelabel", startRestartGroup, 48, 0);
        // Android Resources from the current Context, used only for the filter below; the card
        // loop resolves its strings again through the composition.
        Resources resources = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // A null list leaves the filtered list null. No cards are drawn, but both labels, the
        // spacer and the about row still appear.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            Collection arrayList = new ArrayList();
            // Keep only items whose title, description and URL resolve to non-empty strings.
            for (Object obj : iterable) {
                LearnMoreViewModel.LearnMoreItem learnMoreItem = (LearnMoreViewModel.LearnMoreItem) obj;
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                String string2 = resources.getString(learnMoreItem.titleId);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(this.titleId)");
                // i2 works as a keep flag. It starts at 1 and drops to 0 as soon as one of the
                // three strings is empty. Because the checks are nested, the description and URL
                // are resolved only when the earlier strings are non-empty. Example: title "Help"
                // with an empty description gives i2 = 0, and the item is dropped without its URL
                // being looked up.
                i2 = 1;
                if (string2.length() > 0) {
                    String string3 = resources.getString(learnMoreItem.descriptionId);
                    Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(this.descriptionId)");
                    if (string3.length() > 0) {
                        String string4 = resources.getString(learnMoreItem.urlId);
                        Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(this.urlId)");
                        if (string4.length() <= 0) {
                            i2 = 0;
                        }
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
                if (i2 != 0) {
                    arrayList.add(obj);
                }
            }
            // The filtered list keeps the input order. An empty result draws no cards, the same as
            // a null list.
            list2 = (List) arrayList;
        } else {
            list2 = null;
        }
        // A replaceable group wraps the card loop so that a changing number of cards is handled as
        // one unit.
        startRestartGroup.startReplaceableGroup(-1548343471);
        if (list2 != null) {
            for (LearnMoreViewModel.LearnMoreItem next : list2) {
                int i4 = next.titleId;
                String string5 = Resources_androidKt.resources(startRestartGroup, 0).getString(i4);
                Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(id)");
                int i5 = next.descriptionId;
                String string6 = Resources_androidKt.resources(startRestartGroup, 0).getString(i5);
                Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(id)");
                StringBuilder sb = new StringBuilder();
                int i6 = next.urlId;
                String string7 = Resources_androidKt.resources(startRestartGroup, 0).getString(i6);
                Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(id)");
                // The URL is the resolved URL string with urlPostFix appended; for example,
                // "…/faq" and "#top" give "…/faq#top". (i << 9) & 57344 moves function2's code
                // from bits 4-6 to bits 13-15, which is learnMoreItem's fifth slot, so an
                // unchanged code of 16 becomes 8192. 196608 fills the tag slot with the static
                // code. Every card gets the same tag.
                learnMoreItem(string5, string6, sb.append(string7).append(next.urlPostFix).toString(), next.trackingElementId, function2, "aboutandhelp_onlinehelp", startRestartGroup, ((i << 9) & 57344) | 196608, 0);
            }
        }
        // Alias for the rest of the method; it is the same composer object, so the group nesting
        // continues unchanged.
        composer2 = startRestartGroup;
        // Closes the card-loop group before the spacer is emitted.
        composer2.endReplaceableGroup();
        // Fixed 28 dp vertical gap between the learn-more cards and the about label.
        SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, DpKt.getDp(28.0f)), composer2, 6);
        String string8 = Resources_androidKt.resources(composer2, 0).getString(2131951764);
        Intrinsics.checkNotNullExpressionValue(string8, "resources.getString(id)");
        String upperCase2 = string8.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        labelText(upperCase2, "aboutandhelp_aboutlabel", composer2, 48, 0);
        // (i >> 6) & 14 moves function0's code from bits 7-9 down to bits 1-3, aboutPage's only
        // slot. For example, 128 (unchanged) becomes 2, which lets aboutPage skip while its
        // composer is skipping.
        aboutPage(function0, composer2, (i >> 6) & 14);
        // Closes, in order, the two content groups, the column node and the two setup groups,
        // which is the reverse of the order in which they were opened.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the scope is
        // given a lambda that can re-run this function on its own.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Stores the original arguments, including the caller's unmodified change code i, so
            // that recomposing just this scope can call aboutSection again with the same inputs.
            final class AboutSectionRestart extends Lambda implements Function2 {
                private List<LearnMoreViewModel.LearnMoreItem> items;
                private Function2<String, String, Unit> onItemClick;
                private Function0<Unit> onAbout;
                private int changed;

                AboutSectionRestart(List<LearnMoreViewModel.LearnMoreItem> items, Function2<? super String, ? super String, Unit> onItemClick, Function0<Unit> onAbout, int changed) {
                    // super(2) sets the arity to match Function2. Only the first argument, the
                    // composer, is used; the stored change code replaces the second argument.
                    super(2);
                    this.items = items;
                    this.onItemClick = (Function2<String, String, Unit>) onItemClick;
                    this.onAbout = onAbout;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    Composer composer3 = (Composer) obj2;
                    // OR-ing in 1 sets the force bit for the re-run. aboutSection has no skip
                    // check of its own, and the shifts that forward its codes to children drop bit
                    // 0, so the bit does not reach them.
                    AboutSectionBuilder.aboutSection(this.items, this.onItemClick, this.onAbout, composer3, this.changed | 1);
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new AboutSectionRestart(list, function2, function0, i));
        }
    }

    /**
     * Draws one clickable learn-more card: a row holding the title and an arrow icon, then the
     * description, a spacer and a divider. i holds one 3-bit change code per parameter in order:
     * str at bits 1-3, str2 at 4-6, str3 at 7-9, str4 at 10-12, function2 at 13-15 and str5 at
     * 16-18. i2 has one default bit per parameter. Only str5 has a real default, the empty string.
     */
    static final void learnMoreItem(final String str, final String str2, final String str3, final String str4, final Function2<? super String, ? super String, Unit> function2, final String str5, Composer composer, final int i, final int i2) {
        String str6;
        int i3;
        String str7;
        Composer composerStartRestartGroup = composer.startRestartGroup(405527177);
        // The same steps apply to each parameter. If its default bit is set, its slot gets the
        // static code (6 for the first slot). Otherwise, if the caller sent no code, changed()
        // decides between 4 (changed) and 2 (unchanged), with later slots shifted left by 3 each.
        // A code already present in i is kept as is.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerStartRestartGroup.changed(str) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerStartRestartGroup.changed(str2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerStartRestartGroup.changed(str3) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= composerStartRestartGroup.changed(str4) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((57344 & i) == 0) {
            i3 |= composerStartRestartGroup.changed(function2) ? 16384 : 8192;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
            str6 = str5;
        } else {
            str6 = str5;
            if ((458752 & i) == 0) {
                i3 |= composerStartRestartGroup.changed(str6) ? 131072 : 65536;
            }
        }
        // 74898 is 2+16+128+1024+8192+65536, the sum of the six unchanged codes. The mask also
        // covers bit 0, so the body is skipped only when every slot reads unchanged or static, no
        // force bit is set and the composer is skipping. Example: a changed title sets 4 instead
        // of 2, the masked value loses bit 1, and the card is drawn again.
        if ((374491 & i3) != 74898 || !composerStartRestartGroup.getSkipping()) {
            // With bit 32 of i2 set, the tag becomes "", so the tag strings built below are just
            // "label", "arrow" and "description".
            str7 = i6 != 0 ? "" : str6;
            // Full-width card on a resource-coloured rectangular background.
            Modifier modifierCombine = ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composerStartRestartGroup, 0), RectangleShapeKt.getRectangleShape());
            composerStartRestartGroup.startReplaceableGroup(1618982084);
            boolean zChanged = composerStartRestartGroup.changed(function2);
            boolean zChanged2 = composerStartRestartGroup.changed(str3);
            boolean zChanged3 = composerStartRestartGroup.changed(str4);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The click lambda is rebuilt only when the callback, URL or tracking id changed, or
            // when nothing has been remembered yet. The title and description are not keys because
            // the lambda never reads them. Otherwise the remembered instance is reused, so the
            // clickable modifier gets the same lambda on every pass.
            if ((zChanged | zChanged2 | zChanged3) || objRememberedValue == Composer.Companion.getEmpty()) {
                // Forwards a tap to the caller's callback as (url, link), where link is the
                // tracking id passed in as str4.
                final class ItemClickAction extends Lambda implements Function0 {
                    private Function2<String, String, Unit> onItemClick;
                    private String url;
                    private String link;

                    ItemClickAction(Function2<? super String, ? super String, Unit> onItemClick, String url, String link) {
                        super(0);
                        this.onItemClick = (Function2<String, String, Unit>) onItemClick;
                        this.url = url;
                        this.link = link;
                    }

                    @Override
                    public final Object invoke() {
                        this.onItemClick.invoke(this.url, this.link);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = (Function0) new ItemClickAction(function2, str3, str4);
                // Stores the new lambda in the current remembered slot so that later passes with
                // the same keys find it there.
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The whole card is clickable, not just the title; taps run the remembered lambda.
            Modifier modifierCreate = ComposeJava.clickable(modifierCombine, true, null, null, (Function0) objRememberedValue);
            // Outer column: the title row, the description, the spacer and the divider are stacked
            // from the top and aligned to the start edge.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement icons = Arrangement.INSTANCE;
            Arrangement.Vertical filled = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy painterVectorPainter = ColumnKt.columnMeasurePolicy(filled, Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density typography = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updater = LayoutKt.materializerOf(modifierCreate);
            // Same applier check and create-or-reuse node steps as in aboutSection, applied here
            // to the card's column node.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(theme);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, painterVectorPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(updater, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            ColumnScopeInstance content = ColumnScopeInstance.INSTANCE;
            // Inner row spanning the card width, with children placed from the start edge and
            // aligned to the top. Its node goes through the same checks and property steps as the
            // column.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Companion companion3 = Alignment.Companion;
            Alignment.Vertical start = Alignment.Companion.getTop();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Arrangement icons2 = Arrangement.INSTANCE;
            MeasurePolicy painterPainterFor = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), start, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density typography2 = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes2 = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme2 = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updater2 = LayoutKt.materializerOf(modifierFillMaxWidth);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(theme2);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeUiNode.Companion themeProvider7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, painterPainterFor, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, typography2, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(updater2, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-678309503);
            RowScope buttonScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion companion4 = Modifier.Companion;
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165301, composerStartRestartGroup, 0);
            float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0);
            // Weight 1 with fill set to true gives the title all the width the icon does not take,
            // which pushes the arrow to the end of the row. Both padding values come from
            // dimension resources.
            Modifier modifierWeight = buttonScope.weight(ComposeJava.padding(companion4, dimensionResource2, dimensionResource), 1.0f, true);
            // Tag strings are the tag plus a suffix. With the tag "aboutandhelp_onlinehelp" that
            // aboutSection passes, this gives "aboutandhelp_onlinehelplabel"; the arrow and
            // description use "arrow" and "description" the same way.
            String str11 = str7 + "label";
            Intrinsics.checkNotNullParameter(modifierWeight, "<this>");
            Intrinsics.checkNotNullParameter(str11, "tag");
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierWeight, false, (Function1) new ClickActionLambda(str11));
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // i3 & 14 passes the title's own change code to the text call in the same bit
            // position. The style is the theme typography's h6.
            ComposeJava.text(str, modifierSemantics, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getH6(), composerStartRestartGroup, i3 & 14, 0, 32764);
            // Arrow icon: a painter resource with a resource string as its description, tinted by
            // colorsPrimary of the MaterialTheme colours, and sized 24 dp after end padding from a
            // dimension resource.
            Painter painterPainterResource = PainterResources_androidKt.painterResource(2131230949, composerStartRestartGroup, 0);
            String string = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            MaterialTheme composeHelper2 = MaterialTheme.INSTANCE;
            long iconTint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, 0));
            Modifier modifierSize = ComposeJava.size(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), 0.0f), DpKt.getDp(24.0f));
            String str12 = str7 + "arrow";
            Intrinsics.checkNotNullParameter(modifierSize, "<this>");
            Intrinsics.checkNotNullParameter(str12, "tag");
            ComposeJava.icon(painterPainterResource, string, SemanticsModifierKt.semantics(modifierSize, false, (Function1) new ClickActionLambda(str12)), iconTint, composerStartRestartGroup, 8, 0);
            // Closes the row's two content groups, its node and its two setup groups, in reverse
            // order of opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float dimensionResource3 = PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0);
            // The description is padded by two dimension resources, the first of which is the same
            // one used as the row's end padding.
            Modifier modifierPadding = ComposeJava.padding(modifierFillMaxWidth2, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), dimensionResource3);
            String str13 = str7 + "description";
            Intrinsics.checkNotNullParameter(modifierPadding, "<this>");
            Intrinsics.checkNotNullParameter(str13, "tag");
            Modifier modifierSemantics2 = SemanticsModifierKt.semantics(modifierPadding, false, (Function1) new ClickActionLambda(str13));
            MaterialTheme composeHelper3 = MaterialTheme.INSTANCE;
            // (i3 >> 3) & 14 moves the description's code from bits 4-6 into bits 1-3: 16
            // (unchanged) becomes 2, and 32 (changed) becomes 4. The style is body1.
            ComposeJava.text(str2, modifierSemantics2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getBody1(), composerStartRestartGroup, (i3 >> 3) & 14, 0, 32764);
            // A spacer whose width comes from a dimension resource, followed by a divider whose
            // colour and thickness come from resources.
            SpacerKt.Spacer(ComposeJava.width(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
            ComposeJava.divider(null, ColorResources_androidKt.colorResource(2131099793, composerStartRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(2131165739, composerStartRestartGroup, 0), 0.0f, composerStartRestartGroup, 0, 9);
            // Closes the column's groups and node in the same reverse order.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // Skipped case: the existing output stays, and str7 takes the tag as passed so the
            // restart lambda below stores the same value.
            composerStartRestartGroup.skipToGroupEnd();
            str7 = str6;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Re-invokes learnMoreItem with all the original arguments. changed and defaultMask
            // keep the caller's i and i2 rather than the computed i3, so change codes are worked
            // out again and the default tag is applied again on each re-run.
            final class ItemRestart extends Lambda implements Function2 {
                private String title;
                private String description;
                private String url;
                private String link;
                private Function2<String, String, Unit> onItemClick;
                private String tag;
                private int changed;
                private int defaultMask;

                ItemRestart(String title, String description, String url, String link, Function2<? super String, ? super String, Unit> onItemClick, String tag, int changed, int defaultMask) {
                    super(2);
                    this.title = title;
                    this.description = description;
                    this.url = url;
                    this.link = link;
                    this.onItemClick = (Function2<String, String, Unit>) onItemClick;
                    this.tag = tag;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    AboutSectionBuilder.learnMoreItem(this.title, this.description, this.url, this.link, this.onItemClick, this.tag, composer3, this.changed | 1, this.defaultMask);
                    return Unit.INSTANCE;
                }
            }
            // str7 is already "" when the tag was defaulted. Because i2 is stored as well, the
            // re-run applies the default again and gets the same tag.
            recomposeScopeEndRestartGroup.updateScope(new ItemRestart(str, str2, str3, str4, function2, str7, i, i2));
        }
    }

    /**
     * Draws a padded caption label. str is the text and str2 the tag, which becomes "" when bit 2
     * of i2 is set. Change codes use bits 1-3 for the text and bits 4-6 for the tag.
     */
    static final void labelText(final String str, final String str2, Composer composer, final int i, final int i2) {
        int i3;
        String str3;
        String str4;
        Composer composerStartRestartGroup = composer.startRestartGroup(-178188427);
        // Same per-parameter steps as learnMoreItem: 6 or 48 when a default is used, otherwise 4
        // or 2 and 32 or 16 from changed() when the caller sent no code.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerStartRestartGroup.changed(str) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
            str3 = str2;
        } else {
            str3 = str2;
            if ((i & 112) == 0) {
                i3 |= composerStartRestartGroup.changed(str3) ? 32 : 16;
            }
        }
        // 91 keeps bit 0 plus the unchanged bits of both slots. XOR with 18 (2+16) is zero only
        // when both slots read unchanged or static and no force bit is set. Example: aboutSection
        // passes 48; with an unchanged text (2) the code is 50, 50 & 91 = 18, and the XOR gives 0,
        // so the label can skip.
        if (((i3 & 91) ^ 18) != 0 || !composerStartRestartGroup.getSkipping()) {
            str4 = i5 != 0 ? "" : str3;
            Modifier.Companion companion = Modifier.Companion;
            // Padding comes from two dimension resources, the same pair that learnMoreItem uses
            // for the description.
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0);
            float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0);
            Modifier modifierPadding = ComposeJava.padding(companion, dimensionResource2, dimensionResource);
            // The label's tag string is the bare tag, with no suffix added, unlike the card parts.
            String str5 = String.valueOf(str4);
            Intrinsics.checkNotNullParameter(modifierPadding, "<this>");
            Intrinsics.checkNotNullParameter(str5, "tag");
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierPadding, false, (Function1) new ClickActionLambda(str5));
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            TextStyle textStyleHolder = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getCaption();
            // Packs the float bits of 12.0f into the low 32 bits and puts 1L << 32 in the high
            // word. The 16.0f argument below is packed the same way, and both sit in positions
            // that the other text calls fill with 0L.
            long jPack = ((((long) Float.floatToIntBits(12.0f)) & 4294967295L) | 4294967296L);
            // Caption style from the theme typography with a normal font weight. The text's own
            // change code (i3 & 14) is passed through.
            ComposeJava.text(str, modifierSemantics, 0L, jPack, null, FontWeight.Companion.getNormal(), null, 0L, null, null, ((((long) Float.floatToIntBits(16.0f)) & 4294967295L) | 4294967296L), 0, false, 0, null, textStyleHolder, composerStartRestartGroup, (i3 & 14) | 199680, 6, 31700);
        } else {
            // Skipped case: str4 keeps the tag as passed so the restart lambda stores it
            // unchanged.
            composerStartRestartGroup.skipToGroupEnd();
            str4 = str3;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Stores the text, the resolved tag and the caller's original codes so a scoped
            // recomposition can call labelText again.
            final class LabelRestart extends Lambda implements Function2 {
                private String text;
                private String tag;
                private int changed;
                private int defaultMask;

                LabelRestart(String text, String tag, int changed, int defaultMask) {
                    super(2);
                    this.text = text;
                    this.tag = tag;
                    this.changed = changed;
                    this.defaultMask = defaultMask;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // The force bit makes the masked value non-zero after the XOR, so a re-run
                    // never skips.
                    AboutSectionBuilder.labelText(this.text, this.tag, composer2, this.changed | 1, this.defaultMask);
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new LabelRestart(str, str4, i, i2));
        }
    }

    /**
     * Draws the clickable about row: a title formatted with the application name and an arrow
     * icon. Bits 1-3 of i carry function0's change code.
     */
    static final void aboutPage(final Function0<Unit> function0, Composer composer, final int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1101432632);
        // If the caller sent no code, changed() gives 4 when function0 changed and 2 when it did
        // not.
        int i4 = (i & 14) == 0 ? (composerStartRestartGroup.changed(function0) ? 4 : 2) | i : i;
        // 11 keeps bit 0 and bits 1 and 3 of the slot, so only an unchanged, unforced callback
        // lets the body skip while the composer is skipping. For example, 2 & 11 = 2 skips, while
        // 4 & 11 = 0 and 3 & 11 = 3 both redraw.
        if ((i4 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            // Full-width row on the same resource-coloured rectangular background as the
            // learn-more cards.
            Modifier modifierCombine = ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composerStartRestartGroup, 0), RectangleShapeKt.getRectangleShape());
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged = composerStartRestartGroup.changed(function0);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Rebuilt only when function0 changed or nothing has been remembered yet, so the
            // clickable modifier keeps the same lambda across recompositions.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // Calls the caller's no-argument callback when the row is tapped.
                final class AboutClickAction extends Lambda implements Function0 {
                    private Function0<Unit> onAbout;

                    AboutClickAction(Function0<Unit> onAbout) {
                        super(0);
                        this.onAbout = onAbout;
                    }

                    @Override
                    public final Object invoke() {
                        this.onAbout.invoke();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = (Function0) new AboutClickAction(function0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The whole row is clickable, not just the text.
            Modifier modifierCreate = ComposeJava.clickable(modifierCombine, true, null, null, (Function0) objRememberedValue);
            Alignment.Companion companion = Alignment.Companion;
            final Alignment.Vertical start = Alignment.Companion.getTop();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Arrangement icons = Arrangement.INSTANCE;
            MeasurePolicy painterPainterFor = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), start, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density typography = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updater = LayoutKt.materializerOf(modifierCreate);
            // Same applier check and create-or-reuse node steps as the other functions, applied to
            // the row node.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(theme);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, painterPainterFor, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composerStartRestartGroup, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            ComposeJava.materialize(updater, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-678309503);
            RowScope buttonScope = (RowScope) RowScopeInstance.INSTANCE;
            Modifier.Companion companion2 = Modifier.Companion;
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0);
            float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0);
            // Both padding values come from the same dimension resource. Weight 1 with fill pushes
            // the arrow to the end of the row.
            Modifier modifierWeight = buttonScope.weight(ComposeJava.padding(companion2, dimensionResource2, dimensionResource), 1.0f, true);
            Intrinsics.checkNotNullParameter(modifierWeight, "<this>");
            Intrinsics.checkNotNullParameter("aboutandhelp_aboutapplabel", "tag");
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierWeight, false, (Function1) new ClickActionLambda("aboutandhelp_aboutapplabel"));
            // The title string takes exactly one format argument, the application name string
            // resolved just below.
            Object[] formatArgs = new Object[1];
            String appName = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131951625);
            Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(id)");
            formatArgs[0] = appName;
            Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
            // Arrays.copyOf passes the one-element argument array on as the varargs of getString.
            String aboutTitle = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131951748, Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(aboutTitle, "resources.getString(id, *formatArgs)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            ComposeJava.text(aboutTitle, modifierSemantics, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getH6(), composerStartRestartGroup, 0, 0, 32764);
            Painter painterPainterResource = PainterResources_androidKt.painterResource(2131230949, composerStartRestartGroup, 0);
            String string = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            MaterialTheme composeHelper2 = MaterialTheme.INSTANCE;
            long iconTint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, 0));
            // Same arrow icon, tint and size as in learnMoreItem, but with the fixed tag strings
            // "aboutandhelp_aboutapplabel" and "aboutandhelp_aboutarrow" instead of ones built
            // from a tag.
            Modifier modifierSize = ComposeJava.size(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), 0.0f), DpKt.getDp(24.0f));
            Intrinsics.checkNotNullParameter(modifierSize, "<this>");
            Intrinsics.checkNotNullParameter("aboutandhelp_aboutarrow", "tag");
            ComposeJava.icon(painterPainterResource, string, SemanticsModifierKt.semantics(modifierSize, false, (Function1) new ClickActionLambda("aboutandhelp_aboutarrow")), iconTint, composerStartRestartGroup, 8, 0);
            // Closes the row's content groups, its node and its setup groups, in reverse order of
            // opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // Skipped case: the previous output of this group stays in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Stores the callback and the caller's original code so a scoped recomposition can
            // call aboutPage again; the force bit it adds makes that re-run draw the row.
            final class AboutPageRestart extends Lambda implements Function2 {
                private Function0<Unit> onAbout;
                private int changed;

                AboutPageRestart(Function0<Unit> onAbout, int changed) {
                    super(2);
                    this.onAbout = onAbout;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    AboutSectionBuilder.aboutPage(this.onAbout, composer2, this.changed | 1);
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new AboutPageRestart(function0, i));
        }
    }
}

package app.di;

import java.io.File;
import java.util.Set;

/**
 * Holds the ScanResults composable, which shows the files and apps counters side by side. Also
 * holds the ClassLoaderPatcher hooks, which pass straight through to the installer and patcher
 * helpers.
 */
public final class ScanHistoryScreen2 implements ClassLoaderPatcher {
    /**
     * Bit 0 of $default makes showHeader take its default. In $changed, bit 0 is a force flag,
     * followed by a 3-bit slot per parameter starting at bit 1. A null string fails the checks
     * below.
     */
    public static final void ScanResults(boolean showHeader, String filesChecked, String appsChecked,
            String filesCheckedTitle, String appsCheckedTitle, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(filesChecked, "filesChecked");
        Intrinsics.checkNotNullParameter(appsChecked, "appsChecked");
        Intrinsics.checkNotNullParameter(filesCheckedTitle, "filesCheckedTitle");
        Intrinsics.checkNotNullParameter(appsCheckedTitle, "appsCheckedTitle");
        Composer composer = $composer.startRestartGroup(-714789275);
        int defaultShowHeader = $default & 1;
        // Per-parameter change flags, derived from $changed and the defaults mask
        int $dirty;
        // In each slot, 2 means unchanged, 4 means changed and 6 means defaulted. If a slot is
        // already nonzero in $changed, that value is kept and composer.changed is not asked.
        // Example: a defaulted showHeader gives 6, and a differing filesChecked gives 32, which is
        // 4 in the second slot.
        if (defaultShowHeader != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (composer.changed(showHeader) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.changed(filesChecked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= composer.changed(appsChecked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composer.changed(filesCheckedTitle) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= composer.changed(appsCheckedTitle) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 plus the lowest and highest bit of each slot. 9362 is 2 in all five
        // slots (2+16+128+1024+8192). So unchanged (2) and defaulted (6) both pass, changed (4)
        // fails, and a set bit 0 always forces the body to run.
        if (($dirty & 46811) == 9362 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // The default is applied after the skip check, so a skipped pass leaves showHeader as
            // given. The restart scope still gets $default and applies it again.
            if (defaultShowHeader != 0) {
                showHeader = false;
            }

            // Outer box
            Modifier modifier = ModifierExt.fillMaxSize((Modifier) Modifier.Companion);
            // Outer box groups and node. They are closed by the last five ends of this branch.
            composer.startReplaceGroup(733328855);
            Alignment.Companion alignmentCompanion1 = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getCenter(), false, composer);
            composer.startReplaceGroup(-1323940314);
            Typography typography = (Typography) composer.consume((ProvidableCompositionLocal) Locals.LocalTypography());
            Shapes shapes = (Shapes) composer.consume((ProvidableCompositionLocal) Locals.LocalShapes());
            ColorScheme colorScheme = (ColorScheme) composer.consume((ProvidableCompositionLocal) Locals.LocalColorScheme());
            ThemeProvider.Companion companion1 = ThemeProvider.Companion;
            Function0<ThemeProvider> theme = ThemeProvider.Companion.getTheme();
            Function3<ComposeState<ThemeProvider>, Composer, Integer, Unit> content = LayoutContent.contentOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ThemeProvider.Companion companion2 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, boxPolicy, ThemeProvider.Companion.getContentColor());
            ThemeProvider.Companion companion3 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, typography, ThemeProvider.Companion.getTypography());
            ThemeProvider.Companion companion4 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, shapes, ThemeProvider.Companion.getShapes());
            ThemeProvider.Companion companion5 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, colorScheme, ThemeProvider.Companion.getColorScheme());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            content.invoke(new ComposeState<>(composer), composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-2137368960);
            ContainerScope containerScope1 = ContainerScope.INSTANCE;

            // Row holding the two checked counters
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.getCenter();
            // The row gets a 20dp shadow with the default shape, fills the box and is measured at
            // its minimum intrinsic size.
            Modifier rowModifier = IntrinsicModifiers.intrinsicSize(ModifierExt.fillMaxSize(ModifierShadow.shadow((Modifier) Modifier.Companion,
                    Dimension.dp(20.0F), ShapeProvider.getDefaultShape(), false, 0L, 0L, 28)), IntrinsicSize.Min);
            // Row groups and node. They are closed by the five ends that follow the apps box.
            composer.startReplaceGroup(693286680);
            Alignment.Companion alignmentCompanion2 = Alignment.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy((Arrangement.Horizontal) rowArrangement, verticalAlignment, composer);
            composer.startReplaceGroup(-1323940314);
            Typography typography2 = (Typography) composer.consume((ProvidableCompositionLocal) Locals.LocalTypography());
            Shapes shapes2 = (Shapes) composer.consume((ProvidableCompositionLocal) Locals.LocalShapes());
            ColorScheme colorScheme2 = (ColorScheme) composer.consume((ProvidableCompositionLocal) Locals.LocalColorScheme());
            ThemeProvider.Companion companion6 = ThemeProvider.Companion;
            Function0<ThemeProvider> theme2 = ThemeProvider.Companion.getTheme();
            Function3<ComposeState<ThemeProvider>, Composer, Integer, Unit> content2 = LayoutContent.contentOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme2);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ThemeProvider.Companion companion7 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, rowPolicy, ThemeProvider.Companion.getContentColor());
            ThemeProvider.Companion companion8 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, typography2, ThemeProvider.Companion.getTypography());
            ThemeProvider.Companion companion9 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, shapes2, ThemeProvider.Companion.getShapes());
            ThemeProvider.Companion companion10 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, colorScheme2, ThemeProvider.Companion.getColorScheme());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            content2.invoke(new ComposeState<>(composer), composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-678309503);
            WeightScope weightScope = (WeightScope) WeightScopeImpl.INSTANCE;

            // Files box
            Modifier filesModifier = weightScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            composer.startReplaceGroup(733328855);
            Alignment.Companion alignmentCompanion3 = Alignment.Companion;
            MeasurePolicy filesPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getCenter(), false, composer);
            composer.startReplaceGroup(-1323940314);
            Typography typography3 = (Typography) composer.consume((ProvidableCompositionLocal) Locals.LocalTypography());
            Shapes shapes3 = (Shapes) composer.consume((ProvidableCompositionLocal) Locals.LocalShapes());
            ColorScheme colorScheme3 = (ColorScheme) composer.consume((ProvidableCompositionLocal) Locals.LocalColorScheme());
            ThemeProvider.Companion companion11 = ThemeProvider.Companion;
            Function0<ThemeProvider> theme3 = ThemeProvider.Companion.getTheme();
            Function3<ComposeState<ThemeProvider>, Composer, Integer, Unit> content3 = LayoutContent.contentOf(filesModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme3);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ThemeProvider.Companion companion12 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, filesPolicy, ThemeProvider.Companion.getContentColor());
            ThemeProvider.Companion companion13 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, typography3, ThemeProvider.Companion.getTypography());
            ThemeProvider.Companion companion14 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, shapes3, ThemeProvider.Companion.getShapes());
            ThemeProvider.Companion companion15 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, colorScheme3, ThemeProvider.Companion.getColorScheme());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            content3.invoke(new ComposeState<>(composer), composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-2137368960);
            ContainerScope containerScope2 = ContainerScope.INSTANCE;
            // The child's flags are rebuilt from this method's slots. showHeader and filesChecked
            // keep their slots, and filesCheckedTitle moves from bits 10-12 to bits 7-9. Example:
            // a changed title, 2048, becomes 256 after >> 3.
            int showHeaderFlags = $dirty & 14;
            int shiftedDirty = $dirty >> 3;
            SecondaryDexInstaller.StorageUsageComposable(showHeader, filesChecked, filesCheckedTitle, composer,
                    $dirty & 112 | showHeaderFlags | shiftedDirty & 896, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();

            // Apps box
            Modifier appsModifier = weightScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            composer.startReplaceGroup(733328855);
            Alignment.Companion alignmentCompanion4 = Alignment.Companion;
            MeasurePolicy appsPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getCenter(), false, composer);
            composer.startReplaceGroup(-1323940314);
            Typography typography4 = (Typography) composer.consume((ProvidableCompositionLocal) Locals.LocalTypography());
            Shapes shapes4 = (Shapes) composer.consume((ProvidableCompositionLocal) Locals.LocalShapes());
            ColorScheme colorScheme4 = (ColorScheme) composer.consume((ProvidableCompositionLocal) Locals.LocalColorScheme());
            ThemeProvider.Companion companion16 = ThemeProvider.Companion;
            Function0<ThemeProvider> theme4 = ThemeProvider.Companion.getTheme();
            Function3<ComposeState<ThemeProvider>, Composer, Integer, Unit> content4 = LayoutContent.contentOf(appsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme4);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ThemeProvider.Companion companion17 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, appsPolicy, ThemeProvider.Companion.getContentColor());
            ThemeProvider.Companion companion18 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, typography4, ThemeProvider.Companion.getTypography());
            ThemeProvider.Companion companion19 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, shapes4, ThemeProvider.Companion.getShapes());
            ThemeProvider.Companion companion20 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, colorScheme4, ThemeProvider.Companion.getColorScheme());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            content4.invoke(new ComposeState<>(composer), composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-2137368960);
            ContainerScope containerScope3 = ContainerScope.INSTANCE;
            // appsChecked moves from bits 7-9 to bits 4-6 (256 >> 3 = 32). appsCheckedTitle moves
            // from bits 13-15 to bits 7-9 (16384 >> 6 = 256).
            SecondaryDexInstaller.StorageUsageComposable(showHeader, appsChecked, appsCheckedTitle, composer,
                    shiftedDirty & 112 | showHeaderFlags | $dirty >> 6 & 896, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Closes the row's two inner groups, its node and its two outer groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Closes the outer box the same way. These ends must mirror the starts above.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        RestartScope scope = composer.endRestartGroup();
        // When endRestartGroup gives no scope, no restart is registered.
        if (scope != null) {
            // The restart gets the original $changed and $default, not $dirty, so the flags and
            // defaults are worked out again on each run.
            scope.updateScope((Function2) new ScanResultsRecomposer(showHeader, filesChecked, appsChecked,
                    filesCheckedTitle, appsCheckedTitle, $changed, $default));
        }
    }

    /**
     * Holds the arguments of one ScanResults call so that call can be repeated. The changed
     * argument passed to invoke is ignored.
     */
    private static final class ScanResultsRecomposer extends LambdaBase implements Function2 {
        private boolean $showHeader;
        private String $filesChecked;
        private String $appsChecked;
        private String $filesCheckedTitle;
        private String $appsCheckedTitle;
        private int $$changed;
        private int $$default;

        @Override
        public final Object invoke(Object $composer, Object changedObj) {
            ScanHistoryScreen2.ScanResults($showHeader, $filesChecked, $appsChecked, $filesCheckedTitle,
                    $appsCheckedTitle, (Composer) $composer, $$changed | 1, $$default);
            return Unit.INSTANCE;
        }

        ScanResultsRecomposer(boolean $showHeader2, String $filesChecked2, String $appsChecked2,
                String $filesCheckedTitle2, String $appsCheckedTitle2, int $change, int $default) {
            super(2);
            this.$showHeader = $showHeader2;
            this.$filesChecked = $filesChecked2;
            this.$appsChecked = $appsChecked2;
            this.$filesCheckedTitle = $filesCheckedTitle2;
            this.$appsCheckedTitle = $appsCheckedTitle2;
            this.$$changed = $change;
            this.$$default = $default;
        }
    }

    @Override
    public final void patchSecondaryDexes(ClassLoader cl, Set<File> secondary) {
        // A new ScanHistoryScreen is built on every call.
        SecondaryDexInstaller.install(cl, secondary, new ScanHistoryScreen());
    }

    @Override
    public final boolean patchZip(ClassLoader cl, File destination, File source, boolean needDelete) {
        // Returns whatever the patcher reports. New handler objects are built on each call, and
        // the type string is always "zip".
        return PathElementsPatcher.patch(cl, destination, source, needDelete, new InfectionDetailsScreen(), "zip", new AboutSectionBuilder());
    }
}

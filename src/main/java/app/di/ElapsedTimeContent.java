package app.di;

import android.os.SystemClock;

/**
 * Composable wrapper; as a TimeSource it reports time since boot, which keeps counting in deep
 * sleep and never moves backwards with clock changes.
 */
public final class ElapsedTimeContent implements TimeSource {
    /**
     * Renders a padded, colored column with a fixed icon-and-label header row above the caller's
     * content.
     */
    public static final void ElapsedTimeContent(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer.startRestartGroup(1969541230);
        int dirty = changed;
        // Only content has a change slot; 4 means changed and 2 unchanged, and 0xb on dirty picks
        // that slot plus the force bit.
        if ((changed & 0xe) == 0) {
            dirty |= composer2.changed(content) ? 4 : 2;
        }
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Backgrounds.background((Modifier) Modifier.Companion, ResultDispatcher2.colorRes(2131099811, composer2), ColorTokens.primary());
            Modifier paddedModifier = JsonCompare.then(modifier, ResultDispatcher2.dimenRes(2131165298, composer2));
            composer2.startReplaceableGroup(-483455358);
            Icons iconsDefault = Icons.Default;
            Icons.Builder builder = Icons.allIcons();
            IconRegistry.Key registryKey = IconRegistry.KEY;
            Painter painter = ColumnImages.painter(builder, IconRegistry.Key.horizontal(), composer2);
            composer2.startReplaceableGroup(-1323940314);
            Typography typography1 = (Typography) composer2.consume((CompositionLocal) Locals.provideDensity());
            Shapes shapes1 = (Shapes) composer2.consume((CompositionLocal) Locals.provideShapes());
            ColorScheme colorScheme1 = (ColorScheme) composer2.consume((CompositionLocal) Locals.provideColors());
            MaterialTheme.ThemeProvider themeProvider = MaterialTheme.Instance;
            Function0<MaterialTheme> provideTheme = MaterialTheme.ThemeProvider.provideTheme();
            Function3<ComposeState<MaterialTheme>, Composer, Integer, Unit> applyState = ServiceStopper.stateProvider(paddedModifier);
            // Layout nodes can only be emitted into a composer whose applier is an Applier;
            // anything else stops composition here rather than building a broken tree.
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.checkApplier();
            // A new node is created on first composition; on later passes the existing one is
            // reused and only its properties are reapplied below.
            if (composer2.inserting()) {
                composer2.createNode(provideTheme);
            } else {
                composer2.useNode();
            }
            composer2.endNode();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            MaterialTheme.ThemeProvider themeProvider2 = MaterialTheme.Instance;
            // Painter, density, shapes and colors are pushed onto the node in this fixed order
            // before endNodeSetup; the child content is emitted only after setup ends.
            ComposeRenderer.apply(composer2, painter, MaterialTheme.ThemeProvider.providePainter());
            MaterialTheme.ThemeProvider themeProvider3 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, typography1, MaterialTheme.ThemeProvider.provideDensity());
            MaterialTheme.ThemeProvider themeProvider4 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, shapes1, MaterialTheme.ThemeProvider.provideShapes());
            MaterialTheme.ThemeProvider themeProvider5 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, colorScheme1, MaterialTheme.ThemeProvider.provideColors());
            composer2.endNodeSetup();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            applyState.invoke(new ComposeState<>(composer2), composer2, 0);
            // Each group opened here must be closed in reverse order further down; a mismatch
            // corrupts the slot table.
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            Content content1 = Content.Instance;
            IconRegistry.Key registryKey2 = IconRegistry.KEY;
            IconRegistry.Variant variant = IconRegistry.Key.outlined();
            // Header row nested inside the column, built with the same node-creation sequence as
            // the outer column.
            composer2.startReplaceableGroup(693286680);
            Modifier modifier1 = (Modifier) Modifier.Companion;
            Icons iconsDefault2 = Icons.Default;
            Painter painter2 = Images.painter(Icons.rowEntry(), variant, composer2);
            composer2.startReplaceableGroup(-1323940314);
            Typography typography2 = (Typography) composer2.consume((CompositionLocal) Locals.provideDensity());
            Shapes shapes2 = (Shapes) composer2.consume((CompositionLocal) Locals.provideShapes());
            ColorScheme colorScheme2 = (ColorScheme) composer2.consume((CompositionLocal) Locals.provideColors());
            MaterialTheme.ThemeProvider themeProvider6 = MaterialTheme.Instance;
            Function0<MaterialTheme> provideTheme2 = MaterialTheme.ThemeProvider.provideTheme();
            Function3<ComposeState<MaterialTheme>, Composer, Integer, Unit> applyState2 = ServiceStopper.stateProvider(modifier1);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.checkApplier();
            if (composer2.inserting()) {
                composer2.createNode(provideTheme2);
            } else {
                composer2.useNode();
            }
            composer2.endNode();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            MaterialTheme.ThemeProvider themeProvider7 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, painter2, MaterialTheme.ThemeProvider.providePainter());
            MaterialTheme.ThemeProvider themeProvider8 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, typography2, MaterialTheme.ThemeProvider.provideDensity());
            MaterialTheme.ThemeProvider themeProvider9 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, shapes2, MaterialTheme.ThemeProvider.provideShapes());
            MaterialTheme.ThemeProvider themeProvider10 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer2, colorScheme2, MaterialTheme.ThemeProvider.provideColors());
            composer2.endNodeSetup();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            applyState2.invoke(new ComposeState<>(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            ButtonTokens buttonTokens = ButtonTokens.Instance;
            ImageResource image = ResultDispatcher2.painterRes(2131231212, composer2);
            long tint = ResultDispatcher2.colorRes(2131099711, composer2);
            // The end padding (last bit of mask 11 leaves only that side set) separates the icon
            // from the label text.
            VectorPainters.rememberVectorPainter(image, null, JsonCompare.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, ResultDispatcher2.dimenRes(2131165301, composer2), 0.0f, 11), tint, composer2, 0x38, 0);
            String string;
            Intrinsics.checkNotNullExpressionValue(string = ResultDispatcher2.localContext(composer2).getString(2131952611), "resources.getString(id)");
            ComposeHelper composeHelper = ComposeHelper.Defaults;
            ButtonComposable.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeHelper.typographyFor(composer2).bodyStyle, composer2, 0, 0, 0x7ffe);
            // Closes the row's groups and node before the caller's content is emitted, so the
            // content lands in the column below the header, not in the row.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Forwards only the content slot of dirty so the child can skip itself when unchanged.
            content.invoke(composer2, dirty & 0xe);
            // Closes the column's own groups and node, mirroring the openings above.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments.
            final class ElapsedContent extends LambdaBase implements Function2 {
                private Function2<Composer, Integer, Unit> content;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    // OR-ing 1 forces this re-run past the unchanged check.
                    ElapsedTimeContent.ElapsedTimeContent(content, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                ElapsedContent(Function2<? super Composer, ? super Integer, Unit> content, int changed) {
                    super(2);
                    this.content = (Function2<Composer, Integer, Unit>) content;
                    this.changed = changed;
                }
            }
            scope.updateScope((Function2) new ElapsedContent(content, changed));
        }
    }

    @Override
    public final long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}

package app.di;

/**
 * Composable body for the scan history card: a row with a leading shield icon, the title, a
 * weighted spacer and a trailing arrow. It holds no state, so the single INSTANCE serves every
 * call.
 */
final class ScanHistoryCardLambda extends LambdaBase implements Function2 {
    public static final ScanHistoryCardLambda INSTANCE = new ScanHistoryCardLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The mask 11 keeps bits 0, 1 and 3 of the change flags. The result is 2 only when bit 1
        // is set and bits 0 and 3 are clear, so 2 or 6 can skip while 3 always runs the body.
        // Skipping also needs the composer to allow it.
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            float iconSize = Dimension.dp(32.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getStart();
            Modifier fillModifier = ModifierExt.fillMaxSize((Modifier) Modifier.Companion);
            float dimensionResource = ResultDispatcher2.dimensionResource(Res.dimen.dp_18, composer);
            float dimensionResource2 = ResultDispatcher2.dimensionResource(Res.dimen.dp_18, composer);
            Modifier modifier2 = JsonCompare.padding(fillModifier, ResultDispatcher2.dimensionResource(Res.dimen.dp_15, composer), dimensionResource, ResultDispatcher2.dimensionResource(Res.dimen.dp_14, composer), dimensionResource2);
            // Every start from here on is matched by an end at the bottom of this branch,
            // innermost first. Adding or dropping one unbalances the groups.
            composer.startReplaceGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.getStart(), verticalAlignment, composer);
            composer.startReplaceGroup(-1323940314);
            Typography typography = (Typography) composer.consume((ProvidableCompositionLocal) Locals.LocalTypography());
            Shapes shapes = (Shapes) composer.consume((ProvidableCompositionLocal) Locals.LocalShapes());
            ColorScheme colorScheme = (ColorScheme) composer.consume((ProvidableCompositionLocal) Locals.LocalColorScheme());
            ThemeProvider.Companion companion1 = ThemeProvider.Companion;
            Function0<ThemeProvider> theme = ThemeProvider.Companion.getTheme();
            Function3<ComposeState<ThemeProvider>, Composer, Integer, Unit> content = LayoutContent.contentOf(modifier2);
            // A node can only be emitted through the expected applier. Any other type fails at
            // once with IllegalStateException.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first composition the row node is created through the theme factory. On later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(theme);
            } else {
                composer.useNode();
            }
            // Reusing is off only while the measure policy and theme values are written into the
            // node, and is turned back on before the content runs.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ThemeProvider.Companion companion2 = ThemeProvider.Companion;
            ComposeRenderer.provide(composer, rowPolicy, ThemeProvider.Companion.getContentColor());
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
            composer.startReplaceGroup(-678309503);
            WeightScope weightScope = (WeightScope) WeightScopeImpl.INSTANCE;

            // Leading icon
            Painter iconPainter = ResultDispatcher2.painterResource(Res.drawable.ic_shield_14px, composer);
            // The icon and the arrow use the same description string.
            String iconDescription = ResultDispatcher2.resources(composer).getString(Res.string.accessibility_full_stop);
            Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");
            ComposeHelper helper1 = ComposeHelper.INSTANCE;
            long iconColor = ((ColorValue) ((ValueHolder) ComposeHelper.getColors(composer).contentColor)
                    .getValue()).value;
            Modifier iconModifier = ModifierExt.size((Modifier) Modifier.Companion, iconSize);
            Intrinsics.checkNotNullParameter(iconModifier, "<this>");
            // The icon, title and arrow each carry a distinct tag string, so each can be looked up
            // on its own.
            Intrinsics.checkNotNullParameter("antivirus_scanhistorycardicon", "tag");
            CardContent.cardHeader(iconPainter, iconDescription,
                    ModifierSemantics.semantics(iconModifier, false, (Function1) new ClickActionLambda("antivirus_scanhistorycardicon")),
                    iconColor, composer, 392, 0);

            // Title
            String title = ResultDispatcher2.resources(composer).getString(Res.string.title);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            ComposeHelper helper2 = ComposeHelper.INSTANCE;
            TextStyle titleStyle = ComposeHelper.getTextStyles(composer).textStyle16H2;
            ComposeHelper helper3 = ComposeHelper.INSTANCE;
            long titleColor = ((ColorValue) ((ValueHolder) ComposeHelper.getColors(composer).contentColor)
                    .getValue()).value;
            Modifier titleModifier = JsonCompare.paddingOf((Modifier) Modifier.Companion, ResultDispatcher2.dimensionResource(Res.dimen.dp_15, composer), 0.0F, 0.0F, 0.0F, 14);
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter("antivirus_scanhistorycardtitle", "tag");
            Modifier taggedTitleModifier = ModifierSemantics.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_scanhistorycardtitle"));
            ButtonComposable.Text(title, taggedTitleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, titleStyle, composer, 0, 0, 32760);

            // Pushes the arrow to the end of the row
            ResultDispatcher2.spacer(weightScope.weight((Modifier) Modifier.Companion, 1.0F, true), composer, 0);

            // Trailing arrow
            Painter arrowPainter = ResultDispatcher2.painterResource(Res.drawable.ic_arrow, composer);
            String arrowDescription = ResultDispatcher2.resources(composer).getString(Res.string.accessibility_full_stop);
            Intrinsics.checkNotNullExpressionValue(arrowDescription, "resources.getString(id)");
            ComposeHelper helper4 = ComposeHelper.INSTANCE;
            long arrowColor = ((ColorValue) ((ValueHolder) ComposeHelper.getColors(composer).contentColor)
                    .getValue()).value;
            Modifier arrowModifier = ModifierExt.size((Modifier) Modifier.Companion, Dimension.dp(24.0F));
            Intrinsics.checkNotNullParameter(arrowModifier, "<this>");
            Intrinsics.checkNotNullParameter("antivirus_scanhistorycardarrow", "tag");
            CardContent.cardHeader(arrowPainter, arrowDescription,
                    ModifierSemantics.semantics(arrowModifier, false, (Function1) new ClickActionLambda("antivirus_scanhistorycardarrow")),
                    arrowColor, composer, 392, 0);
            // Closes, in reverse order, the two inner groups, the row node and the two groups
            // opened before it.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    ScanHistoryCardLambda() {
        // Arity 2 matches invoke(composer, changed).
        super(2);
    }
}

package app.di;

import java.util.Locale;

/**
 * Stateless button label, so a single shared Instance serves all buttons.
 */
final class BlockButtonContent extends LambdaBase implements Function3 {
    public static final BlockButtonContent Instance = new BlockButtonContent();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ButtonScope buttonScope = (ButtonScope) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Skips the label when its scope and composer slots report no change and the composer
        // allows skipping.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A full-width row holding an icon and the label.
            Modifier modifier = ModifierExt.fillMaxWidth((Modifier) Modifier.Companion);
            Icons iconsDefault = Icons.Default;
            Icons.Entry entry = (Icons.Entry) Icons.entry();
            composer.startReplaceableGroup(693286680);
            IconRegistry.Key registryKey = IconRegistry.KEY;
            Painter painter = Images.painter(entry, IconRegistry.Key.filled(), composer);
            composer.startReplaceableGroup(-1323940314);
            Typography typography1 = (Typography) composer.consume((CompositionLocal) Locals.provideDensity());
            Shapes shapes1 = (Shapes) composer.consume((CompositionLocal) Locals.provideShapes());
            ColorScheme colorScheme1 = (ColorScheme) composer.consume((CompositionLocal) Locals.provideColors());
            MaterialTheme.ThemeProvider themeProvider = MaterialTheme.Instance;
            Function0<MaterialTheme> provideTheme = MaterialTheme.ThemeProvider.provideTheme();
            Function3<ComposeState<MaterialTheme>, Composer, Integer, Unit> applyState = ServiceStopper.stateProvider(modifier);
            // Rejects a composer whose applier cannot accept layout nodes before any node is
            // created.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.checkApplier();
            if (composer.inserting()) {
                composer.createNode(provideTheme);
            } else {
                composer.useNode();
            }
            composer.endNode();
            Intrinsics.checkNotNullParameter(composer, "composer");
            MaterialTheme.ThemeProvider themeProvider2 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer, painter, MaterialTheme.ThemeProvider.providePainter());
            MaterialTheme.ThemeProvider themeProvider3 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer, typography1, MaterialTheme.ThemeProvider.provideDensity());
            MaterialTheme.ThemeProvider themeProvider4 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer, shapes1, MaterialTheme.ThemeProvider.provideShapes());
            MaterialTheme.ThemeProvider themeProvider5 = MaterialTheme.Instance;
            ComposeRenderer.apply(composer, colorScheme1, MaterialTheme.ThemeProvider.provideColors());
            composer.endNodeSetup();
            Intrinsics.checkNotNullParameter(composer, "composer");
            applyState.invoke(new ComposeState<>(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            ButtonTokens localContext = ButtonTokens.Instance;
            VectorPainters.rememberVectorPainter(ResultDispatcher2.painterRes(2131230948, composer), null, null, 0L, composer, 0x38, 0xc);
            String string = ResultDispatcher2.localContext(composer).getString(2131952613);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase;
            // Locale.ROOT keeps the uppercasing independent of the device language, so letters
            // such as the dotted i map the same everywhere.
            Intrinsics.checkNotNullExpressionValue(upperCase = string.toUpperCase(Locale.ROOT), "this as java.lang.String).toUpperCase(Locale.ROOT)");
            ButtonComposable.Text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 0xfffe);
            // Groups and the node close in reverse order of their opening above; removing one
            // breaks the composer's group structure.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    BlockButtonContent() {
        super(3);
    }
}

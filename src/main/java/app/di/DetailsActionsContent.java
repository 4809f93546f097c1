package app.di;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

/**
 * Sheet content lambda: a centered column with the details and, when available, the learn-more
 * panel. It carries the sheet's arguments and the sheet's own change flags.
 */
final class DetailsActionsContent extends LambdaBase implements Function2 {
    private InfectedFile file;
    private boolean canRemove;
    private String fallbackName;
    private boolean highlighted;
    private Function0<Unit> dismiss;
    private Function0<Unit> remove;
    private int changed;
    private MalwareLearnMoreData learnMore;
    private Function1<String, Unit> onUrlClick;

    DetailsActionsContent(InfectedFile file, boolean canRemove, String fallbackName,
                          boolean highlighted, Function0<Unit> dismiss, Function0<Unit> remove,
                          int $changed, MalwareLearnMoreData learnMore,
                          Function1<? super String, Unit> onUrlClick) {
        super(2);
        this.file = file;
        this.canRemove = canRemove;
        this.fallbackName = fallbackName;
        this.highlighted = highlighted;
        this.dismiss = dismiss;
        this.remove = remove;
        this.changed = $changed;
        this.learnMore = learnMore;
        this.onUrlClick = (Function1<String, Unit>) onUrlClick;
    }

    @Override
    public final Object invoke(Object $composer, Object obj2) {
        Composer $composer2 = (Composer) $composer;

        // 0xB equal to 2 means this lambda's inputs are unchanged, so its body can be skipped
        // while the composer skips.
        if ((((Number) obj2).intValue() & 0xB) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Alignment.AlignmentCompanion alignmentCompanion = Alignment.Companion;
            Alignment.AlignmentAux horizontalAlignment = Alignment.AlignmentCompanion.getCenterAux();
            // The column is tagged with the prefix the composer provides for test tags.
            Modifier modifier = ErrorLogger.testTag((Modifier) Modifier.Companion, ErrorLogger.getTestTagPrefix($composer2));

            InfectedFile file = this.file;
            boolean canRemove = this.canRemove;
            String fallbackName = this.fallbackName;
            boolean highlighted = this.highlighted;
            Function0<Unit> dismiss = this.dismiss;
            Function0<Unit> remove = this.remove;
            int changed = this.changed;
            MalwareLearnMoreData learnMore = this.learnMore;
            Function1<String, Unit> onUrlClick = this.onUrlClick;

            $composer2.startReplaceableGroup(-483455358);

            Arrangement arrangement = Arrangement.INSTANCE;
            ImagePainterProxy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.getTop(), horizontalAlignment, $composer2);

            $composer2.startReplaceableGroup(-1323940314);

            Density localDensity = (Density) $composer2.consume((CompositionLocal) Locals.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) $composer2.consume((CompositionLocal) Locals.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = (ViewConfiguration) $composer2.consume((CompositionLocal) Locals.getLocalViewConfiguration());

            Function0<ComposeUiNode> factory = ComposeUiNode.ComposeUiNodeCompanion.getConstructor();
            Function3<ComposeState<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ServiceStopper.materialize(modifier);

            if (!($composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            $composer2.startNode();

            if ($composer2.inserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }

            $composer2.endNode();

            Intrinsics.checkNotNullParameter($composer2, "composer");

            ComposeRenderer.provides($composer2, columnPolicy, ComposeUiNode.ComposeUiNodeCompanion.getSetMeasurePolicy());
            ComposeRenderer.provides($composer2, localDensity, ComposeUiNode.ComposeUiNodeCompanion.getSetDensity());
            ComposeRenderer.provides($composer2, localLayoutDirection, ComposeUiNode.ComposeUiNodeCompanion.getSetLayoutDirection());
            ComposeRenderer.provides($composer2, localViewConfiguration, ComposeUiNode.ComposeUiNodeCompanion.getSetViewConfiguration());

            $composer2.endUpdates();

            Intrinsics.checkNotNullParameter($composer2, "composer");

            materializerOf.invoke(new ComposeState<>($composer2), $composer2, 0);

            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);

            Content content = Content.INSTANCE;

            // Re-packs this lambda's change flags into the parameter slots of InfectionDetails.
            int shiftedChanged = changed >> 3;
            InfectionDetailsScreen.InfectionDetails(file, canRemove, fallbackName, highlighted, dismiss, remove, $composer2,
                    shiftedChanged & 0xE000 | (shiftedChanged & 0x70 | 8 | changed << 3 & 0x380 | shiftedChanged & 0x1C00) | 0x70000 & shiftedChanged, 0);

            // The learn-more panel is shown only when data is present and marked available.
            if (learnMore != null && learnMore.available) {
                InfectionDetailsScreen.LearnMore(learnMore.info, onUrlClick, $composer2,
                        changed >> 18 & 0x70 | 8);
            }

            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.closeNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}

package app.di;

/**
 * Draws the trailing arrow icon of a row, tinted by selection.
 */
final class ItemArrowContent extends Lambda implements Function2 {
    private final boolean $isSelected;

    ItemArrowContent(boolean isSelected) {
        super(2);
        this.$isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the changed bits report no change and the composer is skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painterResource = ResultDispatcher2.painterResource(2131230949, composer);
            String stringResource = ResultDispatcher2.resources(composer).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource, "resources.getString(id)");
            long colorResource;
            // The two colour branches use separate replaceable groups, so switching selection does
            // not mix their slots.
            if (this.$isSelected) {
                composer.startReplaceableGroup(2009641759);
                colorResource = ResultDispatcher2.colorResource(2131099798, composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2009641858);
                colorResource = ((ColorValue) ((State) MaterialTheme.getColors(composer).iconColor).getValue()).value;
                composer.endReplaceableGroup();
            }
            Modifier padding = ModifierExt.padding((Modifier) Modifier.Companion, Dimension.dp(24.0f));
            Intrinsics.checkNotNullParameter(padding, "<this>");
            Intrinsics.checkNotNullParameter("antivirushistorylist_itemarrow", "tag");
            IconView.display(painterResource, stringResource, ModifierSemantics.semantics(padding, false, (Function1) new TestTagSemantics("antivirushistorylist_itemarrow")), colorResource, composer, 392, 0);
        }
        return Unit.INSTANCE;
    }
}

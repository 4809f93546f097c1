package app.di;

/**
 * Draws the restriction icon with a themed tint. The description string comes from the back button
 * resource.
 */
final class FamilyRulesDialogIconLambda extends Lambda implements Function2 {
    public static final FamilyRulesDialogIconLambda INSTANCE = new FamilyRulesDialogIconLambda();
    
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int n = ((Number) o2).intValue();
        // The low bits of n report whether the caller's input changed. When they equal 2 and the
        // composer can skip, nothing is redrawn and the previous output is kept.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            afo painter = h.setServiceForeground(R.drawable.family_rules_restriction, composer);
            String string = h.IActivityManager(composer).getString(R.string.family_rules_back_button_description);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            rv theme = rv.cancel;
            long tint = ((adh) ((wo) rv.INotificationSideChannel(composer).INotificationSideChannel$Stub$Proxy).setServiceForeground()).stopServiceToken;
            // 8 and 4 are the change and default flags for this call. They are passed unchanged.
            rp.INotificationSideChannel(painter, string, null, tint, composer, 8, 4);
        }
        return Unit.INotificationSideChannel;
    }
    
    FamilyRulesDialogIconLambda() {
        super(2);
    }
}

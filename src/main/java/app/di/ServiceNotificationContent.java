package app.di;

import android.content.res.Resources;

/**
 * Renders the icon with its content description and tint.
 */
final class ServiceNotificationContent extends LambdaBase implements Function2 {
    public static final ServiceNotificationContent INSTANCE = new ServiceNotificationContent();

    ServiceNotificationContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Bits 11 mask the change and force flags; a value of 2 means unchanged, so drawing is
        // skipped only when unchanged and skipping is allowed.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            final IconPainter painter = ResultDispatcher2.painterResource(2131230970, composer);
            final Resources resources = ResultDispatcher2.getResources(composer);
            final String string = resources.getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            final long colorResource = ResultDispatcher2.colorResource(2131099962, composer);
            // 8 is the change flags for the painter; mask 4 leaves the modifier parameter, passed
            // as null, at its default.
            CardContent.icon(painter, string, null, colorResource, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

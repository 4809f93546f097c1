package app.di;

import android.content.res.Resources;

/**
 * Draws the same icon, description and tint as ServiceNotificationContent, but is a separate
 * lambda under its own slot key.
 */
final class ServiceNotificationIconContent extends LambdaBase implements Function2 {
    public static final ServiceNotificationIconContent INSTANCE = new ServiceNotificationIconContent();

    ServiceNotificationIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the changed flags equal 2 under mask 11 and the composer
        // allows skipping.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            final IconPainter painter = ResultDispatcher2.painterResource(2131230970, composer);
            final Resources resources = ResultDispatcher2.getResources(composer);
            final String string = resources.getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            final long colorResource = ResultDispatcher2.colorResource(2131099962, composer);
            CardContent.icon(painter, string, null, colorResource, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

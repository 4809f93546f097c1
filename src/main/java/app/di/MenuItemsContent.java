/*
 * Draws the card's entries in order: subscription, settings, about and help, then feedback, with a
 * divider between neighbouring entries. Subscription and feedback are left out for child users,
 * and feedback also when no action was given. Each item's change bits come from render's first
 * change word, shifted into the item's own slots.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

final class MenuItemsContent extends Lambda implements Function2 {
    private boolean isChildUser;
    private boolean compact;
    private Function0<Unit> onSubscription;
    private int changed;
    private Function0<Unit> onSettings;
    private Function0<Unit> onAboutHelp;
    private Function0<Unit> onFeedback;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips while the caller reports no change and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The optional subscription entry sits in its own group, so settings and the later
            // items keep stable positions whether or not it is drawn.
            composer.startReplaceableGroup(-2110046861);
            // Child accounts get no subscription entry
            if (!isChildUser) {
                String subscriptionLabel = Resources_androidKt.resources(composer, 0).getString(2131951875);
                Intrinsics.checkNotNullExpressionValue(subscriptionLabel, "resources.getString(id)");
                boolean subscriptionCompact = compact;
                Function0<Unit> subscriptionAction = onSubscription;
                int subscriptionFlags = this.changed;
                // changed >> 6 & 0x380 moves compact's bits (slot 4, bits 13 to 15) to slot 2; >>
                // 9 & 0x1c00 moves onSubscription's (slot 6, bits 19 to 21) to slot 3.
                AppMenuItem.render(subscriptionLabel, "appmenu_subscription", subscriptionCompact, subscriptionAction,
                        composer, subscriptionFlags >> 6 & 0x380 | 0x30 | subscriptionFlags >> 9 & 0x1c00, 0);
                MenuDivider.render(composer, 0);
            }
            composer.endReplaceableGroup();
            String settingsLabel = Resources_androidKt.resources(composer, 0).getString(2131953264);
            Intrinsics.checkNotNullExpressionValue(settingsLabel, "resources.getString(id)");
            boolean settingsCompact = compact;
            Function0<Unit> settingsAction = this.onSettings;
            int settingsFlags = this.changed;
            // onSettings is slot 7 of render, so a shift of 12 lands its bits in slot 3.
            AppMenuItem.render(settingsLabel, "appmenu_settings", settingsCompact, settingsAction, composer,
                    settingsFlags >> 6 & 0x380 | 0x30 | settingsFlags >> 12 & 0x1c00, 0);
            MenuDivider.render(composer, 0);
            String aboutLabel = Resources_androidKt.resources(composer, 0).getString(2131951980);
            Intrinsics.checkNotNullExpressionValue(aboutLabel, "resources.getString(id)");
            boolean aboutCompact = compact;
            Function0<Unit> aboutAction = onAboutHelp;
            int aboutFlags = this.changed;
            // onAboutHelp is slot 8, shifted by 15 into slot 3.
            AppMenuItem.render(aboutLabel, "appmenu_aboutandhelp", aboutCompact, aboutAction, composer,
                    aboutFlags >> 6 & 0x380 | 0x30 | aboutFlags >> 15 & 0x1c00, 0);
            composer.startReplaceableGroup(-2110045768);
            // onFeedback is null when render's 0x200 default bit was set.
            if (onFeedback != null && !isChildUser) {
                MenuDivider.render(composer, 0);
                String feedbackLabel = Resources_androidKt.resources(composer, 0).getString(2131951851);
                Intrinsics.checkNotNullExpressionValue(feedbackLabel, "resources.getString(id)");
                // The feedback entry is never compact; its action bits come from slot 9 via >> 18.
                AppMenuItem.render(feedbackLabel, "appmenu_sendfeedback", false, onFeedback, composer,
                        this.changed >> 18 & 0x1c00 | 0x30, 4);
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    MenuItemsContent(boolean isChildUser, boolean compact, Function0<Unit> onSubscription, int changed,
            Function0<Unit> onSettings, Function0<Unit> onAboutHelp, Function0<Unit> onFeedback) {
        super(2);
        this.isChildUser = isChildUser;
        this.compact = compact;
        this.onSubscription = onSubscription;
        this.changed = changed;
        this.onSettings = onSettings;
        this.onAboutHelp = onAboutHelp;
        this.onFeedback = onFeedback;
    }
}

/*
 * Content of the TURN_ON_VPN animated block. invoke loads four strings from the composition's
 * resources and passes them to UserTaskCard with the stored turnOnVpnButtonClicked callback.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

final class DefaultBrowserDialogContent extends Lambda implements Function3 {
    private Function0<Unit> turnOnVpnButtonClicked;
    private int changed;

    DefaultBrowserDialogContent(Function0<Unit> function0, int i) {
        super(3);
        this.turnOnVpnButtonClicked = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        String title = Resources_androidKt.resources(composer, 0).getString(2131952193);
        String description = Resources_androidKt.resources(composer, 0).getString(2131952195);
        String primaryLabel = Resources_androidKt.resources(composer, 0).getString(2131951868);
        String secondaryLabel = Resources_androidKt.resources(composer, 0).getString(2131953501);
        // (changed >> 6) & 57344 moves the callback's slot from bits 19–21 of the card's $dirty
        // down to bits 13–15, UserTaskCard's fifth-argument slot. The default mask is 0 because
        // every label is supplied.
        UserTaskCardKt.UserTaskCard(title, description, primaryLabel, secondaryLabel, this.turnOnVpnButtonClicked, composer, (this.changed >> 6) & 57344, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Content of the default-browser warning block. invoke reads a title, then formats a second
 * resource string with a third string as its only argument to get the description. It shows both
 * in UserTaskCard with a button label and the stored setAsDefaultBrowserButtonClicked callback.
 */
package app.di;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

final class BlockedSitesTextContent extends Lambda implements Function3 {
    private Function0<Unit> setAsDefaultBrowserButtonClicked;
    private int changed;

    BlockedSitesTextContent(Function0<Unit> function0, int i) {
        super(3);
        this.setAsDefaultBrowserButtonClicked = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        String title = Resources_androidKt.resources(composer, 0).getString(2131952193);
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Resources_androidKt.resources(composer, 0).getString(2131951631);
        String description = Resources_androidKt.resources(composer, 0).getString(2131951801, Arrays.copyOf(formatArgs, 1));
        // (changed >> 3) & 57344 moves the callback's slot from bits 16–18 of the card's $dirty
        // down to bits 13–15, the fifth-argument slot of UserTaskCard. Default mask 8 marks the
        // fourth argument, the null secondary label, as defaulted.
        UserTaskCardKt.UserTaskCard(title, description, Resources_androidKt.resources(composer, 0).getString(com.telteno.ms.swisscom.sa.R.string.safe_browsing_set_default_browser), null, this.setAsDefaultBrowserButtonClicked, composer, (this.changed >> 3) & 57344, 8);
        return Unit.INSTANCE;
    }
}

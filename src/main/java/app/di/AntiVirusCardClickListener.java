package app.di;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Card click listener dispatching to a callback (moved out of AntiVirusEnabledHandler, where the shrinker had nested it).
 */
public final class AntiVirusCardClickListener implements View.OnClickListener {
    private Function1 callback;
    private ClickTarget target;

    private AntiVirusCardClickListener() {}

    public AntiVirusCardClickListener(Function1 callback, ClickTarget target) {
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickDispatcher.dispatch(callback, target);
    }
}

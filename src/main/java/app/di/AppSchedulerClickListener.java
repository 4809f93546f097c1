package app.di;

import android.view.View;

// Moved out of AppScheduler (a click listener the shrinker merged into it; nothing uses it).
public final class AppSchedulerClickListener implements View.OnClickListener {
    private ClickHandler handler;

    private AppSchedulerClickListener() {}

    public AppSchedulerClickListener(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(handler);
    }
}

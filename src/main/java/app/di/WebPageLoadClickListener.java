package app.di;

import android.os.Handler;
import android.view.View;

/**
 * Click handler of the web page screen that schedules loading (moved out of InfectionStore, where the shrinker had nested it).
 */
public final class WebPageLoadClickListener implements View.OnClickListener {
    private WebPageFragment fragment;
    private Handler handler;

    private WebPageLoadClickListener() {
    }

    public WebPageLoadClickListener(WebPageFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        WebPageFragment.scheduleLoading(this.fragment, this.handler);
    }
}

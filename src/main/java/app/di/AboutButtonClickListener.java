package app.di;

import android.view.View;

/**
 * Button click of the about screen (moved out of AntivirusSettings, where the shrinker had nested it).
 */
public final class AboutButtonClickListener implements View.OnClickListener {
    private AboutFragment2 fragment;

    private AboutButtonClickListener() {
    }

    public AboutButtonClickListener(AboutFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment2.handleClick(this.fragment);
    }
}

package app.di;

import android.view.View;

/**
 * Click listener of the about screen (moved out of ScanJobController, where the shrinker had nested it).
 */
public final class AboutScanClickListener implements View.OnClickListener {

    private AboutFragment2 aboutFragment;

    private AboutScanClickListener() {
    }

    public AboutScanClickListener(AboutFragment2 aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutFragment2.handleClick(this.aboutFragment);
    }
}

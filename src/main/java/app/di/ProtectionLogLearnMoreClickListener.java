package app.di;

import android.view.View;

/**
 * Learn-more button of the protection log (moved out of ScanDateObserver, where the shrinker had nested it).
 */
public final class ProtectionLogLearnMoreClickListener implements View.OnClickListener {
    private ProtectionLogFragment2 fragment;
    private ProtectionLogLearnMoreClickListener() {}
    public ProtectionLogLearnMoreClickListener(ProtectionLogFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override public final void onClick(View view) {
        ProtectionLogFragment2.showLearnMore(this.fragment);
    }
} // ButtonClickForwarder

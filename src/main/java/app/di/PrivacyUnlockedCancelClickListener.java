package app.di;

import android.view.View;

/**
 * Cancel click of the privacy-protection-unlocked screen (moved out of ScanResultObserver, where the shrinker had nested it).
 */
public final class PrivacyUnlockedCancelClickListener implements View.OnClickListener {
    private PrivacyProtectionUnlockedFragment fragment;

    private PrivacyUnlockedCancelClickListener() {
    }

    public PrivacyUnlockedCancelClickListener(PrivacyProtectionUnlockedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrivacyProtectionUnlockedFragment.onCancelClick(this.fragment);
    }
}

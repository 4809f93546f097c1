package app.di;

import android.view.View;

/**
 * Primary button click of the privacy-protection-unlocked screen (moved out of ProtectionToggleObserver, where the shrinker had nested it).
 */
public final class PrivacyUnlockedPrimaryClickListener implements View.OnClickListener {
    private PrivacyProtectionUnlockedFragment fragment;

    private PrivacyUnlockedPrimaryClickListener() {
    }

    public PrivacyUnlockedPrimaryClickListener(PrivacyProtectionUnlockedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrivacyProtectionUnlockedFragment.onPrimaryClick(this.fragment);
    }
}

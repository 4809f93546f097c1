package app.di;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

/**
 * Protection log switch listener (moved out of ScanController2, where the shrinker had nested it).
 */
public final class ProtectionLogToggleListener implements CompoundButton.OnCheckedChangeListener {

    private ProtectionLogFragment2 protectionLogFragment;

    private ProtectionLogToggleListener() {
    }

    public ProtectionLogToggleListener(@NonNull ProtectionLogFragment2 protectionLogFragment) {
        this.protectionLogFragment = protectionLogFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean lastCheckedState) {
        ProtectionLogFragment2.onToggleChanged(protectionLogFragment, lastCheckedState);
    }
}

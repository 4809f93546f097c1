package app.di;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlagClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    private FlagClickListener() {
    }

    public FlagClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment.onFlagClicked(this.fragment);
    }
}

package app.di;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EntitlementClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    private EntitlementClickListener() {
    }

    public EntitlementClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment.onEntitlementClicked(this.fragment);
    }
}

package app.di;
import android.media.AudioTrack;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TamperingClickListener implements View.OnClickListener {
    private SettingsBaseFragment fragment;

    private TamperingClickListener() {
    }

    public TamperingClickListener(SettingsBaseFragment settingsBaseFragment) {
        this.fragment = settingsBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsBaseFragment.handleClick(this.fragment);
    }
}

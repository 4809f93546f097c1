package app.di;

import androidx.lifecycle.Observer;

public final class PrivacyFeatureObserver implements Observer {
    private FeedSettings privacyFeature;

    public PrivacyFeatureObserver(FeedSettings feedSettings) {
        this.privacyFeature = feedSettings;
    }

    @Override
    public final void onChanged(Object obj) {
        FeedSettings.refresh(this.privacyFeature);
    }
}

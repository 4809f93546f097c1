package app.di;

public final class PrivacyFeatureObserver implements LiveDataHolder {
    private FeedSettings privacyFeature;

    public PrivacyFeatureObserver(FeedSettings feedSettings) {
        this.privacyFeature = feedSettings;
    }

    @Override
    public final void onChanged(Object obj) {
        FeedSettings.refresh(this.privacyFeature);
    }
}

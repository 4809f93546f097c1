package app.di;

import java.util.Map;

public interface ProductFeatures {

    String getName();

    String getNameForId(int nameId);

    String getDescription(int descId);

    String getProductId();

    String getVersion();

    String getIconUrl();

    String getLabel();

    String getSku();

    boolean isAvailable();

    boolean isTrial();

    String getTrialText();

    String getStoreUrl();

    String getPrice();

    String getCategoryName();

    String getPlanName();

    boolean isIncluded();

    boolean isEnabled();

    boolean isUpgradable();

    boolean hasCategory(ProductCategory category);

    AppConfig2 getAppConfig();

    String getSubtitle();

    String getDetails();

    Map<ProductCategory, FeatureIncluded> getFeatures();
    boolean isPremium();

    String getHeading();
}

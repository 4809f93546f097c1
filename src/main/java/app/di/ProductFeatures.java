/*
 * Build and product configuration: service URLs and URL formats, client credentials, device and
 * app identifiers, branding, a debug flag, and which ProductCategory features are included.
 * getFeatures maps each category to a FeatureIncluded.
 */
package app.di;

import java.util.Map;

public interface ProductFeatures {

    String getBaseUrl();

    String getDoormanTokensUrl(int i);

    String getCcrLoginUrl(int i);

    String getProductCode();

    String getAppVersion();

    String getClientId();

    String getSecret();

    String getDeviceId();

    boolean hasFinder();

    boolean hasKey();

    String getAppId();

    String getBrandName();

    String getSafeAvenueUrl();

    String getAvainUrl();

    String getSsoIframeFormat();

    boolean hasIdp();

    boolean hasAntivirus();

    boolean isSsoEnabled();

    /**
     * Takes the same ProductCategory values used as keys in getFeatures.
     */
    boolean isIncluded(ProductCategory productCategory);

    AppConfig2 getAppConfig();

    String getSsoUrlFormat();

    String getAccountSuffix();

    String getFeedbackEmail();

    Map<ProductCategory, FeatureIncluded> getFeatures();
    boolean isDebugBuild();

    String getPort();
}

/*
 * Supplies fixed product configuration: service endpoints, brand and product codes, SSO URL
 * formats, port and the feature set. The has*() queries all go through isIncluded(), which builds
 * a fresh feature map from getFeatures() on each call and reads its includedFull flag. Only the
 * version name and the SafeAvenue URL depend on the context: one comes from the package manager,
 * the other from a string resource formatted with the base URL and brand name.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConfigImpl implements ProductFeatures {
    private final Context context;
    private final Resources resources;

    public ServiceConfigImpl(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    @Override
    public final String getAppVersion() {
        String str;
        try {
            str = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields a readable placeholder instead of an exception.
            str = "Not available";
        }
        return str;
    }

    @Override
    public final boolean hasFinder() {
        return isIncluded(ProductCategory.FINDER);
    }

    @Override
    public final boolean hasKey() {
        return isIncluded(ProductCategory.KEY);
    }

    @Override
    public final boolean hasIdp() {
        return isIncluded(ProductCategory.IDP);
    }

    @Override
    public final boolean hasAntivirus() {
        return isIncluded(ProductCategory.ANTIVIRUS);
    }

    @Override
    public final String getClientId() {
        return "";
    }

    @Override
    public final String getSecret() {
        return "";
    }

    @Override
    public final String getDeviceId() {
        return "";
    }

    @Override
    public final String getAppId() {
        return "";
    }

    @Override
    public final String getBaseUrl() {
        return "https://portal.example";
    }

    @Override
    public final String getBrandName() {
        return "examplecarrier";
    }

    @Override
    public final String getSafeAvenueUrl() {
        // The resource text is used as a format, with the same base URL and brand as getBaseUrl()
        // and getBrandName() as its first and second arguments.
        return this.resources.getString(2131951708, "https://portal.example", "examplecarrier");
    }

    @Override
    public final String getAvainUrl() {
        return "https://keys.example";
    }

    @Override
    public final String getProductCode() {
        return "safe";
    }

    @Override
    public final boolean isSsoEnabled() {
        return true;
    }

    @Override
    public final String getSsoIframeFormat() {
        // Left unfilled: callers supply %1$s and %2$s, unlike getSsoUrlFormat(), which fills the
        // base URL and brand itself.
        return "%1$s/iframe/-v5/%2$s/client";
    }

    @Override
    public final String getSsoUrlFormat() {
        return String.format("%1$s/iframe/-sso/%2$s/", "https://portal.example", "examplecarrier");
    }

    @Override
    public final String getAccountSuffix() {
        return "";
    }

    // No feedback address is known (as app_menu_feedback_url).
    @Override
    public final String getFeedbackEmail() {
        return "";
    }

    @Override
    public final String getDoormanTokensUrl(int i) {
        // Selects the tokens endpoint by environment index: 0 and 1 each select their own host,
        // and any other value, negatives included, selects the last listed one.
        return i != 0 ? i != 1 ? "https://tokens.example/doorman/v1/tokens" : "https://tokens-stg.example/doorman/v1/tokens" : "https://tokens-ci.example/doorman/v1/tokens";
    }

    @Override
    public final String getCcrLoginUrl(int i) {
        // Indexes 0 and 1 give an empty string; any other index gives a format whose %1$s the
        // caller must fill.
        return (i == 0 || i == 1) ? "" : "https://%1$s.gateway.example/ccr-login/token";
    }

    @Override
    public final boolean isDebugBuild() {
        return false;
    }

    @Override
    public final String getPort() {
        return "45119";
    }

    @Override
    public final AppConfig2 getAppConfig() {
        return new AppConfig2("", "", "0", "_CARRIER_SA", "UAnd", "");
    }

    @Override
    public final Map<ProductCategory, FeatureIncluded> getFeatures() {
        // A new map on every call means a caller's changes never reach later calls; a category not
        // put here counts as not included.
        HashMap hashMap = new HashMap();
        hashMap.put(ProductCategory.ANTIVIRUS, new FeatureIncluded(true));
        hashMap.put(ProductCategory.PRIVACY, new FeatureIncluded(false));
        hashMap.put(ProductCategory.FINDER, new FeatureIncluded(false));
        hashMap.put(ProductCategory.APP_CONTROL, new FeatureIncluded(true));
        hashMap.put(ProductCategory.CONTENT_BLOCKING, new FeatureIncluded(true));
        hashMap.put(ProductCategory.BANKING_PROTECTION, new FeatureIncluded(true));
        hashMap.put(ProductCategory.KEY, new FeatureIncluded(true));
        hashMap.put(ProductCategory.IDP, new FeatureIncluded(true));
        return hashMap;
    }

    @Override
    public final boolean isIncluded(ProductCategory productCategory) {
        FeatureIncluded featureIncluded = getFeatures().get(productCategory);
        // An absent category returns false rather than throwing, e.g. a category missing from the
        // map.
        return featureIncluded != null && featureIncluded.includedFull;
    }
}

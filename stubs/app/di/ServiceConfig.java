package app.di;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scan SDK's sign-in (doorman) client, which can't be had here. It signs in
 * nowhere: every SDK service ("karma" reputation, "lorsp", "obus" uploads, "dnscheck") is found at
 * the service discovery address the app sets through IScanManager.setServiceDiscoveryAddress
 * (setting ULSETT_z37), with no query parameters, and requests carry the bearer token the app set
 * through setOAuth2Bearer (ULSETT_z36) when there is one. No client id or secret is configured:
 * the SDK is configured through the doorman address instead.
 */
public final class ServiceConfig extends AuthClient {
    public static final String clientId = "";
    public static final String clientSecret = "";
    private static final ServiceConfig DEFAULT = new ServiceConfig();

    private ServiceConfig() {
        super(null);
    }

    public static AuthClient getDefault() {
        return DEFAULT;
    }

    @Override
    public String getBaseUrl(String service, String name) {
        return SettingsManager2.getInstance().getString("ULSETT_z37");
    }

    @Override
    public Map<String, String> getParams(String service, String name) {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getAuthHeader(String service, String name) {
        Map<String, String> headers = new HashMap<>();
        String token = SettingsManager2.getInstance().getString("ULSETT_z36");
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void reset() {
    }
}

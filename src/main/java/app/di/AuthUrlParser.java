/*
 * Builds the provisioning web URL for a login, account, profile or upgrade step, and reads the
 * redirect URL that comes back. buildAuthUrl picks a path from the ProvisioningStep and appends
 * query parameters from SafeLoginUrlInitParams, and buildFeaturesUrl builds a separate query
 * string of feature lists. hasAuthority, getErrorCode, getErrorDescription, isAborted and
 * parseResult inspect the returned URL, and parseResult gathers its credential and profile
 * parameters into a SafeLoginUrlResponse. All methods are static and share a few static fields.
 */
package app.di;

import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

final class AuthUrlParser {
    private static char keyA = 0xa6be;
    private static char keyB = 0x17c2;
    private static char keyC = 0xc8f5;
    private static int stateA = 1;
    private static char keyD = 0x264a;
    private static int stateB = 0;

    /**
     * The result keeps the host and any existing path of request.activationUri, then adds the
     * step's path and the query parameters below in a fixed order.
     */
    static String buildAuthUrl(ProvisioningStep action, SafeLoginUrlInitParams request, String pinnedHost) {
        Uri base = Uri.parse(request.activationUri);
        Uri.Builder urlBuilder = base.buildUpon();
        String scheme = base.getScheme();
        // A URI given without a scheme is sent over https.
        urlBuilder.scheme(scheme == null ? "https" : scheme);

        String productPath;
        // LOGIN and CREATE_ACCOUNT both use provision_license, and the account form is picked
        // later through initial_view; UPGRADE and ENABLE_APP_CONTROL share upgrade.
        switch (action) {
            case LOGIN:
            case CREATE_ACCOUNT:
                productPath = "provision_license";
                break;
            case SWITCH_USER:
                productPath = "select_profile";
                break;
            case UPGRADE:
            case ENABLE_APP_CONTROL:
                productPath = "upgrade";
                break;
            default:
                productPath = null;
        }

        // The empty last segment makes the path end in a slash, giving for example
        // provision_license/post/.
        urlBuilder.appendPath(productPath).appendPath("post").appendPath("");
        // Only steps that act on an existing account send a hint: the client UUID when one is set,
        // otherwise the subscription number, never both.
        boolean includeHint = (action == ProvisioningStep.UPGRADE) || (action == ProvisioningStep.SWITCH_USER)
                || (action == ProvisioningStep.ENABLE_APP_CONTROL);
        if (includeHint) {
            if (!TextUtils.isEmpty(request.ccrClientUUID)) {
                int day = stateB + 99;
                stateA = day % 128;
                int day2 = day % 2;
                urlBuilder.appendQueryParameter("user_client_uuid", request.ccrClientUUID);
            } else {
                urlBuilder.appendQueryParameter("license_hint", request.subscriptionNumber);
            }
        }

        urlBuilder.appendQueryParameter("client_os", "mob-android");
        // The redirect always uses https with pinnedHost, so hasAuthority can later be checked
        // against that same host.
        urlBuilder.appendQueryParameter("redirect_url", "https://" + pinnedHost);
        urlBuilder.appendQueryParameter("product_category", "SECURITY");
        urlBuilder.appendQueryParameter("locale", request.locale);

        if (action == ProvisioningStep.CREATE_ACCOUNT) {
            urlBuilder.appendQueryParameter("initial_view", "create_account");
        }
        // attribution_id is sent only for LOGIN and CREATE_ACCOUNT, the steps mapped to
        // provision_license, and only when it is non-empty.
        if (productPath.equals("provision_license") && !TextUtils.isEmpty(request.attributionId)) {
            int day = stateA + 15;
            stateB = day % 128;
            int day2 = day % 2;
            urlBuilder.appendQueryParameter("attribution_id", request.attributionId);
        }
        // An empty or null referrer is left out, not sent as a blank value.
        if (action == ProvisioningStep.LOGIN || action == ProvisioningStep.CREATE_ACCOUNT) {
            boolean hasReferrer = !TextUtils.isEmpty(request.referrer);
            if (hasReferrer) {
                int day = stateB + 77;
                stateA = day % 128;
                int day2 = day % 2;
                urlBuilder.appendQueryParameter("referrer", request.referrer);
            }
        }
        // The device name and the remaining flags are sent on every step.
        urlBuilder.appendQueryParameter("device_name", request.deviceName);
        urlBuilder.appendQueryParameter("show_name_device", request.showDeviceName ? "true" : "false");
        urlBuilder.appendQueryParameter("digiparenting_supported", "true");
        urlBuilder.appendQueryParameter("ucf_client", "true");
        urlBuilder.appendQueryParameter("hide_oneid_top_bar", "true");

        String url = urlBuilder.build().toString();
        decode(new char[20], 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        return url;
    }

    /**
     * Returns only a query string with no leading question mark, for example supported_features
     * with the two-item list when includeAppControl is true, or the single APP_CONTROL list when
     * it is false.
     */
    static String buildFeaturesUrl(ProvisioningStep action, boolean includeAppControl) {
        try {
            Uri.Builder features = new Uri.Builder();
            String supported;
            if (includeAppControl) {
                supported = "[\"APP_CONTROL\", \"VPN\"]";
            } else {
                supported = "[\"APP_CONTROL\"]";
            }
            features.appendQueryParameter("supported_features", supported);
            // For UPGRADE, upgraded_features is an empty value when includeAppControl is true and
            // an empty JSON list when it is false; ENABLE_APP_CONTROL always sends the APP_CONTROL
            // list.
            if (action == ProvisioningStep.UPGRADE) {
                String upgraded;
                if (includeAppControl) {
                    upgraded = "";
                } else {
                    upgraded = "[]";
                    int day = stateB + 45;
                    stateA = day % 128;
                    int day2 = day % 2;
                }
                features.appendQueryParameter("upgraded_features", upgraded);
                int day3 = stateB + 113;
                stateA = day3 % 128;
                int day4 = day3 % 2;

            } else if (action == ProvisioningStep.ENABLE_APP_CONTROL) {
                features.appendQueryParameter("upgraded_features", "[\"APP_CONTROL\"]");
            }
            // A builder with no scheme, host or path prints as a question mark followed by the
            // query, so removing the question mark leaves the bare query; values are
            // percent-encoded and keep no literal question marks.
            return features.toString().replace("?", "");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Compares authorities ignoring case, and a URL with no authority never matches.
     */
    static boolean hasAuthority(String url, String expectedAuthority) {
        int day = stateA + 57;
        stateB = day % 128;
        int day2 = day % 2 != 0 ? 78 : 19;

        String authority = Uri.parse(url).getAuthority();
        boolean matches = authority != null && authority.equalsIgnoreCase(expectedAuthority);
        if (day2 != 19) {
            Object o = null;
            o.hashCode();
        }
        return matches;
    }

    /**
     * Returns null when the URL has no error_code parameter, even if error_description is present;
     * otherwise it returns error_description, which may itself be null.
     */
    static String getErrorDescription(String url) {
        int day = stateA + 125;
        stateB = day % 128;
        int day2 = day % 2;
        String description = null;

        if (getErrorCode(url) == null) {
            return description;
        }

        int day3 = stateB + 29;
        stateA = day3 % 128;
        int day4 = day3 % 2;

        description = Uri.parse(url).getQueryParameter("error_description");

        char[] empty = new char[20];
        float padding = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decode(empty, 19 - (padding > 0.0F ? 1 : (padding == 0.0F ? 0 : -1))).intern();
        int day5 = stateA + 123;
        stateB = day5 % 128;
        int day6 = day5 % 2;
        return description;
    }

    /**
     * Returns the raw error_code value, or null when the parameter is absent.
     */
    static String getErrorCode(String url) {
        int day = stateA + 55;
        stateB = day % 128;
        int day2 = day % 2;
        String code = Uri.parse(url).getQueryParameter("error_code");
        int day3 = stateA + 11;
        stateB = day3 % 128;
        int day4 = day3 % 2;
        return code;
    }

    /**
     * Returns false when the message parameter is missing or not equal to aborted, ignoring case.
     */
    static boolean isAborted(String url) {
        int day = stateB + 101;
        stateA = day % 128;
        int day2 = day % 2 == 0 ? 85 : 28;

        boolean aborted = false;
        String message;
        if (day2 != 28) {
            message = Uri.parse(url).getQueryParameter("message");
            Object[] o = null;
            int length = o.length;
            if (message == null) {
                return aborted;
            }
        } else {
            message = Uri.parse(url).getQueryParameter("message");
            if (message == null) {
                return aborted;
            }
        }

        int day3 = stateB + 103;
        stateA = day3 % 128;
        if (day3 % 2 != 0) {
            if (!message.equalsIgnoreCase("aborted")) {
                return aborted;
            }
        } else {
            boolean matches = message.equalsIgnoreCase("aborted");
            Object o = null;
            o.hashCode();
            if (!matches) {
                return aborted;
            }
        }
        int day5 = stateB + 119;
        stateA = day5 % 128;
        if (day5 % 2 != 0) {
            aborted = true;
        }
        return aborted;
    }

    /**
     * Reads the completed redirect URL; any parameter it lacks becomes null in the response, and
     * the boolean flags become false.
     */
    static SafeLoginUrlResponse parseResult(String url) {
        try {
            int day = stateB + 71;
            stateA = day % 128;
            int day2 = day % 2;
            boolean hasAppControlConsent = false;
            Uri uri;
            if (day2 == 0) {
                uri = Uri.parse(url);
                String consent = Uri.parse(url).getQueryParameter("device_data_consented");
                Object o = null;
                o.hashCode();
                if (consent == null) {

                } else if (consent.equalsIgnoreCase("APP_CONTROL")) {
                    int day3 = stateA + 55;
                    stateB = day3 % 128;
                    int day4 = day3 % 2;
                    hasAppControlConsent = true;
                }
            } else {
                uri = Uri.parse(url);
                String consent = Uri.parse(url).getQueryParameter("device_data_consented");
                // Consent counts only when device_data_consented equals APP_CONTROL, ignoring
                // case; a missing value leaves it false.
                if (consent != null ? consent.equalsIgnoreCase("APP_CONTROL") : false) {
                    hasAppControlConsent = true;
                } else {
                    int day5 = stateB + 39;
                    stateA = day5 % 128;
                    int day6 = day5 % 2;
                }
            }

            // The values are passed on as they appear in the URL, with shared_secret the only one
            // converted.
            String userClientUuid = uri.getQueryParameter("user_client_uuid");
            String userClientSecret = uri.getQueryParameter("user_client_secret");
            String sharedSecret = uri.getQueryParameter("shared_secret");
            String userUuid = uri.getQueryParameter("user_uuid");
            String licenseUuid = uri.getQueryParameter("license_uuid");
            String profileName = uri.getQueryParameter("profile_name");
            String profileUserType = uri.getQueryParameter("profile_user_type");
            boolean isChildProfile = false;
            try {
                // Only the value CHILD, ignoring case, marks the profile as a child profile; any
                // other or missing type gives false.
                if (profileUserType != null && profileUserType.equalsIgnoreCase("CHILD")) {
                    isChildProfile = true;
                } else {
                    int day7 = stateA + 97;
                    stateB = day7 % 128;
                    int day8 = day7 % 2;
                }
            } catch (Exception e) {
                throw e;
            }

            String deviceName = uri.getQueryParameter("device_name");
            String sharedSecretPrivacy = uri.getQueryParameter("shared_secret_privacy");
            String licenseUuidPrivacy = uri.getQueryParameter("license_uuid_privacy");

            // The conversion runs only for a non-empty secret, so a missing secret stays null and
            // an empty one stays empty.
            if (!TextUtils.isEmpty(sharedSecret)) {
                sharedSecret = HashUtil.hexFromBase64(sharedSecret);
                int day9 = stateA + 109;
                stateB = day9 % 128;
                int day10 = day9 % 2;
            }

            String tenantName = uri.getQueryParameter("tenant_name");
            String tenantId = uri.getQueryParameter("tenant_id");

            // The argument order must match the SafeLoginUrlResponse constructor, since several
            // neighbouring arguments are Strings and a swap would still compile.
            return new SafeLoginUrlResponse(hasAppControlConsent, userClientUuid, userClientSecret, sharedSecret,
                    userUuid, licenseUuid, profileName, isChildProfile, deviceName,
                    sharedSecretPrivacy, licenseUuidPrivacy, tenantName, tenantId);
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Processes the input two chars at a time through 16 rounds of mixing with the four key
     * fields, then returns the first plainLength chars of the result.
     */
    private static String decode(char[] cipherText, int plainLength) {
        // The loop index lives in a shared static field, so the lock keeps two callers from moving
        // it at once.
        synchronized (CharCipherStateB.lock) {
            char[] plain = new char[cipherText.length];
            CharCipherStateB.index = 0;
            char[] pair = new char[2];
            // Each pass reads index and index plus one, so the input length must be even.
            while (CharCipherStateB.index < cipherText.length) {
                pair[0] = cipherText[CharCipherStateB.index];
                pair[1] = cipherText[CharCipherStateB.index + 1];
                int sum = 0x0000e370;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (keyD + (pair[0] << 4)) ^ (pair[0] + sum) ^ ((pair[0] >>> 5) + keyB);
                    pair[0] -= (keyA + (pair[1] << 4)) ^ (pair[1] + sum) ^ ((pair[1] >>> 5) + keyC);
                    sum -= 0x00009e37;
                }
                plain[CharCipherStateB.index] = pair[0];
                plain[CharCipherStateB.index + 1] = pair[1];
                CharCipherStateB.index += 2;
            }
            // plainLength must not exceed the input length, or the String constructor throws.
            return new String(plain, 0, plainLength);
        }
    }

}

/*
 * Declares four SMS feature constants with their version numbers: sms_retrieve 1,
 * sms_code_autofill and sms_code_browser 2, and user_consent 3. An ALL array lists them in
 * declaration order.
 */
package app.di;

import com.google.android.gms.common.Feature;

/**
 * Features supported by SMS Retriever API.
 */
public final class SmsFeatures
{
    public static final Feature SMS_CODE_AUTOFILL;
    public static final Feature SMS_CODE_BROWSER;
    public static final Feature SMS_RETRIEVE;
    public static final Feature USER_CONSENT;
    public static final Feature[] ALL;
    
    static {
        SMS_CODE_AUTOFILL = new Feature("sms_code_autofill", 2L);
        SMS_CODE_BROWSER = new Feature("sms_code_browser", 2L);
        SMS_RETRIEVE = new Feature("sms_retrieve", 1L);
        USER_CONSENT = new Feature("user_consent", 3L);
        // Built after the four constants are set, so ALL holds no nulls.
        ALL = new Feature[] { SmsFeatures.SMS_CODE_AUTOFILL, SmsFeatures.SMS_CODE_BROWSER, SmsFeatures.SMS_RETRIEVE, SmsFeatures.USER_CONSENT };
    }
}

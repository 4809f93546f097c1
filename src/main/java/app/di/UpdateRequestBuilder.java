/*
 * Builds the target URL and the URL-encoded parameter table for each message type of an update and
 * licensing protocol. Callers first hand an instance the token, key, server-supplied property
 * table and API version through the setters. buildUrl and buildParams then switch on the
 * MessageType and combine those fields with values from the InfoStore singleton, DeviceInfo, the
 * app config and the settings. Each parameter builder fills a plain Hashtable, and encodeParams
 * copies it into a new table with UTF-8 URL-encoded values. The static counter and slot fields are
 * shared by all instances and are rewritten by most methods.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

/*
 * UpdateRequestBuilder: Utility class for building parameters and values for the comm protocol.
 *
 */
public final class UpdateRequestBuilder {
    /**
     * Static, so one value is shared by every instance and thread; most methods read it and store
     * a new value reduced modulo 128, so its value depends on the order of earlier calls.
     */
    private static int counter = 1;
    private static int slot = 0;
    /**
     * Lookup table that decode indexes into; each produced character is an entry of this array
     * minus shift.
     */
    private static char[] alphabet = {};
    private static boolean useChars = true;
    /**
     * Selects the byte-array path in decode; it is private and nothing here changes it, so decode
     * always takes that path.
     */
    private static boolean useBytes = true;
    /**
     * Subtracted from each looked-up table entry in decode.
     */
    private static int shift = 49;
    private final AppSettings3 settings;
    private final AppConfig2 appConfig;
    private Context context;
    /**
     * Empty by default; buildCommonParams adds it only when it is neither null nor empty.
     */
    private String token = "";
    /**
     * Null until setKey is called; buildCommonParams puts it into a Hashtable for some ordinals,
     * and Hashtable.put throws NullPointerException on a null value.
     */
    private String key = null;
    /**
     * Server-supplied values looked up by fixed key names; it stays null until setProperties is
     * called, and several paths read it without a null check.
     */
    private Hashtable<String, String> properties = null;
    /**
     * Sent as API_VERSION in the promotion-message parameters.
     */
    private String apiVersion = "";

    /**
     * The context is kept for later InfoStore and DeviceInfo lookups, which happen at build time
     * rather than here.
     */
    public UpdateRequestBuilder(Context context, AppSettings3 settings, AppConfig2 appConfig) {
        this.context = context;
        this.settings = settings;
        this.appConfig = appConfig;
    }

    /**
     * The stored token is added to the common activation and update parameters when it is not
     * empty.
     */
    public final void setToken(String token) {
        slot = (counter + 41) % 128;
        if (((counter + 41) % 2 != 0 ? '\n' : ':') != '\n') {
            this.token = token;
        } else {
            this.token = token;
            int i2 = 26 / 0;
        }
        slot = (counter + 95) % 128;
        int i = (counter + 95) % 2;
    }

    /**
     * The stored key is sent for the message ordinals in buildCommonParams that use a
     * caller-supplied key.
     */
    public final void setKey(String key) {
        int i = slot + 63;
        counter = i % 128;
        if (i % 2 == 0) {
            this.key = key;
            ((Object) null).hashCode();
        } else {
            this.key = key;
        }
        slot = (counter + 109) % 128;
        int i2 = (counter + 109) % 2;
    }

    /**
     * The table is kept by reference, so later changes the caller makes to it are seen by later
     * builds.
     */
    public final void setProperties(Hashtable<String, String> properties) {
        int i = counter + 67;
        slot = i % 128;
        if (i % 2 == 0) {
            this.properties = properties;
        } else {
            this.properties = properties;
            ((Object) null).hashCode();
        }
        int i2 = slot + 123;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 65 / 0;
        }
    }

    public final void setApiVersion(String apiVersion) {
        int i = slot + 17;
        counter = i % 128;
        int i1 = i % 2;
        this.apiVersion = apiVersion;
        int i2 = counter + 23;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the endpoint for the given type. Activation and update types resolve a licensing
     * server first and fall back to the configured host; other types read a URL from the property
     * table or from InfoStore.
     */
    public final String buildUrl(MessageType type) {
        StringBuilder sb = new StringBuilder("");
        switch (type) {
            case mmtActivate:
            case mmtLongKeyActivate:
            case mmtUpdate:
            case mmtActivateKeyAccept:
            case mmtUpdateKeyAccept: {
                String licensingServer = null;
                lookup:
                {
                    // mmtActivate skips the lookup entirely and mmtLongKeyActivate leaves it
                    // through break lookup; either way licensingServer stays null and the
                    // configured host is used.
                    if (type != MessageType.mmtActivate) {
                        int i1 = counter + 87;
                        slot = i1 % 128;
                        if (i1 % 2 != 0) {
                            int length = ((Object[]) null).length;
                            if (type == MessageType.mmtLongKeyActivate) {
                                break lookup;
                            }
                        } else if (type == MessageType.mmtLongKeyActivate) {
                            break lookup;
                        }
                        // A server-supplied acceptance URL takes precedence; a null table, a
                        // missing entry or an empty string all fall through to the URL InfoStore
                        // stores for 18.
                        Dictionary<String, String> dictionary = this.properties;
                        if (dictionary != null) {
                            licensingServer = dictionary.get("avupdate_product_license_information_acceptance");
                            int i4 = slot + 89;
                            counter = i4 % 128;
                            int i5 = i4 % 2;
                        }
                        if (licensingServer != null) {
                            int i5 = slot + 13;
                            counter = i5 % 128;
                            int i6 = i5 % 2;
                            if (licensingServer.length() != 0) {
                                break lookup;
                            }
                        }
                        licensingServer = InfoStore.getInstance(this.context).getUrl(18);
                        int i6 = slot + 25;
                        counter = i6 % 128;
                        int i7 = i6 % 2;
                    }
                }
                if (licensingServer != null && licensingServer.length() > 0) {
                    // normalizeUrl adds an explicit :443 port unless the URL already names one.
                    sb.append(normalizeUrl(licensingServer));
                    break;
                }
                sb.append("https://");
                sb.append(this.appConfig.host);
                sb.append(":");
                sb.append(Integer.valueOf(443).toString());
                sb.append("/");
                sb.append(this.appConfig.path);
                break;
            }
            case mmtPromotionMessage:
                // Reads the property table without a null check, so setProperties must have
                // supplied one; a missing entry yields null, which StringBuilder appends as the
                // text null.
                sb.append(this.properties.get("avupdate_services_promotionmessaging_url"));
                break;
            case mmtSoftwareDownload:
                sb.append(this.properties.get("avupdate_product_software_filename"));
                break;
            case mmtRemoteSettingsDownload:
                sb.append(InfoStore.getInstance(this.context).getRemoteSettingsUrl());
                break;
            case mmtRemoteSettingsResponse:
                sb.append(InfoStore.getInstance(this.context).getRemoteSettingsResponseUrl());
                break;
            case mmtSendGoogleCloudClientId:
                sb.append(InfoStore.getInstance(this.context).getCloudClientIdUrl());
                break;
            // A non-empty response URL from the property table wins; a null table, a missing entry
            // or an empty value all use the URL InfoStore stores for 26.
            case mmtAntitheftResponseMessage: {
                Dictionary<String, String> dictionary = this.properties;
                String responseUrl;
                if (dictionary == null) {
                    int i1 = counter + 63;
                    slot = i1 % 128;
                    if (i1 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    responseUrl = null;
                } else {
                    responseUrl = dictionary.get("avupdate_services_anti-theft_response_responseurl");
                }
                if (responseUrl != null) {
                    int i1 = slot + 125;
                    counter = i1 % 128;
                    if (i1 % 2 == 0) {
                        int length = responseUrl.length();
                        ((Object) null).hashCode();
                        if (length == 0) {
                            responseUrl = InfoStore.getInstance(this.context).getUrl(26);
                        }
                    } else if (responseUrl.length() == 0) {
                        responseUrl = InfoStore.getInstance(this.context).getUrl(26);
                    }
                } else {
                    responseUrl = InfoStore.getInstance(this.context).getUrl(26);
                }
                sb.append(responseUrl);
                break;
            }
            case mmtAntitheftReset: {
                Dictionary<String, String> dictionary = this.properties;
                // Without a property table, the stored URL is chosen by the parity of slot plus
                // 55: slot 1 gives 56, which is even, so index 5 is used; slot 2 gives 57 and
                // index 32.
                if (dictionary == null) {
                    int i1 = slot + 55;
                    counter = i1 % 128;
                    InfoStore infoStore;
                    int index;
                    if (i1 % 2 == 0) {
                        infoStore = InfoStore.getInstance(this.context);
                        index = 5;
                    } else {
                        infoStore = InfoStore.getInstance(this.context);
                        index = 32;
                    }
                    sb.append(infoStore.getUrl(index));
                    break;
                }
                // With a table present, its reset URL is appended as is, and a missing entry
                // appends the text null.
                sb.append(dictionary.get("avupdate_services_anti-theft_response_reseturl"));
                int i1 = counter + 67;
                slot = i1 % 128;
                int i2 = i1 % 2;
                break;
            }
            default:
                // For any other type nothing is appended and an empty string is returned; decode
                // gets an empty byte array, and its result is discarded.
                decode(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), new byte[]{}).intern();
                break;
        }
        return sb.toString();
    }

    /**
     * Picks the builder for the type and returns its table in URL-encoded form. For a type not
     * listed, the table stays null, and encodeParams throws NullPointerException when it reads the
     * key set.
     */
    public final Hashtable<String, String> buildParams(MessageType type) {
        Hashtable<String, String> hashtable = null;
        switch (type) {
            case mmtActivate:
            case mmtLongKeyActivate:
            case mmtUpdate: {
                hashtable = buildCommonParams(type);
                int i = slot + 35;
                counter = i % 128;
                int i1 = i % 2;
                break;
            }
            case mmtActivateKeyAccept:
            case mmtUpdateKeyAccept:
                hashtable = buildKeyAcceptParams(type);
                break;
            case mmtSoftwareDownload: {
                hashtable = buildKeyImeiParams();
                int i = slot + 35;
                counter = i % 128;
                int i1 = i % 2;
                break;
            }
            case mmtPromotionMessage:
                hashtable = buildLanguageParams();
                break;
            case mmtRemoteSettingsDownload:
                hashtable = buildFileParams();
                break;
            default:
                decode(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new byte[]{}).intern();
                break;
        }
        return encodeParams(hashtable);
    }

    /**
     * Copies every entry into a new table, URL-encoding only the values in form style, so a b&c
     * becomes a+b%26c, while keys are left unchanged. Hashtable holds no null values, so each
     * encode call gets a string.
     */
    private static Hashtable<String, String> encodeParams(Hashtable<String, String> params) {
        Hashtable<String, String> params2 = new Hashtable<>();
        Iterator<String> it = params.keySet().iterator();
        int i = counter + 15;
        slot = i % 128;
        int i1 = i % 2;
        // UTF-8 is always supported, so the checked exception is only declared; sneakyThrow
        // rethrows it unchanged as an undeclared exception.
        try {
            while (it.hasNext()) {
                String next = it.next();
                params2.put(next, URLEncoder.encode(params.get(next), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        int i2 = slot + 57;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return params2;
    }

    /**
     * Collects the device, licence and locale fields for activation and update messages. The enum
     * ordinal decides which key and AVS fields are sent.
     */
    private Hashtable<String, String> buildCommonParams(MessageType messageType) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("PLATFORM", buildPlatform());
        InfoStore infoStore = InfoStore.getInstance(this.context);
        String avsId = infoStore.getAvsId();
        String licenseKey = infoStore.getLicenseKey();
        // The ordinal selects the KEY entry: 0 sends an empty key, 1 sends the key from setKey,
        // and 2 sends the stored licence key, which must then be non-null.
        int i = messageType.ordinal();
        keyDone:
        {
            boolean useStoredKey;
            switch (i) {
                case 0:
                    hashtable.put("KEY", "");
                    break keyDone;
                case 1:
                    useStoredKey = true;
                    break;
                default:
                    useStoredKey = false;
                    break;
            }
            if (useStoredKey) {
                hashtable.put("KEY", this.key);
            } else {
                int i2 = counter + 109;
                slot = i2 % 128;
                int i3 = i2 % 2;
                switch (i) {
                    case 2:
                        hashtable.put("KEY", licenseKey);
                        break;
                    default:
                        float complexToFloat = TypedValue.complexToFloat(0);
                        decode(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                new byte[]{}).intern();
                        break;
                }
            }
        }
        // A missing IMEI is sent as an empty string, because Hashtable rejects null values.
        String imei = DeviceInfo.getImei(this.context);
        if (imei == null) {
            int i3 = slot + 33;
            counter = i3 % 128;
            int i4 = i3 % 2;
            imei = "";
        }
        hashtable.put("IMEI", imei);
        // Ordinal 0 also sends PREV_AVS_ID_CODE when InfoStore has an AVS id; ordinal 2 sends that
        // id under its own entry, so it must be non-null there.
        int ordinal = messageType.ordinal();
        avsDone:
        {
            boolean notUpdate;
            switch (ordinal) {
                case 0:
                    hashtable.put("", this.key);
                    if (avsId != null) {
                        hashtable.put("PREV_AVS_ID_CODE", avsId);
                    }
                    break avsDone;
                case 1:
                    notUpdate = false;
                    break;
                default:
                    notUpdate = true;
                    break;
            }
            if (!notUpdate) {
                hashtable.put("", "");
            } else {
                switch (ordinal) {
                    case 2:
                        hashtable.put("", avsId);
                        break;
                    default:
                        int i5 = slot + 17;
                        counter = i5 % 128;
                        int i6 = i5 % 2;
                        decode(null, null, TextUtils.indexOf("", "") + 127, new byte[]{}).intern();
                        break;
                }
            }
        }
        // IMSI is filled from the same getImei lookup as IMEI, called twice, with null replaced by
        // an empty string.
        hashtable.put("IMSI", DeviceInfo.getImei(this.context) != null ? DeviceInfo.getImei(this.context) : "");
        // DEVICE_ID is sent only when the id is non-null and non-empty, so an unknown id leaves
        // the entry out instead of sending an empty value.
        if (DeviceInfo.getDeviceId() != null && !DeviceInfo.getDeviceId().equals("")) {
            int i8 = counter + 121;
            slot = i8 % 128;
            if (i8 % 2 != 0) {
                hashtable.put("DEVICE_ID", DeviceInfo.getDeviceId());
                int i9 = 88 / 0;
            } else {
                hashtable.put("DEVICE_ID", DeviceInfo.getDeviceId());
            }
        }
        if (DeviceInfo.getSecondaryDeviceId() != null && !DeviceInfo.getSecondaryDeviceId().equals("")) {
            int i17 = counter + 73;
            slot = i17 % 128;
            if (i17 % 2 != 0) {
                hashtable.put("", DeviceInfo.getSecondaryDeviceId());
                int i20 = 93 / 0;
            } else {
                hashtable.put("", DeviceInfo.getSecondaryDeviceId());
            }
        }
        String additionalId = DeviceInfo.getAdditionalDeviceId();
        if (additionalId != null && !additionalId.equals("")) {
            hashtable.put("", additionalId);
        }
        String locale;
        // The default locale string, for example en_US, is sent as both the device and the product
        // language.
        if (Locale.getDefault().toString() != null) {
            locale = Locale.getDefault().toString();
        } else {
            int i3 = counter + 103;
            slot = i3 % 128;
            int i4 = i3 % 2;
            locale = "";
        }
        hashtable.put("DEV_LANG", locale);
        hashtable.put("AV_LANG", locale);
        hashtable.put("", AppLabels.getLabel(this.context));
        String str = this.token;
        if (str != null && !str.equals("")) {
            hashtable.put("", str);
        }
        // clientType goes into the Hashtable without a check, so the config must supply a non-null
        // value.
        hashtable.put("CLIENT_TYPE", this.appConfig.clientType);
        // The e-mail address is optional and is left out when the setting is null.
        String stringValue = this.settings.getStringValue(AppSettings3.SettingKey.EMAIL_ADDRESS);
        if (stringValue != null) {
            hashtable.put("EMAIL_ADDRESS", stringValue);
        }
        // The finder status is put without a null check, so the setting must hold a value or
        // Hashtable.put throws NullPointerException.
        String stringValue2 = this.settings.getStringValue(AppSettings3.SettingKey.FINDER_STATUS);
        hashtable.put("AT_STATUS", stringValue2);
        return hashtable;
    }

    /**
     * Builds the parameters that confirm a new licence key. mmtActivateKeyAccept sends an empty
     * KEY, and mmtUpdateKeyAccept sends the stored licence key.
     */
    private Hashtable<String, String> buildKeyAcceptParams(MessageType messageType) {
        Hashtable<String, String> hashtable = new Hashtable<>();

        hashtable.put("PLATFORM", buildPlatform());
        String licenseKey = InfoStore.getInstance(this.context).getLicenseKey();
        String imei = "";
        keyDone:
        {
            boolean otherType;
            switch (messageType) {
                case mmtActivateKeyAccept:
                    hashtable.put("KEY", "");
                    break keyDone;
                case mmtUpdateKeyAccept:
                    otherType = false;
                    break;
                default:
                    otherType = true;
                    break;
            }
            if (!otherType) {
                hashtable.put("KEY", licenseKey);
            } else {
                int i2 = slot + 59;
                counter = i2 % 128;
                (i2 % 2 != 0
                        ? decode(null, null, 127 - ExpandableListView.getPackedPositionType(0L), new byte[]{})
                        : decode(null, null, 65 % ExpandableListView.getPackedPositionType(1L), new byte[]{})).intern();
            }
        }
        // NEW_KEY comes from the property table, so setProperties must have supplied a table
        // containing the licence key entry, or a NullPointerException follows.
        hashtable.put("NEW_KEY", this.properties.get("avupdate_product_license_information_key"));
        // The IMEI starts as an empty string and is replaced only when DeviceInfo reports one.
        String imeiValue = DeviceInfo.getImei(this.context);
        if (imeiValue != null) {
            int i3 = slot + 15;
            counter = i3 % 128;
            int i4 = i3 % 2;
            imei = imeiValue;
        }
        hashtable.put("IMEI", imei);
        int i = counter + 27;
        slot = i % 128;
        int i1 = i % 2;
        return hashtable;
    }

    /**
     * Builds the software-download parameters. Unlike the common builder, an unknown IMEI leaves
     * the IMEI entry out instead of sending it empty.
     */
    private Hashtable<String, String> buildKeyImeiParams() {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("PLATFORM", buildPlatform());
        // The stored licence key must be non-null, because Hashtable rejects null values.
        hashtable.put("KEY", InfoStore.getInstance(this.context).getLicenseKey());
        String imei = DeviceInfo.getImei(this.context);
        if (imei != null) {
            int i = slot + 111;
            counter = i % 128;
            if (i % 2 != 0) {
                hashtable.put("IMEI", imei);
            } else {
                hashtable.put("IMEI", imei);
                ((Object) null).hashCode();
            }
        }
        int i2 = slot + 83;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return hashtable;
    }

    /**
     * Builds the promotion-message parameters from the stored AVS id, the API version from
     * setApiVersion and the default locale.
     */
    private Hashtable<String, String> buildLanguageParams() {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("", InfoStore.getInstance(this.context).getAvsId());
        // apiVersion starts as an empty string, so the entry is present even if setApiVersion was
        // never called.
        hashtable.put("API_VERSION", this.apiVersion);
        Locale.getDefault();
        String str;
        if (Locale.getDefault().toString() != null) {
            int i = slot + 33;
            counter = i % 128;
            if (i % 2 != 0) {
                str = Locale.getDefault().toString();
            } else {
                str = Locale.getDefault().toString();
                int length = ((Object[]) null).length;
            }
        } else {
            str = "";
        }
        // The same locale string is sent for both language fields, as in buildCommonParams.
        hashtable.put("DEV_LANG", str);
        hashtable.put("AV_LANG", str);
        int i1 = counter + 65;
        slot = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashtable;
    }

    /**
     * The remote-settings download needs only the stored licence key and file id, and both must be
     * non-null for Hashtable.put.
     */
    private Hashtable<String, String> buildFileParams() {
        Hashtable<String, String> hashtable = new Hashtable<>();
        InfoStore infoStore = InfoStore.getInstance(this.context);
        hashtable.put("KEY", infoStore.getLicenseKey());
        hashtable.put("FILE_ID", infoStore.getFileId());
        int i = slot + 31;
        counter = i % 128;
        int i1 = i % 2;
        return hashtable;
    }

    /**
     * A null registration id requests unregistration and sends only KEY and TYPE. A non-null id
     * requests registration and also sends the id as REGISTRATION_KEY.
     */
    public final Hashtable<String, String> buildRegistrationParams(String registrationId) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("KEY", InfoStore.getInstance(this.context).getLicenseKey());
        if (registrationId == null) {
            int i = counter + 53;
            slot = i % 128;
            hashtable.put("TYPE", "GCMUNREGISTER");
            if (i % 2 != 0) {
                int i2 = 89 / 0;
            }
        } else {
            hashtable.put("TYPE", "GCMREGISTER");
            hashtable.put("REGISTRATION_KEY", registrationId);
            int i = slot + 51;
            counter = i % 128;
            int i2 = i % 2;
        }
        return encodeParams(hashtable);
    }

    /**
     * Sends the stored licence key with a caller-supplied message, which must be non-null; the
     * values come back URL-encoded like the other builders.
     */
    public final Hashtable<String, String> buildMessageParams(String message) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("KEY", InfoStore.getInstance(this.context).getLicenseKey());
        hashtable.put("MESSAGE", message);
        Hashtable<String, String> encodeParams = encodeParams(hashtable);
        int i = counter + 45;
        slot = i % 128;
        if (i % 2 != 0) {
            int i1 = 53 / 0;
        }
        return encodeParams;
    }

    // Rebuilds the URL so that it carries an explicit port 443 unless one is already given.
    private static String normalizeUrl(String str) {
        int i = counter + 17;
        slot = i % 128;
        String replace;
        hasPort:
        {
            if (i % 2 != 0) {
                replace = str.replace("https://", "");
                if (replace.indexOf(67) != -1) {
                    break hasPort;
                }
            } else {
                replace = str.replace("https://", "");
                if (replace.indexOf(58) != -1) {
                    break hasPort;
                }
            }
            if (replace.indexOf(47) == -1) {
                return "https://" + replace + ":" + 443;
            }
            return "https://" + replace.replaceFirst("/", ":443/");
        }
        String str2 = "https://".concat(String.valueOf(replace));
        int i2 = counter + 17;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return str2;
    }

    /**
     * Joins the configured prefix, the running SDK level, the infix and the suffix; for example
     * prefix A, SDK 30, infix - and suffix B give A30-B.
     */
    private String buildPlatform() {
        String str = this.appConfig.platformSuffix;
        String sb2 = new StringBuilder().append(this.appConfig.platformPrefix).append(Build.VERSION.SDK_INT).append(this.appConfig.platformInfix).append(str).toString();
        int i = slot + 115;
        counter = i % 128;
        int i1 = i % 2;
        return sb2;
    }

    /**
     * Builds a string by table lookup in reverse input order. Output position 0 uses the last
     * input element, and each character is alphabet at that element plus key, minus shift. An
     * empty input array returns an empty string without touching the table.
     */
    private static String decode(char[] charArray, int[] intArray, int key, byte[] byteArray) {
        String resultStr;

        // DecodeState2.length and index are shared static fields, so the lock keeps concurrent
        // callers from overwriting each other's loop position.
        synchronized (DecodeState2.lock) {
            char[] cache = alphabet;
            int initialKey = shift;

            if (useBytes) {
                char[] output = new char[DecodeState2.length = byteArray.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    output[DecodeState2.index] = (char) (cache[byteArray[DecodeState2.length - 1 - DecodeState2.index] + key] - initialKey);
                    DecodeState2.index++;
                }
                return new String(output);
            }
            if (useChars) {
                char[] tempCharArray = new char[DecodeState2.length = charArray.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    tempCharArray[DecodeState2.index] = (char) (cache[charArray[DecodeState2.length - 1 - DecodeState2.index] - key] - initialKey);
                    DecodeState2.index++;
                }
                return new String(tempCharArray);
            }
            char[] tempIntArray = new char[DecodeState2.length = intArray.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                tempIntArray[DecodeState2.index] = (char) (cache[intArray[DecodeState2.length - 1 - DecodeState2.index] - key] - initialKey);
                DecodeState2.index++;
            }
            resultStr = new String(tempIntArray);
        }

        return resultStr;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original exception propagates unchanged; at call
        // sites T is inferred as an unchecked type, so callers need no throws clause and can write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}

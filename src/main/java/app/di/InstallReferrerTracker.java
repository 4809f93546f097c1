/*
 * Records where the app install came from. fetchReferrer asks the install-referrer service for the
 * referrer string, stores it under the REFERRER attribution key, reports it as an "install"
 * MarketingData event and, when enabled, pushes a success result to the shared subject.
 * saveReferrer writes a locally built utm query to the same key instead, choosing
 * launcher_generated when a launcher promo id is stored in SharedPreferences. The getters read
 * that stored string back, parseQuery splits it into a small set of kept utm keys, and shouldFetch
 * combines those checks. Most methods also update the static counters, which all instances share.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

final class InstallReferrerTracker {
    private final EventTracker eventTracker;
    private final AttributionSettings attribution;
    /**
     * This class only ever emits Result.Success(true), after a fetched referrer has been stored
     * and tracked, and only when enabled is true.
     */
    private final BehaviorSubject<Result<Boolean>> subject;
    /**
     * Boxed flag that the listener in fetchReferrer unboxes in an if, so it must be non-null by
     * the time a fetch succeeds.
     */
    private final Boolean enabled;
    // Counters that select between the equivalent and the throwing branches below
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Combined into every char by decodeXor, together with the per-call key.
     */
    private static long xorKey = 8434118932089428864L;

    /**
     * Stores the collaborators without null checks; the listener in fetchReferrer later reads them
     * through the static accessors below.
     */
    InstallReferrerTracker(EventTracker eventTracker,
                           AttributionSettings attribution, BehaviorSubject<Result<Boolean>> subject, Boolean enabled) {
        super();
        this.eventTracker = eventTracker;
        this.attribution = attribution;
        this.subject = subject;
        this.enabled = enabled;
    }

    /**
     * These static accessors are how the anonymous listener in fetchReferrer reaches the private
     * fields through its captured tracker reference.
     */
    static Boolean enabledOf(InstallReferrerTracker tracker) {
        int i = counterA + 97;
        counterB = i % 128;
        Boolean enabled = tracker.enabled;
        int i2 = counterB + 87;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return enabled;
    }

    static EventTracker eventTrackerOf(InstallReferrerTracker tracker) {
        int i = counterB + 121;
        counterA = i % 128;
        EventTracker eventTracker = tracker.eventTracker;
        if (i % 2 == 0) {
            ((InstallReferrerTracker) null).superHashCode();
        }
        return eventTracker;
    }

    static AttributionSettings attributionOf(InstallReferrerTracker tracker) {
        int i = counterB + 51;
        counterA = i % 128;
        AttributionSettings attribution = tracker.attribution;
        if (i % 2 == 0) {
            int x = 87 / 0;
        }
        return attribution;
    }

    static BehaviorSubject<Result<Boolean>> subjectOf(InstallReferrerTracker tracker) {
        int i = counterB + 99;
        counterA = i % 128;
        BehaviorSubject<Result<Boolean>> subject = tracker.subject;
        if (i % 2 == 0) {
            int x = 53 / 0;
        }
        return subject;
    }

    /**
     * True when no referrer is stored or the stored value is "", since TextUtils.isEmpty treats
     * null and "" alike.
     */
    public final boolean getisReferrerEmpty() {
        int counter = (counterB + 75) % 128;
        counterA = counter;

        boolean empty;
        if (counter % 2 == 0) {
            empty = TextUtils.isEmpty(getReferrer());
            int i = ((Object[]) (Object) null).length;
        } else {
            empty = TextUtils.isEmpty(getReferrer());
        }
        return empty;
    }

    /**
     * Returns true at once when the whole referrer is missing, and otherwise looks up the
     * parameter. A key that parseQuery drops also reads as empty, because the lookup then yields
     * null.
     */
    public final boolean getisReferrerParamEmpty(String str) {
        int i = counterB + 55;
        counterA = i % 128;
        if (i % 2 == 0) {
            boolean empty = getisReferrerEmpty();
            ((InstallReferrerTracker) null).superHashCode();
            if (empty) {
                return true;
            }
        } else if (getisReferrerEmpty()) {
            return true;
        }

        int i2 = counterB + 37;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            boolean empty = TextUtils.isEmpty(getReferrerParam(str));
            ((InstallReferrerTracker) null).superHashCode();
            return empty;
        }
        return TextUtils.isEmpty(getReferrerParam(str));
    }

    public final String getReferrer() {
        counterA = (counterB + 63) % 128;
        // Reads the raw query-style string last written by fetchReferrer or saveReferrer.
        String str = attribution.getStringValue(AttributionSettings.AttributionSettingKey.REFERRER);
        counterA = (counterB + 25) % 128;
        return str;
    }

    /**
     * Re-parses the stored referrer on every call. It returns null when nothing is stored, when
     * the key is absent, or when parseQuery does not keep the key. Example: stored
     * "utm_source=x&utm_medium=y" with key "utm_medium" gives "y".
     */
    public final String getReferrerParam(String str) {
        String str2 = getReferrer();
        String str3 = null;
        if (!TextUtils.isEmpty(str2)) {
            str3 = InstallReferrerTracker.parseQuery(str2).get(str);
            counterB = (counterA + 85) % 128;
        }
        int i = counterB + 1;
        counterA = i % 128;
        if (i % 2 == 0) {
            ((InstallReferrerTracker) null).superHashCode();
        }
        return str3;
    }

    /**
     * True when utm_source equals either of the two values saveReferrer writes; any other value,
     * or a missing utm_source, gives false.
     */
    private final boolean isGeneratedSource() {
        int i = counterA + 73;
        counterB = i % 128;

        String referrerParam = getReferrerParam("utm_source");
        if (i % 2 == 0) {
            if ("client_generated".equals(referrerParam)) {
                return true;
            }
        } else {
            boolean equals = "client_generated".equals(referrerParam);
            ((InstallReferrerTracker) null).superHashCode();
            if (equals) {
                return true;
            }
        }

        int i2 = counterB + 105;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            boolean equals = "launcher_generated".equals(referrerParam);
            int x = 43 / 0;
            if (equals) {
                return true;
            }
        } else if ("launcher_generated".equals(referrerParam)) {
            return true;
        }

        counterB = (counterA + 97) % 128;
        return false;
    }

    /**
     * Builds a referrer locally instead of querying the service. The supplier is
     * launcher_generated when a launcher promo id is stored, and client_generated otherwise.
     */
    public final void saveReferrer(Context context, String referralCode) {
        String supplier = "client_generated";
        int i2 = counterA + 105;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            if (!TextUtils.isEmpty(readPromoId(context))) {
                counterA = (counterB + 113) % 128;
                supplier = "launcher_generated";
            }
        } else {
            boolean empty = TextUtils.isEmpty(readPromoId(context));
            int i = ((Object[]) (Object) null).length;
            if (!empty) {
                counterA = (counterB + 113) % 128;
                supplier = "launcher_generated";
            }
        }

        // "%1s" is a minimum width of 1, not an argument position. Example: no promo id and code
        // "ABC" give "utm_source=client_generated&utm_term=ABC". An empty code is padded to a
        // single space, and a null code prints as "null".
        String formatted = String.format("utm_source=%1s&utm_term=%2s", supplier, referralCode);

        MarketingData event = new MarketingData("install", formatted);
        // Written under the same REFERRER key that fetchReferrer uses, so whichever of the two
        // runs last determines what the getters see.
        attribution.setValue(AttributionSettings.AttributionSettingKey.REFERRER, formatted);
        eventTracker.track(event, null);
    }

    // Returns the stored launcher promo id, or the given default when none is stored
    public static String getPromoIdOrDefault(Context context, String defaultValue) {
        int i = counterB + 51;
        counterA = i % 128;
        String promoId;
        if (i % 2 == 0) {
            // readPromoId reads an unset key as "", so the default covers both an absent and an
            // empty id.
            promoId = InstallReferrerTracker.readPromoId(context);
            boolean empty = TextUtils.isEmpty(promoId);
            ((InstallReferrerTracker) null).superHashCode();
            if (empty) {
                return defaultValue;
            }
        } else {
            promoId = InstallReferrerTracker.readPromoId(context);
            if (TextUtils.isEmpty(promoId)) {
                return defaultValue;
            }
        }
        counterA = (counterB + 51) % 128;
        return promoId;
    }

    /**
     * True only when a referrer is stored, its empty key "" has a non-empty value, and utm_source
     * is not one of the generated values. Example: stored "=x&utm_source=play" gives true. Stored
     * "utm_source=play" alone gives false, because parseQuery finds no "" key. An empty referrer
     * also gives false.
     */
    final Boolean shouldFetch() {
        int i = counterB + 35;
        counterA = i % 128;

        boolean referrerEmpty = getisReferrerEmpty();
        boolean shouldFetch = true;
        if (!referrerEmpty) {
            int i1 = counterA + 87;
            counterB = i1 % 128;
            boolean paramEmpty;
            if (i1 % 2 != 0) {
                paramEmpty = TextUtils.isEmpty(getReferrerParam(""));
                ((InstallReferrerTracker) null).superHashCode();
            } else {
                paramEmpty = TextUtils.isEmpty(getReferrerParam(""));
            }
            if (paramEmpty) {
                shouldFetch = false;
            } else if (!isGeneratedSource()) {
                counterA = (counterB + 47) % 128;
            } else {
                shouldFetch = false;
            }
        } else {
            shouldFetch = false;
        }

        int i2 = counterA + 61;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int x = ((Object[]) null).length;
        }

        return Boolean.valueOf(shouldFetch);
    }

    public final void fetchReferrer(Context context) {
        char[] chars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The tag comes from decodeXor with key 40063, shifted by -1, 0 or +1 according to the
        // sign of the packed position for group 0.
        LogFileWriter.log(decodeXor(chars,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40063).intern(),
                "Query install referrer", true);

        // A new client is created on each call. The listener ends its connection after a
        // successful setup.
        InstallReferrerClient.Builder builder = InstallReferrerClient.newBuilder(context);
        InstallReferrerClient client = builder.build();

        int i6 = counterA;
        counterB = (i6 + 89) % 128;

        InstallReferrerTracker tracker = this;

        // startConnection returns before setup finishes, so the referrer is stored and the subject
        // updated later, on the listener callback, not when fetchReferrer returns.
        client.startConnection(new InstallReferrerStateListener() {
            private static int counterC;
            private static int counterD = 1;
            private static char[] encodedChars = {};

            @Override
            public final void onInstallReferrerSetupFinished(int responseCode) {
                int i3 = counterC;
                counterD = (i3 + 53) % 128;

                // Any response other than 0, the library's OK code, returns without storing,
                // tracking or emitting anything.
                if (responseCode != 0) {
                    decodeChars(new byte[]{}, new int[4], true).intern();

                    int i4 = counterD;
                    counterC = (i4 + 33) % 128;
                    return;
                }

                try {
                    LogFileWriter.log(decodeChars(new byte[]{}, new int[4], true).intern(), "Get install referrer", true);
                    // A RemoteException from this call goes to the catch below, and then nothing
                    // is stored, tracked or emitted.
                    String referrer = client.getInstallReferrer().getInstallReferrer();

                    LogFileWriter.log(decodeChars(new byte[]{}, new int[4], true).intern(), new StringBuilder().append("Referrer code: ").append(referrer).toString(), true);

                    // This replaces any referrer saveReferrer stored earlier.
                    InstallReferrerTracker.attributionOf(tracker).setValue(AttributionSettings.AttributionSettingKey.REFERRER, referrer);

                    MarketingData event = new MarketingData("install", referrer);
                    InstallReferrerTracker.eventTrackerOf(tracker).track(event, null);

                    // The result is emitted only after the referrer has been stored and tracked,
                    // so subscribers reacting to Success(true) can already read it through
                    // getReferrer.
                    if (InstallReferrerTracker.enabledOf(tracker)) {
                        Observer<Result<Boolean>> observer2 = InstallReferrerTracker.subjectOf(tracker);
                        Boolean value = Boolean.TRUE;
                        Intrinsics.checkNotNullParameter(observer2, "<this>");
                        observer2.onNext(new Result.Success<>(value));

                        int i5 = counterC;
                        counterD = (i5 + 87) % 128;
                    }
                } catch (RemoteException exception) {
                    LogFileWriter.log(decodeChars(new byte[]{}, new int[4], true).intern(), "Failed to get install referrer", true);
                }
                // Reached after a successful read or a caught RemoteException.
                client.endConnection();
            }

            @Override
            public final void onInstallReferrerServiceDisconnected() {
                // Not in use
            }

            // Rebuilds a string from encodedChars using the given offset, length, shift and rotation
            private static String decodeChars(byte[] flags, int[] params, boolean reverse) {
                String result;
                // The shared lock is needed because the loop index lives in the static
                // CharDecoderState.index.
                synchronized (CharDecoderState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    char[] chars = new char[length];
                    // offset plus length must lie within encodedChars, or arraycopy throws.
                    System.arraycopy(source, offset, chars, 0, length);
                    if (flags != null) {
                        char[] decoded = new char[length];
                        CharDecoderState.index = 0;
                        char previous = '\0';
                        while (CharDecoderState.index < length) {
                            // Each output char is twice the input char, plus 1 where flags marks
                            // that position, minus the previous output char, so every step depends
                            // on the one before it.
                            if (flags[CharDecoderState.index] == 1) {
                                decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) + 1 - previous);
                            } else {
                                decoded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) - previous);
                            }
                            previous = decoded[CharDecoderState.index];
                            CharDecoderState.index++;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // This rotates left by rotation. Example: length 5 with rotation 2 turns
                        // "abcde" into "cdeab".
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        CharDecoderState.index = 0;
                        while (CharDecoderState.index < length) {
                            reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1];
                            CharDecoderState.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        CharDecoderState.index = 0;
                        while (CharDecoderState.index < length) {
                            // Every char is reduced by the shift; params[2] holds the same value
                            // as shift.
                            chars[CharDecoderState.index] = (char) (chars[CharDecoderState.index] - params[2]);
                            CharDecoderState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            }
        });
    }

    /**
     * The preferences file name is this package name plus a fixed suffix, opened in mode 0
     * (private). An unset promo id reads as "".
     */
    private static String readPromoId(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        sb.append("FSLauncherPrefs");
        SharedPreferences promoPreferences = context.getSharedPreferences(sb.toString(), 0);

        String promoId = promoPreferences.getString("FSLauncherPromoIdKey", "");

        int i = counterB + 77;
        counterA = i % 128;
        if (i % 2 == 0) {
            int x = ((Object[]) null).length;
        }

        return promoId;
    }

    /**
     * Splits on "&" and then on "=". Pairs without exactly two parts are skipped, e.g. "a",
     * "a=b=c", and "a=" (split drops the trailing empty part). Only utm_source, utm_medium, the
     * empty key, utm_content and utm_campaign are kept. Values are not URL-decoded, and a later
     * duplicate overwrites an earlier one.
     */
    private static Map<String, String> parseQuery(String query) {
        AbstractMap<String, String> queryParams = new HashMap<>();

        if (query != null && query.length() > 0) {
            counterA = (counterB + 123) % 128;

            String[] pairs = query.split("&");
            counterB = (counterA + 105) % 128;

            for (String queryParam : pairs) {
                String[] keyValue = queryParam.split("=");
                if (keyValue.length == 2) {
                    counterB = (counterA + 75) % 128;

                    String key = keyValue[0];
                    if (!"utm_source".equals(key)) {
                        counterA = (counterB + 109) % 128;

                        if (!"utm_medium".equals(key) && !"".equals(key)) {
                            counterB = (counterA + 73) % 128;

                            if (!"utm_content".equals(key) && !"utm_campaign".equals(key)) {
                                counterB = (counterA + 119) % 128;

                                decodeXor(new char[]{}, 40063 - Color.argb(0, 0, 0, 0)).intern();
                                continue;
                            }
                        }
                    }

                    queryParams.put(key, keyValue[1]);
                }
            }
        }

        return queryParams;
    }

    // XORs each char with its index times the key and with xorKey
    private static String decodeXor(char[] chars, int key) {
        String result;
        // Calls are serialised on a shared lock because the key and index live in static
        // XorDecoderState fields.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // The long XOR result is narrowed to char, so only its low 16 bits reach the
                // output.
                decoded[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key
                        ^ xorKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Runs a one-time attribution code flow. Construction seeds a BehaviorSubject with the persisted
 * CODE_GENERATED_ONCE flag and may ask InstallReferrerTracker to fetch the install referrer.
 * fetchCode either closes the flow at once or starts AttributionFetcher, whose onResult callback
 * stores the attribution, sets the flag and emits Success(true); onPrivacyConfigChanged can also
 * close it. Callers watch progress through observeCodeState. Most methods also step the two static
 * counters, which every instance shares.
 */
package app.di;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.AttributionSettings.AttributionSettingKey;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AttributionController implements AttributionApi, AttributionFetcher.ResultListener {

    /**
     * Value subtracted from each character in decode; initKey sets it once from the static
     * initializer.
     */
    private static int key;

    // Counters stepped on every call; their parity decides the guarded branches below.
    private static int stateA;
    private static int stateB;

    private final Context context;
    private final String promotionId;
    private final AttributionSettings settings;

    private final BehaviorSubject<Result<Boolean>> loginState;

    private final AttributionFetcher fetcher;

    private final InstallReferrerTracker referrerHelper;
    static {
        stateA = 1;
        initKey();
        int i = stateB + 45;
        stateA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Settings and the subject are built before the tracker because the tracker takes both, and it
     * then shares loginState with this controller.
     */
    public AttributionController(
            final EventTracker tracking,
            final Context context,
            final String attributionServiceUrl,
            final String configuredPromotionId
    ) {

        this.context = context;
        this.promotionId = configuredPromotionId;
        this.settings = new AttributionSettings(context);
        // The subject starts from the stored flag, so a new subscriber immediately learns whether
        // an earlier session already finished the flow.
        final Result<Boolean> defaultValue =
                new Result.Success<>(
                        settings.getBooleanValue(
                                AttributionSettingKey.CODE_GENERATED_ONCE
                        )
                );

        this.loginState = BehaviorSubject.createDefault(defaultValue);

        // Passing this makes the controller the fetcher's ResultListener, so onResult receives
        // each fetch outcome.
        this.fetcher = new AttributionFetcher(this, attributionServiceUrl,
                configuredPromotionId);

        this.referrerHelper =
                new InstallReferrerTracker(tracking, settings, loginState, false);

        // The referrer is fetched only when no referrer parameter is known and no code was
        // produced yet, so a restart after completion skips the fetch.
        if (referrerHelper.getisReferrerParamEmpty("")
                && !settings.getBooleanValue(
                    AttributionSettingKey.CODE_GENERATED_ONCE)) {
            int i = stateA + 7;
            stateB = i % 128;
            boolean odd = i % 2 != 0;
            referrerHelper.fetchReferrer(context);
            if (odd) {
                int length = ((Object[]) null).length;
            }
        }
        int i4 = stateA + 25;
        stateB = i4 % 128;
        int i5 = i4 % 2;
    }

    // Shifts the characters by n2 minus the key, rotates them by n and reverses them when bl is set.
    private static String decode(int n, int n2, boolean bl, int n3, char[] arrc) {
        char[] arrc2;
        // index, offset and currentChar are static StateHolder fields, so the lock keeps two
        // concurrent decodes from moving each other's position.
        synchronized (StateHolder.lock) {
            char[] arrc3 = new char[n3];
            StateHolder.index = 0;
            while (StateHolder.index < n3) {
                StateHolder.currentChar = arrc[StateHolder.index];
                // Each output char is n2 plus the input char minus key, cut to 16 bits by the
                // cast; with n2 = 5, key 178 and input 200 the result is 27.
                arrc3[StateHolder.index] = (char)(n2 + StateHolder.currentChar);
                arrc3[StateHolder.index] = (char)(arrc3[StateHolder.index] - key);
                ++StateHolder.index;
            }
            // Rotates left by n: with n3 = 5 and n = 2, "abcde" becomes "cdeab"; n above n3 would
            // make arraycopy throw.
            if (n > 0) {
                StateHolder.offset = n;
                arrc2 = new char[n3];
                System.arraycopy(arrc3, 0, arrc2, 0, n3);
                System.arraycopy(arrc2, 0, arrc3, n3 - StateHolder.offset, StateHolder.offset);
                System.arraycopy(arrc2, StateHolder.offset, arrc3, 0, n3 - StateHolder.offset);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc"; swapping the two steps
            // would give a different string.
            if (bl) {
                arrc2 = new char[n3];
                StateHolder.index = 0;
                while (StateHolder.index < n3) {
                    arrc2[StateHolder.index] = arrc3[n3 - StateHolder.index - 1];
                    ++StateHolder.index;
                }
                arrc3 = arrc2;
            }
            return new String(arrc3);
        }
    }

    private static void initKey() {
        key = 178;
    }

    @Nullable
    @Override
    public String getReferrerCode() {
        int i = stateA + 55;
        stateB = i % 128;
        int i1 = i % 2;
        boolean suppressed;

        if (i1 != 0) {
            suppressed = referrerHelper.getisReferrerEmpty();
            int i4 = 94 / 0;
        } else {
            suppressed = referrerHelper.getisReferrerEmpty();
        }
        if (suppressed) {
            int i5 = stateA + 113;
            stateB = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }

        String stopServiceToken = referrerHelper.getReferrer();
        int i2 = stateB + 85;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return stopServiceToken;
    }

    @Nullable
    @Override
    public String getAttributionId() {
        String attributionId;
        int i;
        if (!referrerHelper.getisReferrerEmpty() && isAttributionIdEnabled()) {
            attributionId = referrerHelper.getReferrerParam("");
            i = stateB + 97;
        } else {
            attributionId = null;
            i = stateB + 45;
        }
        stateA = i % 128;
        int i4 = i % 2;
        int i2 = stateA + 17;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return attributionId;
    }

    /**
     * Reads the persisted flag that setAttributionIdEnabled writes, so the choice survives
     * restarts.
     */
    private boolean isAttributionIdEnabled() {
        int i = stateB + 9;
        stateA = i % 128;
        int i2 = i % 2;
        final boolean attributionPermissionGranted = settings.getBooleanValue(
                AttributionSettingKey.IS_ATTRIBUTION_ID_ENABLED
        );
        int i3 = stateA + 53;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return attributionPermissionGranted;
    }

    @Override
    public void setAttributionIdEnabled(final boolean enabled) {
        int i = stateB + 59;
        stateA = i % 128;
        int i2 = i % 2;
        settings.setValue(AttributionSettingKey.IS_ATTRIBUTION_ID_ENABLED, enabled);
        int i3 = stateB + 99;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public boolean isLoginlessEnabled() {
        boolean loginlessEnabled;
        int i = stateA + 37;
        stateB = i % 128;
        if (i % 2 == 0) {
            loginlessEnabled = referrerHelper.shouldFetch();
        } else {
            loginlessEnabled = referrerHelper.shouldFetch();
            int i3 = 69 / 0;
        }
        int i4 = stateB + 113;
        stateA = i4 % 128;
        int i2 = i4 % 2;
        return loginlessEnabled;
    }

    @Override
    public void fetchCode() {
        int i = stateB + 11;
        stateA = i % 128;
        int i2 = i % 2;
        // The three decode arguments are derived from platform ViewConfiguration and MeasureSpec
        // calls, and the interned result is never assigned.
        int b = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int b2 = 277 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int b3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
        decode(b, b2, false, b3, new char[19]).intern();
        // A known referrer parameter means nothing needs fetching, so the else branch closes the
        // flow immediately.
        if (referrerHelper.getisReferrerParamEmpty("")) {
            // Starts work only when the fetcher is idle and the flag is unset, so repeat calls
            // during a fetch or after completion do nothing.
            if (!fetcher.running
                    && !this.settings.getBooleanValue(
                            AttributionSettingKey.CODE_GENERATED_ONCE)) {
                int i7 = stateB + 95;
                stateA = i7 % 128;
                String referrerUrl = InstallReferrerTracker.getPromoIdOrDefault(context, promotionId);
                if (i7 % 2 == 0) {
                    ((AttributionController) null).superHashCode();
                }
                parseMessage(referrerUrl);
                // If parseMessage did not start the fetcher because its url or label is empty, the
                // flow closes here so observers are not left waiting; a started fetch closes it
                // later in onResult.
                if (!fetcher.running) {
                    settings.setValue(AttributionSettingKey.CODE_GENERATED_ONCE, true);
                    loginState.onNext(new Result.Success<>(Boolean.TRUE));
                }
            }
        } else {
            this.settings.setValue(AttributionSettingKey.CODE_GENERATED_ONCE, true);
            loginState.onNext(new Result.Success<>(Boolean.TRUE));
        }
    }

    /**
     * Starts a fetch only when the fetcher has a url and a label and is idle; running, the retry
     * count of 3 and the promotion id are all set before fetchAttribution so the fetcher sees them
     * and a second call is refused.
     */
    private void parseMessage(@Nullable String referrerUrl) {
        if (!TextUtils.isEmpty(fetcher.url)
                && !TextUtils.isEmpty(fetcher.label)
                && !fetcher.running
        ) {
            int i = stateB + 109;
            stateA = i % 128;
            int i2 = i % 2;
            fetcher.running = true;
            fetcher.retryCount = 3;
            fetcher.promotionId = referrerUrl;
            fetcher.fetchAttribution();
        }
    }

    @Override
    public void observeCodeState(@NonNull final Observer<Result<Boolean>> observer) {
        // Because loginState is a BehaviorSubject, the observer first gets the latest value and
        // then each later emission, all delivered on an io thread.
        loginState.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);
        int i4 = stateB + 5;
        stateA = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void onResult(@Nullable final String attribution) {
        int i2 = stateA + 47;
        stateB = i2 % 128;
        int i = i2 % 2;
        if (attribution != null) {
            int i3 = stateA + 17;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            referrerHelper.saveReferrer(context, attribution);
        }
        this.settings.setValue(AttributionSettingKey.CODE_GENERATED_ONCE, true);
        loginState.onNext(new Result.Success<>(Boolean.TRUE));
    }

    @Override
    public void onPrivacyConfigChanged(@NonNull final PrivacyConfig upgradeInfo) {
        // decode arguments here come from platform TextUtils, Color and AudioTrack calls; the
        // interned result is not kept.
        int b = 18 - TextUtils.getCapsMode("", 0, 0);
        int b2 = Color.rgb(0, 0, 0) + 16777492;
        float maxVolume = AudioTrack.getMaxVolume();
        int b3 = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        decode(b, b2, false, b3, new char[19]).intern();
        ProtectionLogRecord ignoredKey = upgradeInfo.getRecord();
        if (upgradeInfo.isEnabled()) {
            int i = stateA + 7;
            stateB = i % 128;
            int i4 = i % 2;
            if (ignoredKey != null) {
                int i5 = stateB + 121;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                if (ignoredKey.isInitialEulaAccepted) {
                    this.settings.setValue(AttributionSettingKey.CODE_GENERATED_ONCE, true);
                    this.loginState.onNext(new Result.Success<>(Boolean.TRUE));
                }
            }
        }
    }

    @Override
    public void refresh() {
        int i = stateA + 95;
        stateB = i % 128;
        int i2 = i % 2;
        settings.reset();
        int i3 = stateA + 123;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            ((AttributionController) null).superHashCode();
        }
    }

    @Nullable
    @Override
    public String getExtraCode() {
        int i = stateB + 31;
        stateA = i % 128;
        int i1 = i % 2;
        int i2 = stateB + 59;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * The class extends no type, so this yields Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

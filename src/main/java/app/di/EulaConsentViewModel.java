/*
 * Backs a license consent screen. The UI writes tracking and custom-term choices into
 * MutableLiveData, and two read-only LiveData are mapped from Result sources that use cases
 * receive once during construction. saveEulaAcceptance persists the choices before accepting the
 * EULA. The three open methods first record a license_terms event built from the latest EULA
 * version string, then navigate or open a link. All instances share the static counters and decode
 * table, and decode guards its shared scratch state with one lock.
 */
package app.di;

import kotlin.Unit;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EulaConsentViewModel extends BaseViewModel {
    /**
     * Receives the license_terms events built in trackLicenseTerms.
     */
    private final EventTracker tracking;
    private final SetTrackingAllowedUseCase setTrackingAllowedUseCase;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final EulaAcceptor acceptEulaUseCase;
    private final EulaAcceptAction setCustomTermAcceptedUseCase;
    private final EulaStatusTask getLatestEulaVersionUseCase;
    private final StringTaskUseCase openLinkUseCase;
    /**
     * Seeded in the constructor from a synchronous read. If it is later set to null,
     * saveEulaAcceptance saves false.
     */
    private final MutableLiveData<Boolean> trackingAllowedLiveData;
    /**
     * Stays empty until the UI sets it; an empty value makes saveEulaAcceptance skip the
     * custom-term call.
     */
    private final MutableLiveData<Boolean> customTermAcceptedLiveData;
    private final MutableLiveData<Boolean> eulaAcceptedLiveData;
    private final MutableLiveData<Boolean> eulaStatusLiveData;
    /**
     * Mapped from a Result source through AllowedResultFunction, whose failure and no-argument
     * handlers give false.
     */
    private final LiveData<Boolean> trackingAllowedInProduct;
    /**
     * Mapped from a Result source through ResultToBooleanFunction, so only a successful true value
     * reads as true.
     */
    private final LiveData<Boolean> shouldShowMultipleConsent;
    // Parity counters; the trap branches below never run while counterA stays even and counterB odd.
    private static int counterA;
    private static short[] shortKeys;
    private static byte[] byteKeys;
    private static int baseOffset;
    private static int keyShift;
    private static int charBase;
    /**
     * Every update adds an odd constant to one counter and stores the result mod 128 in the other.
     * Since 128 is even, counterA stays even and counterB stays odd.
     */
    private static int counterB;

    static {
        // Fills the decode table before any decode call can run.
        initDecodeKeys();
        counterB = 1;
        // counterA still holds its default 0 here, so i is 91, which is odd. counterB becomes 91
        // and the branch below is skipped.
        int i = counterA + 91;
        counterB = i % 128;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Null-checks every dependency and reads the tracking flag synchronously. It then starts the
     * two use cases that feed the derived LiveData.
     */
    public EulaConsentViewModel(
            EventTracker tracking,
            TrackingAction isTrackingAllowedUseCase,
            SetTrackingAllowedUseCase setTrackingAllowedUseCase,
            ManualNavigationUseCase navigateManuallyUseCase,
            EulaAcceptor acceptEulaUseCase,
            EulaAcceptAction setCustomTermAcceptedUseCase,
            MediaMetadataChecker isTrackingAllowedInProductUseCase,
            EulaStatusTask getLatestEulaVersionUseCase,
            BuildConfigTask getShouldShowMultipleConsentEulaUseCase,
            StringTaskUseCase openLinkUseCase) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(isTrackingAllowedUseCase, "isTrackingAllowedUseCase");
        Intrinsics.checkNotNullParameter(setTrackingAllowedUseCase, "setTrackingAllowedUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(acceptEulaUseCase, "acceptEulaUseCase");
        Intrinsics.checkNotNullParameter(setCustomTermAcceptedUseCase, "setCustomTermAcceptedUseCase");
        Intrinsics.checkNotNullParameter(isTrackingAllowedInProductUseCase, "isTrackingAllowedInProductUseCase");
        Intrinsics.checkNotNullParameter(getLatestEulaVersionUseCase, "getLatestEulaVersionUseCase");
        Intrinsics.checkNotNullParameter(getShouldShowMultipleConsentEulaUseCase, "getShouldShowMultipleConsentEulaUseCase");
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        this.tracking = tracking;
        this.setTrackingAllowedUseCase = setTrackingAllowedUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.acceptEulaUseCase = acceptEulaUseCase;
        this.setCustomTermAcceptedUseCase = setCustomTermAcceptedUseCase;
        this.getLatestEulaVersionUseCase = getLatestEulaVersionUseCase;
        this.openLinkUseCase = openLinkUseCase;
        this.trackingAllowedLiveData = new MutableLiveData<>();
        this.customTermAcceptedLiveData = new MutableLiveData<>();
        this.eulaAcceptedLiveData = new MutableLiveData<>();
        this.eulaStatusLiveData = new MutableLiveData<>();
        // Source for trackingAllowedInProduct; the use case below is handed this object as its
        // output.
        MutableLiveData<Result> allowed = new MutableLiveData<>();
        this.trackingAllowedInProduct = Transformations.map((LiveData) allowed, (Function1) AllowedResultFunction.INSTANCE);
        MutableLiveData<Result> result = new MutableLiveData<>();
        this.shouldShowMultipleConsent = Transformations.map((LiveData) result, (Function1) ResultToBooleanFunction.INSTANCE);
        // A failed read or the no-argument fold case gives false, so the flag always holds a value
        // once construction finishes.
        boolean trackingAllowedValue = ((Boolean) ResultFold.fold(isTrackingAllowedUseCase.executeSync(Unit.INSTANCE), (Function1) BooleanValueFunction.INSTANCE, (Function1) ExceptionIgnoringFunction.INSTANCE, (Function0) FalseBooleanProvider.INSTANCE)).booleanValue();
        this.trackingAllowedLiveData.setValue(trackingAllowedValue);
        // Started only after both maps exist, so Results these use cases place in the sources pass
        // through the mapping functions.
        isTrackingAllowedInProductUseCase.execute(Unit.INSTANCE, (MutableLiveData) allowed);
        getShouldShowMultipleConsentEulaUseCase.execute(Unit.INSTANCE, (MutableLiveData) result);
    }

    /**
     * Throws any Throwable unchecked. The generic cast is erased, so checked exceptions leave
     * saveEulaAcceptance unwrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable var2) throws T {
        throw (T)var2;
    }

    public final MutableLiveData<Boolean> getTrackingAllowed() {
        int i = counterA + 35;
        counterB = i % 128;
        // With counterA even, i is odd (for example 0 + 35 = 35), so this branch is skipped and
        // counterB stays odd.
        if (i % 2 == 0) {
            int trap = 92 / 0;
        }
        int j = counterA + 63;
        counterB = j % 128;
        if (j % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return this.trackingAllowedLiveData;
    }

    public final MutableLiveData<Boolean> getCustomTermAccepted() {
        int i = counterA + 125;
        counterB = i % 128;
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        int j = counterA + 65;
        counterB = j % 128;
        return this.customTermAcceptedLiveData;
    }

    public final MutableLiveData<Boolean> getEulaAccepted() {
        int i = counterB + 93;
        counterA = i % 128;
        // With counterB odd, i is even (for example 91 + 93 = 184, stored as 56), so the odd test
        // fails.
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        int j = counterB + 95;
        counterA = j % 128;
        if (j % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return this.eulaAcceptedLiveData;
    }

    public final MutableLiveData<Boolean> getEulaStatus() {
        int i = counterA + 51;
        counterB = i % 128;
        int j = counterA + 93;
        counterB = j % 128;
        return this.eulaStatusLiveData;
    }

    public final LiveData<Boolean> getTrackingAllowedInProduct() {
        int i = counterB + 57;
        counterA = i % 128;
        // With counterB odd, adding 57 gives an even i, so the division is skipped.
        if (i % 2 != 0) {
            int trap = 63 / 0;
        }
        return this.trackingAllowedInProduct;
    }

    public final LiveData<Boolean> getShouldShowMultipleConsent() {
        int i = counterB + 63;
        counterA = i % 128;
        int j = counterB + 17;
        counterA = j % 128;
        return this.shouldShowMultipleConsent;
    }

    /**
     * Persists the tracking choice, then the custom-term choice if one was made, then accepts the
     * EULA. A throw from an earlier step skips the later ones and reaches the caller unchanged.
     */
    public final void saveEulaAcceptance() {
        try {
            Object trackingAllowedValue = trackingAllowedLiveData.getValue();
            if (trackingAllowedValue == null) {
                trackingAllowedValue = null;
            } else {
                int i = counterA + 37;
                counterB = i % 128;
            }
            Boolean trackingAllowed = (Boolean) trackingAllowedValue;
            // A tracking value that was never set, or was set to null, is saved as false.
            if (trackingAllowed == null) {
                trackingAllowed = Boolean.FALSE;
            }
            setTrackingAllowedUseCase.executeSync(new SetTrackingAllowedUseCaseParams(trackingAllowed));
            Object customTermAcceptedValue = customTermAcceptedLiveData.getValue();
            Boolean customTermAccepted = null;
            if (customTermAcceptedValue != null) {
                int i = counterB + 95;
                counterA = i % 128;
                customTermAccepted = (Boolean) customTermAcceptedValue;
            }
            // Only a recorded custom-term answer is saved; when it is null, this call is skipped.
            if (customTermAccepted != null) {
                int i = counterA + 89;
                counterB = i % 128;
                setCustomTermAcceptedUseCase.executeSync(customTermAccepted);
            }
            // Runs last, so the EULA is marked accepted only after both preference writes have
            // returned.
            acceptEulaUseCase.executeSync(Unit.INSTANCE);
            int i = counterA + 105;
            counterB = i % 128;
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Sets the byte table, so decode reads byteKeys rather than shortKeys. decode depends on these
     * values, and the static block sets them before any call.
     */
    static void initDecodeKeys() {
        byteKeys = new byte[]{2, 7, 1, -11, 34, -42, 18, -4, 19, -11, -11, -9, 48};
        baseOffset = 753237340;
        keyShift = 11;
        charBase = 1383302157;
    }

    public final void openEulaLink() {
        float length = PointF.length(0.0f, 0.0f);
        decode((byte) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), -13 - TextUtils.lastIndexOf("", '0'), Drawable.resolveOpacity(0, 0) - 1383302088, (short) (ExpandableListView.getPackedPositionChild(0L) + 1), (ViewConfiguration.getLongPressTimeout() >> 16) - 753237340).intern();
        // Tracking runs before navigation, so an exception while fetching the EULA version
        // propagates and the screen is not opened.
        trackLicenseTerms("eula_link");
        Navigator.Destination destination = ScreenId.LICENSE_DETAILS_VIEW_EULA;
        navigateManuallyUseCase.executeSync(new NavigationParams(destination));
        int i = counterA + 33;
        counterB = i % 128;
    }

    public final void openCustomizedEulaLink() {
        decode((byte) TextUtils.indexOf("", "", 0), -12 - (ViewConfiguration.getPressedStateDuration() >> 16), -1383302088 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short) View.getDefaultSize(0, 0), -753237341 - ImageFormat.getBitsPerPixel(0)).intern();
        // Passes the same eula_link type as the standard EULA, so both record eula_terms_link.
        trackLicenseTerms("eula_link");
        Navigator.Destination destination = ScreenId.LICENSE_DETAILS_VIEW_CUSTOMIZED_EULA;
        navigateManuallyUseCase.executeSync(new NavigationParams(destination));
        int i = counterB + 55;
        counterA = i % 128;
    }

    public final void openPrivacyPolicyLink(String url) {
        int i = counterA + 53;
        counterB = i % 128;
        // Rejects a null url before any tracking or link opening happens.
        Intrinsics.checkNotNullParameter(url, "url");
        byte keyRef = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decode(keyRef, -11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1383302088, (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), -753237340 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        trackLicenseTerms("privacy_policy_link");
        // The caller's url is opened as given, after tracking has already run.
        openLinkUseCase.executeSync(url);
        int j = counterB + 7;
        counterA = j % 128;
    }

    /**
     * Returns the latest EULA version string. The identity handler passes a version through,
     * RethrowExceptionFunction rethrows a failure, and the no-argument case gives an empty string.
     */
    private final String getEulaTerms() {
        int i = counterA + 1;
        counterB = i % 128;
        String terms = (String) ResultFold.fold(
                getLatestEulaVersionUseCase.executeSync(Unit.INSTANCE),
                (Function1) IdentityStringFunction.INSTANCE,
                (Function1) RethrowExceptionFunction.INSTANCE,
                (Function0) EmptyStringSupplier.INSTANCE);
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return terms;
    }

    private final void trackLicenseTerms(String licenseDetailsType) {
        int i = counterA + 115;
        counterB = i % 128;
        String eulaTerms = getEulaTerms();
        // A null or empty version means no event is sent, though the counters below still update.
        boolean isEmpty = TextUtils.isEmpty(eulaTerms);
        if (i % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (!isEmpty) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float length = PointF.length(0.0f, 0.0f);
            decode((byte) (-1 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getPressedStateDuration() >> 16) - 12, -1383302088 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), -753237340 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern();
            EventTracker eventTracker = tracking;
            String str;
            // Only privacy_policy_link maps to privacy_terms_link; eula_link and any other type
            // fall through to eula_terms_link.
            if (!Intrinsics.areEqual(licenseDetailsType, "eula_link") && Intrinsics.areEqual(licenseDetailsType, "privacy_policy_link")) {
                int j = counterB + 63;
                counterA = j % 128;
                str = "privacy_terms_link";
            } else {
                str = "eula_terms_link";
            }
            // The event carries a version payload built from the same terms string checked above.
            eventTracker.trackEvent("license_terms", str, eventTracker.buildVersionPayload(eulaTerms), null, false);
        }
        int k = counterB + 41;
        counterA = k % 128;
        if (k % 2 != 0) {
            int trap = 0 / 0;
        }
    }

    // Rebuilds a string from the encoded table; the length is read from the table when lengthRef + keyShift is -1.
    private static String decode(byte keyRef, int lengthRef, int baseRef, short startRef, int xorRef) {
        // The lock serializes use of the shared static DecodeState3 fields, which carry the index,
        // key and previous character between loop steps.
        synchronized (DecodeState3.lock) {
            StringBuilder resultSb = new StringBuilder();
            // A sum of -1 selects reading the length from the table at baseOffset + xorRef,
            // adjusted by keyShift. Any other sum is the length itself.
            int len = lengthRef + keyShift;
            boolean lengthFromTable = len == -1;
            if (lengthFromTable) {
                if (byteKeys != null) {
                    // The byte cast wraps the stored entry plus shift into -128..127, so a result
                    // at or below zero yields an empty string.
                    len = (byte) (byteKeys[baseOffset + xorRef] + keyShift);
                } else {
                    len = (short) (shortKeys[baseOffset + xorRef] + keyShift);
                }
            }
            if (len <= 0) {
                String result = resultSb.toString();
                return result;
            }
            // Index of the last table entry used; entries are read downward. For example, with len
            // 3 and no table length, it starts at baseOffset + xorRef + 1 and reads two entries,
            // one for each character after the first.
            DecodeState3.index = baseOffset + ((xorRef + len) - 2) + (lengthFromTable ? 1 : 0);
            DecodeState3.key = keyRef;
            // The first character comes from baseRef + charBase alone; the char cast keeps the low
            // 16 bits.
            DecodeState3.current = (char) (baseRef + charBase);
            resultSb.append(DecodeState3.current);
            DecodeState3.previous = DecodeState3.current;
            for (DecodeState3.counter = 1; DecodeState3.counter < len; DecodeState3.counter++) {
                if (byteKeys != null) {
                    byte b = byteKeys[DecodeState3.index--];
                    // Each later character is the previous one plus the XOR of the key with the
                    // table entry shifted by startRef and narrowed to a byte.
                    DecodeState3.current = (char) (DecodeState3.previous + ((byte) (b + startRef) ^ DecodeState3.key));
                } else {
                    short s = shortKeys[DecodeState3.index--];
                    DecodeState3.current = (char) (DecodeState3.previous + ((short) (s + startRef) ^ DecodeState3.key));
                }
                resultSb.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
            }
            String result = resultSb.toString();
            return result;
        }
    }
}

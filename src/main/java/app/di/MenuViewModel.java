/*
 * Backs a menu screen. Each user action navigates to a screen, opens a link or resets the app,
 * then records a tracking event under the "menu_view" or "log_out_view" screen id. At construction
 * it starts a permission check; the check's Result lands in a MutableLiveData and is exposed as a
 * Boolean through getCorporateState. User status, profile, refresh and clear are delegated to the
 * injected GroupStatusSource. A static block sets the cipher keys before any instance exists.
 */
package app.di;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;

public final class MenuViewModel extends app.di.BaseViewModel implements GroupStatusSource {
    // Keys of the string cipher, set by initKeys()
    private static char key1;
    private static char key3;
    private static char key0;
    private static char key2;

    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final boolean isCorporate;
    private final ResetApplicationUseCase resetApplicationUseCase;
    private final app.di.StringTaskUseCase openLinkUseCase;
    private final EventTracker tracking;
    private final GroupStatusSource currentUserProvider;
    /**
     * Derived from the use case result through SubscriptionResultMapper: a success yields its
     * Boolean and an error yields false.
     */
    private final androidx.lifecycle.LiveData<java.lang.Boolean> familyRulesEnabled;

    static {
        initKeys();
    }

    public MenuViewModel(final ManualNavigationUseCase navigateManuallyUseCase, final boolean isCorporate, final ResetApplicationUseCase resetUseCase, final app.di.StringTaskUseCase openLinkUseCase, final PermissionChecker isFamilyRulesEnabledUseCase, final EventTracker tracking, final GroupStatusSource currentUserProvider) {
        super();
        Intrinsics.checkNotNullParameter((Object)navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter((Object)resetUseCase, "resetUseCase");
        Intrinsics.checkNotNullParameter((Object)openLinkUseCase, "openLinkUseCase");
        Intrinsics.checkNotNullParameter((Object)isFamilyRulesEnabledUseCase, "isFamilyRulesEnabledUseCase");
        Intrinsics.checkNotNullParameter((Object)tracking, "tracking");
        Intrinsics.checkNotNullParameter((Object)currentUserProvider, "currentUserProvider");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        // The constructor flag is ignored; corporate mode stays off
        this.isCorporate = false;
        this.resetApplicationUseCase = resetUseCase;
        this.openLinkUseCase = openLinkUseCase;
        this.tracking = tracking;
        this.currentUserProvider = currentUserProvider;
        // Only the mapped view of this holder is kept, so outside code cannot write raw results
        // into it. The mapped LiveData computes values only while it has an active observer.
        MutableLiveData result = new MutableLiveData<>();
        this.familyRulesEnabled = androidx.lifecycle.Transformations.map(result, SubscriptionResultMapper.INSTANCE);
        isFamilyRulesEnabledUseCase.execute(Unit.INSTANCE, result);
    }

    public final boolean isCorporate() {
        return this.isCorporate;
    }

    /**
     * Returns the mapped permission result, which does not depend on isCorporate.
     */
    public final androidx.lifecycle.LiveData<java.lang.Boolean> getCorporateState() {
        return this.familyRulesEnabled;
    }

    /**
     * Tracking runs after executeSync returns, so an exception from navigation means no event is
     * recorded.
     */
    public final void navigateToSubscription() {
        final String str = "menu_view";
        final String str2 = "subscription_action";
        if (this.isCorporate) {
            this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null));
        } else {
            this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW, null));
        }
        this.tracking.trackEvent(str, str2, null, null, false);
    }

    public final void navigateToSettings() {
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.SETTINGS));
        this.tracking.trackEvent("menu_view", "settings_action", null, null, false);
    }

    public final void navigateToHelp() {
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.ABOUT_AND_HELP_VIEW));
        this.tracking.trackEvent("menu_view", "help_action", null, null, false);
    }

    /**
     * This is the only navigation method here that sends no tracking event.
     */
    public final void navigateToTestingOptions() {
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.TESTING_OPTIONS_VIEW));
    }

    /**
     * The URL goes to the link use case as given; an empty string passes the null check.
     */
    public final void sendFeedback(String feedbackUrl) {
        Intrinsics.checkNotNullParameter(feedbackUrl, "feedbackUrl");
        this.openLinkUseCase.execute(feedbackUrl);
        this.tracking.trackEvent("menu_view", "feedback_action", null, null, false);
    }

    /**
     * The login type travels as its enum ordinal under "LoginType". Reordering the
     * ProvisioningStep constants changes the value the receiving screen reads.
     */
    public final void switchProfile() {
        final String str = "menu_view";
        final ManualNavigationUseCase navigation = this.navigateManuallyUseCase;
        ProvisioningStep loginType = ProvisioningStep.SWITCH_USER;
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        Bundle bundle = new Bundle();
        bundle.putInt("LoginType", loginType.ordinal());
        navigation.executeSync(new NavigationParams(ScreenId.SWITCH_USER_LOGIN_VIEW, bundle));
        this.tracking.trackEvent(str, "switch_profile_action", null, null, false);
    }

    /**
     * The app reset runs before tracking, and the event uses the log-out screen id, unlike
     * confirmLogOut, which tracks under "menu_view".
     */
    public final void logOut() {
        decrypt(new char[16], TextUtils.getCapsMode("", 0, 0) + 16).intern();
        this.resetApplicationUseCase.execute(Unit.INSTANCE);
        this.tracking.trackEvent("log_out_view", "log_out_close_action", null, null, false);
    }

    /**
     * The expanded flag travels in a JSON payload that the tracker builds under the key
     * "expanded".
     */
    public final void setMoreOptionsExpanded(boolean expanded) {
        final JSONObject payload = this.tracking.buildPayload("expanded", Boolean.valueOf(expanded));
        this.tracking.trackEvent("menu_view", "profile_more_options_action", payload, null, false);
    }

    /**
     * Only records that log-out was chosen; the reset itself happens in logOut.
     */
    public final void confirmLogOut() {
        final java.lang.String logOutAction = "log_out_action";
        this.tracking.trackEvent("menu_view", logOutAction, null, null, false);
    }

    public final void onLogOutCancelled() {
        final java.lang.String str = "log_out_view";
        final String str2 = "log_out_cancel_action";
        this.tracking.trackEvent(str, str2, null, null, false);
    }

    @Override
    public final void onCleared() {
        // The delegated user source is cleared first, then the base class runs its own clean-up.
        clear();
        super.onCleared();
    }

    // Decrypts a TEA-enciphered string of the given length
    private static String decrypt(char[] encrypted, int length) {
        String result;
        synchronized (StringDecryptState.lock) {
            char[] decrypted = new char[encrypted.length];
            StringDecryptState.position = 0;
            char[] block = new char[2];
            while (StringDecryptState.position < encrypted.length) {
                block[0] = encrypted[StringDecryptState.position];
                block[1] = encrypted[StringDecryptState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The arithmetic is done in int and narrowed back to char by the compound
                    // assignment, so each half wraps modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2
                            ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    // sum is an int that keeps falling. After 16 rounds it is 58224 - 16 * 40503 =
                    // -589824, which is -9 * 65536, and only its low 16 bits affect the narrowed
                    // chars.
                    sum -= 40503;
                }
                decrypted[StringDecryptState.position] = block[0];
                decrypted[StringDecryptState.position + 1] = block[1];
                StringDecryptState.position += 2;
            }
            result = new String(decrypted, 0, length);
        }
        return result;
    }

    /**
     * Called once from the static initializer, so decrypt always sees these keys.
     */
    static void initKeys() {
        key0 = '\u0de5';
        key3 = '\ub343';
        key1 = '\u3286';
        key2 = '\u6d89';
    }

    /**
     * This and the next three overrides forward unchanged to currentUserProvider, so this model
     * holds no user state of its own.
     */
    @Override
    public final androidx.lifecycle.LiveData<CurrentUser> observeStatus() {
        return this.currentUserProvider.observeStatus();
    }

    @Override
    public final void refresh() {
        this.currentUserProvider.refresh();
    }

    @Override
    public final LiveData<UserProfile> getUserProfile() {
        return this.currentUserProvider.getUserProfile();
    }

    @Override
    public final void clear() {
        this.currentUserProvider.clear();
    }
}

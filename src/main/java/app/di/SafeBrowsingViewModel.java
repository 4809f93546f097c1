/*
 * Drives the safe browsing screen: it merges subscription, connection, feature availability and
 * default browser results into one UiState, exposes a block count and a child-user flag, and
 * handles the screen's button actions. The constructor wires each use case result into the uiState
 * MediatorLiveData and then starts the use cases. Each handler folds its Result into one nullable
 * Boolean field and calls updateUiState, which recomputes the state from all the fields. The
 * profile result feeds defaultBrowserSource instead and never touches uiState.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import org.json.JSONObject;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SafeBrowsingViewModel extends BaseViewModel implements SubscriptionStatusSource {
    private static char tagKey0;
    private static char tagKey1;
    private static char tagKey2;
    private static char tagKey3;
    /**
     * Source of the block count; its resultLiveData is mapped into blockCount, and it is disposed
     * in onCleared.
     */
    private final PrivacyStatusStore observeCombinedBlockCountUseCase;
    private final ObservePrivacyStatusUseCase observePrivacyStatusUseCase;
    /**
     * Written by the default browser warning use case each time checkDefaultBrowserWarning runs,
     * and observed by uiState through handleDefaultBrowserResult.
     */
    private final MutableLiveData<Result<Boolean>> defaultBrowserResult;
    private final SyncWorker isDefaultBrowserWarningRequiredUseCase;
    private final ActivityLauncherHandler openSafeBrowserUseCase;
    private final DefaultBrowserSetter setDefaultBrowserUseCase;
    private final EventTracker tracking;

    /**
     * Only updateUiState sets a value here, and only when the computed state is non-null, so
     * observers keep the last state while inputs are incomplete.
     */
    private final MediatorLiveData<UiState> uiState;
    private final PrivacyConsentUpdater togglePrivacyTurnedOnUseCase;
    /**
     * Result values mapped to Long by BlockCountMapper, with errors becoming 0.
     */
    private final LiveData<Long> blockCount;
    private final ManualNavigationUseCase navigateUseCase;
    private final boolean isCorporate;

    /**
     * Holds true when the current profile type is CHILD_USER and false for other types. Nothing is
     * set until a profile result succeeds.
     */
    private final MediatorLiveData<Boolean> defaultBrowserSource;
    private final UserProfileController observeCurrentUserProfileUseCase;
    private final SubscriptionStatusSource subscriptionUIStateSlice;
    private final LiveData<Boolean> defaultBrowserData;


    /**
     * Null means that input has not produced a result yet. updateUiState treats null differently
     * from false, and every value the handlers store is non-null.
     */
    private Boolean isConnected;
    private Boolean isFeatureAvailable;
    private Boolean isDefaultBrowser;

    static {
        initKeys();
    }

    /**
     * These static setters and the getter let the local Lambda classes in the result handlers
     * write this instance's private fields.
     */
    public static final void setConnected(SafeBrowsingViewModel viewModel, Boolean value) {
        viewModel.isConnected = value;
    }

    public static final MediatorLiveData<Boolean> getDefaultBrowserSource(SafeBrowsingViewModel viewModel) {
        return viewModel.defaultBrowserSource;
    }

    public static final void setDefaultBrowser(SafeBrowsingViewModel viewModel, Boolean value) {
        viewModel.isDefaultBrowser = value;
    }

    public static final void setFeatureAvailable(SafeBrowsingViewModel viewModel, Boolean value) {
        viewModel.isFeatureAvailable = value;
    }

    /**
     * uiState and defaultBrowserResult are created before any addSource call because the sources
     * refer to them, and each source is registered before its use case starts.
     * checkDefaultBrowserWarning needs defaultBrowserResult to exist, since the warning use case
     * writes into it. defaultBrowserSource is built after the uiState wiring, just before the
     * profile source is attached.
     */
    public SafeBrowsingViewModel(Context context, PrivacyStatusStore observeCombinedBlockCountUseCase, ObservePrivacyStatusUseCase observePrivacyStatusUseCase, SyncWorker isDefaultBrowserWarningRequiredUseCase, ActivityLauncherHandler openSafeBrowserUseCase, DefaultBrowserSetter setDefaultBrowserUseCase, ClockSource observePrivacyFeatureUIStateUseCase, PrivacyConsentUpdater togglePrivacyTurnedOnUseCase, ManualNavigationUseCase navigateUseCase, boolean isCorporate, SubscriptionStatusSource subscriptionUIStateSlice, UserProfileController observeCurrentUserProfileUseCase, EventTracker tracking) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(observeCombinedBlockCountUseCase, "observeCombinedBlockCountUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyStatusUseCase, "observePrivacyStatusUseCase");
        Intrinsics.checkNotNullParameter(isDefaultBrowserWarningRequiredUseCase, "isDefaultBrowserWarningRequiredUseCase");
        Intrinsics.checkNotNullParameter(openSafeBrowserUseCase, "openSafeBrowserUseCase");
        Intrinsics.checkNotNullParameter(setDefaultBrowserUseCase, "setDefaultBrowserUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyFeatureUIStateUseCase, "observePrivacyFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(togglePrivacyTurnedOnUseCase, "togglePrivacyTurnedOnUseCase");
        Intrinsics.checkNotNullParameter(navigateUseCase, "navigateUseCase");
        Intrinsics.checkNotNullParameter(subscriptionUIStateSlice, "subscriptionUIStateSlice");
        Intrinsics.checkNotNullParameter(observeCurrentUserProfileUseCase, "observeCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.observeCombinedBlockCountUseCase = observeCombinedBlockCountUseCase;
        this.observePrivacyStatusUseCase = observePrivacyStatusUseCase;
        this.isDefaultBrowserWarningRequiredUseCase = isDefaultBrowserWarningRequiredUseCase;
        this.openSafeBrowserUseCase = openSafeBrowserUseCase;
        this.setDefaultBrowserUseCase = setDefaultBrowserUseCase;
        this.togglePrivacyTurnedOnUseCase = togglePrivacyTurnedOnUseCase;
        this.navigateUseCase = navigateUseCase;
        this.isCorporate = isCorporate;
        this.observeCurrentUserProfileUseCase = observeCurrentUserProfileUseCase;
        this.tracking = tracking;
        this.subscriptionUIStateSlice = subscriptionUIStateSlice;
        this.uiState = new MediatorLiveData<>();
        this.defaultBrowserResult = new MutableLiveData<>();
        // Transformations.map only observes the source while blockCount has an active observer, so
        // BlockCountMapper runs per emission in that window.
        this.blockCount = Transformations.map(observeCombinedBlockCountUseCase.resultLiveData, BlockCountMapper.INSTANCE);

        this.uiState.addSource(this.subscriptionState(), new SafeBrowsingObserver(this));
        this.uiState.addSource(observePrivacyStatusUseCase.result, result -> handleConnectionResult(this, result));
        this.uiState.addSource(observePrivacyFeatureUIStateUseCase.result, result -> handleFeatureStateResult(this, (Result) result));
        this.uiState.addSource(this.defaultBrowserResult, result -> handleDefaultBrowserResult(this, result));
        // The use cases start only after all uiState sources are attached; their results come back
        // through the handlers registered above.
        observeCombinedBlockCountUseCase.execute(Unit.INSTANCE);
        observePrivacyStatusUseCase.execute(Unit.INSTANCE);
        this.checkDefaultBrowserWarning();
        observePrivacyFeatureUIStateUseCase.execute(Unit.INSTANCE);
        this.defaultBrowserSource = new MediatorLiveData<>();
        this.defaultBrowserData = this.defaultBrowserSource;
        // The profile handler writes into defaultBrowserSource, which exists by this point.
        this.defaultBrowserSource.addSource(observeCurrentUserProfileUseCase.result, result -> handleUserProfileResult(this, (Result) result));
        observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
    }

    public final LiveData<UiState> uiStateLiveData() {
        return this.uiState;
    }

    public final LiveData<Long> blockCountLiveData() {
        return this.blockCount;
    }

    /**
     * Checks the instance for null and recomputes uiState; refreshUiState is the public route into
     * it.
     */
    private static final void refreshUiStateInternal(SafeBrowsingViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.updateUiState();
    }

    /**
     * Stores the connection outcome in isConnected through the three local handlers, then
     * recomputes uiState. updateUiState runs after the fold so it sees the new value.
     */
    private static final void handleConnectionResult(SafeBrowsingViewModel this$0, Result<ConnectionState2> result) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Success branch of the fold; it holds the view model so the static setter can reach it.
        final class OnConnectionState extends Lambda implements Function1 {
            private static char key0 = '\u17be';
            private static char key1 = '\u65d5';
            private static char key2 = '\u4ff4';
            private static char key3 = '\u7b3c';
            private SafeBrowsingViewModel viewModel;

            OnConnectionState(SafeBrowsingViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object state) {
                onState((ConnectionState2) state);
                return Unit.INSTANCE;
            }

            /**
             * CONNECTED and NO_NETWORK both store true, and any other state stores false. For
             * example, NO_NETWORK skips the early return and takes the else branch, which sets
             * true.
             */
            private void onState(ConnectionState2 state) {
                Intrinsics.checkNotNullParameter(state, "");
                char[] encoded = new char[22];
                long uptimeMillis = SystemClock.uptimeMillis();
                decrypt(encoded, 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
                SafeBrowsingViewModel viewModel = this.viewModel;
                boolean connected;
                if (state == ConnectionState2.CONNECTED) {
                    connected = true;
                    SafeBrowsingViewModel.setConnected(viewModel, Boolean.valueOf(connected));
                    return;
                }
                if (state != ConnectionState2.NO_NETWORK) {
                    connected = false;
                } else {
                    connected = true;
                }
                SafeBrowsingViewModel.setConnected(viewModel, Boolean.valueOf(connected));
            }

            /**
             * TEA-style decryption on 16-bit halves: each pair of chars is one block, undone in 16
             * rounds. The round sum starts at 58224 and drops by 40503 per round, and the result
             * keeps only the first length chars. data.length must be even, or reading data[index +
             * 1] throws.
             */
            private static String decrypt(char[] data, int length) {
                String result;
                synchronized (TeaCipherState.lock) {
                    char[] plain = new char[data.length];
                    TeaCipherState.index = 0;
                    char[] block = new char[2];
                    while (TeaCipherState.index < data.length) {
                        block[0] = data[TeaCipherState.index];
                        block[1] = data[TeaCipherState.index + 1];
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                            block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                            sum -= 40503;
                        }
                        plain[TeaCipherState.index] = block[0];
                        plain[TeaCipherState.index + 1] = block[1];
                        TeaCipherState.index += 2;
                    }
                    // new String(plain, 0, length) throws if length exceeds data.length.
                    result = new String(plain, 0, length);
                }
                return result;
            }
        }
        // Error branch of the fold; its key is the constant XOR term in decrypt.
        final class OnConnectionError extends Lambda implements Function1 {
            private static long key = 2322062916704093195L;
            private SafeBrowsingViewModel viewModel;

            OnConnectionError(SafeBrowsingViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object error) {
                onError((Exception) error);
                return Unit.INSTANCE;
            }

            /**
             * Logs the failure with the privacy status message and stores false, so a failed
             * status reads as not connected.
             */
            private void onError(Exception error) {
                Intrinsics.checkNotNullParameter(error, "");
                LogFileWriter.log(decrypt(new char[]{}, 29327 - (android.os.Process.myTid() >> 22)).intern(),
                        "observePrivacyStatusUseCase error ".concat(String.valueOf(error)), true);
                SafeBrowsingViewModel.setConnected(viewModel, Boolean.FALSE);
            }

            /**
             * Char i is data[i] ^ (i * multiplier) ^ key, cut to 16 bits. The multiplier sits in
             * the shared XorCipherState under its lock, and an empty array yields an empty string.
             */
            private static String decrypt(char[] data, int multiplier) {
                String result;
                synchronized (XorCipherState.lock) {
                    XorCipherState.multiplier = multiplier;
                    char[] plain = new char[data.length];
                    XorCipherState.index = 0;
                    while (XorCipherState.index < data.length) {
                        plain[XorCipherState.index] = (char) (int) (data[XorCipherState.index] ^ XorCipherState.index * XorCipherState.multiplier ^ key);
                        XorCipherState.index++;
                    }
                    result = new String(plain);
                }
                return result;
            }
        }
        // The third branch of the fold stores false, the same as an error.
        final class OnConnectionEmpty extends Lambda implements Function0 {
            private SafeBrowsingViewModel viewModel;

            OnConnectionEmpty(SafeBrowsingViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                SafeBrowsingViewModel.setConnected(viewModel, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        // ResultFold.fold gets one handler per outcome, and each of the three writes isConnected,
        // so the recomputation that follows sees a fresh value.
        ResultFold.fold(result, new OnConnectionState(this$0), new OnConnectionError(this$0), new OnConnectionEmpty(this$0));

        this$0.updateUiState();
    }

    private static final void handleFeatureStateResult(SafeBrowsingViewModel this$0, Result<? extends AvailabilityState> result) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Success branch holding the view model; its subkeys table feeds the Feistel decrypt.
        final class OnFeatureState extends Lambda implements Function1 {
            private static int[] subkeys = new int[18];
            private SafeBrowsingViewModel viewModel;

            OnFeatureState(SafeBrowsingViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object featureState) {
                onFeatureState((AvailabilityState) featureState);
                return Unit.INSTANCE;
            }

            /**
             * NOT_AVAILABLE stores false; every other AvailabilityState stores true.
             */
            private void onFeatureState(AvailabilityState featureState) {
                boolean available = false;
                Intrinsics.checkNotNullParameter(featureState, "featureState");
                decrypt(new int[12], View.combineMeasuredStates(0, 0) + 21).intern();
                SafeBrowsingViewModel viewModel = this.viewModel;
                if (featureState == AvailabilityState.NOT_AVAILABLE) {
                    SafeBrowsingViewModel.setFeatureAvailable(viewModel, Boolean.valueOf(available));
                    return;
                }
                available = true;
                SafeBrowsingViewModel.setFeatureAvailable(viewModel, Boolean.valueOf(available));
            }

            /**
             * Feistel decryption over 32-bit halves: each pair of ints is one 64-bit block run
             * through 16 rounds of WordMixer.mix with the subkeys, then a final swap and an XOR
             * with subkeys 16 and 17. Each pair fills four chars, so index 0 writes plain[0..3]
             * and index 2 writes plain[4..7]. The result keeps the first length chars, and
             * data.length must be even.
             */
            private static String decrypt(int[] data, int length) {
                String result;
                synchronized (FeistelCipherState.lock) {
                    char[] block = new char[4];
                    char[] plain = new char[data.length << 1];
                    // Working on a clone keeps the static subkeys unchanged by WordMixer.reverse,
                    // which runs before and after each block.
                    int[] keys = (int[]) subkeys.clone();
                    FeistelCipherState.index = 0;
                    while (FeistelCipherState.index < data.length) {
                        block[0] = (char) (data[FeistelCipherState.index] >> 16);
                        block[1] = (char) data[FeistelCipherState.index];
                        block[2] = (char) (data[FeistelCipherState.index + 1] >> 16);
                        block[3] = (char) data[FeistelCipherState.index + 1];
                        FeistelCipherState.left = (block[0] << 16) + block[1];
                        FeistelCipherState.right = (block[2] << 16) + block[3];
                        WordMixer.reverse(keys);
                        for (int round = 0; round < 16; round++) {
                            FeistelCipherState.right = WordMixer.mix(FeistelCipherState.left ^= keys[round])
                                    ^ FeistelCipherState.right;
                            int swap = FeistelCipherState.left;
                            FeistelCipherState.left = FeistelCipherState.right;
                            FeistelCipherState.right = swap;
                        }
                        int swap = FeistelCipherState.left;
                        FeistelCipherState.left = FeistelCipherState.right;
                        FeistelCipherState.right = swap;
                        FeistelCipherState.right = swap ^ keys[16];
                        FeistelCipherState.left ^= keys[17];
                        block[0] = (char) (FeistelCipherState.left >>> 16);
                        block[1] = (char) FeistelCipherState.left;
                        block[2] = (char) (FeistelCipherState.right >>> 16);
                        block[3] = (char) FeistelCipherState.right;
                        WordMixer.reverse(keys);
                        plain[FeistelCipherState.index << 1] = block[0];
                        plain[(FeistelCipherState.index << 1) + 1] = block[1];
                        plain[(FeistelCipherState.index << 1) + 2] = block[2];
                        plain[(FeistelCipherState.index << 1) + 3] = block[3];
                        FeistelCipherState.index += 2;
                    }
                    result = new String(plain, 0, length);
                }
                return result;
            }
        }
        final class OnFeatureEmpty extends Lambda implements Function0 {
            private SafeBrowsingViewModel viewModel;

            OnFeatureEmpty(SafeBrowsingViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                SafeBrowsingViewModel.setFeatureAvailable(viewModel, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        // Errors go to ErrorLogger.INSTANCE, which receives no reference to this view model, so
        // isFeatureAvailable keeps its previous value. updateUiState still runs afterwards.
        ResultFold.fold(result, new OnFeatureState(this$0), ErrorLogger.INSTANCE, new OnFeatureEmpty(this$0));

        this$0.updateUiState();
    }

    private static final void handleDefaultBrowserResult(SafeBrowsingViewModel this$0, Result<Boolean> result) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        final class OnDefaultBrowserWarning extends Lambda implements Function1 {
            private static long key = 7424205858963404780L;
            private SafeBrowsingViewModel viewModel;

            OnDefaultBrowserWarning(SafeBrowsingViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                onResult(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * Stores the use case's Boolean as is. When the feature is unavailable, updateUiState
             * reads true as the default browser warning and false as browsing secured on the safe
             * browser only.
             */
            private void onResult(boolean required) {
                decrypt(new char[]{}, 49663 - Color.blue(0)).intern();
                SafeBrowsingViewModel.setDefaultBrowser(viewModel, Boolean.valueOf(required));
            }

            private static String decrypt(char[] data, int multiplier) {
                String result;
                synchronized (XorCipherState.lock) {
                    XorCipherState.multiplier = multiplier;
                    char[] plain = new char[data.length];
                    XorCipherState.index = 0;
                    while (XorCipherState.index < data.length) {
                        plain[XorCipherState.index] = (char) (int) (data[XorCipherState.index] ^ XorCipherState.index * XorCipherState.multiplier
                                ^ key);
                        XorCipherState.index++;
                    }
                    result = new String(plain);
                }
                return result;
            }
        }
        // Error branch whose decrypt maps entries through the static table and subtracts charBase.
        final class OnDefaultBrowserError extends Lambda implements Function1 {
            private static char[] table = {};
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private static int charBase = 81;
            private SafeBrowsingViewModel viewModel;

            OnDefaultBrowserError(SafeBrowsingViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object error) {
                onError((Exception) error);
                return Unit.INSTANCE;
            }

            private void onError(Exception error) {
                Intrinsics.checkNotNullParameter(error, "");
                LogFileWriter.log(decrypt(null, null, 126 - TextUtils.lastIndexOf("", '0'), new byte[]{}).intern(),
                        "defaultBrowserResultLiveData error ".concat(String.valueOf(error)), true);
                // Stores false, so a failed check counts the same as the use case answering false.
                SafeBrowsingViewModel.setDefaultBrowser(viewModel, Boolean.FALSE);
            }

            /**
             * Each output char is table[entry + shift] - charBase for bytes, or table[entry -
             * shift] - charBase for chars and ints. The source array is read from its last element
             * to its first. useBytes is checked first, then useChars, and an empty source gives an
             * empty string.
             */
            private static String decrypt(char[] chars, int[] ints, int shift, byte[] bytes) {
                String result;
                synchronized (TableCipherState.lock) {
                    if (useBytes) {
                        // The length is kept in the shared TableCipherState, which is why the
                        // whole decode holds its lock.
                        char[] plain = new char[TableCipherState.length = bytes.length];
                        TableCipherState.index = 0;
                        while (TableCipherState.index < TableCipherState.length) {
                            plain[TableCipherState.index] = (char) (table[bytes[TableCipherState.length - 1
                                    - TableCipherState.index] + shift] - charBase);
                            TableCipherState.index++;
                        }
                        return new String(plain);
                    }
                    if (useChars) {
                        char[] plain = new char[TableCipherState.length = chars.length];
                        TableCipherState.index = 0;
                        while (TableCipherState.index < TableCipherState.length) {
                            plain[TableCipherState.index] = (char) (table[chars[TableCipherState.length - 1
                                    - TableCipherState.index] - shift] - charBase);
                            TableCipherState.index++;
                        }
                        return new String(plain);
                    }
                    char[] plain = new char[TableCipherState.length = ints.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        plain[TableCipherState.index] = (char) (table[ints[TableCipherState.length - 1
                                - TableCipherState.index] - shift] - charBase);
                        TableCipherState.index++;
                    }
                    result = new String(plain);
                }
                return result;
            }
        }
        final class OnDefaultBrowserEmpty extends Lambda implements Function0 {
            private SafeBrowsingViewModel viewModel;

            OnDefaultBrowserEmpty(SafeBrowsingViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                SafeBrowsingViewModel.setDefaultBrowser(viewModel, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        // A warning result, an error and the third branch each set isDefaultBrowser before
        // updateUiState runs.
        ResultFold.fold(result, new OnDefaultBrowserWarning(this$0), new OnDefaultBrowserError(this$0), new OnDefaultBrowserEmpty(this$0));

        this$0.updateUiState();
    }

    public final LiveData<Boolean> defaultBrowserLiveData() {
        return this.defaultBrowserData;
    }

    /**
     * Writes only defaultBrowserSource and does not recompute uiState. Errors are logged by
     * ObserveProfileErrorHandler, and the third branch does nothing.
     */
    private static final void handleUserProfileResult(SafeBrowsingViewModel this$0, Result<UserProfile> result) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Success branch for the profile. It reaches defaultBrowserSource through the static
        // getter because that field is a final LiveData that is only given values.
        final class OnUserProfile extends Lambda implements Function1 {
            private static long key = 8439190602636786398L;
            private SafeBrowsingViewModel viewModel;

            OnUserProfile(SafeBrowsingViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object profile) {
                onProfile((UserProfile) profile);
                return Unit.INSTANCE;
            }

            private void onProfile(UserProfile profile) {
                Intrinsics.checkNotNullParameter(profile, "");
                decrypt(new char[4], ViewConfiguration.getEdgeSlop() >> 16).intern();
                MediatorLiveData<Boolean> data = SafeBrowsingViewModel.getDefaultBrowserSource(viewModel);
                UserType userType = profile.type;
                UserType childUser = UserType.CHILD_USER;
                // Only CHILD_USER yields true; any other type, including null, yields false.
                boolean isChildUser = true;
                if (userType != childUser) {
                    isChildUser = false;
                }
                // LiveData.setValue must be called on the main thread, so the profile result has
                // to be delivered there.
                data.setValue(Boolean.valueOf(isChildUser));
            }

            /**
             * CharPartitioner.partition supplies the working array, and its first four chars act
             * as a rolling key. From index 4 on, char i becomes itself ^ plain[i % 4] ^ ((i - 4) *
             * key); for example, index 5 uses plain[1] and 1 * key. The four leading chars are
             * dropped from the result.
             */
            private static String decrypt(char[] data, int length) {
                String result;
                synchronized (ChainXorCipherState.lock) {
                    char[] plain = CharPartitioner.partition(key, data, length);
                    ChainXorCipherState.index = 4;
                    while (ChainXorCipherState.index < plain.length) {
                        ChainXorCipherState.offset = ChainXorCipherState.index - 4;
                        plain[ChainXorCipherState.index] = (char) (int) (plain[ChainXorCipherState.index]
                                ^ plain[ChainXorCipherState.index % 4] ^ ChainXorCipherState.offset * key);
                        ChainXorCipherState.index++;
                    }
                    result = new String(plain, 4, plain.length - 4);
                }
                return result;
            }
        }
        ResultFold.fold(result, new OnUserProfile(this$0), ObserveProfileErrorHandler.INSTANCE, EmptyUnitCallback.INSTANCE);
    }

    /**
     * Public so the screen can re-run the check. The answer is written into defaultBrowserResult
     * and reaches uiState through handleDefaultBrowserResult.
     */
    public final void checkDefaultBrowserWarning() {
        this.isDefaultBrowserWarningRequiredUseCase.execute(Unit.INSTANCE, this.defaultBrowserResult);
    }

    /**
     * Tracks the action, then picks the URL. It uses an empty string while uiState is
     * SUBSCRIPTION_INVALID and the secure browsing page when defaultBrowserData holds true (a
     * child user profile). Otherwise it uses the safe banking page, which also covers a profile
     * not yet loaded.
     */
    public final void onOpenSafeBrowserClicked() {
        LogFileWriter.log(decryptTag(new char[22],
                21 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), "onOpenSafeBrowserClicked", true);
        this.tracking.trackEvent("safe_browsing_feature_view", "safe_browser_action", null, null, false);
        String url;
        if (uiStateLiveData().getValue() == UiState.SUBSCRIPTION_INVALID) {
            url = "";
        } else if (Intrinsics.areEqual(this.defaultBrowserData.getValue(), Boolean.TRUE)) {
            url = "https://localhost/about_secure_browsing";
            Intrinsics.checkNotNullExpressionValue("https://localhost/about_secure_browsing",
                    "context.getString(R.stri\u2026.ucf_secure_browsing_url)");
        } else {
            url = "https://localhost/about_safe_banking";
            Intrinsics.checkNotNullExpressionValue("https://localhost/about_safe_banking",
                    "context.getString(R.stri\u2026rowsing_banking_test_url)");
        }
        this.openSafeBrowserUseCase.execute(url);
    }

    /**
     * Tracks the action and runs the set-default-browser use case with Unit; the use case's
     * outcome is not read here.
     */
    public final void onSetDefaultBrowserClicked() {
        LogFileWriter.log(decryptTag(new char[22], TextUtils.lastIndexOf("", '0', 0) + 22).intern(),
                "onSetDefaultBrowserClicked", true);
        this.tracking.trackEvent("safe_browsing_feature_view", "set_as_default_browser_action", null, null, false);
        this.setDefaultBrowserUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Sends the current subscription state's status key as task_id in the event payload. It then
     * navigates to the corporate subscription screen when isCorporate is set, and to the regular
     * one otherwise.
     */
    public final void onRenewButtonClicked() {
        LogFileWriter.log(decryptTag(new char[22],
                (ViewConfiguration.getPressedStateDuration() >> 16) + 21).intern(), "onRenewButtonClicked", true);
        EventTracker tracker = this.tracking;
        Object[] params = new Object[2];
        params[0] = "task_id";
        params[1] = InstallerResolver.getStatusKey(subscriptionState().getValue());
        JSONObject object = tracker.buildPayload(params);
        this.tracking.trackEvent("safe_browsing_feature_view", "subscription_invalid_notification_renew_action", object, null, false);
        if (this.isCorporate) {
            this.navigateUseCase.executeSync(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE));
            return;
        }
        this.navigateUseCase.executeSync(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW));
    }

    public final void onTurnOnVPNClicked() {
        LogFileWriter.log(decryptTag(new char[22], KeyEvent.keyCodeFromString("") + 21).intern(),
                "onTurnOnVPNClicked", true);
        this.tracking.trackEvent("safe_browsing_feature_view", "safe_browsing_turn_on_vpn_action", null, null, false);
        this.togglePrivacyTurnedOnUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Recomputes the state by precedence: an Expired or Suspended subscription wins first. Next,
     * isConnected true gives ALL_BROWSERS_SECURED; then isFeatureAvailable false picks by
     * isDefaultBrowser; then isFeatureAvailable true gives TURN_ON_VPN. For example, a
     * subscription neither Expired nor Suspended, isConnected false, isFeatureAvailable false and
     * isDefaultBrowser true gives DEFAULT_BROWSER_WARNING_REQUIRED. With isDefaultBrowser still
     * null, the result is null.
     */
    private final void updateUiState() {
        // getValue can be null before the subscription slice emits, and a null state falls through
        // both subscription checks.
        SubscriptionState refState = subscriptionState().getValue();
        Boolean trueVal = Boolean.TRUE;
        UiState uiState;
        if (refState == SubscriptionState.Expired) {
            uiState = UiState.SUBSCRIPTION_INVALID;
        } else if (subscriptionState().getValue() == SubscriptionState.Suspended) {
            uiState = UiState.SUBSCRIPTION_INVALID;
        } else if (Intrinsics.areEqual(this.isConnected, trueVal)) {
            uiState = UiState.ALL_BROWSERS_SECURED;
        } else if (Intrinsics.areEqual(this.isFeatureAvailable, Boolean.FALSE)) {
            Boolean isDefaultBrowser = this.isDefaultBrowser;
            if (Intrinsics.areEqual(isDefaultBrowser, trueVal)) {
                uiState = UiState.DEFAULT_BROWSER_WARNING_REQUIRED;
            } else if (Intrinsics.areEqual(isDefaultBrowser, Boolean.FALSE)) {
                uiState = UiState.BROWSING_SECURED_ON_SB_ONLY;
            } else {
                uiState = null;
            }
        } else if (Intrinsics.areEqual(this.isFeatureAvailable, trueVal)) {
            uiState = UiState.TURN_ON_VPN;
        } else {
            uiState = null;
        }
        LogFileWriter.log(decryptTag(new char[22], 20 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                "New UI state: " + uiState, true);
        // A null state is logged but not published, so uiState keeps its last value.
        if (uiState != null) this.uiState.setValue(uiState);
    }

    /**
     * Releases the block count, privacy status and profile use cases before the base class clears.
     */
    @Override
    public final void onCleared() {
        this.observeCombinedBlockCountUseCase.dispose();
        this.observePrivacyStatusUseCase.onCleared();
        this.observeCurrentUserProfileUseCase.onCleared();
        super.onCleared();
    }

    // Decodes an encrypted log tag.
    private static String decryptTag(char[] data, int length) {
        String result;
        // Same 16-round TEA-style scheme as the connection handler's decrypt, but keyed by tagKey0
        // to tagKey3, so initKeys must have run. It shares the TeaCipherState lock and static
        // index with that method. data.length must be even, and length no larger than it.
        synchronized (TeaCipherState.lock) {
            char[] plain = new char[data.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            while (TeaCipherState.index < data.length) {
                block[0] = data[TeaCipherState.index];
                block[1] = data[TeaCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + tagKey0
                            ^ (block[0] >>> 5) + tagKey1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + tagKey2 ^ (block[1] >>> 5) + tagKey3;
                    sum -= 40503;
                }
                plain[TeaCipherState.index] = block[0];
                plain[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            result = new String(plain, 0, length);
        }
        return result;
    }

    /**
     * Called from the static block, so the tag keys are set before any instance can log.
     */
    static void initKeys() {
        tagKey2 = '\u3ea0';
        tagKey1 = '\u3661';
        tagKey3 = '\u8c88';
        tagKey0 = '\u0748';
    }

    /**
     * Public static entry that lets code holding only an instance trigger updateUiState.
     */
    public static void refreshUiState(SafeBrowsingViewModel viewModel) {
        refreshUiStateInternal(viewModel);
    }

    /**
     * Delegates on every call, so updateUiState reads the slice's current subscription state each
     * time.
     */
    @Override
    public final LiveData<SubscriptionState> subscriptionState() {
        return this.subscriptionUIStateSlice.subscriptionState();
    }

    @Override
    public final LiveData<Boolean> subscriptionFlag() {
        return this.subscriptionUIStateSlice.subscriptionFlag();
    }


    /**
     * Screen states published by updateUiState; SUBSCRIPTION_INVALID also makes
     * onOpenSafeBrowserClicked pass an empty URL.
     */
    public enum UiState {
        SUBSCRIPTION_INVALID,
        ALL_BROWSERS_SECURED,
        DEFAULT_BROWSER_WARNING_REQUIRED,
        BROWSING_SECURED_ON_SB_ONLY,
        TURN_ON_VPN
    }
}

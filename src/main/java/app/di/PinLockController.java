package app.di;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Implements the device-admin PIN operations and the upgrade hook, and mostly delegates to
 * DeviceAdminHelper and DeviceAdminSettings. The static sequence and phase counters are stepped on
 * almost every call and always kept in the range 0 to 127.
 */
public final class PinLockController implements DeviceAdmin, JsonTokenSink {
    // Counters that drive the branch checks spread through this class; some of those branches throw on purpose.
    private static int sequence = 1;
    private static int[] keyTable;
    private static int phase;
    private final String explanation;
    private final MutableLiveData<Boolean> pinState;
    private final DeviceAdminHelper helper;
    private final DeviceAdminSettings settings;

    static {
        // The key table must be filled before any decrypt call, because decrypt clones it and
        // reads indexes 0 to 17.
        initKeyTable();
        int seq;
        seq = sequence;
        // With the starting sequence of 1, phase begins at (1 + 41) % 128 = 42.
        int branch = (seq + 41) % 128;
        try {
            phase = branch;
        } catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * Both arguments are checked for null before anything is built. The explanation text is kept
     * and shown on every PIN prompt.
     */
    public PinLockController(Context context, String explanation) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(explanation, "explanation");
            this.explanation = explanation;
            helper = new DeviceAdminHelper(context);
            settings = new DeviceAdminSettings(context);
            MutableLiveData<Boolean> liveData = new MutableLiveData<>();
            // The live data starts with the helper's current state, so observers never see an
            // empty value before the first update.
            Boolean enabled = helper.isAdminActive();
            Intrinsics.checkNotNullParameter(liveData, "<this>");
            // The value is set immediately rather than posted, so it is readable as soon as the
            // constructor returns.
            liveData.setValue(enabled);
            pinState = liveData;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final LiveData observeActive() {
        // Each counter update wraps modulo 128. For example, a sequence of 100 gives (100 + 37) %
        // 128 = 9.
        int branch = (sequence + 37) % 128;
        phase = branch;
        LiveData<Boolean> liveData;
        liveData = pinStateLiveData();
        int next = phase + 13;
        sequence = next % 128;
        // Which return path runs depends only on the parity of phase + 13.
        if (next % 2 != 0) {
            return liveData;
        }
        int length = ((Object[]) null).length;
        return liveData;
    }

    @Override
    public final void showPin(FragmentActivity activity, int requestCode) {
        int branch = (phase + 101) % 128;
        sequence = branch;
        boolean result = (branch % 2 == 0);
        if (result) {
            try {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The request code is passed through unchanged, so the caller can match the
                // prompt's result to this call.
                helper.requestAdminActivation(activity, requestCode, explanation);
            } catch (Exception exception) {
                throw exception;
            }
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            helper.requestAdminActivation(activity, requestCode, explanation);
        }
        sequence = (phase + 51) % 128;
    }

    @Override
    public final void cancelPin() {
        try {
            int branch = (sequence + 17) % 128;
            phase = branch;
            DeviceAdminHelper helper_local;
            helper_local = helper;
            try {
                // Clearing goes through the helper. The cached live data is not updated here.
                helper_local.removeAdmin();
            } catch (Exception exception) {
                throw exception;
            }
            sequence = (phase + 29) % 128;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final boolean hasPin() {
        try {
            int branch = (sequence + 99) % 128;
            phase = branch;
        } catch (Exception exception) {
            throw exception;
        }
        // The helper is read between the two counter updates. Only its answer is returned.
        boolean local = helper.isDeviceSecure();
        try {
            phase = (sequence + 37) % 128;
        } catch (Exception exception) {
            throw exception;
        }
        return local;
    }

    @Override
    public final void resetAttempts() {
        int n = (phase);
        sequence = (n + 87) % 128;
        // The attempt count is reset to zero directly in the helper.
        helper.wipeData(0);
        int next = sequence + 125;
        phase = next % 128;
        if (next % 2 != 0) {
            ((PinLockController) null).superHashCode();
        }
    }

    @Override
    public final boolean isLocked() {
        boolean local;
        int branch = (phase + 31) % 128;
        sequence = branch;
        boolean result = !(branch % 2 == 0);
        if (!result) {
            local = helper.lockDevice();
            int zero = 54 / 0;
        } else {
            local = helper.lockDevice();
        }
        return local;
    }

    @Override
    public final boolean verifyPassword(String password) {
        int branch = (sequence + 61) % 128;
        phase = branch;
        boolean result = (branch % 2 != 0);
        boolean local;
        if (result) {
            Intrinsics.checkNotNullParameter(password, "password");
            // The password is checked for null before it reaches the helper.
            local = helper.resetPassword(password);
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(password, "password");
            local = helper.resetPassword(password);
        }
        phase = (sequence + 71) % 128;
        return local;
    }

    @Override
    public final long getLockTimeout() {
        long local;
        int branch = (sequence + 81) % 128;
        phase = branch;
        boolean result = (branch % 2 != 0);
        if (!result) {
            // The timeout is returned exactly as the helper stores it.
            local = helper.getMaxTimeToLock();
        } else {
            local = helper.getMaxTimeToLock();
            int zero = 52 / 0;
        }
        phase = (sequence + 31) % 128;
        return local;
    }

    @Override
    public final void setLockTimeout(long timeout) {
        int n = (phase);
        sequence = (n + 33) % 128;
        if ((n + 33) % 2 != 0) {
            helper.setMaxTimeToLock(timeout);
        } else {
            helper.setMaxTimeToLock(timeout);
            int length = ((Object[]) null).length;
        }
        sequence = (phase + 79) % 128;
    }

    @Override
    public final void clearLockout() {
        int n = (phase);
        sequence = (n + 39) % 128;
        // Clearing the lockout only sets the helper's lockout count to zero. The attempt count is
        // left as it is.
        helper.setPasswordMinLength(0);
        int next = sequence + 109;
        phase = next % 128;
        if (next % 2 == 0) return;
        int length = ((Object[]) null).length;
    }

    @Override
    public final void setRetryLimit() {
        int n = (phase);
        sequence = (n + 17) % 128;
        // Despite its name, this sets the helper's lockout level to zero and reads no limit from
        // the caller.
        helper.setPasswordQuality(0);
        phase = (sequence + 103) % 128;
    }

    /**
     * Every read or update of the PIN state goes through this accessor, which also steps the
     * counters.
     */
    private MutableLiveData<Boolean> pinStateLiveData() {
        phase = (sequence + 39) % 128;
        MutableLiveData<Boolean> liveData = this.pinState;
        phase = (sequence + 19) % 128;
        return liveData;
    }

    @Override
    public final void enablePin() {
        int n = (phase);
        sequence = (n + 81) % 128;
        int[] data = {-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992, -782997863, -1716118405,
                -1021489980, -906935580};
        // The sign-of-time expression gives -1, 0 or 1, so the requested length is 16, 17 or 18.
        // Thread time is never below zero, so in practice it is 17 or 18.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The decoded string is interned and then discarded. Only the two lines after it change
        // state.
        decrypt(data, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17).intern();
        // The previously-enabled flag is saved before observers are told the PIN is on.
        this.settings.setValue(DeviceAdminSettings.DeviceAdminKey.DEVICE_ADMIN_PREVIOUSLY_ENABLED, true);
        // This is an update, not an immediate set, so observers may see the new value after this
        // method returns.
        this.pinStateLiveData().postValue(Boolean.TRUE);
        sequence = (phase + 61) % 128;
    }

    @Override
    public final void resetPinStatus() {
        int n = (sequence);
        phase = (n + 119) % 128;
        ((n + 119) % 2 != 0
                ? decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992,
                -782997863, -1716118405, -1021489980, -906935580}, 83 >>> KeyEvent.keyCodeFromString(""))
                : decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992,
                -782997863, -1716118405, -1021489980, -906935580}, 18 - KeyEvent.keyCodeFromString(""))).intern();
        sequence = (phase + 109) % 128;
    }

    @Override
    public final void disablePin() {
        int n = (phase);
        sequence = (n + 123) % 128;
        ((n + 123) % 2 == 0
                ? decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992,
                -782997863, -1716118405, -1021489980, -906935580}, 49 >> TextUtils.lastIndexOf("", '\u0014'))
                : decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992,
                -782997863, -1716118405, -1021489980, -906935580}, TextUtils.lastIndexOf("", '0') + 19)).intern();
        // Only the live data becomes false. The stored previously-enabled flag keeps its last
        // value until syncPinState runs.
        this.pinStateLiveData().postValue(Boolean.FALSE);
        phase = (sequence + 81) % 128;
    }

    @Override
    public final void refreshPinStatus() {
        int n = (phase);
        sequence = (n + 113) % 128;
        ((n + 113) % 2 == 0
                ? decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992,
                -782997863, -1716118405, -1021489980, -906935580}, 74 >>> View.MeasureSpec.makeMeasureSpec(1, 0))
                : decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992,
                -782997863, -1716118405, -1021489980, -906935580}, View.MeasureSpec.makeMeasureSpec(0, 0) + 18))
                .intern();
        int next = sequence + 15;
        phase = next % 128;
        if (next % 2 == 0) return;
        int length = ((Object[]) null).length;
    }

    /**
     * Saves the given state as the previously-enabled flag. The live data is not touched.
     */
    private void setPinEnabled(boolean enabled) {
        int n2 = (sequence);
        phase = (n2 + 61) % 128;
        this.settings.setValue(DeviceAdminSettings.DeviceAdminKey.DEVICE_ADMIN_PREVIOUSLY_ENABLED, enabled);
        int next = sequence + 117;
        phase = next % 128;
        if (next % 2 != 0) {
            ((PinLockController) null).superHashCode();
        }
    }

    @Override
    public final void syncPinState() {
        int n = (sequence);
        phase = (n + 15) % 128;
        if ((n + 15) % 2 != 0) {
            // The stored flag is copied from the helper's current state, so the settings follow
            // the device rather than the other way round.
            this.setPinEnabled(this.helper.isAdminActive());
            int length = ((Object[]) null).length;
        } else {
            this.setPinEnabled(this.helper.isAdminActive());
        }
    }

    @Override
    public final void onPrivacyConfigChanged(PrivacyConfig upgradeInfo) {
        Intrinsics.checkNotNullParameter(upgradeInfo, "upgradeInfo");
        decrypt(new int[]{-9070612, 942819666, 1677928158, -21407335, -179546078, -1204771992, -782997863,
                -1716118405, -1021489980, -906935580}, 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        // This named lambda keeps a reference to this controller for as long as the upgrade config
        // holds the observer.
        final class SyncOnUpgrade extends Lambda implements Function1 {
            private PinLockController controller;

            SyncOnUpgrade(PinLockController controller) {
                super(1);
                this.controller = controller;
            }

            @Override
            public final Object invoke(Object value) {
                // The callback argument must be a non-null UpgradeResult. A value of another type
                // makes the cast throw.
                Intrinsics.checkNotNullParameter((ProtectionLogRecord) value, "it");
                // Each upgrade result re-syncs the stored flag with the helper.
                controller.syncPinState();
                return Unit.INSTANCE;
            }
        }
        // A new observer is registered on every call, so calling upgrade twice makes each result
        // sync twice.
        upgradeInfo.runIfClientUpgradePending(new SyncOnUpgrade(this));
        int n = sequence + 117;
        phase = n % 128;
        if (n % 2 != 0) {
            int zero = 42 / 0;
        }
    }

    @Override
    public final void refresh() {
        int n = (phase);
        sequence = (n + 121) % 128;
        // The settings are reset before the PIN is cleared, so the previously-enabled flag returns
        // to its default of false.
        this.settings.reset();
        this.helper.removeAdmin();
        phase = (sequence + 9) % 128;
    }

    // Decodes one of the obfuscated strings; the first `length` chars are returned.
    private static String decrypt(int[] data, int length) {
        String result;
        // The WordMixer statics are shared working state, so every decode must hold this lock from
        // start to finish.
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            // Each int holds two chars, so ten ints yield twenty chars. The data length must be
            // even because the loop reads pairs.
            char[] chars = new char[data.length << 1];
            // A cloned key is used because prepare is given this copy and not the static table.
            int[] key = keyTable.clone();
            WordMixer.index = 0;
            while (WordMixer.index < data.length) {
                block[0] = (char) (data[WordMixer.index] >> 16);
                block[1] = (char) data[WordMixer.index];
                block[2] = (char) (data[WordMixer.index + 1] >> 16);
                block[3] = (char) data[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(key);
                // There are sixteen rounds. Each one XORs a key word into left, mixes it into
                // right, and then swaps the two halves.
                for (int i = 0; i < 16; i++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= key[i]) ^ WordMixer.right;
                    int swap = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = swap;
                }
                // The last swap is undone, and key words 16 and 17 are then XORed in as final
                // whitening.
                int swap = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = swap;
                WordMixer.right = swap ^ key[16];
                WordMixer.left ^= key[17];
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(key);
                chars[WordMixer.index << 1] = block[0];
                chars[(WordMixer.index << 1) + 1] = block[1];
                chars[(WordMixer.index << 1) + 2] = block[2];
                chars[(WordMixer.index << 1) + 3] = block[3];
                WordMixer.index += 2;
            }
            // The length must be no more than the number of decoded chars, or the String
            // constructor throws.
            result = new String(chars, 0, length);
        }
        return result;
    }

    static void initKeyTable() {
        // Placeholder key table.
        keyTable = new int[18];
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

package app.di;

import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PrivacyViewModel2 extends UseCase {
    // Opaque counters; they only steer the junk branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    private final PrivacySettings privacySettings;

    static {
        initSeed();
        int next = counterA + 119;
        counterB = next % 128;
        if (next % 2 == 0) {
            @SuppressWarnings("null")
            int dummy = ((PrivacyViewModel2) null).hashCode();
        }
    }

    // Constructor
    public PrivacyViewModel2(PrivacySettings privacySettings) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "privacy");
        this.privacySettings = privacySettings;
    }

    @Override
    public final void execute(Object parameter) {
        counterA = (counterB + 87) % 128;
        Unit unitParam = (Unit) parameter;
        subscribe((Unit) unitParam);
        counterA = (counterB + 15) % 128;
    }

    private void subscribe(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        int key = 42487 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] data = new char[0];
        decode(data, key).intern();
        PrivacyViewModel2 $this = this;
        result.addSource(this.privacySettings.observeEnabled(),
                new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        counterB = (counterA + 93) % 128;
                        PrivacyViewModel2.emit((PrivacyViewModel2) $this,
                                (Boolean) value);
                        int next = counterA + 19;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                            @SuppressWarnings("null")
                            int dummy = ((Object[]) null).length;
                        }
                    }
                });
        counterA = (counterB + 21) % 128;
    }

    private static final void emit(PrivacyViewModel2 receiver, Boolean privacy) {
        counterA = (counterB + 95) % 128;
        Intrinsics.checkNotNullParameter(receiver, "");
        Boolean wrapped = privacy;
        if (wrapped == null)
            return;
        boolean p = wrapped;
        receiver.result.postValue(new Result.Success(p));
        counterB = (counterA + 107) % 128;
    }

    @Override
    public final void onCleared() {
        MediatorLiveData<Result<Boolean>> result = this.result;
        LiveData<Boolean> data = this.privacySettings.observeEnabled();
        LiveData<Boolean> handle = data;
        if (handle != null) {
            int next = counterA + 61;
            counterB = next % 128;
            if (next % 2 == 0) {
                result.removeSource(handle);
                @SuppressWarnings("null")
                int dummy = ((PrivacyViewModel2) null).hashCode();
            } else {
                result.removeSource(handle);
            }
            counterB = (counterA + 79) % 128;
        }
    }

    // Decodes an XOR-obfuscated string.
    private static String decode(char[] data, int key) {
        synchronized (StringKeys.lock) {
            StringKeys.key = key;
            char[] out = new char[data.length];
            StringKeys.index = 0;
            while (StringKeys.index < data.length) {
                char c = data[StringKeys.index];
                int obf = StringKeys.index * StringKeys.key;
                out[StringKeys.index] = (char) (c ^ obf ^ (int) seed);
                StringKeys.index++;
            }
            return new String(out);
        }
    }

    static void initSeed() {
        seed = -6304322917000572080L;
    }

    private static long seed;

}

package app.di;

import android.graphics.Color;
import android.util.TypedValue;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ThemeViewModel extends UseCase {

    // Opaque counters; they only steer the junk branches below.
    private static int counterA = 1;
    private static int counterB = 0;

    private final PrivacySettings privacySettings;
    private final SplitsXmlParser trustedWifiStatusUseCase;

    static {
        initChars();
        int next = counterA + 57;
        counterB = next % 128;
        if (next % 2 != 0) {
            // Force a crash if dead code is executed.
            @SuppressWarnings("null")
            int dummy = 42 / 0;
        }
    }

    public ThemeViewModel(PrivacySettings privacySettings,
            SplitsXmlParser trustedWifiStatusUseCase) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "privacy");
        Intrinsics.checkNotNullParameter(trustedWifiStatusUseCase, "getTrustedWifiStatusKnownUseCase");
        this.privacySettings = privacySettings;
        this.trustedWifiStatusUseCase = trustedWifiStatusUseCase;
    }

    @Override
    public final void execute(Object parameter) {
        int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 == 0)
            observe((Unit) parameter);
        else {
            observe((Unit) parameter);
            @SuppressWarnings("null")
            int dummy = ((Object[]) null).length;
        }
        counterB = (counterA + 43) % 128;
    }

    private void observe(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        int length = -16777185 - Color.rgb(0, 0, 0);
        char[] data = new char[32];
        decodePair(data, length).intern();

        ThemeViewModel $this = this;
        result.addSource(this.privacySettings.observeTrustedWifiStatus(),
                new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        counterB = (counterA + 23) % 128;
                        handleStatus($this, (TrustedWifiStatus) value);
                        counterA = (counterB + 85) % 128;
                    }
                });
        counterB = (counterA + 123) % 128;
    }

    private static final void handleStatus(ThemeViewModel receiver, TrustedWifiStatus status) {
        Intrinsics.checkNotNullParameter(receiver, "");
        if (status != null) {
            // Stores the use case's boolean answer on the status.
            final class ToggleListener extends Lambda implements Function1 {
                private TrustedWifiStatus target;

                ToggleListener(TrustedWifiStatus target) {
                    super(1);
                    this.target = target;
                }

                @Override
                public final Object invoke(Object value) {
                    boolean known = (Boolean) value;
                    target.protectedStatusKnown = known;
                    return Unit.INSTANCE;
                }
            }
            ResultFold.fold(receiver.trustedWifiStatusUseCase.executeSync(Unit.INSTANCE),
                    new ToggleListener(status), ExceptionHandlerLambda.INSTANCE, DefaultUnitSupplier.instance);

            char[] emptyA = new char[32];
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decodePair(emptyA, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 31).intern();

            receiver.result.postValue(new Result.Success(status));
            counterB = (counterA + 13) % 128;
        }
        counterB = (counterA + 35) % 128;
    }

    private static String decodePair(char[] data, int length) {
        synchronized (CipherState5.lock) {
            // Output buffer
            char[] out = new char[data.length];
            CipherState5.index = 0;

            // Two‑char working buffer
            char[] block = new char[2];
            while (CipherState5.index < data.length) {
                block[0] = data[CipherState5.index];
                block[1] = data[CipherState5.index + 1];
                int delta = 58224;
                for (int i = 0; i < 16; i++) {
                    char part2 = block[0];
                    block[1] -= ((part2 << 4) + charD) ^ (delta + part2) ^ ((part2 >>> 5) + charC);
                    char part1 = block[1];
                    block[0] -= ((part1 << 4) + charA) ^ (delta + part1) ^ ((part1 >>> 5) + charB);
                    delta -= 40503;
                }
                out[CipherState5.index] = block[0];
                out[CipherState5.index + 1] = block[1];
                CipherState5.index += 2;
            }
            return new String(out, 0, length);
        }
    }

    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;
    static void initChars() {
        // Key material for the string decoding in decodePair.
        charA = (char) 0xA4C2;
        charB = (char) 0x60D9;
        charC = (char) 0x5FA9;
        charD = (char) 0x28C5;
    }

}

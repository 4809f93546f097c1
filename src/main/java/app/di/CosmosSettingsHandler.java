/*
 * Fetches merged remote settings and applies their antivirus part. If the handler was built with
 * enabled true, execute subscribes the single SettingsSubscriber to the client's fetchValues, and
 * each emitted Result goes through ResultFold.fold. In that fold, ScanSettingsMapper reaches back
 * through the static getActiveUseCase and getDataUsageUseCase accessors. The mapper pushes the
 * enabled flag and a metered-scan network type into the two injected use cases. onCleared disposes
 * the subscriber, and ProceedClickListener is a separate dialog helper that runs a stored
 * callback.
 */
package app.di;

import android.content.DialogInterface;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CosmosSettingsHandler extends UseCase {
    private static long xorKey;
    private static int counterA;
    private static int counterB;
    /**
     * Receives the antivirus enabled flag from ScanSettingsMapper through getActiveUseCase.
     */
    private final AntiVirusCardBinder activeUseCase;
    private final CosmosClient cosmos;
    /**
     * Receives the METERED or UNMETERED network type from ScanSettingsMapper through
     * getDataUsageUseCase.
     */
    private final ActionParametersForwarder dataUsageUseCase;
    /**
     * Set once at construction. When false, execute never calls fetchValues, so no settings are
     * applied.
     */
    private final boolean enabled;
    /**
     * Created in the constructor rather than in execute, so onCleared always has an instance to
     * dispose even if no fetch was ever started.
     */
    private final SettingsSubscriber subscriber;

    static {
        counterB = 1;
        initStatics();
        int step = counterA + 73;
        counterB = step % 128;
        int parity = step % 2;
    }

    public CosmosSettingsHandler(CosmosClient cosmos, boolean enabled, AntiVirusCardBinder setAVActiveUseCase, ActionParametersForwarder setAVDataUsageUseCase) {
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        Intrinsics.checkNotNullParameter(setAVActiveUseCase, "setAVActiveUseCase");
        Intrinsics.checkNotNullParameter(setAVDataUsageUseCase, "setAVDataUsageUseCase");
        this.cosmos = cosmos;
        this.enabled = enabled;
        this.activeUseCase = setAVActiveUseCase;
        this.dataUsageUseCase = setAVDataUsageUseCase;
        this.subscriber = new SettingsSubscriber(this);
    }

    /**
     * A static accessor exists because ScanSettingsMapper holds only a handler reference and reads
     * the private use-case fields through it.
     */
    public static final ActionParametersForwarder getDataUsageUseCase(CosmosSettingsHandler handler) {
        int step = counterA + 59;
        counterB = step % 128;
        int marker = step % 2 == 0 ? 61 : 50;
        ActionParametersForwarder actionParametersForwarder = handler.dataUsageUseCase;
        if (marker == 61) {
            int length = ((Object[]) null).length;
        }
        return actionParametersForwarder;
    }

    public static final AntiVirusCardBinder getActiveUseCase(CosmosSettingsHandler handler) {
        int step = counterA + 83;
        counterB = step % 128;
        int parity = step % 2;
        AntiVirusCardBinder antiVirusCardBinder = handler.activeUseCase;
        int next = counterB + 57;
        counterA = next % 128;
        if (next % 2 == 0) {
            return antiVirusCardBinder;
        }
        int length = ((Object[]) null).length;
        return antiVirusCardBinder;
    }

    /**
     * The parameters must be non-null. When enabled is false, the method returns without touching
     * cosmos.
     */
    private void subscribeIfEnabled(Unit parameters) {
        int step = counterB + 119;
        counterA = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        if (this.enabled) {
            int next = counterB + 107;
            counterA = next % 128;
            (next % 2 == 0
                    ? decode(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 52859)
                    : decode(new char[]{}, 52859 << ExpandableListView.getPackedPositionType(1L))).intern();
            // Fetched values arrive in SettingsSubscriber.onNext until onCleared disposes the
            // subscriber.
            this.cosmos.fetchValues((io.reactivex.rxjava3.core.Observer) this.subscriber);
        }
    }

    @Override // app.di.UseCase
    public final void onCleared() {
        int step = counterA + 65;
        counterB = step % 128;
        (step % 2 == 0
                ? decode(new char[]{}, ViewConfiguration.getPressedStateDuration() - 5 + 52859)
                : decode(new char[]{}, 52859 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern();
        // After disposal no further onNext calls reach handleResult, so settings stop being
        // applied once the use case is cleared.
        this.subscriber.dispose();
        int next = counterA + 63;
        counterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((CosmosSettingsHandler) null).superHashCode();
    }

    @Override // app.di.UseCase
    public final void execute(Object input) {
        int step = counterB + 27;
        counterA = step % 128;
        int parity = step % 2;
        subscribeIfEnabled((Unit) input);
        if (parity != 0) {
            ((CosmosSettingsHandler) null).superHashCode();
        }
        int next = counterA + 87;
        counterB = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] encoded, int key) {
        String result;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[encoded.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < encoded.length) {
                decoded[XorDecoderState.index] = (char) (int) (encoded[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Runs from the static initializer, so xorKey is set before decode reads it.
     */
    static void initStatics() {
        xorKey = 5996823805111284776L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Forwards each fetched Result to handleResult. Errors are only null-checked, so they never
     * reach the use cases. Its counters are its own statics, separate from the outer class's.
     */
    static final class SettingsSubscriber extends DisposableObserver<Result<? extends CosmosMergedValues>> {
        private static int counterA;
        private static int counterB = 1;
        private static char[] table = {};
        /**
         * With these initial flags, decode takes the byteInput branch first, and the char and int
         * branches are reached only if these fields are changed.
         */
        private static boolean useCharInput = true;
        private static boolean useByteInput = true;
        private static int offset = 294;

        private final CosmosSettingsHandler handler;

        SettingsSubscriber(CosmosSettingsHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onNext(Result<? extends CosmosMergedValues> value) {
            int step = counterA + 15;
            counterB = step % 128;
            int parity = step % 2;
            handleResult(value);
            int next = counterA + 121;
            counterB = next % 128;
            int nextParity = next % 2;
        }

        /**
         * The Result is folded with ScanSettingsMapper bound to the outer handler, plus
         * ErrorToResult and EmptyResultProvider. The last two only return Unit, so the mapper is
         * the sole step that changes any use case.
         */
        private void handleResult(Result<? extends CosmosMergedValues> cosmosSchema) {
            Intrinsics.checkNotNullParameter(cosmosSchema, "cosmosSchema");
            decode(null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new byte[]{}).intern();
            ResultFold.fold(cosmosSchema, new ScanSettingsMapper(handler), ErrorToResult.INSTANCE, EmptyResultProvider.INSTANCE);
            int step = counterB + 69;
            counterA = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onError(Throwable e) {
            int step = counterA + 113;
            counterB = step % 128;
            String text;
            if (step % 2 != 0) {
                Intrinsics.checkNotNullParameter(e, "");
                text = decode(null, null, 127 - (android.os.Process.myPid() >> 22), new byte[]{});
            } else {
                Intrinsics.checkNotNullParameter(e, "");
                text = decode(null, null, 63 - (android.os.Process.myPid() + 21), new byte[]{});
            }
            text.intern();
        }

        // Decodes an obfuscated string constant from one of the three index inputs.
        private static String decode(char[] charInput, int[] intInput, int shift, byte[] byteInput) {
            String result;
            synchronized (ReverseDecoderState.lock) {
                char[] source = table;
                int base = offset;
                if (useByteInput) {
                    char[] decoded = new char[ReverseDecoderState.length = byteInput.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        decoded[ReverseDecoderState.index] = (char) (source[byteInput[ReverseDecoderState.length - 1
                                - ReverseDecoderState.index] + shift] - base);
                        ReverseDecoderState.index++;
                    }
                    return new String(decoded);
                }
                if (useCharInput) {
                    char[] decoded = new char[ReverseDecoderState.length = charInput.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        decoded[ReverseDecoderState.index] = (char) (source[charInput[ReverseDecoderState.length - 1
                                - ReverseDecoderState.index] - shift] - base);
                        ReverseDecoderState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ReverseDecoderState.length = intInput.length];
                ReverseDecoderState.index = 0;
                while (ReverseDecoderState.index < ReverseDecoderState.length) {
                    decoded[ReverseDecoderState.index] = (char) (source[intInput[ReverseDecoderState.length - 1
                            - ReverseDecoderState.index] - shift] - base);
                    ReverseDecoderState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }

        @Override
        public final void onComplete() {
            int step = counterB + 5;
            counterA = step % 128;
            if (step % 2 != 0) {
                int zero = 1 / 0;
            }
        }
    }

    /**
     * Runs the stored callback on any click, ignoring both the dialog and which button was
     * pressed.
     */
    public static final class ProceedClickListener implements DialogInterface.OnClickListener {
        private Function0 proceed;

        /**
         * This constructor leaves proceed null, so a later onClick fails its null check before
         * invoking anything.
         */
        private ProceedClickListener() {}

        public ProceedClickListener(Function0 proceed) {
            this.proceed = proceed;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Function0 proceed = this.proceed;
            Intrinsics.checkNotNullParameter(proceed, "$proceed");
            proceed.invoke();
        }
    }
}

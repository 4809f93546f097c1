/*
 * Publishes the antivirus engine's enabled flag as this use case's result. execute registers the
 * engine's enabled() source on the inherited result holder, with enabledHolder as its observer.
 * Each non-null Boolean that the source emits is wrapped in Result.Success and set as the result
 * value. The static counters are updated as calls pass through, but the published value never
 * depends on them.
 */
package app.di;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class AntiVirusEnabledHandler extends UseCase<Unit, Boolean> {
    private static char[] table;
    private static int counterA;
    private static long xorKey;
    private static int counterB;
    private final AntiVirusEngine antiVirus;
    /**
     * Built once per instance in the constructor. It hands each emitted value, together with this
     * handler, to the static onEnabledChanged.
     */
    private final Observer<Boolean> enabledHolder;

    static {
        counterB = 1;
        initStatics();
        int step = counterA + 85;
        counterB = step % 128;
        if (step % 2 == 0) {
            int zero = 65 / 0;
        }
    }

    public AntiVirusEnabledHandler(AntiVirusEngine antiVirus) {
        Intrinsics.checkNotNullParameter(antiVirus, "antiVirus");
        this.antiVirus = antiVirus;
        this.enabledHolder = value -> {
            int step = counterA + 45;
            counterB = step % 128;
            int parity = step % 2;
            onEnabledChanged(this, value);
            int next = counterA + 11;
            counterB = next % 128;
            if (next % 2 != 0) {
                return;
            }
            int zero = 16 / 0;
        };
    }

    /**
     * A null emission returns early, so the result keeps its previous value. This method is
     * static, so the handler arrives as a parameter from the observer lambda instead of through
     * this.
     */
    private static final void onEnabledChanged(AntiVirusEnabledHandler handler, Boolean enabled) {
        int step = counterB + 71;
        counterA = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(handler, "");
            int zero = 11 / 0;
            if (enabled == null) {
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(handler, "");
            if (enabled == null) {
                return;
            }
        }
        boolean booleanValue = enabled;
        // The Boolean is unboxed and then boxed again with Boolean.valueOf, so the success always
        // carries one of the two canonical Boolean instances.
        handler.result.setValue(new Result.Success(Boolean.valueOf(booleanValue)));
        int next = counterB + 111;
        counterA = next % 128;
        int parity = next % 2;
    }

    /**
     * Values only start flowing once this runs, because the engine's source is attached to result
     * only here. The Unit parameter must be non-null, and its content is otherwise unused.
     */
    private void observeAntiVirus(Unit parameters) {
        int step = counterA + 31;
        counterB = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The decoded string is interned and discarded, and it has no bearing on the registration
        // below.
        decode((char) View.MeasureSpec.getMode(0), ViewConfiguration.getFadingEdgeLength() >> 16,
                22 - ImageFormat.getBitsPerPixel(0)).intern();
        this.result.addSource(this.antiVirus.enabled(), this.enabledHolder);
        int next = counterB + 107;
        counterA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        ((AntiVirusEnabledHandler) null).superHashCode();
    }

    @Override // app.di.UseCase
    public final void execute(Unit input) {
        int step = counterA + 109;
        counterB = step % 128;
        int parity = step % 2;
        boolean evenStep = parity == 0;
        // The work of execute is to delegate to observeAntiVirus with the caller's input.
        observeAntiVirus(input);
        if (evenStep) {
            ((AntiVirusEnabledHandler) null).superHashCode();
        }
        int next = counterA + 123;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, int start, int length) {
        String result;
        synchronized (OffsetXorDecoderState.lock) {
            char[] decoded = new char[length];
            OffsetXorDecoderState.index = 0;
            while (OffsetXorDecoderState.index < length) {
                decoded[OffsetXorDecoderState.index] = (char) (int) (table[OffsetXorDecoderState.index + start]
                        ^ OffsetXorDecoderState.index * xorKey ^ seed);
                OffsetXorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Runs from the static initializer, so table and xorKey are set before any decode call.
     */
    static void initStatics() {
        table = new char[23];
        xorKey = -1489259347446224168L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

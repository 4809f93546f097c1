package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PsbCosmosObserver extends DisposableObserver<Object> {
    private static char[] encodedChars = {};
    
    private PsbStatusReporter reporter;

    PsbCosmosObserver(PsbStatusReporter reporter) {
        this.reporter = reporter;
    }

    public void onNext(Object newData) {
        dispatch((Result) newData);
    }

    private void dispatch(Result<? extends CosmosMergedValues> cosmosMergedValues) {
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "cosmosMergedValues");

        decode(new byte[]{}, new int[4], true).intern();

        ResultFold.fold(
                cosmosMergedValues, (Function1<? super CosmosMergedValues, Unit>) (new ProfileHandler(this.reporter)), (Function1<? super Exception, Unit>) ExceptionLogger.INSTANCE, (Function0<Unit>) UnitSupplier.INSTANCE
        );
    }
    
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        decode(new byte[]{}, new int[4], true).intern();
    }

    // Rebuilds a string from the packed character table: unmask, rotate, optionally reverse, then shift.
    private static String decode(byte[] book, int[] ints, boolean rev)
    {
        synchronized (DecoderState.lock) {
            int offset = ints[0];
            int length = ints[1];
            int shift = ints[2];
            int rotation = ints[3];

            char[] key = encodedChars;

            char[] src = new char[length];
            System.arraycopy(key, offset, src, 0, length);

            if (book != null) {
                char[] dec = new char[length];
                char mask = 0;
                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    if (book[DecoderState.index] == 1) {
                        dec[DecoderState.index] = (char) (src[DecoderState.index] * 2 + 1 - mask);
                    }
                    else {
                        dec[DecoderState.index] = (char) (src[DecoderState.index] * 2 - mask);
                    }
                    mask = dec[DecoderState.index];
                }
                src = dec;
            }

            if (rotation > 0) {
                char[] buf = new char[length];
                System.arraycopy(src, 0, buf, 0, length);
                System.arraycopy(buf, 0, src, length - rotation, rotation);
                System.arraycopy(buf, rotation, src, 0, length - rotation);
            }

            if (rev) {
                char[] out = new char[length];
                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    out[DecoderState.index] = src[(length - DecoderState.index) - 1];
                }
                src = out;
            }
            if (shift > 0) {
                for (DecoderState.index = 0; DecoderState.index < length; DecoderState.index++) {
                    src[DecoderState.index] = (char) (src[DecoderState.index] - ints[2]);
                }
            }
            String cm = new String(src);
            return cm;
        }
    }
    
    public void onComplete() {
    }
}

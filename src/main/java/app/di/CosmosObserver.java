/*
 * Consumes the schema result from the client. It passes that result to ResultFold.fold together
 * with an AntivirusDispatcher bound to the owning scanner, the shared ScanErrorHandler and the
 * shared ScanCompleteAction. Of these three callbacks, only the dispatcher writes to the scanner's
 * result LiveData. CosmosScanner creates one instance and disposes it in onCleared. Stream errors
 * are only null-checked.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CosmosObserver extends DisposableObserver<Result<CosmosSchema>> {
    /**
     * Read by decode from offset onward, so offset plus length must stay within its 38 entries or
     * the read throws.
     */
    private static char[] cipherData = new char[38];
    private static long cipherKey = -6224734453506487854L;
    private CosmosScanner scanner;

    @Override
    public final void onNext(Result<CosmosSchema> cosmosSchema) {
        handleResult(cosmosSchema);
    }

    private void handleResult(Result<CosmosSchema> cosmosSchema) {
        Intrinsics.checkNotNullParameter(cosmosSchema, "cosmosSchema");
        char key = (char) (55267 - View.getDefaultSize(0, 0));
        int offset = View.resolveSize(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decode(key, offset, 38 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern();
        // A fresh dispatcher is bound to this observer's scanner on each emission; the other two
        // callbacks are shared singletons.
        ResultFold.fold(cosmosSchema, (Function1) new AntivirusDispatcher(scanner),
                (Function1) ScanErrorHandler.INSTANCE, (Function0) ScanCompleteAction.INSTANCE);
    }

    @Override
    public final void onComplete() {
        // Nothing to do when the stream completes.
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        char key = (char) (55266 - TextUtils.indexOf("", '0', 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        decode(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39).intern();
    }

    // Decodes an obfuscated string from the shared cipher data.
    private static String decode(char key, int offset, int length) {
        String result;
        // The loop index lives in the shared XorKeyState, so the lock serialises callers.
        synchronized (XorKeyState.lock) {
            char[] output = new char[length];
            XorKeyState.index = 0;
            while (XorKeyState.index < length) {
                // Each char is cipherData at index plus offset, XOR index times cipherKey, XOR
                // key. At index 0 the middle term is zero, so the first char is cipherData[offset]
                // XOR key.
                output[XorKeyState.index] = (char) (int) (cipherData[XorKeyState.index + offset]
                        ^ XorKeyState.index * cipherKey ^ key);
                XorKeyState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    CosmosObserver(CosmosScanner scanner) {
        super();
        this.scanner = scanner;
    }
}

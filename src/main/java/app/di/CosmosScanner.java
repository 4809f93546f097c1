/*
 * Use case that fetches the schema through CosmosClient and exposes its antivirus section on the
 * inherited result LiveData. execute hands the single CosmosObserver, created in the constructor,
 * to fetchSchema. That observer forwards each emission to an AntivirusDispatcher, which writes
 * back through access$getResultFlow$p. A nested listener runs a supplied callback when a dialog
 * button is clicked.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import kotlin.Unit;

import android.content.DialogInterface;
import android.widget.ExpandableListView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CosmosScanner extends UseCase<Unit, CosmosSchema> {
    /**
     * Four 16-bit round keys, assigned by initKeys in the static initializer before any decrypt
     * call.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private final CosmosClient cosmosClient;
    private final CosmosObserver observer;

    static {
        initKeys();
    }

    public CosmosScanner(CosmosClient cosmos) {
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        cosmosClient = cosmos;
        observer = new CosmosObserver(this);
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        decrypt(new char[38], (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39).intern();
        cosmosClient.fetchSchema(observer);
    }

    @Override
    public final void onCleared() {
        decrypt(new char[38], 38 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        observer.dispose();
    }

    public static final MediatorLiveData access$getResultFlow$p(CosmosScanner scanner) {
        return scanner.result;
    }

    // Decodes an obfuscated string, two characters per block.
    private static String decrypt(char[] input, int length) {
        String result;
        // Works on pairs of chars, so input.length must be even or reading index plus one throws.
        // Each pair gets 16 rounds; sum starts at 58224 and drops by 40503 per round. Each
        // compound subtraction truncates its result to 16 bits.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < input.length) {
                block[0] = input[BlockCipherState.index];
                block[1] = input[BlockCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, the amount subtracted is (b0 + sum) XOR ((b0
                    // << 4) + keyA) XOR ((b0 >>> 5) + keyB). block[1] is updated first, then
                    // block[0] from the new block[1], so the order of these two lines matters.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyC ^ (block[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                output[BlockCipherState.index] = block[0];
                output[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Keeps only the first length chars; a length above input.length makes the String
            // constructor throw.
            result = new String(output, 0, length);
        }
        return result;
    }

    static void initKeys() {
        keyC = '\u16cb';
        keyB = '\u9386';
        keyD = '\uf9d5';
        keyA = '\u7112';
    }

    public static final class CallbackClickListener implements DialogInterface.OnClickListener {
        private Function0 cancelled;

        @Override
        public final void onClick(DialogInterface dialog, int id) {
            Intrinsics.checkNotNullExpressionValue(cancelled, "$cancelled");
            // Runs the callback given at construction, whatever dialog or button fired.
            cancelled.invoke();
        }

        public CallbackClickListener(Function0 action) {
            cancelled = action;
        }
    }

}

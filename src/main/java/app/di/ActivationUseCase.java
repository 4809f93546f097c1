package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.core.Observer;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationUseCase extends UseCase<Unit, Result<CosmosMergedValues.Android.MalwareInfoLinks>> {
    private static long seedLong;
    private static char keyChar;
    private static int keyInt;
    private final CosmosClient cosmos;
    private final DisposableObserver<Result<CosmosMergedValues>> subscriber;

    static {
        initStatics();
    }

    @Override // app.di.UseCase
    public final void onCleared() {
        decode(-1 - TextUtils.indexOf("", '0'), new char[4], new char[4], (char) TextUtils.indexOf("", "", 0),
                new char[]{}).intern();
        this.subscriber.dispose();
    }


    private void subscribe(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        float complexToFloat = TypedValue.complexToFloat(0);
        decode(android.os.Process.myTid() >> 22,
                new char[4],
                new char[4], (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{}).intern();
        cosmos.fetchValues((Observer) this.subscriber);
    }

    @Override  // app.di.UseCase
    public final void execute(Unit unit) {
        subscribe(unit);
    }

    public ActivationUseCase(CosmosClient cosmos) {
        super();
        Intrinsics.checkNotNullParameter(cosmos, "cosmos");
        this.cosmos = cosmos;
        ActivationUseCase activationUseCase = this;
        this.subscriber = new DisposableObserver<Result<CosmosMergedValues>>() {
            private static char[] keyTable = {};
            private static char tableWidth = '\u0005';

            @Override  // io.reactivex.rxjava3.core.Observer
            public final void onNext(Result<CosmosMergedValues> x0) {
                handleResult((Result) x0);
            }

            private void handleResult(Result<? extends CosmosMergedValues> result) {
                Intrinsics.checkNotNullParameter(result, "");
                decode(View.resolveSize(0, 0) + 34,
                        new char[34],
                        (byte) (25 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern();
                ResultFold.fold(result, (Function1) new ActivationValuesHandler(activationUseCase), (Function1) ExceptionLogger.INSTANCE, (Function0) UnitInvoker.INSTANCE);
            }

            @Override  // io.reactivex.rxjava3.core.Observer
            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "");
                decode(33 - TextUtils.indexOf("", '0'), new char[34], (byte) (25 - Color.green(0))).intern();
            }

            // Decodes character pairs through the key table, grid by grid.
            private static String decode(int length, char[] input, byte shift) {
                synchronized (PairCipherState.lock) {
                    char[] table = keyTable;
                    char width = tableWidth;
                    char[] output = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        output[length] = (char) (input[length] - shift);
                    }
                    if (length > 1) {
                        PairCipherState.index = 0;
                        while (PairCipherState.index < length) {
                            PairCipherState.first = input[PairCipherState.index];
                            PairCipherState.second = input[PairCipherState.index + 1];
                            if (PairCipherState.first == PairCipherState.second) {
                                output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                                output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                            } else {
                                PairCipherState.firstRow = PairCipherState.first / width;
                                PairCipherState.firstColumn = PairCipherState.first % width;
                                PairCipherState.secondRow = PairCipherState.second / width;
                                PairCipherState.secondColumn = PairCipherState.second % width;
                                if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                    PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                                    PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                                    int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                                    int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                                    output[PairCipherState.index] = table[firstIndex];
                                    output[PairCipherState.index + 1] = table[secondIndex];
                                } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                    PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                                    PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                                    int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                                    int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                                    output[PairCipherState.index] = table[firstIndex];
                                    output[PairCipherState.index + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                                    int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                                    output[PairCipherState.index] = table[firstIndex];
                                    output[PairCipherState.index + 1] = table[secondIndex];
                                }
                            }
                            PairCipherState.index += 2;
                        }
                    }
                    return new String(output);
                }
            }

            @Override  // io.reactivex.rxjava3.core.Observer
            public final void onComplete() {
            }
        };
    }

    public static final MediatorLiveData getResultFlow(ActivationUseCase activationUseCase) {
        return activationUseCase.result;
    }

    // Decodes a string with a rolling key derived from the seed and state arrays.
    private static String decode(int offset, char[] seed, char[] state, char mask, char[] input) {
        synchronized (CipherState3.lock) {
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CipherState3.position = 0;
            while (CipherState3.position < length) {
                int current = (CipherState3.position + 2) % 4;
                int next = (CipherState3.position + 3) % 4;
                CipherState3.nextKey = (char) ((seedCopy[CipherState3.position % 4] * 32718 + stateCopy[current]) % 65535);
                stateCopy[next] = (char) ((seedCopy[next] * 32718 + stateCopy[current]) / 65535);
                seedCopy[next] = CipherState3.nextKey;
                output[CipherState3.position] = (char) (int) (seedCopy[next] ^ input[CipherState3.position] ^ seedLong
                        ^ keyInt ^ keyChar);
                CipherState3.position++;
            }
            return new String(output);
        }
    }

    static void initStatics() {
        seedLong = 0L;
        keyChar = '\u46af';
        keyInt = 0;
    }
}

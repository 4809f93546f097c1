/*
 * Exposes whether an alarm is ongoing as a LiveData<Boolean> and offers a stop action. The
 * LiveData is built lazily on the first getOngoing call. At that point a MediatorLiveData seeded
 * with false subscribes to the observe use case's result LiveData and then starts that use case.
 * Each Result is passed to ResultFold.fold with ToggleObserver, ExceptionConsumer and UnitProvider
 * as its three callbacks, and ToggleObserver posts the Boolean into the mediator. stopAlarm runs
 * the stop use case with Unit as its argument.
 */
package app.di;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.Observer;

public final class AlarmOngoingViewModel extends BaseViewModel {
    private static char keyA = 0;
    private static char keyB = 0;
    private static char keyC = 0;
    private static char keyD = 0;
    private static int stateValue = 0;
    private static int stateBackup = 1;
    /**
     * Use case whose public result field is the LiveData of Result that the initializer subscribes
     * to, and whose execute(Unit) starts it.
     */
    private final ContextEventLookup observeAlarmOngoingUseCase;
    private final ActivityLauncher stopAlarmUseCase;
    /**
     * Holds the MediatorLiveData; LazyKt.lazy runs the initializer on the first getValue only, so
     * the subscription and the execute call happen once per view model.
     */
    private final Lazy ongoingLazy;

    /**
     * Static accessor that lets the local initializer class read the private use case field
     * through a passed-in instance.
     */
    public static final ContextEventLookup getObserveAlarmOngoingUseCase(AlarmOngoingViewModel viewModel) {
        stateBackup = (stateValue + 13) % 128;
        ContextEventLookup useCase = viewModel.observeAlarmOngoingUseCase;
        stateBackup = (stateValue + 43) % 128;
        if ((stateValue + 43) % 2 != 0) {
            return useCase;
        }
        Object trash = null;
        trash.hashCode();
        return useCase;
    }

    public AlarmOngoingViewModel(ContextEventLookup observeAlarmOngoingUseCase, ActivityLauncher stopAlarmUseCase) {
        // Both use cases are required; a null argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(observeAlarmOngoingUseCase, "observeAlarmOngoingUseCase");
        Intrinsics.checkNotNullParameter(stopAlarmUseCase, "stopAlarmUseCase");
        this.observeAlarmOngoingUseCase = observeAlarmOngoingUseCase;
        this.stopAlarmUseCase = stopAlarmUseCase;

        // Java 노트: 알람 진행 결과를 구독해 Boolean LiveData에 반영합니다.
        final class OngoingInitializer extends Lambda implements Function0 {
            /**
             * Owning view model, kept so invoke can reach its observe use case.
             */
            private AlarmOngoingViewModel viewModel;

            @Override
            public final Object invoke() {
                MediatorLiveData data = new MediatorLiveData<>();
                Boolean initialValue = Boolean.FALSE;
                Intrinsics.checkNotNullParameter(data, "<this>");
                // Seeding with FALSE means observers see false until the use case reports its
                // first result.
                data.setValue(initialValue);
                // The source's values reach the mediator only while the mediator itself has an
                // active observer, as LiveData's addSource works.
                data.addSource((LiveData) getObserveAlarmOngoingUseCase(viewModel).result,
                        (Observer<Result>) result -> {
                            Intrinsics.checkNotNullParameter(data, "");
                            Intrinsics.checkNotNullExpressionValue(result, "result");
                            // Every Result is routed through the three callbacks, so no Result
                            // reaches the mediator except by way of the first callback.
                            ResultFold.fold(result, (Function1) new ToggleObserver(data),
                                    (Function1) ExceptionConsumer.INSTANCE, (Function0) UnitProvider.INSTANCE);
                        });

                // Executed only after the source is attached, and only once, because this
                // initializer runs a single time under the lazy wrapper.
                getObserveAlarmOngoingUseCase(viewModel).execute(Unit.INSTANCE);
                return data;
            }

            OngoingInitializer(AlarmOngoingViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }
        }

        Function0 initializer = (Function0) new OngoingInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Default Kotlin lazy is synchronized, so concurrent first calls to getOngoing still build
        // one mediator.
        this.ongoingLazy = (Lazy) LazyKt.lazy(initializer);
    }

    public final LiveData<Boolean> getOngoing() {
        stateValue = (stateBackup + 3) % 128;
        // The first call builds and subscribes the mediator, and later calls return that same
        // instance.
        LiveData result = (LiveData) this.ongoingLazy.getValue();
        if ((stateBackup + 3) % 2 != 0) {
            Object trash = null;
            trash.hashCode();
        }
        stateBackup = (stateValue + 123) % 128;
        return result;
    }

    public final void stopAlarm() {
        stateBackup = (stateValue + 57) % 128;
        decryptString(new char[22], 22 - View.MeasureSpec.getSize(0)).intern();
        // Stopping runs the stop use case and does not touch the ongoing LiveData; any change
        // there must come back through the observed result.
        this.stopAlarmUseCase.execute(Unit.INSTANCE);
        stateValue = (stateBackup + 43) % 128;
        if ((stateBackup + 43) % 2 != 0) {
            Object[] trash = null;
            int length = trash.length;
        }
    }

    // 문자 쌍을 TEA 계열 16라운드로 복호화합니다.
    private static String decryptString(char[] input, int outputLength) {
        // The loop cursor is the shared static CipherState5.index, so the lock keeps concurrent
        // callers from moving each other's position.
        synchronized (CipherState5.lock) {
            char[] output = new char[input.length];
            CipherState5.index = 0;
            char[] data = new char[2];

            // Input is consumed two chars at a time, so an odd-length input reads past its end and
            // throws ArrayIndexOutOfBoundsException.
            while (CipherState5.index < input.length) {
                data[0] = input[CipherState5.index];
                data[1] = input[CipherState5.index + 1];
                // sum steps down by 40503 each round: 58224, then 17721, then -22782, and so on
                // for 16 rounds, in plain int arithmetic.
                int sum = 58224;
                int round = 0;

                while (round < 16) {
                    // data[1] is updated first and data[0] then uses the new data[1], so swapping
                    // these two lines changes every result.
                    data[1] = (char) (data[1] - ((data[0] << 4) + keyD ^ (data[0] + sum) ^ (data[0] >>> 5) + keyB));
                    data[0] = (char) (data[0] - ((data[1] << 4) + keyA ^ (data[1] + sum) ^ (data[1] >>> 5) + keyC));
                    sum -= 40503;
                    round++;
                }

                output[CipherState5.index] = data[0];
                output[CipherState5.index + 1] = data[1];
                CipherState5.index += 2;
            }

            // outputLength must not exceed input.length, or the String constructor throws.
            return new String(output, 0, outputLength);
        }
    }

    static {
        // initKeys runs first in the static initializer, so the four keys are set before any
        // decryptString call.
        initKeys();
        stateBackup = (stateValue + 47) % 128;
        if ((stateValue + 47) % 2 == 0) {
            int trap = 31 / 0;
        }
    }

    // Java 노트: keyA, keyB, keyC, keyD 값을 초기화합니다.
    static void initKeys() {
        keyA = '\u5383';
        keyB = '\u3651';
        keyC = '\u5f0e';
        keyD = '\ub39f';
    }
}

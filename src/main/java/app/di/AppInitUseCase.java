package app.di;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppInitUseCase extends UseCase {
    private static char[] decodeTable;
    private static char tableWidth;
    // Control-flow counters: their parity selects the branches below.
    private static int flowSeed = 1;
    private static int flowState;

    private final AppInitState appInitState;

    private final CheckBackgroundRestrictionUseCase checkBackgroundRestrictionUseCase;

    private final ResetApplicationUseCase resetUseCase;

    private final TrackMostRecentAppExitReasonUseCase trackMostRecentAppExitReasonUseCase;

    private final UpgradeUseCase upgradeUseCase;

    static {
        initDecodeTable();
        int i = flowSeed + 1;
        flowState = i % 128;
        int i2 = i % 2;
    }

    public AppInitUseCase(AppInitState appInitState, ResetApplicationUseCase resetUseCase, UpgradeUseCase upgradeUseCase, CheckBackgroundRestrictionUseCase checkBackgroundRestrictionUseCase, TrackMostRecentAppExitReasonUseCase trackMostRecentAppExitReasonUseCase) {
        Intrinsics.checkNotNullParameter(appInitState, "appInitState");
        Intrinsics.checkNotNullParameter(resetUseCase, "resetUseCase");
        Intrinsics.checkNotNullParameter(upgradeUseCase, "upgradeUseCase");
        Intrinsics.checkNotNullParameter(checkBackgroundRestrictionUseCase, "checkBackgroundRestrictionUseCase");
        Intrinsics.checkNotNullParameter(trackMostRecentAppExitReasonUseCase, "trackMostRecentAppExitReasonUseCase");
        this.appInitState = appInitState;
        this.resetUseCase = resetUseCase;
        this.upgradeUseCase = upgradeUseCase;
        this.checkBackgroundRestrictionUseCase = checkBackgroundRestrictionUseCase;
        this.trackMostRecentAppExitReasonUseCase = trackMostRecentAppExitReasonUseCase;
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
        tableWidth = '\u0003';
    }

    // Decodes a string pair by pair using the square lookup table.
    private static String decode(int length, char[] encoded, byte shift) {
        String str;
        synchronized (PairDecoderState.lock) {
            char[] table = decodeTable;
            char width = tableWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < length) {
                    PairDecoderState.first = encoded[PairDecoderState.index];
                    PairDecoderState.second = encoded[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / width;
                        PairDecoderState.firstCol = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondCol = PairDecoderState.second % width;
                        if (PairDecoderState.firstCol == PairDecoderState.secondCol) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + width - 1) % width;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + width - 1) % width;
                            decoded[PairDecoderState.index] = table[PairDecoderState.firstRow * width + PairDecoderState.firstCol];
                            decoded[PairDecoderState.index + 1] = table[PairDecoderState.secondRow * width + PairDecoderState.secondCol];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstCol = (PairDecoderState.firstCol + width - 1) % width;
                            PairDecoderState.secondCol = (PairDecoderState.secondCol + width - 1) % width;
                            decoded[PairDecoderState.index] = table[PairDecoderState.firstRow * width + PairDecoderState.firstCol];
                            decoded[PairDecoderState.index + 1] = table[PairDecoderState.secondRow * width + PairDecoderState.secondCol];
                        } else {
                            decoded[PairDecoderState.index] = table[PairDecoderState.firstRow * width + PairDecoderState.secondCol];
                            decoded[PairDecoderState.index + 1] = table[PairDecoderState.secondRow * width + PairDecoderState.firstCol];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            str = new String(decoded);
        }
        return str;
    }

    public static final AppInitState getAppInitState(AppInitUseCase appInitUseCase) {
        int i = flowState + 113;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        AppInitState appInitState = appInitUseCase.appInitState;
        if (!z) {
            return appInitState;
        }
        int i2 = 61 / 0;
        return appInitState;
    }

    @Override
    public final void execute(Object obj) {
        int i = flowState + 125;
        flowSeed = i % 128;
        int i1 = i % 2;
        handleParams((InitUseCaseParams) obj);
        int i2 = flowState + 57;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((AppInitUseCase) null).superHashCode();
        }
    }

    public final void handleParams(InitUseCaseParams initUseCaseParams) {
        int i = flowState + 27;
        flowSeed = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(initUseCaseParams, "params");
        byte charShift = (byte) (110 - KeyEvent.keyCodeFromString(""));
        decode(Color.red(0) + 11, new char[11], charShift).intern();
        this.trackMostRecentAppExitReasonUseCase.executeSync(Unit.INSTANCE);
        this.checkBackgroundRestrictionUseCase.executeSync(Unit.INSTANCE);
        LiveData data;
        if (initUseCaseParams.shouldReset) {
            int i3 = flowSeed + 103;
            flowState = i3 % 128;
            data = this.resetUseCase.executeAsLiveData(Unit.INSTANCE);
            if (i3 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        } else {
            data = this.upgradeUseCase.executeAsLiveData(Unit.INSTANCE);
        }
        final LiveData useCase = data;
        this.result.addSource(data, result -> {
            int i5 = flowState + 71;
            flowSeed = i5 % 128;
            onUseCaseResult(this, useCase, (Result) result);
            if (i5 % 2 == 0) {
                ((AppInitUseCase) null).superHashCode();
            }
        });
        int i6 = flowSeed + 59;
        flowState = i6 % 128;
        int i7 = i6 % 2;
    }

    private static final void onUseCaseResult(final AppInitUseCase appInitUseCase, final LiveData useCase, final Result result) {
        Intrinsics.checkNotNullParameter(appInitUseCase, "");
        Intrinsics.checkNotNullParameter(useCase, "$useCase");
        appInitUseCase.result.setValue(result);
        // Detaches the finished use case from the mediator on the main thread.
        Function0<Unit> task = () -> {
            MediatorLiveData mediator = getMediator(appInitUseCase);
            mediator.removeSource(useCase);
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(task, "task");
        DispatcherProxy.dispatcher.runOnMain(task);
        Intrinsics.checkNotNullExpressionValue(result, "useCaseResult");

        Function1<Unit, Unit> onSuccess = unit -> {
            Intrinsics.checkNotNullParameter(unit, "");
            getAppInitState(appInitUseCase).setState(AppInitState.InitEvent.APPLICATION_INIT_COMPLETED);
            return Unit.INSTANCE;
        };
        Function1<Exception, Unit> onError = exception -> {
            Intrinsics.checkNotNullParameter(exception, "");
            getAppInitState(appInitUseCase).setState(AppInitState.InitEvent.APPLICATION_INIT_FAILED_GENERAL);
            return Unit.INSTANCE;
        };
        ResultFold.fold(result, onSuccess, onError, (Function0) NoOpTask.INSTANCE);

        int i = flowState + 101;
        flowSeed = i % 128;
        int i2 = i % 2;
    }

    public static final MediatorLiveData getMediator(AppInitUseCase appInitUseCase) {
        int i = flowState + 63;
        flowSeed = i % 128;
        int i1 = i % 2;
        MediatorLiveData mediator = appInitUseCase.result;
        int i2 = flowState + 103;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return mediator;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return mediator;
    }

    public static final class ButtonClickListener implements View.OnClickListener {

        private SettingsFragment settingsFragment;

        private ButtonClickListener() {
        }

        public ButtonClickListener(SettingsFragment settingsFragment) {
            this.settingsFragment = settingsFragment;
        }

        @Override
        public final void onClick(View view) {
            SettingsFragment.onButtonClicked(settingsFragment);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

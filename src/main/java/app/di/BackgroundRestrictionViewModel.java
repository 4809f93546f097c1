package app.di;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class BackgroundRestrictionViewModel extends BaseViewModel {

    private static char cipherSize;
    private static char[] cipherTable;
    // Branch counters: evenCounter always stays even and oddCounter odd, so the guarded branches never run.
    private static int evenCounter;
    private static int oddCounter;
    private final LiveData<Boolean> isIgnoringBatteryOptimizations;
    private final BatteryOptimizationChecker batteryOptimizationChecker;
    private final ToggleCommand toggleCommand;
    private final RemoveNotificationUseCase removeNotificationUseCase;
    private final EventTracker eventTracker;
    private MutableLiveData<Result<BackgroundRestrictionState>> resultLiveData;
    private MediatorLiveData<BackgroundRestrictionState> restrictionEvents;

    static {
        oddCounter = 1;
        initCipherTable();
        int i = evenCounter + 67;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            ((BackgroundRestrictionViewModel) null).superHashCode();
        }
    }

    public BackgroundRestrictionViewModel(
            BatteryOptimizationChecker backgroundRestrictionUseCase,
            IgnoreBatteryOptimizationsRequestUseCase isIgnoreBatteryOptimizationsRequestEnabledUseCase,
            ToggleCommand launchBatterySystemSettingsUseCase,
            RemoveNotificationUseCase removeNotificationUseCase,
            EventTracker tracking
    ) {

        super();

        Intrinsics.checkNotNullParameter(backgroundRestrictionUseCase, "backgroundRestrictionUseCase");
                Intrinsics.checkNotNullParameter(isIgnoreBatteryOptimizationsRequestEnabledUseCase, "isIgnoreBatteryOptimizationsRequestEnabledUseCase");
        Intrinsics.checkNotNullParameter(launchBatterySystemSettingsUseCase, "launchBatterySystemSettingsUseCase");
                Intrinsics.checkNotNullParameter(removeNotificationUseCase, "removeNotificationUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");

        this.batteryOptimizationChecker = backgroundRestrictionUseCase;
        this.toggleCommand = launchBatterySystemSettingsUseCase;
        this.removeNotificationUseCase = removeNotificationUseCase;
        this.eventTracker = tracking;

        MutableLiveData<Result<Boolean>> mldIsEnabled = new MutableLiveData<>();

        this.isIgnoringBatteryOptimizations = LiveDataExtensions.map(
                mldIsEnabled,
                (Function1<Result<Boolean>, Boolean>) (Function1<Result<Boolean>, Boolean>) IsIgnoringBatteryOptimizationsMapper.INSTANCE
        );

        this.restrictionEvents = new MediatorLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
        decodeString(Color.blue(0) + 41, new char[41], (byte) TextUtils.indexOf("", "")).intern();
        this.restrictionEvents.addSource(resultLiveData, (result) -> {
            oddCounter = (evenCounter + 121) % 128;
            onRestrictionResult(this, result);
            int next = evenCounter + 123;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 55 / 0;
            }
        });


        isIgnoreBatteryOptimizationsRequestEnabledUseCase.execute(Unit.INSTANCE, mldIsEnabled);

    }

    public final LiveData<Boolean> getIsIgnoringBatteryOptimizations() {
        int i = oddCounter + 83;
        evenCounter = i % 128;
        LiveData<Boolean> liveData;
        if (i % 2 != 0) {
            liveData = this.isIgnoringBatteryOptimizations;
            ((BackgroundRestrictionViewModel) null).superHashCode();
        } else {
            liveData = this.isIgnoringBatteryOptimizations;
        }
        return liveData;
    }

    public final MediatorLiveData<BackgroundRestrictionState> getRestrictionEvents() {
        int i = evenCounter + 17;
        oddCounter = i % 128;
        MediatorLiveData<BackgroundRestrictionState> mutableLiveData2;
        if (i % 2 != 0) {
            mutableLiveData2 = this.restrictionEvents;
        } else {
            mutableLiveData2 = this.restrictionEvents;
            int length = ((Object[]) null).length;
        }
        return mutableLiveData2;
    }

    private static final void onRestrictionResult(BackgroundRestrictionViewModel this$0, Result result) {
        Intrinsics.checkNotNullParameter(this$0, "");
        decodeString(41 - (Process.myPid() >> 22), new char[41], (byte) ((Process.getThreadPriority(0) + 20) >> 6)).intern();
        Intrinsics.checkNotNullExpressionValue(result, "result");
        ResultFold.fold(result, new StateForwarder(this$0), ErrorHandler.INSTANCE, UnitProvider.INSTANCE);
        oddCounter = (evenCounter + 103) % 128;
    }

    // Pushes each successful state into the view model's restriction events.
    private static final class StateForwarder extends Lambda<Unit> implements Function1<BackgroundRestrictionState, Unit> {
        private static int oddCounter = 1;
        private static long xorKey = -9065888024981266876L;
        private static int evenCounter;
        private BackgroundRestrictionViewModel viewModel;

        StateForwarder(BackgroundRestrictionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Unit invoke(BackgroundRestrictionState state) {
            oddCounter = (evenCounter + 105) % 128;
            forward(state);
            Unit unit = Unit.INSTANCE;
            int next = evenCounter + 37;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 15 / 0;
            }
            return unit;
        }

        private void forward(BackgroundRestrictionState state) {
            int i = oddCounter + 61;
            evenCounter = i % 128;
            String decoded;
            if (i % 2 == 0) {
                Intrinsics.checkNotNullParameter(state, "");
                decoded = xorDecode(new char[]{}, 48029 - View.combineMeasuredStates(0, 0));
            } else {
                Intrinsics.checkNotNullParameter(state, "");
                decoded = xorDecode(new char[]{}, 48029 / View.combineMeasuredStates(0, 1));
            }
            decoded.intern();
            viewModel.getRestrictionEvents().setValue(state);
            int next = oddCounter + 17;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                ((StateForwarder) null).superHashCode();
            }
        }

        // XOR-decodes each character with a position-dependent key.
        private static String xorDecode(char[] encoded, int key) {
            String decoded;
            synchronized (XorCipherState.lock) {
                XorCipherState.key = key;
                char[] out = new char[encoded.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < encoded.length) {
                    out[XorCipherState.index] = (char) (int) (encoded[XorCipherState.index]
                            ^ XorCipherState.index * XorCipherState.key ^ xorKey);
                    XorCipherState.index++;
                }
                decoded = new String(out);
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public final void refresh() {
        evenCounter = (oddCounter + 91) % 128;
        this.batteryOptimizationChecker.execute(Unit.INSTANCE, this.resultLiveData);
        evenCounter = (oddCounter + 95) % 128;
    }

    public final void setIgnoreBatteryOptimizations(boolean it) {
        evenCounter = (oddCounter + 115) % 128;
        this.eventTracker.trackEvent("background_restricted_error", "backgroud_restricted_warning_primary_button_action",
                this.eventTracker.buildPayload("requesting_to_ignore_battery_optimizations", Boolean.valueOf(it)), null, false);
        this.toggleCommand.execute(Boolean.valueOf(it));
        oddCounter = (evenCounter + 37) % 128;
    }

    public final void onCancelClicked() {
        evenCounter = (oddCounter + 71) % 128;
        this.eventTracker.trackEvent("background_restricted_error", "backgroud_restricted_warning_cancel_button_action", null, null, false);
        oddCounter = (evenCounter + 3) % 128;
    }

    public final void removeNotification() {
        oddCounter = (evenCounter + 109) % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeString(40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                new char[41], (byte) ExpandableListView.getPackedPositionType(0L)).intern();
        this.removeNotificationUseCase.execute(15);
        evenCounter = (oddCounter + 79) % 128;
    }

    // Decodes character pairs against the square table of cipherSize rows and columns.
    private static String decodeString(int length, char[] encoded, byte shift) {
        String decoded;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char size = cipherSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (encoded[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = encoded[PairCipherState.index];
                    PairCipherState.second = encoded[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        out[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        out[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            out[PairCipherState.index] = table[firstIndex];
                            out[PairCipherState.index + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            out[PairCipherState.index] = table[firstIndex];
                            out[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            out[PairCipherState.index] = table[firstIndex];
                            out[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            decoded = new String(out);
        }
        return decoded;
    }

    static void initCipherTable() {
        cipherTable = new char[]{};
        cipherSize = '\u0005';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

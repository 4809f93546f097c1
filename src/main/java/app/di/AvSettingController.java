package app.di;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AvSettingController extends UseCase {
    private final AntiVirusEnabledHandler observeAVSettingUseCase;
    private final UserTaskUseCase addNewUserTaskUseCase;
    private final UserTaskAltUseCase deleteUserTaskUseCase;
    private final Observer<Result<Boolean>> avSettingObserver;
    @Override
    public final void onCleared() {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i2 = i % 2;
        observeAVSettingUseCase.result.removeObserver(this.avSettingObserver);
        this.observeAVSettingUseCase.onCleared();
        super.onCleared();
        int i3 = flowCounter + 55;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
    private void turnOffAv(Unit unit) {
        int i = flowCounter + 119;
        flowState = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "parameters");
        decodeState((char) (ViewConfiguration.getEdgeSlop() >> 16), ViewConfiguration.getKeyRepeatTimeout() >> 16,
                34 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        LiveDataExtensions.observeForever((LiveData) observeAVSettingUseCase.result, avSettingObserver);
        observeAVSettingUseCase.execute(Unit.INSTANCE);
        int i3 = flowCounter + 81;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((AvSettingController) null).baseHashCode();
    }
    public AvSettingController(AntiVirusEnabledHandler observeAVSettingUseCase, UserTaskUseCase addNewUserTaskUseCase, UserTaskAltUseCase deleteUserTaskUseCase) {
        Intrinsics.checkNotNullParameter(observeAVSettingUseCase, "observeAVSettingUseCase");
        Intrinsics.checkNotNullParameter(addNewUserTaskUseCase, "addNewUserTaskUseCase");
        Intrinsics.checkNotNullParameter(deleteUserTaskUseCase, "deleteUserTaskUseCase");
        this.observeAVSettingUseCase = observeAVSettingUseCase;
        this.addNewUserTaskUseCase = addNewUserTaskUseCase;
        this.deleteUserTaskUseCase = deleteUserTaskUseCase;
        final AvSettingController avSettingController = this;
        this.avSettingObserver = result -> {
            int i2 = flowState + 33;
            flowCounter = i2 % 128;
            int i = i2 % 2 != 0 ? 87 : 7;
            handleResult(avSettingController, result);
            if (i == 87) {
                int length = ((Object[]) null).length;
            }
        };
    }
    @Override
    public final void execute(Object params) {
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            turnOffAv((Unit) params);
            int i = 47 / 0;
        } else {
            turnOffAv((Unit) params);
        }
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
    public static final class AvSwitchClickListener implements View.OnClickListener {
        private PermissionsFragment fragment;
        private PermissionItem item;
        private PermissionButtonAction action;
        private Ref.ObjectRef holder;
        private AvSwitchClickListener() {
        }
        public AvSwitchClickListener(PermissionsFragment permissionsFragment, PermissionItem permissionItem, PermissionButtonAction permissionButtonAction, Ref.ObjectRef holder) {
            this.fragment = permissionsFragment;
            this.item = permissionItem;
            this.action = permissionButtonAction;
            this.holder = holder;
        }
        @Override
        public final void onClick(View view) {
            PermissionsFragment.handleButtonClick(this.fragment, this.item, this.action, this.holder);
        }
    }
    // Decodes a string from the packed character table.
    private static String decodeState(char c, int i, int i2) {
        String str;
        synchronized (SharedCounterHolder.lock) {
            char[] cArr = new char[i2];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < i2) {
                cArr[SharedCounterHolder.index] = (char) ((sourceChars[SharedCounterHolder.index + i] ^ (SharedCounterHolder.index * xorKey)) ^ c);
                SharedCounterHolder.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
    private static int flowCounter;
    private static int flowState;
    private static long xorKey;
    private static char[] sourceChars;

    private static void handleResult(AvSettingController avSettingController, Result result) {
        Intrinsics.checkNotNullParameter(avSettingController, "");
        Intrinsics.checkNotNullExpressionValue(result, "");
        ResultFold.fold(result, (Function1) new AvOffAction(avSettingController), (Function1) ErrorLogger.INSTANCE, (Function0) EmptyAction.INSTANCE);
        int i = flowState + 25;
        flowCounter = i % 128;
        int i2 = i % 2;
    }
    public static final UserTaskUseCase getAddUseCase(AvSettingController avSettingController) {
        int i2 = flowState + 17;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        UserTaskUseCase userTaskUseCase = avSettingController.addNewUserTaskUseCase;
        int i4 = flowCounter + 85;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            ((AvSettingController) null).baseHashCode();
        }
        return userTaskUseCase;
    }
    public static final UserTaskAltUseCase getDeleteUseCase(AvSettingController avSettingController) {
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        UserTaskAltUseCase userTaskAltUseCase;
        if (i2 % 2 != 0) {
            userTaskAltUseCase = avSettingController.deleteUserTaskUseCase;
            int length = ((Object[]) null).length;
        } else {
            userTaskAltUseCase = avSettingController.deleteUserTaskUseCase;
        }
        int i3 = flowState + 71;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return userTaskAltUseCase;
    }
    private static final class AvOffAction extends Lambda implements Function1 {
        private static int flowCounter;
        private static int flowState = 1;
        private static long xorKey = 5056366336110644694L;
        private AvSettingController controller;
        AvOffAction(AvSettingController avSettingController) {
            super(1);
            this.controller = avSettingController;
        }
        @Override
        public final Object invoke(Object obj) {
            int i = flowState + 55;
            flowCounter = i % 128;
            int i1 = i % 2;
            applyAvState((Boolean) obj);
            Unit unit = Unit.INSTANCE;
            int i2 = flowCounter + 89;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 8 / 0;
            }
            return unit;
        }
        private void applyAvState(boolean z) {
            int i2 = flowCounter + 119;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            decodeText(new char[]{}, 65287 - View.resolveSizeAndState(0, 0, 0)).intern();
            if (z) {
                TaskUseCase deleteUseCase = AvSettingController.getDeleteUseCase(this.controller);
                UserTask.TaskId taskId = UserTask.TaskId.AV_OFF;
                deleteUseCase.executeSync(new UserTask(taskId, true, kotlin.collections.CollectionsKt.emptyList()));
                int i4 = flowState + 89;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
            TaskUseCase addUseCase = AvSettingController.getAddUseCase(this.controller);
            UserTask.TaskId taskId2 = UserTask.TaskId.AV_OFF;
            addUseCase.executeSync(new UserTask(taskId2, true, kotlin.collections.CollectionsKt.emptyList()));
        }
        // Decodes a string by XOR-ing each character with its position and the class key.
        private static String decodeText(char[] cArr, int i) {
            String str;
            synchronized (StringKeys.lock) {
                StringKeys.multiplier = i;
                char[] cArr2 = new char[cArr.length];
                StringKeys.index = 0;
                while (StringKeys.index < cArr.length) {
                    cArr2[StringKeys.index] = (char) (cArr[StringKeys.index] ^ StringKeys.index * StringKeys.multiplier ^ xorKey);
                    StringKeys.index++;
                }
                str = new String(cArr2);
            }
            return str;
        }
    }

    static void initStrings() {
        sourceChars = new char[34];
        xorKey = 8609396349990360867L;
    }

    static {
        flowState = 1;
        initStrings();
        int i = flowCounter + 9;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

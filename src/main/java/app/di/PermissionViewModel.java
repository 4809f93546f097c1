/*
 * Builds the list shown for the notification permission and publishes it through the inherited
 * permissions MediatorLiveData. The constructor folds an ApiLevelCheck result into
 * notificationPermissionSupported, then makes permissions observe permissionResult.
 * loadPermissions runs the checker use case with permissionResult as its target. Each value then
 * reaches observeResult, which stores a successful state and calls buildPermissionItems. That
 * method publishes an empty list when the permission is unsupported, or a single PermissionItem
 * chosen by the state's status. The item's callbacks lead back into the static onAllowPressed,
 * onSettingsPressed and onPermissionDenied methods.
 */
package app.di;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.lifecycle.MediatorLiveData;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PermissionViewModel extends PermissionsViewModel {
    /**
     * Lookup table for decryptString; initKeys sets it to an empty array.
     */
    private static char[] decryptTable;
    // Step counters advanced on every call
    private static int counterB;
    /**
     * When flagA is true, decryptString reads the byte array. initKeys sets it true, so that
     * branch is always taken.
     */
    private static boolean flagA;
    /**
     * Subtracted from every looked-up table char in decryptString; initKeys sets it to 86.
     */
    private static int keyOffset;
    /**
     * Selects the char-array input, but it is only consulted when flagA is false.
     */
    private static boolean flagB;
    private static int counterA;
    /**
     * Last state taken from a successful result. While it is null, buildPermissionItems leaves
     * permissions unchanged.
     */
    private PermissionState permissionState;
    /**
     * Written only by the constructor's success callback, so it stays false if the support check
     * does not succeed.
     */
    private boolean notificationPermissionSupported;
    private final PermissionChecker2 getPostNotificationsPermissionUseCase;
    private final SetPermissionDeniedUseCase setPermissionDeniedUseCase;
    /**
     * Output handed to the checker use case; permissions observes it through addSource.
     */
    private final MutableLiveData<Result<PermissionState>> permissionResult;

    static {
        counterA = 1;
        initKeys();
        int step = counterB + 83;
        counterA = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Called by PermissionDeniedHandler with its bound view model; it delegates to that instance's
     * requestPostNotifications.
     */
    public static final void onPermissionDenied(PermissionViewModel viewModel) {
        int step = counterA + 59;
        counterB = step % 128;
        viewModel.requestPostNotifications();
        int nextStep = counterA + 13;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int i = 94 / 0;
    }

    /**
     * These static setters let anonymous callbacks write private state on a given instance.
     */
    public static final void setPermissionState(PermissionViewModel viewModel, PermissionState permissionState) {
        int step = counterB + 13;
        counterA = step % 128;
        viewModel.permissionState = permissionState;
        int nextStep = counterB + 69;
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int i = 14 / 0;
    }

    public static final void setNotificationSupported(PermissionViewModel viewModel, boolean notificationSupported) {
        int step = counterB + 13;
        counterA = step % 128;
        viewModel.notificationPermissionSupported = notificationSupported;
        int nextStep = counterB + 81;
        counterA = nextStep % 128;
    }

    /**
     * Rebuilds and republishes permissions from the current permissionState and support flag.
     */
    public static final void refresh(PermissionViewModel viewModel) {
        int step = counterB + 71;
        counterA = step % 128;
        boolean odd = step % 2 != 0;
        viewModel.buildPermissionItems();
        if (!odd) {
            int i = 96 / 0;
        }
    }

    public PermissionViewModel(PermissionChecker2 getPostNotificationsPermissionUseCase, SetPermissionDeniedUseCase setPermissionDeniedUseCase, ApiLevelCheck isNotificationPermissionSupportedUseCase) {
        Intrinsics.checkNotNullParameter(getPostNotificationsPermissionUseCase, "getPostNotificationsPermissionUseCase");
        Intrinsics.checkNotNullParameter(setPermissionDeniedUseCase, "setPermissionDeniedUseCase");
        Intrinsics.checkNotNullParameter(isNotificationPermissionSupportedUseCase, "isNotificationPermissionSupportedUseCase");
        this.getPostNotificationsPermissionUseCase = getPostNotificationsPermissionUseCase;
        this.setPermissionDeniedUseCase = setPermissionDeniedUseCase;
        // Created before addSource so the mediator has an object to observe.
        this.permissionResult = new MutableLiveData<>();
        // The support check is folded here: the success branch stores the boolean, an exception
        // goes to ExceptionHandler, and EmptyCallback fills the fourth slot.
        ResultFold.fold(isNotificationPermissionSupportedUseCase.executeSync(Unit.INSTANCE), new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean bool) {
                setNotificationSupported(PermissionViewModel.this, bool.booleanValue());
                return Unit.INSTANCE;
            }
        }, ExceptionHandler.INSTANCE, EmptyCallback.INSTANCE);
        PermissionViewModel permissionViewModel = this;
        // Every value set on permissionResult is passed to observeResult. MediatorLiveData
        // forwards source changes only while permissions itself is active.
        this.permissions.addSource(this.permissionResult, result -> {
            int step = counterB + 5;
            counterA = step % 128;
            observeResult(permissionViewModel, result);
            int nextStep = counterA + 103;
            counterB = nextStep % 128;
        });
    }

    /**
     * A success stores the state, then rebuilds the list, in that order so buildPermissionItems
     * sees the new state. An exception goes to ExceptionReporter, and NoOpCallback fills the
     * fourth slot.
     */
    private static final void observeResult(PermissionViewModel viewModel, Result<PermissionState> result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        ResultFold.fold(result, new Function1<PermissionState, Unit>() {
            @Override
            public final Unit invoke(PermissionState featureState) {
                PermissionState it = featureState;
                Intrinsics.checkNotNullParameter(it, "");
                PermissionViewModel.setPermissionState(viewModel, it);
                PermissionViewModel.refresh(viewModel);
                return Unit.INSTANCE;
            }
        }, ExceptionReporter.INSTANCE, NoOpCallback.INSTANCE);
        int step = counterB + 93;
        counterA = step % 128;
    }

    private final void buildPermissionItems() {
        int step = counterB + 89;
        counterA = step % 128;
        // Both parity branches do the same work. Breaking out of the labeled block lets an
        // unsupported permission skip item building and go straight to the trailing decode.
        publish:
        {
            if (step % 2 == 0) {
                decryptString(null, null, TextUtils.indexOf("", 'J', 0, 0) + 17143, new byte[]{}).intern();
                this.permissions.getValue();
                // Unsupported permission: an empty list is published so no item is shown.
                if (!this.notificationPermissionSupported) {
                    this.permissions.setValue((List) EmptyList.INSTANCE);
                    break publish;
                }
            } else {
                decryptString(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, new byte[]{}).intern();
                this.permissions.getValue();
                if (!this.notificationPermissionSupported) {
                    this.permissions.setValue((List) EmptyList.INSTANCE);
                    break publish;
                }
            }
            PermissionState featureState = this.permissionState;
            // With no state received yet, permissions is not touched.
            if (featureState != null) {
                int nextStep = counterA + 41;
                counterB = nextStep % 128;
                MediatorLiveData items = this.permissions;
                PermissionStatus permissionStatus = featureState.status;
                PermissionItem permissionItem;
                // Mapping by ordinal: 0 gives a completed item with no callbacks; 2 gives an
                // open-settings item with SettingsPressedHandler. Every other ordinal, 1 included,
                // gives an allow item with AllowPressedHandler plus PermissionDeniedHandler.
                switch (permissionStatus.ordinal()) {
                    case 0:
                        permissionItem = new PermissionItem(PermissionType.POST_NOTIFICATIONS, PermissionButtonAction.COMPLETED, null, null, null);
                        break;
                    case 2:
                        permissionItem = new PermissionItem(PermissionType.POST_NOTIFICATIONS, PermissionButtonAction.OPEN_SETTINGS, new SettingsPressedHandler(this), null, null);
                        break;
                    default:
                        permissionItem = new PermissionItem(PermissionType.POST_NOTIFICATIONS, PermissionButtonAction.ALLOW_PERMISSION, new AllowPressedHandler(this), null, new PermissionDeniedHandler(this));
                        break;
                }
                // The list holds exactly one element and does not support adding or removing.
                List list = Collections.singletonList(permissionItem);
                Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
                items.setValue(list);
            }
        }
        decryptString(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), new byte[]{}).intern();
        this.permissions.getValue();
    }

    @Override
    public final void loadPermissions() {
        int step = counterA + 117;
        counterB = step % 128;
        if (step % 2 == 0) {
            // Results arrive asynchronously through permissionResult, not as a return value;
            // observeResult handles them.
            this.getPostNotificationsPermissionUseCase.execute(Unit.INSTANCE, this.permissionResult);
        } else {
            this.getPostNotificationsPermissionUseCase.execute(Unit.INSTANCE, this.permissionResult);
            int length = ((Object[]) null).length;
        }
        int nextStep = counterA + 7;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private final void requestPostNotifications() {
        int step = counterB + 115;
        counterA = step % 128;
        if (step % 2 != 0) {
            // Both branches run the same use case call with POST_NOTIFICATIONS; only the counter
            // parity picks the branch.
            this.setPermissionDeniedUseCase.execute(AndroidPermission.POST_NOTIFICATIONS);
        } else {
            this.setPermissionDeniedUseCase.execute(AndroidPermission.POST_NOTIFICATIONS);
            int length = ((Object[]) null).length;
        }
        int nextStep = counterB + 97;
        counterA = nextStep % 128;
    }

    // Maps the given indices through the lookup table, reading them back to front
    private static String decryptString(char[] chars, int[] codes, int shift, byte[] bytes) {
        String result;
        // Length and position live in the static DecodeState2, so the lock keeps concurrent calls
        // from overwriting each other's values.
        synchronized (DecodeState2.lock) {
            char[] table = decryptTable;
            int offset = keyOffset;
            // flagA takes precedence over flagB. With both true after initKeys, only bytes is
            // read, which is why buildPermissionItems can pass null for chars and codes.
            if (flagA) {
                char[] decoded = new char[DecodeState2.length = bytes.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Output position i reads input position length-1-i, so the text comes out
                    // reversed. Byte values are shifted up, while the char and int branches shift
                    // down. With bytes {3, 1}, shift 0 and offset 86, the output is table[1]-86
                    // followed by table[3]-86.
                    decoded[DecodeState2.index] = (char) (table[bytes[DecodeState2.length - 1 - DecodeState2.index] + shift] - offset);
                    DecodeState2.index++;
                }
                return new String(decoded);
            }
            if (flagB) {
                char[] decoded = new char[DecodeState2.length = chars.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    decoded[DecodeState2.index] = (char) (table[chars[DecodeState2.length - 1 - DecodeState2.index] - shift] - offset);
                    DecodeState2.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[DecodeState2.length = codes.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                decoded[DecodeState2.index] = (char) (table[codes[DecodeState2.length - 1 - DecodeState2.index] - shift] - offset);
                DecodeState2.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Only advances the step counter; the view model's state and permissions are left unchanged.
     */
    public static final void onSettingsPressed() {
        int step = counterA + 19;
        counterB = step % 128;
    }

    /**
     * Same as onSettingsPressed: only the counter moves.
     */
    public static final void onAllowPressed() {
        int step = counterB + 103;
        counterA = step % 128;
    }

    /**
     * Run from the static initializer, so the table and flags are set before any decode.
     */
    static void initKeys() {
        decryptTable = new char[]{};
        flagB = true;
        flagA = true;
        keyOffset = 86;
    }
}

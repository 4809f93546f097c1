/*
 * View model for an instructions screen about a device power mode. Each user action first sends an
 * analytics event tagged with the instruction type. It then calls injected use cases that mark the
 * introduction or follow-up as shown, store a time, move to the next launch target or open battery
 * settings. instructionJson builds the event payload through the tracker, using typeName for the
 * label, and onDismissed also uses actionName to pick the event's action. Most methods also update
 * the static counters sequence and slot, which the modulo keeps in 0..127.
 */
package app.di;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HuaweiUltraPowerPresenter extends BaseViewModel {

    /**
     * Use cases supplied through the constructor; the handlers below call each one with a boolean
     * or Unit argument.
     */
    private final ToggleSettingAction setIntroductionShown;
    private final AdvanceLaunchTargetUseCase advanceLaunchTarget;
    private final ActivityLaunchAction launchBatterySettings;
    private final StoreFollowUpShownUseCase setFollowUpShown;
    private final SetTimeForHuaweiIntroductionUseCase setIntroTime;
    /**
     * Sends analytics events and builds their JSON payloads; every handler reports through it
     * before it changes any state.
     */
    private final EventTracker tracker;

    // Builds a string by reading the source array backwards and looking each entry up in the decode table.
    private static String decode(char[] data, int[] offsets, int keyOffset, byte[] hintBytes) {
        // All three branches share the static DecodeState2 length and index, so the lock stops
        // concurrent calls from overwriting each other's loop counters.
        synchronized (DecodeState2.lock) {
            char[] buffer;
            // The flags pick the source array: hintBytes when useBytes is set, else data when
            // useChars is set, else offsets. The arrays not picked are never read, which is why
            // callers can pass null for them.
            if (HuaweiUltraPowerPresenter.useBytes) {
                DecodeState2.length = hintBytes.length;
                buffer = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // The byte branch adds keyOffset to the table index, while the other two
                    // branches subtract it; every character looked up is then lowered by
                    // decodeKey.
                    buffer[DecodeState2.index] = (char) (HuaweiUltraPowerPresenter.decodeChars[hintBytes[DecodeState2.length - 1 - DecodeState2.index] + keyOffset] - HuaweiUltraPowerPresenter.decodeKey);
                    DecodeState2.index++;
                }
                // An empty source array produces an empty string without reading the table.
                return new String(buffer);
            } else if (HuaweiUltraPowerPresenter.useChars) {
                DecodeState2.length = data.length;
                buffer = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    buffer[DecodeState2.index] = (char) (HuaweiUltraPowerPresenter.decodeChars[data[DecodeState2.length - 1 - DecodeState2.index] - keyOffset] - HuaweiUltraPowerPresenter.decodeKey);
                    DecodeState2.index++;
                }
                return new String(buffer);
            } else {
                DecodeState2.length = offsets.length;
                buffer = new char[DecodeState2.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    buffer[DecodeState2.index] = (char) (HuaweiUltraPowerPresenter.decodeChars[offsets[DecodeState2.length - 1 - DecodeState2.index] - keyOffset] - HuaweiUltraPowerPresenter.decodeKey);
                    DecodeState2.index++;
                }
                return new String(buffer);
            }
        }
    }

    private static boolean useChars;
    private static boolean useBytes;
    private static char[] decodeChars;
    private static int decodeKey;
    // Rolling counters; an odd value at some checks deliberately triggers a fault.
    private static int sequence = 1;

    private static int slot = 0;
    /**
     * Sets the state decode reads; because useBytes is tested first, the byte branch is taken
     * while both flags are true.
     */
    static void initDecodeTables() {
        decodeChars = new char[]{};
        useChars = true;
        useBytes = true;
        decodeKey = 24;
    }
    static {
        // Runs in class initialisation, so the table and flags are in place before any instance
        // method can call decode.
        initDecodeTables();
        int start = sequence;
        // Seeds slot from sequence: (1 + 71) % 128 gives 72.
        int next = start + 71;
        slot = next % 128;
        if (next % 2 != 0) {
            ((HuaweiUltraPowerPresenter) null).superHashCode();
        }
    }
    public HuaweiUltraPowerPresenter(
            EventTracker tracking,
            ToggleSettingAction setHuaweiUltraPowerIntroductionShownUseCase,
            AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase,
            ActivityLaunchAction launchHuaweiBatterySettingsUseCase,
            StoreFollowUpShownUseCase setHuaweiUltraPowerFollowUpShownUseCase,
            SetTimeForHuaweiIntroductionUseCase setTimeForHuaweiIntroductionShownUseCase) {
        // Kotlin parameter checks reject any null dependency before it is stored.
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(setHuaweiUltraPowerIntroductionShownUseCase, "setHuaweiUltraPowerIntroductionShownUseCase");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        Intrinsics.checkNotNullParameter(launchHuaweiBatterySettingsUseCase, "launchHuaweiBatterySettingsUseCase");
        Intrinsics.checkNotNullParameter(setHuaweiUltraPowerFollowUpShownUseCase, "setHuaweiUltraPowerFollowUpShownUseCase");
        Intrinsics.checkNotNullParameter(setTimeForHuaweiIntroductionShownUseCase, "setTimeForHuaweiIntroductionShownUseCase");
        tracker = tracking;
        setIntroductionShown = setHuaweiUltraPowerIntroductionShownUseCase;
        advanceLaunchTarget = advanceToNextLaunchTargetUseCase;
        launchBatterySettings = launchHuaweiBatterySettingsUseCase;
        setFollowUpShown = setHuaweiUltraPowerFollowUpShownUseCase;
        setIntroTime = setTimeForHuaweiIntroductionShownUseCase;
    }

    /**
     * Continue handler: logs continue_pressed_action for the type, then marks the introduction
     * shown, records its time and advances the launch target, each with true.
     */
    public final void onContinuePressed(InstructionType instructionType) {
        // Rolls the shared counter from slot into sequence; with slot at its initial 72 this gives
        // 165 % 128 = 37.
        int next = slot + 93;
        sequence = next % 128;
        boolean even = next % 2 == 0;
        Intrinsics.checkNotNullParameter(instructionType, "instructionType");
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        String decode = decode(null, null, (int)(packedPosition < 0L?-1:(packedPosition == 0L?0:1)) + 128, new byte[]{});
        decode.intern();
        // The event is sent before the use cases run, so it is logged even if one of them later
        // throws.
        tracker.trackEvent("huawei_instructions_view", "continue_pressed_action", instructionJson(instructionType), null, false);
        setIntroductionShown.execute(true);
        setIntroTime.execute(true);
        advanceLaunchTarget.execute(true);
        int after = slot + 3;
        sequence = after % 128;
        if (after % 2 == 0) {
            ((HuaweiUltraPowerPresenter) null).superHashCode();
        }
    }

    /**
     * Handles an app link that did not start: it logs did_not_start_app_link_element and records
     * the introduction flag and time with false, but still advances the launch target with true.
     */
    public final void onDidNotStartAppLink(InstructionType instructionType) {
        int next = slot + 91;
        sequence = next % 128;
        boolean even = next % 2 == 0;
        Intrinsics.checkNotNullParameter(instructionType, "instructionType");
        String decode = decode(null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), new byte[]{});
        decode.intern();
        tracker.trackEvent("huawei_instructions_view", "did_not_start_app_link_element", instructionJson(instructionType), null, false);
        setIntroductionShown.execute(false);
        setIntroTime.execute(false);
        advanceLaunchTarget.execute(true);
        // Unlike the other handlers, this one rolls the counter from sequence into slot.
        int after = sequence + 29;
        slot = after % 128;
        boolean odd = after % 2 != 0;
    }

    /**
     * Dismiss handler: actionName supplies the tracked action, so the introduction logs
     * settings_pressed_action and the follow-up logs continue_pressed_action.
     */
    public final void onDismissed(InstructionType instructionType) {
        Intrinsics.checkNotNullParameter(instructionType, "instructionType");
        decode(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, new byte[]{}).intern();
        tracker.trackEvent("huawei_instructions_view", actionName(instructionType), instructionJson(instructionType), null, false);
        // Only the two known constants get this far, because actionName throws for any other
        // constant before the switch. The introduction opens battery settings; the follow-up
        // advances the launch target and marks itself shown.
        switch (instructionType) {
            case ULTRA_POWER_INTRODUCTION:
                launchBatterySettings.execute(Unit.INSTANCE);
                boolean odd = (slot + 51) % 2 != 0;
                sequence = (slot + 51) % 128;
                break;
            case ULTRA_POWER_FOLLOW_UP:
                boolean odd2 = (sequence + 13) % 2 != 0;
                slot = (sequence + 13) % 128;
                if (odd2) {
                    advanceLaunchTarget.execute(true);
                    setFollowUpShown.execute(true);
                    Object[] array = (Object[]) null;
                    int length = array.length;
                    break;
                } else {
                    advanceLaunchTarget.execute(true);
                    setFollowUpShown.execute(true);
                    break;
                }
        }
        // Both types end by marking the introduction shown and recording its time with true, after
        // their own step above.
        setIntroductionShown.execute(true);
        setIntroTime.execute(true);
    }

    /**
     * Builds the payload attached to every event in this class through tracker.buildPayload, keyed
     * huawei_instructions_type with the label from typeName.
     */
    public final JSONObject instructionJson(InstructionType instructionType) {
        int next = slot + 59;
        sequence = next % 128;
        boolean even = next % 2 == 0;
        Intrinsics.checkNotNullParameter(instructionType, "instructionType");
        JSONObject buildEvent = tracker.buildPayload("huawei_instructions_type", typeName(instructionType));
        int after = sequence + 123;
        slot = after % 128;
        if (after % 2 == 0) {
            return buildEvent;
        }
        int fault = 59 / 0;
        return buildEvent;
    }

    /**
     * Maps the instruction type to its analytics label; a constant other than the two known ones
     * throws NoWhenBranchMatchedException.
     */
    private static String typeName(InstructionType instructionType) {
        String str;
        int next = slot + 15;
        sequence = next % 128;
        boolean even = next % 2 == 0;
        switch (instructionType) {
            case ULTRA_POWER_INTRODUCTION:
                str = "huawei_instructions_ultra_power_introduction";
                break;
            default:
                int branch = sequence + 99;
                slot = branch % 128;
                if (branch % 2 == 0) {
                    switch (instructionType) {
                        case ULTRA_POWER_FOLLOW_UP:
                            str = "huawei_instructions_ultra_power_follow_up";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
        int after = slot + 35;
        sequence = after % 128;
        return str;
    }

    /**
     * Picks the event action for onDismissed: settings_pressed_action for the introduction,
     * continue_pressed_action for the follow-up, and an exception for anything else.
     */
    private static String actionName(InstructionType instructionType) {
        String str;
        switch (instructionType) {
            case ULTRA_POWER_INTRODUCTION:
                str = "settings_pressed_action";
                break;
            default:
                int branch = slot + 79;
                sequence = branch % 128;
                boolean even = branch % 2 == 0;
                switch (instructionType) {
                    case ULTRA_POWER_FOLLOW_UP:
                        str = "continue_pressed_action";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
        int after = sequence + 53;
        slot = after % 128;
        return str;
    }


    private int superHashCode() {
        return super.hashCode();
    }
}

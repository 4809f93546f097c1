/*
 * Decides whether an uncaught crash should reset the application or be handed on to the thread's
 * previous handler. execute casts its argument to CrashLoopParams and delegates to
 * resetIfCrashLoop. resetIfCrashLoop asks CrashLoopHelper to count the crash, logs and tracks an
 * event in both cases, and then either runs ResetApplicationUseCase synchronously or calls the
 * stored handler's uncaughtException. A static key table and decode routine supply the first
 * argument passed to LogFileWriter.log. SwitchClickListener is a nested listener that forwards
 * clicks to SettingsFragment.onSwitchClicked.
 */
package app.di;

import android.view.View;
import android.widget.Switch;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CrashLoopResetHandler extends TaskUseCase {
    private static int counter = 1;
    private static char[] key;
    private static int tokenIndex;
    /**
     * The three collaborators are assigned once in the constructor and are never replaced.
     */
    private final CrashLoopHelper crashLoopHelper;
    private final EventTracker eventTracker;
    private final ResetApplicationUseCase resetUseCase;

    static {
        initKey();
        int i = counter + 47;
        tokenIndex = i % 128;
        if (i % 2 != 0) {
            int unused = 32 / 0;
        }
    }

    // Resets the app once the crash count reaches the threshold, otherwise hands the crash on to the original handler.
    private void resetIfCrashLoop(CrashLoopParams crashLoopParams) {
        // Locking on the instance makes concurrent crashes take turns, so each one is counted and
        // decided before the next.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(crashLoopParams, "parameters");
            decode(new byte[]{}, new int[4], true).intern();
            // countHit receives the throwable, and the count it returns alone selects the branch
            // below.
            int crashCount = this.crashLoopHelper.countHit(crashLoopParams.throwable);
            // For example, a count of 4 forwards the crash and a count of 5 or more resets the
            // app.
            if (crashCount >= 5) {
                LogFileWriter.log(decode(new byte[]{}, new int[4], true).intern(),
                        "Crash threshold exceeded - Do reset", true);
                // The payload carries the throwable's canonical class name, which Java gives as
                // null for anonymous or local classes.
                JSONObject object = this.eventTracker.buildPayload("exception",
                        crashLoopParams.throwable.getClass().getCanonicalName());
                this.eventTracker.trackEvent("crash_loop_reset_event", object, null, true);
                // In this branch the reset runs on the crashing thread and the original handler is
                // not called.
                this.resetUseCase.executeSync(Unit.INSTANCE);
            } else {
                StringBuilder builder = new StringBuilder();
                LogFileWriter.log(decode(new byte[]{}, new int[4], true).intern(),
                        builder.append("No reset - crash count: ").append(crashCount).toString(), true);
                JSONObject object = this.eventTracker.buildPayload("recent_crash_count",
                        Integer.valueOf(crashCount));
                this.eventTracker.trackEvent("uncaught_exception_event", object, null, true);
                // Logging and tracking run before forwarding, so the event is recorded before the
                // previous handler gets control.
                crashLoopParams.handler.uncaughtException(crashLoopParams.thread, crashLoopParams.throwable);
            }
        }
    }

    @Override // app.di.TaskUseCase
    public final Object execute(Object obj) {
        int i = tokenIndex + 111;
        counter = i % 128;
        // An argument of any other type throws ClassCastException here. A null argument passes the
        // cast and is rejected by checkNotNullParameter in resetIfCrashLoop.
        CrashLoopParams crashLoopParams = (CrashLoopParams) obj;
        resetIfCrashLoop(crashLoopParams);
        Unit unit = Unit.INSTANCE;
        int next = counter + 17;
        tokenIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return unit;
        }
        return unit;
    }

    /**
     * Keeps a Switch and passes it to SettingsFragment.onSwitchClicked; the clicked view argument
     * is ignored. The private no-arg constructor leaves switchView null.
     */
    public static final class SwitchClickListener implements View.OnClickListener {
        private Switch switchView;

        private SwitchClickListener() {
        }

        public SwitchClickListener(Switch switchView) {
            this.switchView = switchView;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            SettingsFragment.onSwitchClicked(this.switchView);
        }
    }

    /**
     * Each dependency is null-checked with Kotlin's intrinsic, which throws with the parameter
     * name, before it is stored.
     */
    public CrashLoopResetHandler(CrashLoopHelper crashLoopHelperManager, ResetApplicationUseCase resetUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(crashLoopHelperManager, "crashLoopHelperManager");
        Intrinsics.checkNotNullParameter(resetUseCase, "resetUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.crashLoopHelper = crashLoopHelperManager;
        this.resetUseCase = resetUseCase;
        this.eventTracker = tracking;
    }

    /**
     * Runs from the static initializer, so key is set before decode can read it.
     */
    static void initKey() {
        key = new char[]{};
    }

    // Rebuilds an obfuscated string from a slice of the key table.
    private static String decode(byte[] mask, int[] params, boolean reverse) {
        String result;
        // The lock guards FlagHolder.index, a shared static loop counter that every caller of
        // decode uses.
        synchronized (FlagHolder.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = key;
            char[] chars = new char[length];
            // Copies length chars starting at params[0]. If start plus length runs past the key
            // table, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length);
            if (mask != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char previous = 0;
                // Each output char is the input char doubled plus its mask bit, minus the previous
                // output char. For example, chars {3,5} with mask {1,0} give 3*2+1-0=7, then
                // 5*2-7=3.
                while (FlagHolder.index < length) {
                    if (mask[FlagHolder.index] == 1) {
                        decoded[FlagHolder.index] = (char) (((chars[FlagHolder.index] << 1) + 1) - previous);
                    } else {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = decoded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
            // "cdeab": the first two chars move to the end.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[(length - FlagHolder.index) - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            // params[2] is the same value as shift, so every char drops by shift. For example, a
            // shift of 1 turns 'b' into 'a'.
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }
}

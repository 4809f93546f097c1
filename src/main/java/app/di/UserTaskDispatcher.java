/*
 * Hides a user task until a given time by delegating to the injected UserTaskStore. execute passes
 * its params to dispatch, which null-checks them, builds and interns a string via decode, then
 * calls hideFor with the task and hiddenUntil. execute then returns Unit.INSTANCE. The static
 * block runs initKeys, so the four key characters are set before decode first needs them. decode
 * shares CipherState5's static fields and therefore holds its lock.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserTaskDispatcher extends HideUserTaskUseCase {
    
    private static int seedA;
private static int seedB;

    private static char keyD;
    private static char keyB;
    private static char keyC;
    private static char keyA;

    static {
        seedB = 1;
        initKeys();
        int i = seedA + 107;
        seedB = i % 128;
        if (i % 2 == 0) {
            ((UserTaskDispatcher) null).superHashCode();
        }
    }

private final UserTaskStore userTaskManager;

public UserTaskDispatcher(UserTaskStore userTaskManager) {
        super();
        Intrinsics.checkNotNullParameter(userTaskManager, "userTaskManager");

        this.userTaskManager = userTaskManager;
    }

    @Override
    public final Unit execute(HideUserTaskUseCaseParams o) {
        int i = seedA + 79;
        seedB = i % 128;
        dispatch((HideUserTaskUseCaseParams) o);
        Unit result = Unit.INSTANCE;
        int i2 = seedA + 97;
        seedB = i2 % 128;
        // seedA stays even, so this branch is never taken
        if (i2 % 2 == 0) {
            ((UserTaskDispatcher) null).superHashCode();
        }
        return result;
    }

private final void dispatch(HideUserTaskUseCaseParams hideUserTaskUseCaseParams) {
        int i = seedA + 115;
        seedB = i % 128;
        Intrinsics.checkNotNullParameter(hideUserTaskUseCaseParams, "parameters");

    decode(new char[20], 19 - TextUtils.getOffsetAfter("", 0)).intern();

        userTaskManager.hideFor(hideUserTaskUseCaseParams.userTask, hideUserTaskUseCaseParams.hiddenUntil);
        int i2 = seedB + 119;
        seedA = i2 % 128;
    }

    static void initKeys() {
        
        keyA = '\u09c7';
        keyB = '\u95a0';
        keyC = '\ueded';
        keyD = '\ucd7c';
    }

    // TEA-style decryption of character pairs, 16 rounds
    private static String decode(char[] str, int seed) {
        
        String result;
        synchronized (CipherState5.lock) {
            // Input is read two characters at a time, and index+1 is read without a bounds check,
            // so str.length must be even.
            char[] orig = new char[str.length];
        CipherState5.index = 0;
        int n = 2;
        char[] tmp = new char[2];

            while (CipherState5.index < str.length) {
                tmp[0] = str[CipherState5.index];
                tmp[1] = str[CipherState5.index+1];
                int j = 0;
                int sum;
                // sum starts at 58224 and drops by 0x9e37 (40503) each round, giving 17721 after
                // the first. Each update is computed in int and narrowed back to char, so results
                // wrap modulo 65536.
                for (sum = 58224; j < 16; j++) {
                    tmp[1] -= ((tmp[0] << 4) + keyD)
                            ^ (tmp[0] + sum) ^ ((tmp[0] >>> 5) + keyB);
                    tmp[0] -= ((tmp[1] << 4) + keyA)
                            ^ (tmp[1] + sum) ^ ((tmp[1] >>> 5) + keyC);
                    sum -= 0x9e37;
                }
                orig[CipherState5.index] = tmp[0];
                orig[CipherState5.index+1] = tmp[1];
                CipherState5.index += n;
            }
            // Only the first seed characters are kept. seed must lie between 0 and str.length, or
            // the String constructor throws IndexOutOfBoundsException.
            result = new String(orig, 0, seed);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

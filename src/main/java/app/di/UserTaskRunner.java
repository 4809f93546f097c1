/*
 * Deletes a user task through the injected UserTaskStore. execute hands the task to runTask, which
 * null-checks it, builds and interns a string via decode, then calls delete; execute returns
 * Unit.INSTANCE. seedA and seedB are static counters rewritten on each call. decode uses the key
 * that initKey sets from the static block. It holds CharPartitioner's lock because it works
 * through that class's shared static index and offset.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserTaskRunner extends UserTaskAltUseCase {
    
    private static long key;
    private static int seedA;
    private static int seedB;

    static {
        seedB = 1;
        initKey();
        int i = seedA + 99;
        seedB = i % 128;
    }

private final UserTaskStore userTaskManager;

/**
 * If userTaskManager is null, checkNotNullParameter throws and the catch rethrows it unchanged, so
 * construction fails.
 */
public UserTaskRunner(UserTaskStore userTaskManager) {
        super();
        try {
            Intrinsics.checkNotNullParameter(userTaskManager, "userTaskManager");

            this.userTaskManager = userTaskManager;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Unit execute(UserTask o) {
        int i = seedA + 21;
        seedB = i % 128;
        runTask((UserTask) o);
        Unit result = Unit.INSTANCE;
        int i2 = seedB + 79;
        seedA = i2 % 128;
        // the counters stay even, so this branch is never taken
        if (i2 % 2 != 0) {
            ((UserTaskRunner) null).superHashCode();
        }
        return result;
    }

private final void runTask(UserTask userTask) {
        int i = seedA + 83;
        seedB = i % 128;
        Intrinsics.checkNotNullParameter(userTask, "parameters");

        decode(new char[4], (android.os.Process.myPid() >> 22) + 1).intern();
        userTaskManager.delete(userTask);
        int i2 = seedB + 111;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            int fail = 0 / 0;
        }
}

    // XOR-decodes the characters after the four-character header
    private static String decode(char[] str, int seed) {
        
        String result;
        synchronized (CharPartitioner.lock) {
            char[] orig = CharPartitioner.partition(key, str, seed);

            // Characters 0 to 3 act as a repeating mask and are left out of the result. From index
            // 4 on, each character is XORed with orig[index % 4] and with the low 16 bits of key
            // times (index - 4). For example, index 6 uses orig[2] and key*2.
            CharPartitioner.index = 4;
            while (CharPartitioner.index < orig.length) {
                CharPartitioner.offset =
                        CharPartitioner.index - 4;
                orig[CharPartitioner.index] = (char)(orig[
                        CharPartitioner.index] ^
                        orig[CharPartitioner.index % 4] ^
                        key * CharPartitioner.offset);
                CharPartitioner.index++;
            }
            // The result has orig.length - 4 characters, so orig must hold at least four.
            result = new String (orig, 4, orig.length - 4);
        }
        return result;
    }

    static void initKey() {
        
        key = 2696075186246126665L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

/*
 * Accepts a UserTask through execute and passes it to submitTask, which null-checks it and hands
 * it to the injected UserTaskStore through create; execute then returns Unit. The static counters
 * branchState and branchToggle are shared by every instance and are stepped on each call, always
 * modulo 128. decodeString reads cipherChars and cipherKey, which the static initializer fills
 * through initInstantiationId before any instance is built.
 */
package app.di;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FidRegistrationProcessor extends UserTaskUseCase {
    /**
     * Receives each task that submitTask passes on; assigned once in the constructor and never
     * replaced.
     */
    private final UserTaskStore userTaskStore;
    // State for the opaque branch conditions.
    private static int branchState = 0;
    private static int branchToggle = 1;
    private static char[] cipherChars;
    private static long cipherKey;

    static {
        initInstantiationId();
        int i = branchState + 85;
        branchToggle = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final Unit execute(UserTask obj) {
        // Both branches make the same single submitTask call, so the task is stored once whichever
        // way the counter parity falls.
        int i = branchToggle + 15;
        branchState = i % 128;
        if ((i % 2 != 0 ? (char) 1 : 'L') != 'L') {
            submitTask((UserTask) obj);
            int length = ((Object[]) null).length;
        } else {
            submitTask((UserTask) obj);
        }
        int i3 = branchToggle + 89;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return Unit.INSTANCE;
    }

    public FidRegistrationProcessor(UserTaskStore userTaskService) {
        try {
            // The Kotlin check throws before the field is assigned, so a null store never reaches
            // userTaskStore.
            Intrinsics.checkNotNullParameter(userTaskService, "userTaskService");
            this.userTaskStore = userTaskService;
        } catch (Exception e) {
            throw e;
        }
    }

    private void submitTask(UserTask userTask) {
        try {
            try {
                int i = branchState + 83;
                branchToggle = i % 128;
                Intrinsics.checkNotNullParameter(userTask, "parameters");
                // TextUtils.indexOf on an empty string returns -1, so the char is 6502 + 1 = 6503;
                // the pressed-state duration shifted right by 16 gives 0 for any duration below
                // 65536, and the empty offset gives 0 + 21 = 21, the full table length.
                decodeString((char) (6502 - TextUtils.indexOf("", '0', 0)), ViewConfiguration.getPressedStateDuration() >> 16, TextUtils.getOffsetAfter("", 0) + 21).intern();
                // The store is reached only after the parameter check above has passed.
                this.userTaskStore.create(userTask);
                int i2 = i % 2;
                int i3 = branchState + 29;
                branchToggle = i3 % 128;
                if (!(i3 % 2 == 0)) {
                    return;
                }
                int i4 = 47 / 0;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Decodes a string by XOR-ing a slice of the character table with the key stream.
    private static String decodeString(char c, int i, int i2) {
        String str;
        // The loop index lives in a shared static field, so the lock keeps concurrent calls from
        // overwriting each other's position.
        synchronized (SharedCounterHolder.sharedLock) {
            char[] cArr2 = new char[i2];
            SharedCounterHolder.j = 0;
            while (SharedCounterHolder.j < i2) {
                // Each output char j is table[j + i] XOR (j * cipherKey) XOR c; the product is a
                // long and the cast to char keeps only its low 16 bits.
                cArr2[SharedCounterHolder.j] = (char) (int) (cipherChars[SharedCounterHolder.j + i] ^ SharedCounterHolder.j * cipherKey ^ c);
                SharedCounterHolder.j++;
            }
            str = new String(cArr2);
        }

        return str;
    }

    static void initInstantiationId() {
        // The table length of 21 matches the length passed from submitTask, so j + i stays in
        // bounds when the offset is 0.
        cipherChars = new char[21];
        cipherKey = -3523049582552089801L;
    }

}

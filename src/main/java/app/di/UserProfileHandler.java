/*
 * Answers whether the current user is a child user. It runs the profile use case synchronously and
 * folds its result into a UserProfile. The fold is given IdentityMapper, which returns a profile
 * unchanged; ExceptionRethrower, which throws the Exception it gets; and EmptyProfileSupplier,
 * whose UNKNOWN profile yields false. decode builds strings from the static table, reading its
 * index array backwards, under the DecodeState2 lock. ProfileTask runs a Callable and completes a
 * TaskCompletionSource with its value or exception.
 */
package app.di;

import java.util.concurrent.Callable;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.widget.ExpandableListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileHandler extends TaskUseCase {
    private static boolean byteMode;
    private static boolean charMode;
    private static int branchCounter;
    private static int offset;
    private static char[] table;
    private static int branchSeed;
    private final UserTypeProvider getCurrentUserProfileUseCase;

    static {
        branchSeed = 1;
        // branchCounter starts at 0, so i is 107 and branchSeed becomes 107. Because i is odd, 59
        // is picked and the guarded block is skipped.
        initKeys();
        int i = branchCounter + 107;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 46 : 59) == 46) {
            try {
                int i1 = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public UserProfileHandler(UserTypeProvider getCurrentUserProfileUseCase) {
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
    }

    private Boolean checkUser(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), new byte[0]).intern();
        // A profile whose type is CHILD_USER maps to 59, and any other type maps to 8. For
        // example, the UNKNOWN fallback gives 8 and therefore false.
        int i = ((UserProfile) ResultFold.fold(this.getCurrentUserProfileUseCase.executeSync(Unit.INSTANCE),
                (Function1) IdentityMapper.INSTANCE, (Function1) ExceptionRethrower.INSTANCE,
                (Function0) EmptyProfileSupplier.INSTANCE)).type == UserType.CHILD_USER ? 59 : 8;
        boolean z = false;
        // Only the 59 case sets z, so the result is true only for CHILD_USER. The counter step
        // inside does not affect z.
        if (i != 8) {
            int i1 = branchSeed + 87;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {}
            z = true;
        }
        Boolean b = z;
        int i1 = branchSeed + 17;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return b;
    }

    // Decodes an obfuscated string from a lookup table, reading the indices backwards
    private static String decode(char[] cArr, int[] iArr, int i, byte[] bArr) {
        String str;
        // The static DecodeState2.index and length are shared by all calls, so the lock stops them
        // from overwriting each other's position.
        synchronized (DecodeState2.LOCK) {
            char[] chars = table;
            int i2 = offset;
            // Mode flags choose the source array: byteMode uses bArr with i added to the index,
            // charMode uses cArr with i subtracted, and otherwise iArr is used with i subtracted.
            // initKeys sets both flags, so the byte path is taken first and the char and int
            // arrays are not read.
            if (byteMode) {
                char[] cArr2 = new char[DecodeState2.length = bArr.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    // Output position k reads source element length minus 1 minus k, so the result
                    // comes out reversed. For example, with length 3, position 0 reads element 2.
                    // The table char is then lowered by offset, which is 45.
                    cArr2[DecodeState2.index] = (char) (chars[bArr[(DecodeState2.length - 1) - DecodeState2.index] + i] - i2);
                    DecodeState2.index++;
                }
                return new String(cArr2);
            }
            if (charMode) {
                char[] cArr3 = new char[DecodeState2.length = cArr.length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    cArr3[DecodeState2.index] = (char) (chars[cArr[(DecodeState2.length - 1) - DecodeState2.index] - i] - i2);
                    DecodeState2.index++;
                }
                return new String(cArr3);
            }
            char[] cArr2 = new char[DecodeState2.length = iArr.length];
            DecodeState2.index = 0;
            while (DecodeState2.index < DecodeState2.length) {
                cArr2[DecodeState2.index] = (char) (chars[iArr[(DecodeState2.length - 1) - DecodeState2.index] - i] - i2);
                DecodeState2.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void initKeys() {
        table = new char[0];
        charMode = true;
        byteMode = true;
        offset = 45;
    }

    @Override
    public final Object execute(Object obj) {
        // checkUser runs on every call, whatever the parity of branchSeed plus 23.
        int i = branchSeed + 23;
        branchCounter = i % 128;
        int c = i % 2 != 0 ? 1 : 0;
        Boolean checkUser = checkUser((Unit) obj);
        if (c != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return checkUser;
    }

    public static final class ProfileTask implements Runnable {
        private Callable loader;
        private TaskCompletionSource callback;

        private ProfileTask() {}

        ProfileTask(Callable loader, TaskCompletionSource callback) {
            this.loader = loader;
            this.callback = callback;
        }

        @Override
        public final void run() {
            Callable loader = this.loader;
            TaskCompletionSource completionCallback = this.callback;
            try {
                // An Exception from call() goes to setException rather than escaping run(), so a
                // failing loader completes the source as failed.
                completionCallback.setResult(loader.call());
                return;
            } catch (Exception e) {
                completionCallback.setException(e);
                return;
            }
        }
    }
}

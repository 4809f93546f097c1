package app.di;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChildFlagProfileHandler extends Lambda implements Function1 {
    private static int phase = 0;
    private static int ticks = 1;
    private static long xorKey = -6210321329452486469L;
    private SubscriptionStatusViewModel2 viewModel;

    ChildFlagProfileHandler(SubscriptionStatusViewModel2 subscriptionStatusViewModel2) {
        super(1);
        this.viewModel = subscriptionStatusViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = phase + 69;
        ticks = i % 128;
        int i2 = i % 2 == 0 ? 54 : 60;
        updateChildFlag((UserProfile) obj);
        Object result = Unit.INSTANCE;
        if (i2 == 54) {
            ((ChildFlagProfileHandler) null).superHashCode();
        }
        int i3 = phase + 1;
        ticks = i3 % 128;
        if (i3 % 2 == 0) {
            ((ChildFlagProfileHandler) null).superHashCode();
        }
        return result;
    }

    private void updateChildFlag(UserProfile userProfile) {
        boolean childUser = true;
        MediatorLiveData flagData;
        int i = phase + 101;
        ticks = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            Intrinsics.checkNotNullParameter(userProfile, "");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            decodeString(new char[]{}, 39342 >>> (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1)).intern();
            flagData = SubscriptionStatusViewModel2.getFlagMutable(this.viewModel);
            if (userProfile.type == UserType.CHILD_USER) {
                flagData.postValue(Boolean.valueOf(childUser));
                return;
            }
        } else {
            Intrinsics.checkNotNullParameter(userProfile, "");
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            decodeString(new char[]{}, 39342 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1)).intern();
            flagData = SubscriptionStatusViewModel2.getFlagMutable(this.viewModel);
            if (userProfile.type == UserType.CHILD_USER) {
                flagData.postValue(Boolean.valueOf(childUser));
                return;
            }
        }
        int i3 = phase + 91;
        ticks = i3 % 128;
        int i4 = i3 % 2;
        childUser = false;
        flagData.postValue(Boolean.valueOf(childUser));
    }

    // XORs each char with its position times the key and with the fixed xorKey.
    private static String decodeString(char[] chars, int key) {
        String str;
        synchronized (StringKeys.lock) {
            StringKeys.key = key;
            char[] decoded = new char[chars.length];
            StringKeys.index = 0;
            while (StringKeys.index < chars.length) {
                decoded[StringKeys.index] = (char) ((chars[StringKeys.index] ^ (StringKeys.index * StringKeys.key)) ^ xorKey);
                StringKeys.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Reports as a Boolean whether the product configuration has both a non-empty client id and a
 * non-empty secret, reached through the TaskUseCase execute entry point. execute casts its
 * argument to Unit and delegates to evaluate, which reads both values from the injected
 * ProductFeatures. Static counters are stepped modulo 128 on each call and the parity of their
 * sums picks between branches; they are shared, unsynchronized class state. The nested
 * PermissionHelper wraps a Context for permission, package and instant-app queries and never
 * touches the outer state. decodeString runs a keyed character cipher whose keys initKeys sets
 * when the class loads.
 */
package app.di;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildConfigChecker2 extends TaskUseCase {
    /**
     * counterA and counterB stay in 0..127 after their first update, since every write to them is
     * reduced modulo 128.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * xorKey, keyIndex and longKey are mixed into every character decodeString produces; initKeys
     * assigns them from the static initializer.
     */
    private static char xorKey;
    private static int keyIndex;
    private static long longKey;
    /**
     * Supplies the client id and secret that evaluate tests; set once in the constructor.
     */
    private final ProductFeatures productFeatures;

    public BuildConfigChecker2(ProductFeatures buildConfiguration) {
        // Fails fast with an exception naming buildConfiguration if it is null, so evaluate never
        // has to test the field.
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.productFeatures = buildConfiguration;
    }

    /**
     * Returns TRUE only when the client id and then the secret are both non-empty; the secret is
     * read only after the client id passes. The Unit argument is null-checked and otherwise
     * unused.
     */
    private Boolean evaluate(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        boolean z = false;
        // The input array is empty, so the decode loop runs zero times; the interned result is
        // discarded.
        decodeString(-532240659 - TextUtils.getCapsMode("", 0, 0), new char[4], new char[4], (char) (View.MeasureSpec.getSize(0) + 2152), new char[]{}).intern();
        boolean flavorEmpty;
        // An empty client id leaves flavorEmpty true, so z stays false and the secret is never
        // read.
        if (((CharSequence) this.productFeatures.getClientId()).length() != 0) {
            // With counterA at 0, counterB becomes 27 and then counterA becomes 54.
            int i = counterA + 27;
            counterB = i % 128;
            int i2 = counterB + 27;
            counterA = i2 % 128;
            flavorEmpty = false;
        } else {
            flavorEmpty = true;
        }
        if (!flavorEmpty) {
            int i4 = counterA + 17;
            counterB = i4 % 128;
            boolean defaultFlavorEmpty;
            // With counterA at 54 the sum is 71, which is odd, so the else branch tests the
            // secret.
            if (i4 % 2 == 0) {
                int length = ((CharSequence) this.productFeatures.getSecret()).length();
                int nullLength = ((Object[]) null).length;
                defaultFlavorEmpty = length == 0;
            } else {
                defaultFlavorEmpty = ((CharSequence) this.productFeatures.getSecret()).length() == 0;
            }
            // Reaching here means the client id was non-empty, so a non-empty secret is the last
            // condition for TRUE.
            if (!defaultFlavorEmpty) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    /**
     * Casts obj to Unit, so any other type throws ClassCastException, and hands it to evaluate.
     */
    @Override
    public final Object execute(Object obj) {
        int i = counterB + 45;
        counterA = i % 128;
        // The ternary maps an even counter sum to 27 and an odd one to 14, so only an even sum
        // takes this early return.
        if ((i % 2 == 0 ? (char) 27 : (char) 14) != 14) {
            return evaluate((Unit) obj);
        }
        Boolean evaluate = evaluate((Unit) obj);
        int length = ((Object[]) null).length;
        return evaluate;
    }

    /**
     * Thin wrapper routing permission, package and instant-app queries through the held Context
     * and its PackageManager; it keeps no other state.
     */
    public static final class PermissionHelper {
        /**
         * Public and mutable; every method dereferences it, so it must be set before use.
         */
        public Context context;

        /**
         * Leaves context null; only the public constructor yields a usable helper.
         */
        private PermissionHelper() {
        }

        public PermissionHelper(Context context2) {
            this.context = context2;
        }

        /**
         * Returns PERMISSION_GRANTED or PERMISSION_DENIED for the current IPC caller, or for this
         * process outside an IPC call.
         */
        public final int checkSelfPermission(String str) {
            return this.context.checkCallingOrSelfPermission(str);
        }

        /**
         * Checks whether package str2 holds permission str, in PackageManager.checkPermission's
         * argument order.
         */
        public final int checkPackagePermission(String str, String str2) {
            return this.context.getPackageManager().checkPermission(str, str2);
        }

        public final ApplicationInfo getApplicationInfo(String str, int i) throws PackageManager.NameNotFoundException {
            return this.context.getPackageManager().getApplicationInfo(str, i);
        }

        /**
         * Looks up the ApplicationInfo with flags 0 and turns it into its display label; an
         * unknown package throws NameNotFoundException.
         */
        public final CharSequence getApplicationLabel(String str) throws PackageManager.NameNotFoundException {
            return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
        }

        /**
         * Declares no checked exception, yet a NameNotFoundException still escapes unwrapped
         * through rethrow.
         */
        public final PackageInfo getPackageInfo(String str, int i) {
            try {
                return this.context.getPackageManager().getPackageInfo(str, i);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Same-process calls defer to InstantAppChecker; other callers are resolved by UID to a
         * package name, which needs API 26 for isInstantApp(String).
         */
        public final boolean isCallerInstantApp() {
            if (Binder.getCallingUid() == android.os.Process.myUid()) {
                return InstantAppChecker.isInstantApp(this.context);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
                if (nameForUid != null) {
                    return this.context.getPackageManager().isInstantApp(nameForUid);
                }
            }
            // Below API 26, or when the UID maps to no name, the caller is reported as not
            // instant.
            return false;
        }

        public final boolean isPackageOfUid(int i, String str) {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    Object systemService = this.context.getSystemService("appops");
                    if (systemService != null) {
                        ((AppOpsManager) systemService).checkPackage(i, str);
                        return true;
                    }
                    // Only SecurityException is caught, so a missing AppOps service escapes as
                    // this NullPointerException.
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                } catch (SecurityException unused) {
                    return false;
                }
            } else {
                // Pre-API 19 path: a linear scan of the UID's packages, where a null name or null
                // list yields false.
                String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(i);
                if (str != null && packagesForUid != null) {
                    for (int i2 = 0; i2 < packagesForUid.length; i2++) {
                        if (str.equals(packagesForUid[i2])) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so it never fails and the original throwable
            // propagates; the RuntimeException return type only lets callers write throw
            // rethrow(...) so the compiler sees the path end.
            throw (T) thrown;
        }
    }

    static {
        // Keys must be set before any decodeString call, and the static initializer runs before
        // any instance exists.
        initKeys();
        // counterA is 0 here, so counterB becomes 39.
        int i = counterA + 39;
        counterB = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string from the given key material.
    private static String decodeString(int i, char[] cArr, char[] cArr2, char c, char[] cArr3) {
        String str;
        // StringCipherState.index and temp are static, so the lock keeps concurrent decodes from
        // corrupting each other's loop.
        synchronized (StringCipherState.lock) {
            // The loop rewrites both key arrays, so cloning leaves the caller's arrays unchanged.
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr2.clone();
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + i);
            int length2 = cArr3.length;
            char[] cArr6 = new char[length2];
            StringCipherState.index = 0;
            while (StringCipherState.index < length2) {
                // The state rotates through four slots: at index 0 slot 2 is read as carry and
                // slot 3 rewritten, at index 1 slot 3 and slot 0, and so on.
                int i2 = (StringCipherState.index + 2) % 4;
                int i3 = (StringCipherState.index + 3) % 4;
                // A multiply-with-carry step: the remainder modulo 65535 becomes the new state
                // char, and the quotient computed from slot i3 becomes the next carry.
                StringCipherState.temp = (char) (((cArr4[StringCipherState.index % 4] * 32718) + cArr5[i2]) % 65535);
                cArr5[i3] = (char) (((cArr4[i3] * 32718) + cArr5[i2]) / 65535);
                cArr4[i3] = StringCipherState.temp;
                // Each output char is the new state XOR the input char XOR the three static keys,
                // truncated to 16 bits.
                cArr6[StringCipherState.index] = (char) ((int) (cArr4[i3] ^ cArr3[StringCipherState.index] ^ longKey ^ keyIndex ^ xorKey));
                StringCipherState.index++;
            }
            // Output length always equals cArr3's length.
            str = new String(cArr6);
        }
        return str;
    }

    static void initKeys() {
        longKey = 0;
        xorKey = '\u0254';
        keyIndex = 0;
    }
}

/*
 * Lists the packages that answer the home-screen intent and builds an intent that opens the home
 * screen. getHomePackages feeds isHomePackage; these methods also advance this class's own sIndexA
 * and sIndexB counters, and parity tests on them can make a call throw.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public final class HomeAppLister {

    public static List<String> getHomePackages(Context context) {
        List<String> names = new ArrayList<>();

        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // Flags 0 applies no filter; one name is added per resolved activity in returned order, so
        // a package with several home activities appears more than once.
        List<ResolveInfo> resolveInfo = context.getPackageManager().
                queryIntentActivities(intent, 0);
        int step = sIndexA + 17;
        sIndexB = step % 128;
        for (ResolveInfo info : resolveInfo) {
            decryptString(new char[]{}, 53896 - ExpandableListView.getPackedPositionChild(0L)).intern();
            names.add(info.activityInfo.packageName);
        }
        step = sIndexA + 77;
        sIndexB = step % 128;
        return names;
    }

    public static Intent createHomeIntent() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        int step = sIndexB + 85;
        sIndexA = step % 128;
        // Odd steps throw; e.g. sIndexB 1 gives 86, even, so the intent is returned.
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return homeIntent;
    }

    public static boolean isHomePackage(Context context, String selectedPackage) {
        int step = sIndexA + 17;
        sIndexB = step % 128;
        List<String> packages = getHomePackages(context);
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        for (String packageName : packages) {
            step = sIndexB + 51;
            sIndexA = step % 128;
            // The match is exact and case-sensitive, so a null selectedPackage never matches.
            if (packageName.equals(selectedPackage)) {
                return true;
            }
        }
        return false;
    }

    private static long sKey = -238067651612103240L;

    // Step counters updated on every call; some calls fail depending on their parity.
    private static int sIndexA = 0, sIndexB = 1;

    /**
     * Each char is XORed with index * key and with sKey, keeping the low 16 bits; key and index
     * live in XorCipherState, so the lock spans the loop.
     */
    private static String decryptString(char[] data, int keySett) {
        String result;
        synchronized (XorCipherState.lock) {
            XorCipherState.key = keySett;
            char[] decrypted = new char[data.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < data.length) {
                decrypted[XorCipherState.index] = (char) (data[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ sKey);
                XorCipherState.index++;
            }
            result = new String(decrypted);
        }
        return result;
    }
}

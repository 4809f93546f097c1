/*
 * Decides and records an access policy for each app package on the device, working from
 * PackageManager queries and a policy store. A fixed set of essential packages (dialer, emergency
 * caller, SMS, contacts picker, home apps and system UI) is rebuilt on each call. It serves as the
 * exclusion list for launcher-visible packages and as the seed for the full package list.
 * getAccessMode reads the stored mode after calling updateAccessMode when the store asks for a
 * refresh, and updateAccessMode writes the chosen mode back. The methods that read or change
 * policies lock on the instance, and updateAccessMode can run inside getAccessMode's lock because
 * Java monitors are reentrant.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppAccessManager {
    /**
     * Shared round-key table, filled once by the static initializer; decryptString only reads a
     * clone of it.
     */
    private static int[] cipherKey;
    private final AccessSettings applicationControlSettings;
    private final ApplicationControlStore appRepo;
    private final AccessOverrideStore dis;
    /**
     * Source of the PackageManager used for every package and intent query.
     */
    private final Context context;
    /**
     * Compared with the activity name in getAccessMode, so this app's browser activity gets a
     * different mode from its other activities.
     */
    private final String ourBrowserActivityName;
    private final String ourPackageName;

    static {
        // Must run before any decryptString call, because that method clones cipherKey and would
        // throw if it were still null.
        initCipherKey();
    }

    public AppAccessManager(Context context, ApplicationControlStore appRepo, String ourPackageName, String ourBrowserActivityName, AccessSettings applicationControlSettings, AccessOverrideStore dis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appRepo, "appRepo");
        Intrinsics.checkNotNullParameter(ourPackageName, "ourPackageName");
        Intrinsics.checkNotNullParameter(ourBrowserActivityName, "ourBrowserActivityName");
        Intrinsics.checkNotNullParameter(applicationControlSettings, "applicationControlSettings");
        Intrinsics.checkNotNullParameter(dis, "dis");
        this.context = context;
        this.appRepo = appRepo;
        this.ourPackageName = ourPackageName;
        this.ourBrowserActivityName = ourBrowserActivityName;
        this.applicationControlSettings = applicationControlSettings;
        this.dis = dis;
    }

    /**
     * Intersects the launcher-visible packages with the packages the store reports as configured.
     * For example, launcher {a, b, c} and configured {b, c, d} give [b, c]. Order follows HashSet
     * iteration, so callers must not rely on it.
     */
    public final List<String> getRepoPackages() {
        Set<String> launcherPackageNames = getLauncherPackageNames();
        Set<String> applicationsWithDefinedAccessMode = this.appRepo.getConfiguredPackages();
        ArrayList<String> repoPackages = new ArrayList<>();
        Iterator<String> iterator = launcherPackageNames.iterator();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            if (applicationsWithDefinedAccessMode.contains(packageName)) {
                repoPackages.add(packageName);
            }
        }
        return repoPackages;
    }

    /**
     * Starts from the essential-package set and adds the name of every installed application, so
     * the result is a superset of the essential set. It is a HashSet, so a package found both ways
     * appears once.
     */
    public final Set<String> getAllPackageNames() {
        Set<String> names = getSystemPackageNames();
        decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                26 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        Iterator<String> it = names.iterator();
        while (it.hasNext()) {
            it.next();
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    ImageFormat.getBitsPerPixel(0) + 28).intern();
        }
        PackageManager pm = this.context.getPackageManager();
        // Flag 128 is GET_META_DATA, as the null-check message shows; it changes what each
        // ApplicationInfo carries, not which apps are listed.
        List<ApplicationInfo> installedApplications = pm.getInstalledApplications(128);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "packageManager\n         \u2026ageManager.GET_META_DATA)");
        decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412, -1053024060,
                -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                (android.os.Process.myPid() >> 22) + 27).intern();
        Iterator<ApplicationInfo> it2 = installedApplications.iterator();
        while (it2.hasNext()) {
            ApplicationInfo appInfo = it2.next();
            String str = appInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str, "appInfo.packageName");
            names.add(str);
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    26 - TextUtils.indexOf("", '0')).intern();
        }
        return names;
    }

    /**
     * Each resolver query adds the packages that can handle that intent, so the set tracks
     * whichever dialer, SMS or contacts apps are installed, plus fixed system and search packages.
     * Nothing is cached; every call re-queries.
     */
    private Set<String> getSystemPackageNames() {
        Set<String> packageNames = new HashSet<>();
        packageNames.add("android");
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        addComponentPackages(this.context, phoneIntent, packageNames);
        Intent emergencyIntent = new Intent("android.intent.action.CALL_EMERGENCY");
        // Intent resolution only matches activities whose tel-scheme filters fit the data, so
        // handlers that declare that scheme need this URI to be found.
        emergencyIntent.setData(Uri.fromParts("tel", "112", null));
        addComponentPackages(this.context, emergencyIntent, packageNames);
        Intent sendSMSIntent = new Intent("android.intent.action.SENDTO", Uri.parse("sms:"));
        addComponentPackages(this.context, sendSMSIntent, packageNames);
        Iterator<String> it = HomeAppLister.getHomePackages(this.context).iterator();
        while (it.hasNext()) {
            packageNames.add(it.next());
        }
        packageNames.add("com.google.android.googlequicksearchbox");
        packageNames.add("com.android.systemui.navigationbar");
        packageNames.add("com.android.systemui");
        packageNames.add("com.android.keyguard");
        Intent contactIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
        addComponentPackages(this.context, contactIntent, packageNames);
        return packageNames;
    }

    /**
     * Keeps installed packages that appear in the launcher set, in PackageManager order, via a
     * LinkedList. Because the launcher set drops essential packages, the settings app and this
     * app's own package, none of these are ever returned here.
     */
    public final List<PackageInfo> getInstalledPackagesWithLauncher() {
        PackageManager packageManager = this.context.getPackageManager();
        Set<String> mainPackageNames = getLauncherPackageNames();
        List<PackageInfo> packagesWithLauncher = new LinkedList<>();
        List<PackageInfo> allPackages = packageManager.getInstalledPackages(128);
        Intrinsics.checkNotNullExpressionValue(allPackages, "packageManager\n         \u2026ageManager.GET_META_DATA)");
        decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412, -1053024060,
                -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                27 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        Iterator<PackageInfo> it = allPackages.iterator();
        while (it.hasNext()) {
            PackageInfo packageInfo = it.next();
            if (mainPackageNames.contains(packageInfo.packageName)) {
                packagesWithLauncher.add(packageInfo);
                decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190,
                        -2003825412, -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181,
                        -262367500, -647456472}, 26 - TextUtils.lastIndexOf("", '0')).intern();
                continue;
            }
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        }
        Intrinsics.checkNotNullExpressionValue(String.format("Package count in device %d, with main: %d, returned %d",
                Arrays.copyOf(new Object[]{Integer.valueOf(allPackages.size()),
                Integer.valueOf(mainPackageNames.size()), Integer.valueOf(packagesWithLauncher.size())}, 3)), "format(format, *args)");
        decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412, -1053024060,
                -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                ImageFormat.getBitsPerPixel(0) + 28).intern();
        return packagesWithLauncher;
    }

    /**
     * Resolves every MAIN/LAUNCHER activity and collects its package. A package with several
     * launcher activities is stored once. Example: activities from x.y (twice),
     * com.android.settings and com.android.systemui give {x.y}: settings is skipped explicitly and
     * systemui is in the essential set.
     */
    private final Set<String> getLauncherPackageNames() {
        PackageManager packageManager = this.context.getPackageManager();
        Set<String> launcherNames = getSystemPackageNames();
        Intent mainIntent = new Intent("android.intent.action.MAIN", null);
        mainIntent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> launchableActivities = packageManager.queryIntentActivities(mainIntent, 0);
        Intrinsics.checkNotNullExpressionValue(launchableActivities, "packageManager.queryInte\u2026Activities(mainIntent, 0)");
        decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412, -1053024060,
                -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                26 - android.os.Process.getGidForName("")).intern();
        Set<String> packageNames = new HashSet<>();
        Iterator<ResolveInfo> it = launchableActivities.iterator();
        while (it.hasNext()) {
            String p = it.next().activityInfo.packageName;
            // Packages already in the essential set are skipped, so launcher-visible system apps
            // never receive per-app policies through this list.
            if (!launcherNames.contains(p)) {
                if (Intrinsics.areEqual("com.android.settings", p)) {
                    decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                            -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500,
                            -647456472}, (ViewConfiguration.getTouchSlop() >> 8) + 27).intern();
                    continue;
                }
                packageNames.add(p);
                decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                        -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                        27 - Color.argb(0, 0, 0, 0)).intern();
                continue;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26).intern();
        }
        // Removed after the loop so this app is excluded even if it has its own launcher activity.
        packageNames.remove(this.ourPackageName);
        return packageNames;
    }

    /**
     * Delegates counting to the store, passing a freshly built essential-package set along with
     * the time-limited mode.
     */
    public final int countTimeLimited() {
        return this.appRepo.countWithMode(AppPolicy.AllowWithTimeLimits, getSystemPackageNames());
    }

    /**
     * Flag 8192 is MATCH_UNINSTALLED_PACKAGES, as the message shows; it also lists packages
     * removed but whose data was kept. Subtracting the normal listing leaves just those. Example:
     * {a, b, c} with the flag and {a, c} without gives {b}. LinkedHashSet keeps the first
     * listing's order.
     */
    public final Set<String> getUninstalledPackageNames() {
        PackageManager pm = this.context.getPackageManager();
        Set<String> uninstalledPackages = new LinkedHashSet<>();
        Set<String> repoPackageNames = new LinkedHashSet<>();
        Set<String> installedPackageNames = new LinkedHashSet<>();
        List<PackageInfo> allConfiguredPackages = pm.getInstalledPackages(8192);
        Intrinsics.checkNotNullExpressionValue(allConfiguredPackages, "packageManager.getInstal\u2026TCH_UNINSTALLED_PACKAGES)");
        Iterator<PackageInfo> it = allConfiguredPackages.iterator();
        while (it.hasNext()) {
            String str = it.next().packageName;
            Intrinsics.checkNotNullExpressionValue(str, "packageInfo.packageName");
            repoPackageNames.add(str);
        }
        List<PackageInfo> fullyConfiguredPackages = pm.getInstalledPackages(128);
        Intrinsics.checkNotNullExpressionValue(fullyConfiguredPackages, "packageManager\n         \u2026ageManager.GET_META_DATA)");
        Iterator<PackageInfo> it2 = fullyConfiguredPackages.iterator();
        while (it2.hasNext()) {
            String str2 = it2.next().packageName;
            Intrinsics.checkNotNullExpressionValue(str2, "packageInfo.packageName");
            installedPackageNames.add(str2);
        }
        Iterator<String> it3 = repoPackageNames.iterator();
        while (it3.hasNext()) {
            String packageName = it3.next();
            if (!installedPackageNames.contains(packageName)) {
                uninstalledPackages.add(packageName);
            }
        }
        return uninstalledPackages;
    }

    /**
     * Only this app's own package with a non-null activity name bypasses the store. Its browser
     * activity gets AllowWithTimeLimits and every other activity gets AllowAlways. For any other
     * package, or a null activity, the mode comes from the store after an optional refresh.
     */
    public final AppPolicy getAccessMode(String pPackageName, String pActivityName) {
        AppPolicy policy;
        synchronized (this) {
            Intrinsics.checkNotNullParameter(pPackageName, "pPackageName");
            if (pActivityName == null || !Intrinsics.areEqual(pPackageName, this.ourPackageName)) {
                // The refresh happens before the read, so a package the store flags as stale
                // returns its newly computed mode in the same call.
                if (this.appRepo.needsAccessModeUpdate(pPackageName)) {
                    updateAccessMode(pPackageName);
                }
                AppPolicy actualMode = this.appRepo.getApplicationActualAccessMode(pPackageName);
                Intrinsics.checkNotNullExpressionValue(actualMode, "appRepo.getApplicationAc\u2026lAccessMode(pPackageName)");
                return actualMode;
            }
            boolean isBrowser = Intrinsics.areEqual(this.ourBrowserActivityName, pActivityName);
            new StringBuilder().append("getApplicationActualAccessMode, package: ").append(this.ourPackageName)
                    .append(", activity: ").append(pActivityName).append(" (vs ").append(this.ourBrowserActivityName)
                    .append("), isBrowser: ").append(isBrowser);
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    26 - TextUtils.lastIndexOf("", '0')).intern();
            policy = isBrowser ? AppPolicy.AllowWithTimeLimits : AppPolicy.AllowAlways;
        }
        return policy;
    }

    /**
     * Priority order: a home package always gets AllowAlways and is not passed to dis. With
     * application control on, the stored mode is used; a missing mode becomes BlockAlways when
     * blocking new apps is on, otherwise AllowWithTimeLimits. With control off,
     * AllowWithTimeLimits is used. The chosen mode is always written back to the store.
     */
    public final void updateAccessMode(String packageName) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            AppPolicy mode;
            if (HomeAppLister.isHomePackage(this.context, packageName)) {
                mode = AppPolicy.AllowAlways;
            } else if (this.applicationControlSettings.isApplicationControlEnabled()) {
                mode = this.appRepo.getStoredAccessMode(packageName);
                boolean ovr = false;
                if (mode == null) {
                    if (this.applicationControlSettings.isBlockNewAppsEnabled()) {
                        mode = AppPolicy.BlockAlways;
                        // The true flag sent to dis.install marks only the case where a new,
                        // unconfigured app was blocked by the block-new-apps setting.
                        ovr = true;
                    } else {
                        mode = AppPolicy.AllowWithTimeLimits;
                    }
                }
                // Called for every non-home package while control is on, including ones with a
                // stored mode, in which case the flag is false.
                this.dis.install(packageName, ovr);
            } else {
                mode = AppPolicy.AllowWithTimeLimits;
            }
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    TextUtils.getTrimmedLength("") + 27).intern();
            this.appRepo.setAccessMode(packageName, mode);
        }
    }

    /**
     * dis is told to uninstall only while application control is on. The store entry is removed
     * either way, so the next getAccessMode for this package reads with no stored mode.
     */
    public final void clearAccess(String pApplicationName) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(pApplicationName, "pApplicationName");
            decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                    -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                    27 - KeyEvent.keyCodeFromString("")).intern();
            if (this.applicationControlSettings.isApplicationControlEnabled()) {
                this.dis.uninstall(pApplicationName);
            }
            this.appRepo.removeAccessMode(pApplicationName);
        }
    }

    /**
     * Saves the map before applying it, so the stored modes already hold the new values when they
     * are applied. The launcher and full package lists are computed fresh under the same lock, so
     * they reflect installed apps at call time.
     */
    public final void setAccessModes(Map<String, ? extends AppPolicy> pAccessModes, AppPolicy pDefaultMode) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(pAccessModes, "pAccessModes");
            Intrinsics.checkNotNullParameter(pDefaultMode, "pDefaultMode");
            this.appRepo.saveAccessModes(pAccessModes);
            this.appRepo.applyAccessModes(pAccessModes, pDefaultMode, getInstalledPackagesWithLauncher(), getAllPackageNames());
        }
    }

    /**
     * Tolerates a null component list by adding nothing. Otherwise each resolved component
     * contributes its package name, and duplicates collapse in the set.
     */
    private static void addComponentPackages(Context context, Intent intent, Set<String> nameSet) {
        List<ComponentName> components = ComponentHelper.resolveComponents(context, intent);
        if (components != null) {
            Iterator<ComponentName> it = components.iterator();
            while (it.hasNext()) {
                ComponentName component = it.next();
                component.getPackageName();
                decryptString(new int[]{349898008, -737334634, -171197912, -327168301, 1542953190, -2003825412,
                        -1053024060, -800922303, 1818022380, -900531360, 780841824, 2016445181, -262367500, -647456472},
                        26 - ExpandableListView.getPackedPositionChild(0L)).intern();
                String packageName = component.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "componentName.packageName");
                nameSet.add(packageName);
            }
        }
    }

    // Decodes a string packed as pairs of ints, two chars per int, with a 16-round block cipher.
    private static String decryptString(int[] data, int length) {
        String result;
        // Holds StringCipher.LOCK because index, left and right are static fields shared by every
        // caller. Without the lock, two threads would overwrite each other's intermediate values.
        synchronized (StringCipher.LOCK) {
            char[] block = new char[4];
            // Two chars come out per input int, so 14 ints yield 28 chars. The length argument
            // must not exceed this, or the String constructor throws.
            char[] chars = new char[data.length << 1];
            // Works on a copy, so WordMixer.reverse, which is given this array, never touches the
            // shared cipherKey.
            int[] key = (int[]) cipherKey.clone();
            StringCipher.index = 0;
            // Handles two ints per pass as one 64-bit block, so data must have an even length or
            // data[index + 1] goes out of bounds.
            while (StringCipher.index < data.length) {
                block[0] = (char) (data[StringCipher.index] >> 16);
                block[1] = (char) data[StringCipher.index];
                block[2] = (char) (data[StringCipher.index + 1] >> 16);
                block[3] = (char) data[StringCipher.index + 1];
                // Rebuilding from the two 16-bit halves gives back the original 32-bit int, since
                // each char holds exactly 16 bits.
                StringCipher.left = (block[0] << 16) + block[1];
                StringCipher.right = (block[2] << 16) + block[3];
                WordMixer.reverse(key);
                // Each round XORs a round key into the left word, mixes it into the right word,
                // then swaps. Rounds use key[0] to key[15], and the last two entries are saved for
                // the output step.
                for (int i = 0; i < 16; i++) {
                    StringCipher.right = WordMixer.mix(StringCipher.left ^= key[i])
                            ^ StringCipher.right;
                    int swap = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = swap;
                }
                // Undoes the final round's swap and then applies the two remaining key words,
                // key[16] and key[17], to the halves. The 18-entry table is therefore fully used.
                int last = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = last;
                StringCipher.right = last ^ key[16];
                StringCipher.left ^= key[17];
                // The unsigned shift and the char cast both keep exactly 16 bits per output char.
                block[0] = (char) (StringCipher.left >>> 16);
                block[1] = (char) StringCipher.left;
                block[2] = (char) (StringCipher.right >>> 16);
                block[3] = (char) StringCipher.right;
                WordMixer.reverse(key);
                // Output position is twice the input index, and index advances by 2, so each block
                // fills four consecutive chars without gaps.
                chars[StringCipher.index << 1] = block[0];
                chars[(StringCipher.index << 1) + 1] = block[1];
                chars[(StringCipher.index << 1) + 2] = block[2];
                chars[(StringCipher.index << 1) + 3] = block[3];
                StringCipher.index += 2;
            }
            // Trims the padded char array to the real string length.
            result = new String(chars, 0, length);
        }
        return result;
    }

    /**
     * Sixteen round keys plus two final key words, matching the 18 lookups in decryptString.
     */
    static void initCipherKey() {
        cipherKey = new int[]{1365591635, 192540714, 1447576432, -940881162, -1884920733, -872351985, -2135767820,
                -349822370, -469247431, -1687497271, 1310787107, 522395673, -1431710905, -138733644, -302067075,
                1386964513, -432707071, -1926575168};
    }

    /**
     * Adapts a Kotlin no-argument function to a dialog button callback.
     */
    public static final class ProceedClickListener implements DialogInterface.OnClickListener {
        private Function0<Unit> proceed;

        private ProceedClickListener() {
        }

        public ProceedClickListener(Function0<Unit> proceed) {
            this.proceed = proceed;
        }

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialogInterface, int i) {
            // Runs the stored action whichever button index is reported.
            this.proceed.invoke();
        }
    }
}

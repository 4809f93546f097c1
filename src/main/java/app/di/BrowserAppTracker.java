/*
 * Keeps a list of installed activities that can open web links by asking the package manager which
 * activities handle a browsable http VIEW intent, and re-queries it whenever a package is added,
 * replaced or removed. When asked to track a task, a component counts if its package or class name
 * matches one of those activities, or if it is a particular Google search component; the app's own
 * package never counts. For a matched task it grants the package through BrowserBlocker and asks
 * it to refresh, and report pushes a browser-enforcement block status to whoever subscribes to the
 * relay. The constructor registers the receiver, so unregister must be called to release it.
 */
package app.di;

import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public final class BrowserAppTracker implements TaskHandler {
    private static int charBase = -1344903141;
    private static int lengthOffset = 28;
    private static int indexBase = 1972296275;
    private static short[] shortData;
    /**
     * decode reads this array backwards when it is non-null; shortData is read only when data is
     * null.
     */
    private static byte[] data = {-7, 0, -11, -28, -10, -4, -21, 28, -58, 0, -27, -17, -5, -16, 35, -48, -26,
            -16, 5, -15, 5};
    private final String ownPackage;
    private final Context context;
    private final PublishSubject<Result<BlockStatus>> relay;
    private BroadcastReceiver receiver;
    /**
     * Guards register and unregister so the receiver is registered at most once at a time.
     */
    private boolean registered = false;
    /**
     * The receiver replaces this list as a whole, and readers lock on the list object itself, so a
     * reader holds the lock of whichever list was current when it entered.
     */
    List<ResolveInfo> browsers;

    BrowserAppTracker(Context context) {
        // The application context is kept so the receiver registration is not tied to the lifetime
        // of the caller's context.
        this.context = context.getApplicationContext();
        this.relay = PublishSubject.create();
        this.register();
        this.ownPackage = this.context.getPackageName();
    }

    /**
     * Does nothing when already registered, so repeated calls do not stack receivers.
     */
    public void register() {
        if (!registered) {
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    synchronized (browsers) {
                        browsers = queryBrowsers(context);
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            // Package broadcasts carry a package: URI, so a filter without this scheme would not
            // match them.
            intentFilter.addDataScheme("package");
            intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
            intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
            intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
            context.registerReceiver(this.receiver, intentFilter);
            // Fills the list before first use, since isBrowser locks on it and would fail on a
            // null list.
            browsers = queryBrowsers(context);
            registered = true;
        }
    }

    public PublishSubject<Result<BlockStatus>> getRelay() {
        return relay;
    }

    @Override
    public boolean track(TaskInfo taskInfo) {
        // A null component is handled inside isBrowser and isGoogleSearch. The latter is
        // reached only when isBrowser returns false.
        if (isBrowser(taskInfo.component) || isGoogleSearch(taskInfo.component)) {
            // taskInfo.component is non-null here, because both checks return false for null.
            handleBrowser(context, taskInfo);
            return true;
        }
        return false;
    }

    @Override
    public void report(TaskInfo taskInfo) {
        // Emits a new status on each call; subscribers that join later do not receive earlier
        // ones.
        relay.onNext(new Result.Con<>(new BlockStatus(BlockReason.BROWSER_ENFORCEMENT, taskInfo.target)));
    }

    /**
     * Grants the component's package, then refreshes the blocker; SecurityException and
     * ActivityNotFoundException from the refresh are swallowed, so track still returns true.
     */
    private static void handleBrowser(Context context, TaskInfo taskInfo) {
        float minVolume = AudioTrack.getMinVolume();
        decode((byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                AndroidCharacter.getMirror('0') - 77,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1344903224,
                (short) (TextUtils.indexOf("", '0', 0) + 14),
                -1972296275 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        BrowserBlocker.grantPackage(context, taskInfo.component.getPackageName());
        try {
            BrowserBlocker.refresh(context);
        } catch (SecurityException | ActivityNotFoundException ignored) {}
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            receiver = null;
            // Clearing the flag lets register be called again later with a fresh receiver.
            registered = false;
        }
    }

    @Override
    public TaskInfo currentTask(boolean ignored) {
        // This handler never supplies a current task.
        return null;
    }

    /**
     * Matches on package or on class name, so every activity of a package with a browsable
     * activity counts, not only that activity.
     */
    private boolean isBrowser(ComponentName componentName) {
        if (componentName == null) {
            float minVolume = AudioTrack.getMinVolume();
            decode((byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                    -29 - (ViewConfiguration.getTouchSlop() >> 8),
                    (byte) KeyEvent.getModifierMetaStateMask() + 1344903225,
                    (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13),
                    -1972296275 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            return false;
        }
        if (ownPackage.equals(componentName.getPackageName())) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decode((byte) View.MeasureSpec.makeMeasureSpec(0, 0),
                    -30 - TextUtils.lastIndexOf("", '0', 0),
                    1344903224 - View.combineMeasuredStates(0, 0),
                    (short) ((android.os.Process.myTid() >> 22) + 13),
                    -1972296274 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
            return false;
        }

        synchronized (browsers) {
            for (ResolveInfo browser : browsers) {
                if (browser.activityInfo.packageName.equals(componentName.getPackageName()) ||
                        browser.activityInfo.name.equals(componentName.getClassName())) {
                    decode((byte) (-1 - ImageFormat.getBitsPerPixel(0)),
                            View.resolveSize(0, 0) - 29,
                            1344903224 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (short) ((KeyEvent.getMaxKeyCode() >> 16) + 13),
                            (byte) KeyEvent.getModifierMetaStateMask() - 1972296274).intern();
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Both the exact package and the class-name prefix must match; either one alone is not enough.
     */
    private static boolean isGoogleSearch(ComponentName taskInfo) {
        return taskInfo != null && taskInfo.getPackageName().equals("com.google.android.googlequicksearchbox")
                && taskInfo.getClassName().startsWith("com.google.android.apps.gsa.");
    }

    public static List<ResolveInfo> queryBrowsers(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://www.browser-check.example"));
        // MATCH_ALL also returns activities that are not the default handler, so every installed
        // browser is listed.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
    }

    // Rebuilds an encoded string from the static data arrays, walking them backwards.
    private static String decode(byte key, int lengthIndex, int charOffset, short delta, int start) {
        String result;
        // The working values live in shared static DecoderState fields, so the lock keeps
        // concurrent calls from overwriting each other.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthIndex + lengthOffset;
            // A length of -1 means it is read from the array at indexBase + start, and reading
            // then begins one cell further along.
            boolean lengthFromData = length == -1;
            if (lengthFromData) {
                if (data != null) {
                    length = (byte) (data[indexBase + start] + lengthOffset);
                } else {
                    length = (short) (shortData[indexBase + start] + lengthOffset);
                }
            }
            if (length > 0) {
                // Reading starts at the last cell of the run and moves toward lower indexes.
                DecoderState.index = start + length - 2 + indexBase + (lengthFromData ? 1 : 0);
                DecoderState.key = key;
                // The first character comes from charOffset + charBase and not from the array, so
                // a length of 1 reads no cells.
                DecoderState.current = (char) (charOffset + charBase);
                builder.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < length) {
                    if (data != null) {
                        byte value = data[DecoderState.index--];
                        // Each character is the previous one plus the cell plus delta, truncated
                        // to a byte and XORed with key; with previous 97, a sum of 3 and a key of
                        // 0 the next character is 100. Because it is a running sum, one wrong cell
                        // shifts every later character.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + delta) ^ DecoderState.key));
                    } else {
                        short value = shortData[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + delta) ^ DecoderState.key));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}

/*
 * Watches external media through the MediaStore files URI and, on each change, compares the public
 * Downloads directory with a snapshot of path-to-last-modified times. Each file that is new or has
 * a changed timestamp is passed to ScanSettingsController.scanFile. setWatching(true) registers
 * the observer and takes the first snapshot on a single-thread scheduled executor, and onChange
 * schedules checks on that same executor, so the snapshot and the checks run one at a time in
 * submission order. Bursts of notifications are coalesced: an unfinished pending check is
 * cancelled and replaced with one delayed by a second. Each check replaces the snapshot with the
 * current listing, so a file is reported once for each new or changed timestamp.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DownloadsObserver extends ContentObserver {
    // Tables and offsets used by decodeString
    private static byte[] decodeBytes = {13, -17, 4, 13, -14, 17, 19, -21, 3, -14, 3, -2, -9, 8, 43, 0};
    private static int decodeOffset = 45;
    private static int decodeIndexBase = -1997434198;
    private static short[] decodeShorts;
    private static int decodeCharBase = -1099403842;
    // Counters driving the parity checks spread through this class
    private static int branchCounter = 1;
    private static int branchToggle = 0;
    /**
     * Used only to reach the ContentResolver for registering and unregistering.
     */
    private final Context context;
    /**
     * May be null; checkDownloads then skips calling scanFile but still updates the snapshot.
     */
    private final ScanSettingsController listener;
    /**
     * Maps each file's absolute path to its lastModified time. checkDownloads reads it without a
     * null check, so snapshotDownloads must run before the first check.
     */
    private Map<String, Long> lastModifiedMap;
    /**
     * A single thread, so a snapshot and a check never run at the same time. It is created lazily
     * and, on stop, shut down and cleared so the next start builds a new one.
     */
    private ScheduledExecutorService executor;
    /**
     * The most recently scheduled check; onChange consults it to merge rapid notifications.
     */
    private ScheduledFuture<?> pendingScan;

    /**
     * Static entry point that the setWatching task uses to take the initial snapshot.
     */
    static void runSnapshot(DownloadsObserver observer) {
        int i = branchCounter + 71;
        branchToggle = i % 128;
        if (i % 2 != 0) {
            observer.snapshotDownloads();
            int unused = 88 / 0;
        } else {
            observer.snapshotDownloads();
        }
        int next = branchToggle + 35;
        branchCounter = next % 128;
    }

    /**
     * Static entry point that the task scheduled by onChange uses to run a check.
     */
    static void runCheck(DownloadsObserver observer) {
        int i = branchCounter + 121;
        branchToggle = i % 128;
        boolean odd = i % 2 != 0;
        observer.checkDownloads();
        if (odd) {
            ((Object) null).hashCode();
        }
        int next = branchCounter + 67;
        branchToggle = next % 128;
        if (next % 2 != 0) {
            int unused = 76 / 0;
        }
    }

    public DownloadsObserver(final Context context, final ScanSettingsController listener) {
        // Passing no Handler means onChange runs on the thread that delivers the notification, not
        // on the main thread.
        super(null);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Synchronized, so concurrent starts and stops of registration and of the executor don't
     * interleave.
     */
    public final void setWatching(boolean watching) {
        synchronized (this) {
            if (watching) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = MediaStore.Files.getContentUri("external");
                // notifyForDescendants is true, so a change to any row under the external files
                // URI reaches onChange, not only changes in Downloads.
                contentResolver.registerContentObserver(uri, true, this);
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                // The first snapshot is queued on the executor, so any check queued after it
                // compares against this listing.
                executor.submit(new Runnable() {
                    @Override
                    public final void run() {
                        runSnapshot(DownloadsObserver.this);
                    }
                });
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.unregisterContentObserver(this);
                if (executor != null) {
                    // shutdownNow interrupts a running task and drops queued checks. A shut-down
                    // executor rejects new tasks, so the field is set to null to force a fresh one
                    // next time.
                    executor.shutdownNow();
                    executor = null;
                }
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        ScheduledFuture<?> previous = pendingScan;
        long delay = 0L;
        if (previous != null) {
            int i = branchCounter + 51;
            branchToggle = i % 128;
            // isDone is also true for a check that was cancelled, so only a queued or running
            // check triggers the delay.
            if (!previous.isDone()) {
                // cancel(false) drops a check that is still queued but lets one that is already
                // running finish.
                pendingScan.cancel(false);
                delay = 1000L;
                try {
                    int next = branchToggle + 25;
                    branchCounter = next % 128;
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        pendingScan = executor.schedule(new Runnable() {
            @Override
            public final void run() {
                runCheck(DownloadsObserver.this);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        int i = branchCounter + 113;
        branchToggle = i % 128;
        boolean odd = i % 2 != 0;
        onChange(selfChange);
        if (odd) {
            int unused = 46 / 0;
        }
        int next = branchCounter + 119;
        branchToggle = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void snapshotDownloads() {
        File[] listFiles = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when the directory can't be listed; an empty snapshot then makes
        // every file found by a later check count as new.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        lastModifiedMap = new HashMap<>();
        int i = branchToggle + 41;
        branchCounter = i % 128;
        for (File download : listFiles) {
            int next = branchToggle + 117;
            branchCounter = next % 128;
            lastModifiedMap.put(download.getAbsolutePath(), download.lastModified());
        }
    }

    /**
     * Example: snapshot {a:100}; the listing has a (modified 100) and b (modified 200). Only b is
     * reported as new, and the snapshot becomes {a:100, b:200}. A deleted file simply drops out.
     */
    private void checkDownloads() {
        File[] listFiles =  Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DOWNLOADS).listFiles();
        if (listFiles == null) {
            // A failed listing leaves the previous snapshot untouched, so its files are compared
            // again on the next change.
            return;
        }
        Map<String, Long> hashMap = new HashMap<>();

        for (File file : listFiles) {
            String absolutePath = file.getAbsolutePath();
            // Paths are compared as absolute strings, so a file that is renamed counts as new.
            boolean isNew = !lastModifiedMap.containsKey(absolutePath);
            boolean modified = false;
            if (!isNew) {
                int i = branchToggle + 65;
                branchCounter = i % 128;
                if (i % 2 == 0) {
                    boolean differs = lastModifiedMap.get(absolutePath).longValue() != file.lastModified();
                    try {
                        ((Object) null).hashCode();
                        modified = differs;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    modified = lastModifiedMap.get(absolutePath).longValue() != file.lastModified();
                }
            }
            if (isNew || modified) {
                if (listener != null) {
                    int next = branchCounter + 125;
                    branchToggle = next % 128;
                    // scanFile receives the absolute path of the new or changed file.
                    listener.scanFile(absolutePath);
                    decodeString((byte) TextUtils.getOffsetAfter("", 0), -29 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1099403910, (short) KeyEvent.normalizeMetaState(0), (android.os.Process.myTid() >> 22) + 1997434198).intern();
                } else {
                    decodeString((byte) (-1 - android.os.Process.getGidForName("")), Long.signum(android.os.Process.getElapsedCpuTime()) - 30, 1099403910 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (short) (-1 - TextUtils.indexOf((CharSequence) "", '0', 0)), Long.signum(SystemClock.uptimeMillis()) + 1997434197).intern();
                }
                decodeString((byte) Color.argb(0, 0, 0, 0), View.MeasureSpec.getSize(0) - 29, 1099403910 - Color.green(0), (short) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) - 1), TextUtils.lastIndexOf("", '0') + 1997434199).intern();
            }
            // Every listed file enters the new map whether or not it was reported, so an unchanged
            // file is not reported again.
            hashMap.put(absolutePath, file.lastModified());
        }
        // The whole map is swapped rather than merged, so entries for removed files disappear.
        lastModifiedMap = hashMap;
        int next = branchCounter + 7;
        branchToggle = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Rebuilds a string from the byte table (or the short table when no byte table is set)
    private static String decodeString(byte key, int lengthBase, int charBase, short shift, int index) {
        synchronized (DecoderState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthBase + decodeOffset;
            boolean fromTable = false;

            if (length == -1) {
                fromTable = true;
            }
            if (fromTable) {
                if (decodeBytes != null) {
                    length = (byte) (decodeBytes[decodeIndexBase + index] + decodeOffset);
                } else {
                    length = (short) (decodeShorts[decodeIndexBase + index] + decodeOffset);
                }
            }

            if (length > 0) {
                DecoderState.index = index + length - 2 + decodeIndexBase + (fromTable ? 1 : 0);
                DecoderState.key = key;
                DecoderState.current = (char) (charBase + decodeCharBase);
                sb.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.position = 1;
                while (DecoderState.position < length) {
                    if (decodeBytes != null) {
                        byte value = decodeBytes[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ DecoderState.key));
                    } else {
                        short value = decodeShorts[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ DecoderState.key));
                    }
                    sb.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.position++;
                }
            }
            return sb.toString();
        }
    }
}

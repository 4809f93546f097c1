/*
 * Builds a list of storage volumes from vold.fstab, /proc/mounts, the primary external storage and
 * the external volume list. It removes duplicates and nested volumes, then opens one FileQueue per
 * mounted volume in run. nextResult then drains the queues in list order and returns one valid
 * file path per call. run must come first, since nextResult returns null while volumeIndex is -1.
 * onCancel flags both the task and every queue, which stops the draining.
 */
package app.di;

import android.os.Environment;

import com.telteno.browser.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StorageScanTask extends ScanJob {
    /**
     * -1 means run has not prepared any queues. 0 or more is the queue currently being drained.
     */
    private int volumeIndex = -1;
    private boolean cancelled = false;
    private final List<FileQueue> fileQueues = new ArrayList<>();

    public StorageScanTask(
            final long id,
            boolean entireDevice,
            final List<R.Envelope> data) {
        // Passes false to the base class, where the byte overload passes true.
        super(id, null, entireDevice, false, data);
    }

    // The byte argument only selects this overload, which passes true to the base class.
    public StorageScanTask(
            final long id,
            boolean entireDevice,
            final List<R.Envelope> data,
            byte marker) {
        super(id, null, entireDevice, true, data);
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final ScanResult nextResult() {
        // Returns null once every queue is exhausted, or once the task is cancelled.
        if (volumeIndex >= 0 && volumeIndex < fileQueues.size() && !cancelled) {
            File nextFile = null;
            while (nextFile == null && volumeIndex < fileQueues.size() && !cancelled) {
                FileQueue fq = fileQueues.get(volumeIndex);
                do {
                    // Keeps drawing from the current queue until it yields a valid file, runs dry
                    // or is cancelled.
                    nextFile = fq.next(fq.root);
                } while (nextFile != null && !FileQueue.isValid(nextFile) && !fq.cancelled);

                if (nextFile == null) {
                    // An exhausted queue moves the scan to the next volume.
                    ++volumeIndex;
                }
            }

            if (nextFile != null && !cancelled) {
                nextFile.getAbsolutePath();
                ScanResult scanResult = new ScanResult();
                scanResult.path = nextFile.getAbsolutePath();
                return scanResult;
            }
        }

        return null;
    }

    @Override
    public final void onCancel() {
        state = TaskState.CANCELLED;
        cancelled = true;

        for (FileQueue q : fileQueues) {
            q.cancelled = true;
        }
    }

    @Override
    public final boolean run() {
        ArrayList<StorageVolume2> volumes = new ArrayList<>();

        File vold_fstab = new File("/etc/vold.fstab");
        if (vold_fstab.exists() && vold_fstab.canRead()) {
            volumes.addAll(StorageVolume2.readVoldFstab());
        }

        File proc_mounts = new File("/proc/mounts");
        if (proc_mounts.exists() && proc_mounts.canRead()) {
            volumes.addAll(StorageVolume2.mountedVolumes("/proc/mounts"));
        }

        {
            // Primary external storage is added only when its directory can be listed.
            String res =
                    (new StorageVolume2(Environment.getExternalStorageDirectory()).path == null
                            || ((new StorageVolume2(Environment.getExternalStorageDirectory()).path).listFiles()
                            == null))
                            ? "unmounted"
                            : "mounted";
            if (res.equals("mounted")) {
                volumes.add(new StorageVolume2(Environment.getExternalStorageDirectory()));
            }
        }

        volumes.addAll(StorageVolume2.externalVolumes());

        for (StorageVolume2 v : volumes) {
            v.path.toString();

            if (v.path != null) {
                v.path.listFiles();
            }
        }

        // Duplicates are removed through StorageVolume2's equality. The set does not keep the
        // earlier order.
        Set<StorageVolume2> volSet = new HashSet<>();
        volSet.addAll(volumes);
        volumes = new ArrayList<>(volSet);

        StorageVolume2.removeNested(volumes);
        volumes = StorageVolume2.dedupeEmulated(volumes);

        for (StorageVolume2 v : volumes) {
            v.path.toString();
            if (v.path != null) {
                v.path.listFiles();
            }
        }

        // Only the volumes left after pruning and this filter get queues.
        List<StorageVolume2> scanVolumes = StorageVolume2.withoutNested(volumes);

        if (scanVolumes.size() == 0) {
            // With no volumes, run reports success with no queues, so nextResult returns null at
            // once (0 < 0 fails).
            volumeIndex = 0;
            return true;
        }

        long totalSize = 0;
        boolean foundVolume = false;

        for (StorageVolume2 volume : scanVolumes) {
            {
                String res =
                        ((volume.path == null || (volume.path.listFiles() == null)) ? "unmounted" : "mounted");
                // Comparing with == works here, because res is always one of the two interned
                // literals.
                if (res == "mounted") {
                    if (volume.path != null) {
                        FileQueue fq = new FileQueue();
                        // Only queues that open are started and counted. Opening any one queue
                        // makes the scan succeed.
                        if (fq.open(volume.path)) {
                            fq.start();
                            totalSize += fq.totalBytes;
                            fileQueues.add(fq);
                            foundVolume = true;
                        }
                    }
                }
            }

            // Cancelling stops further volumes from being opened. Queues that were already started
            // stay in the list.
            if (cancelled) {
                break;
            }
        }

        // For example, two queues of 2 GiB each add up to 4294967296 bytes and are reported as
        // 2147483647.
        if (foundVolume) {
            // The total byte count is capped at Integer.MAX_VALUE (2^31 - 1) before the cast to
            // int.
            setResultCount((int) Math.min(totalSize, Integer.MAX_VALUE));
            volumeIndex = 0;
        }
        // When no queue opened, volumeIndex stays -1 and run returns false.
        return foundVolume;
    }
}

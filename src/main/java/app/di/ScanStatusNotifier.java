/*
 * Relays scan job events to remote status callbacks and to the scan store. Each dispatch saves the
 * job first. For certain job types it then records a per-file status code, and finally it calls
 * the matching method on every registered callback while holding the callback list's lock.
 * Infections are stored and, unless dismissed, sent to callbacks; if no callback accepts one, a
 * permission-protected broadcast goes out instead. Scan errors, infections and file results are
 * also logged with the job id.
 */
package app.di;

import android.content.Intent;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;

final class ScanStatusNotifier {
    final ScanStore store;
    /**
     * The constructor rejects a null list with IllegalArgumentException; the store is not checked.
     */
    private final RemoteCallbackList<IScanStatusCallback> callbacks;

    protected ScanStatusNotifier(RemoteCallbackList<IScanStatusCallback> cbs,
                                 ScanStore st) {
        if (cbs == null)
            throw new IllegalArgumentException();

        callbacks = cbs;
        store = st;
    }

    /**
     * Maps a status change to the code stored per file: scan started gives 1, scanned gives 2 and
     * error gives 3. Every other change gives 0, but updateStore only stores those three.
     */
    private static int toCode(StatusChange change) {
        int code = 0;
        switch (change) {
            case STATUS_CHANGE_FILE_SCANNED:
                code = 2;
                break;

            case STATUS_CHANGE_FILE_SCAN_STARTED:
                code = 1;
                break;

            case STATUS_CHANGE_SCAN_ERROR:
                code = 3;
                break;

            case STATUS_CHANGE_FILES_ENUMERATED:
            case STATUS_CHANGE_JOB_COMPLETED:
            case STATUS_CHANGE_JOB_STARTED:
            default:
                break;
        }

        return code;
    }

    /**
     * Passes 0 as the file scan result, which only the FILE_SCANNED callback reads.
     */
    private void dispatch(StatusChange change, ScanJob job) {
        dispatch(change, job, 0);
    }

    private void updateStore(StatusChange change, ScanJob job) {
        int type = job.getType();

        // Only job types 1, 3, 5, 6, 7 and 8 get per-file status rows. Among the jobs here,
        // PackageScanJob (1) and CompositeScanJob (5) qualify; DirectoryScanJob (2),
        // SingleFileScanJob (9) and DatabaseScanJob (10) do not.
        if ((type == 1)
                || (type == 3)
                || (type == 6)
                || (type == 5)
                || (type == 7)
                || (type == 8)) {

            int code = toCode(change);
            if ((change == StatusChange.STATUS_CHANGE_FILE_SCAN_STARTED)
                    || (change == StatusChange.STATUS_CHANGE_FILE_SCANNED)
                    || (change == StatusChange.STATUS_CHANGE_SCAN_ERROR)) {
                // The row is keyed by job.filePath, so it has to be set before the event.
                store.setScanStatus(job.filePath, code);
            }
        }
    }

    /**
     * Listeners receive the job's result count cast to int.
     */
    protected final void onFilesEnumerated(ScanJob job) {
        if (job == null)
            return;

        dispatch(StatusChange.STATUS_CHANGE_FILES_ENUMERATED, job);
    }

    final void onScanError(ScanJob job, int error) {
        if (job == null) {
            return;
        }

        // The log text comes from a fixed table of error codes; any other code reads "(unknown)".
        StringBuilder capError = new StringBuilder();
        capError.append("Scan error: ");
        switch (error) {
            case 101:
                capError.append("File not found");
                break;
            case 102:
                capError.append("Subscription expired");
                break;
            case 103:
                capError.append("Cancelled");
                break;
            case 104:
                capError.append("Network error");
                break;
            case 100:
                capError.append("Generic error");
                break;
            case 0:
                capError.append("(no error)");
                break;
            default:
                capError.append("(unknown)");
                break;
        }

        capError.append(" - Job ID: ");
        capError.append(job.id);

        final String message = capError.toString();

        if (message != null) {
            Logger3.verbose("Ultralight", message);
        }

        // The code is stored on the job before dispatch, so the saved job and the onScanError
        // callbacks both carry it through job.statusCode.
        job.statusCode = error;
        dispatch(StatusChange.STATUS_CHANGE_SCAN_ERROR, job);
    }

    /**
     * Order matters here: the job is saved and the per-file status written before any listener is
     * called, so the store already holds the new state when a listener hears of it.
     */
    final void dispatch(StatusChange change, ScanJob job, int fileScanResult) {
        store.saveJob(job);
        updateStore(change, job);

        // Locking the list keeps broadcasts one at a time, since RemoteCallbackList does not allow
        // a second beginBroadcast before finishBroadcast.
        synchronized (callbacks) {
            final int n = callbacks.beginBroadcast();
            try {
            // Callbacks are walked from the last to the first
            for (int i = n - 1; i >= 0; --i) {
                IScanStatusCallback cb = callbacks.getBroadcastItem(i);
                // A RemoteException from one callback, such as a dead remote process, is dropped
                // so the remaining callbacks still get the event.
                try {
                    switch (change) {
                        case STATUS_CHANGE_JOB_STARTED:
                            cb.onJobStarted(job.getType(), job.id, job.extras);
                            break;
                        case STATUS_CHANGE_JOB_COMPLETED:
                            // The completion callback also carries a report type that
                            // ReportTypeResolver derives from the job.
                            cb.onJobCompleted(job.getType(), ReportTypeResolver.resolve(job),
                                    job.id, job.extras);
                            break;
                        case STATUS_CHANGE_FILE_SCAN_STARTED:
                            cb.onFileScanStarted(job.filePath, job.id, job.extras);
                            break;
                        case STATUS_CHANGE_FILE_SCANNED:
                            cb.onFileScanned(job.filePath, fileScanResult, job.id, job.extras);
                            break;
                        case STATUS_CHANGE_SCAN_ERROR:
                            cb.onScanError(job.filePath, job.statusCode, job.id, job.extras);
                            break;
                        case STATUS_CHANGE_FILES_ENUMERATED:
                            cb.onFilesEnumerated((int) job.getResultCount(), job.id, job.extras);
                            break;
                    }
                } catch (RemoteException e) {
                }
            }

            } finally {
                // The finally block ends the broadcast even if a callback throws an unchecked
                // exception; otherwise later broadcasts could not begin.
                callbacks.finishBroadcast();
            }
        }
    }

    final void onInfection(Infection infection, ScanJob job) {
        if (job == null)
            return;

        // The count is raised and the job saved before the infection row is added, so the stored
        // job already reflects the new total.
        ++(job.infectionCount);

        store.saveJob(job);
        // The store assigns the infection id, which the dismissal check below relies on.
        infection.id = store.addInfection(infection, job.id);

        if (!store.isDismissed(infection.id)) {
            synchronized (callbacks) {
                // found turns true once any callback takes the infection without a
                // RemoteException.
                boolean found = false;

                final int n = callbacks.beginBroadcast();
                try {
                for (int i = n - 1; i >= 0; --i) {
                    IScanStatusCallback cb = callbacks.getBroadcastItem(i);
                    try {
                        cb.onInfectionFound(infection, job.id, job.extras);
                        found = true;
                    } catch (RemoteException e) {
                    }
                }

                } finally {
                    callbacks.finishBroadcast();
                }

                // With no listener reached, the infection is sent as a broadcast that only
                // receivers holding "<own package>.permission.infectionbroadcast" can receive.
                if (!found) {
                    Intent intent = new Intent("com.telteno.action.infection");
                    intent.putExtra("com.telteno.extra_infection", infection);

                    StringBuilder b = new StringBuilder();
                    b.append(ScanManager.getContext().getPackageName());
                    b.append(".permission.");
                    b.append("infectionbroadcast");

                    ScanManager.getContext().sendBroadcast(intent, b.toString());
                }
            }
        }

        // Logging happens even for dismissed infections: type 1 is logged as malware, 2 as
        // potentially unwanted, and any other type as unknown.
        String malwareName = infection.name;
        if (malwareName == null) {
            malwareName = "(no name available)";
        }

        StringBuilder infectionTypeDescription = new StringBuilder();
        String infMessage = null;

        if (infection.type == 1) {
            infectionTypeDescription.append("Infection found - Malware: ");
            infectionTypeDescription.append(malwareName);
            infectionTypeDescription.append(" - Job ID: ");
            infectionTypeDescription.append(job.id);

            infMessage = infectionTypeDescription.toString();
            if (infMessage != null) {
                Logger3.warn("Ultralight", infMessage);
            }

        } else if (infection.type == 2) {
            infectionTypeDescription.append("Infection found - Potentially Unwanted: ");
            infectionTypeDescription.append(malwareName);
            infectionTypeDescription.append(" - Job ID: ");
            infectionTypeDescription.append(job.id);

            infMessage = infectionTypeDescription.toString();
            if (infMessage != null) {
                Logger3.warn("Ultralight", infMessage);
            }

        } else {
            infectionTypeDescription.append("Infection found - unknown type: ");
            infectionTypeDescription.append(malwareName);
            infectionTypeDescription.append(" - Job ID: ");
            infectionTypeDescription.append(job.id);

            infMessage = infectionTypeDescription.toString();
            if (infMessage != null) {
                Logger3.warn("Ultralight", infMessage);
            }
        }
    }

    /**
     * Counts the notification, turns the result into a callback code, dispatches it, then logs it.
     */
    protected final void onFileScanned(ScanManager.ScanResult results, ScanJob job) {
        if (job == null)
            return;

        job.notifyCount++;

        int code = 0;
        // Codes are chosen by ordinal position in ScanManager.ScanResult, so reordering that enum
        // changes them. For example, ordinals 0, 6 and 8 all give 5, ordinal 2 gives 1, and an
        // unlisted ordinal such as 1 gives 0.
        switch (results.ordinal()) {
            case 0:
            case 8:
                code = 5;
                break;

            case 10:
                code = 6;
                break;

            case 13:
                code = 7;
                break;

            case 2:
                code = 1;
                break;

            case 3:
                code = 2;
                break;

            case 4:
                code = 3;
                break;

            case 5:
                code = 4;
                break;

            case 6:
                code = 5;
                break;

            default:
                code = 0;
                break;
        }

        dispatch(StatusChange.STATUS_CHANGE_FILE_SCANNED, job, code);

        StringBuilder fileScanDescription = new StringBuilder();
        String message = null;

        // Code 1 is logged at info level; every other code, including 0, is logged at warn level.
        if (code == 1) {
            fileScanDescription.append("File scan done for file (");
            fileScanDescription.append(job.filePath);
            fileScanDescription.append("): ");
            fileScanDescription.append(ReportTypeResolver.describe(code));
            fileScanDescription.append(" - Job ID: ");
            fileScanDescription.append(job.id);

            message = fileScanDescription.toString();
            if (message != null) {
                Logger3.info("Ultralight", message);
            }

        } else {
            fileScanDescription.append("File scan done (");
            fileScanDescription.append(job.filePath);
            fileScanDescription.append("): ");
            fileScanDescription.append(ReportTypeResolver.describe(code));
            fileScanDescription.append(" - Job ID: ");
            fileScanDescription.append(job.id);

            message = fileScanDescription.toString();
            if (message != null) {
                Logger3.warn("Ultralight", message);
            }
        }
    }

    /**
     * toCode maps these by name, so the order of the constants does not affect stored codes.
     */
    enum StatusChange {
        STATUS_CHANGE_JOB_STARTED,
        STATUS_CHANGE_JOB_COMPLETED,
        STATUS_CHANGE_FILE_SCAN_STARTED,
        STATUS_CHANGE_FILE_SCANNED,
        STATUS_CHANGE_SCAN_ERROR,
        STATUS_CHANGE_FILES_ENUMERATED
    }
}

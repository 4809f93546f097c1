package app.di;

/**
 * Status codes of a scan job as the store and the status callbacks report them (0 not started,
 * 1 running, 2 finished, 3 error, 4 cancelled), and the words the scan log uses for a file's
 * result code.
 */
public final class ReportTypeResolver {
    private ReportTypeResolver() {
    }

    public static int resolve(ScanJob job) {
        if (job.state == Task.TaskState.NOT_STARTED) {
            return 0;
        }
        if (job.state == Task.TaskState.IN_PROGRESS) {
            return 1;
        }
        if (job.state == Task.TaskState.CANCELLED || job.statusCode == 103) {
            return 4;
        }
        // 101 (file not found) ends a job normally, as ScanRecordStore.saveJob treats it.
        return job.statusCode == 0 || job.statusCode == 101 ? 2 : 3;
    }

    /** Words for the codes ScanStatusNotifier.onFileScanned sends. */
    public static String describe(int code) {
        switch (code) {
            case 1:
                return "clean";
            case 2:
                return "infected";
            case 3:
                return "potentially unwanted";
            case 4:
                return "cancelled";
            case 5:
                return "error";
            case 6:
                return "skipped";
            case 7:
                return "whitelisted";
            default:
                return "unknown";
        }
    }
}

/*
 * Asynchronous log sink. log drops entries below minLevel and picks the sink mapped to the tag,
 * falling back to the main sink. It then queues a LogEntry that records the time, pid and caller
 * tid. The thread started by start writes queued entries and resets every sink once the queue has
 * been idle for 5 seconds. flush drains the same queue on the caller's thread. start sets minLevel
 * and mainSink, so it has to run before entries are logged.
 */
package app.di;

import android.os.Process;
import android.util.Log;
import android.util.SparseArray;

import com.telteno.vpn.core.FileProvider;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class LogDispatcher implements AppLogger.LogSink {

    /**
     * Entries with a lower level are discarded; start sets it to 3 (Log.DEBUG), so verbose (2)
     * entries are dropped.
     */
    private int minLevel;
    private FileProvider.LogSink mainSink;
    /**
     * One sink per session id; tags mapped to the same id share it, and every idle period and
     * every untagged flush resets all of them.
     */
    private final SparseArray<FileProvider.LogSink> sinksById = new SparseArray<>();
    private final Map<String, FileProvider.LogSink> sinksByTag = new HashMap<>();
    /**
     * Unbounded, so callers of log never block; both the worker thread and flush consume from it.
     */
    private final LinkedBlockingQueue<LogEntry> queue = new LinkedBlockingQueue<>();
    /**
     * Captured once per process and stamped on every entry.
     */
    private static final int pid = Process.myPid();

    static final class LogEntry {
        private int pid;
        private int tid;
        private long timeMillis;
        private int level;
        private String tag;
        private String message;
        private FileProvider.LogSink sink;

        /**
         * The timestamp is taken here, on the logging thread, so an entry written later still
         * carries the time of the log call.
         */
        LogEntry(FileProvider.LogSink sink, int level, String tag, String message, int p, int t) {
            this.sink = sink;
            this.timeMillis = System.currentTimeMillis();
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.pid = p;
            this.tid = t;
        }

        /**
         * The calendar is passed in because it is mutated per entry; the worker thread and flush
         * each create their own.
         */
        final void write(GregorianCalendar calendar) {
            calendar.setTimeInMillis(this.timeMillis);
            // Lazily creates the shared PasswordField whose describe() goes into every formatted
            // line.
            if (PasswordField.current == null) {
                PasswordField.current = new PasswordField();
            }
            this.sink.write(this.level, String.format(Locale.US, "", calendar.get(2) + 1, Integer.valueOf(calendar.get(5)), Integer.valueOf(calendar.get(11)), Integer.valueOf(calendar.get(12)), Integer.valueOf(calendar.get(13)), Integer.valueOf(calendar.get(14)), calendar, Integer.valueOf(this.pid), Integer.valueOf(this.tid), Character.valueOf(levelChar(this.level)), PasswordField.current.describe(), this.tag, this.message));
        }

        private static char levelChar(int i) {
            try {
                return "".charAt(i - 2);
            } catch (IndexOutOfBoundsException unused) {
                return '?';
            }
        }
    }

    public static String summary() {
        return "";
    }

    @Override
    public final void start() {
        this.minLevel = 3;
        // Session 2 becomes the main sink and is registered under id 2 below, so mapTag(tag, 2)
        // reuses it instead of opening another session.
        this.mainSink = FileProvider.createSession(2);
        this.mainSink.write(new FileProvider.LogFile.Summary() {
            @Override
            public final String text() {
                return summary();
            }
        });
        this.sinksById.append(2, this.mainSink);
        new Thread(new Runnable() {
            @Override
            public final void run() {
                // 10 is THREAD_PRIORITY_BACKGROUND, so writing does not compete with the UI
                // thread.
                Process.setThreadPriority(10);
                GregorianCalendar gregorianCalendar = new GregorianCalendar(Locale.US);
                // Block for the first entry, drain until idle for 5 seconds, then flush all sinks.
                while (true) {
                    boolean z = true;
                    while (true) {
                        try {
                            while (true) {
                                // take() has no timeout, so an idle worker sleeps until the next
                                // entry; only after that entry does poll's 5-second timeout count
                                // idle time.
                                if (z) {
                                    ((LogEntry) queue.take()).write(gregorianCalendar);
                                    z = false;
                                    continue;
                                }
                                LogEntry logEntry = (LogEntry) queue.poll(5, TimeUnit.SECONDS);
                                if (logEntry == null) {
                                    break;
                                }
                                logEntry.write(gregorianCalendar);
                            }
                            // Reached only after 5 idle seconds; all sinks are reset, then the
                            // outer loop blocks on take() again.
                            for (int i = 0; i < sinksById.size(); i = i + 1) {
                                sinksById.valueAt(i).reset();
                            }
                            break;
                        } catch (InterruptedException unused) {
                        }
                    }
                }
            }
        }, "Log").start();
    }

    @Override
    public final void mapTag(String str, int i) {
        // A sink is created at most once per id; later tags with the same id share it.
        FileProvider.LogSink logSink = this.sinksById.get(i);
        if (logSink == null) {
            logSink = FileProvider.createSession(i);
            this.sinksById.append(i, logSink);
        }
        // Remapping a tag replaces its previous sink.
        this.sinksByTag.put(str, logSink);
    }

    @Override
    public final void log(int i, String str, String str2) {
        // Example: with minLevel 3, a level-3 entry is queued; a level-6 (Log.ERROR) or higher
        // entry is also printed to logcat at once.
        if (i >= this.minLevel) {
            LinkedBlockingQueue<LogEntry> linkedBlockingQueue = this.queue;
            FileProvider.LogSink logSink = this.sinksByTag.get(str);
            if (logSink == null) {
                logSink = this.mainSink;
            }
            // The tid recorded is the calling thread's, not the writer's.
            linkedBlockingQueue.add(new LogEntry(logSink, i, str, str2, pid, Process.myTid()));
            if (i >= 6) {
                Log.println(i, str, str2);
            }
        }
    }

    @Override
    public final void flush(String str) {
        // Without start there is no main sink, so flush does nothing.
        if (this.mainSink == null) {
            return;
        }
        GregorianCalendar gregorianCalendar = new GregorianCalendar(Locale.US);
        while (true) {
            LogEntry poll = this.queue.poll();
            if (poll != null) {
                poll.write(gregorianCalendar);
            } else {
                // A null tag resets every sink; any other tag resets only its mapped sink, or the
                // main sink if the tag is unmapped.
                if (str == null) {
                    for (int i = 0; i < this.sinksById.size(); i = i + 1) {
                        this.sinksById.valueAt(i).reset();
                    }
                    return;
                }
                FileProvider.LogSink logSink = this.sinksByTag.get(str);
                if (logSink == null) {
                    logSink = this.mainSink;
                }
                logSink.reset();
                return;
            }
        }
    }
}

/*
 * Serves the app's diagnostic logs to other apps as read-only text/plain content, and also keeps
 * those logs on disk with a size cap. onCreate registers two log files in the static LOG_FILES
 * table under keys 2 and 3, and maps four URI paths to codes 1 to 4. LogSession objects from
 * createSession append to the file for their key. openFile writes a snapshot into an unlinked temp
 * file: code 1 gives a device and app header followed by both logs, and code 4 copies the tracker
 * file. Each LogFile's lock serializes appends, rotation, copying and size checks.
 */
package com.telteno.vpn.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

import app.di.CacheDirectory;
import app.di.AppSettings;

public class FileProvider extends ContentProvider {
    private UriMatcher uriMatcher;
    /**
     * Shared by every provider instance and every LogSession, and filled only by onCreate, so
     * lookups before then return null. Keys 2 and 3 are also the URI codes of the two log files.
     */
    private static final SparseArray<LogFile> LOG_FILES = new SparseArray<>();
    /**
     * TrackerMapper.txt in the context's cache dir, served for URI code 4.
     */
    private File trackerFile;

    // Copies the whole input into the output and always closes the input; read/write errors end the copy silently.
    private static void copyStream(FileInputStream fileInputStream, OutputStream outputStream) {
        // Reads in 64 KiB chunks. read returns -1 at end of stream, which ends the loop.
        byte[] bArr = new byte[65536];
        try {
            int read;
            while ((read = fileInputStream.read(bArr)) > 0) {
                outputStream.write(bArr, 0, read);
            }
        } catch (IOException unused) {
        } finally {
            try {
                fileInputStream.close();
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * The index selects a LOG_FILES entry (2 or 3). Any other index makes every write a no-op,
     * because the lookup yields null.
     */
    public static LogSink createSession(int i) {
        return new LogSession(i);
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        // Both log files live in the directory from CacheDirectory, while the tracker file uses
        // the context's own cache dir.
        String str = CacheDirectory.getInstance((Context) Objects.requireNonNull(getContext())).getDirectory().getAbsolutePath();
        SparseArray<LogFile> sparseArray = LOG_FILES;
        sparseArray.append(2, new LogFile(str + "/pvpn-log.txt"));
        sparseArray.append(3, new LogFile(str + "/app-security-log.txt"));
        Context context = getContext();
        String authority = context.getPackageName() + ".FileProvider";
        // Unmatched URIs give -1. query labels them Log.txt, and openFile serves them as an empty
        // file.
        UriMatcher uriMatcher = new UriMatcher(-1);
        this.uriMatcher = uriMatcher;
        // Codes 2 and 3 are registered, but openFile and query treat them like any code other than
        // 1 or 4.
        uriMatcher.addURI(authority, "Log.txt", 1);
        this.uriMatcher.addURI(authority, "pvpn-log.txt", 2);
        this.uriMatcher.addURI(authority, "app-security-log.txt", 3);
        this.uriMatcher.addURI(authority, "TrackerMapper.txt", 4);
        File file = new File(getContext().getCacheDir(), "TrackerMapper.txt");
        this.trackerFile = file;
        // Deleting at startup means code 4 serves only content written since then. Until the file
        // exists, query reports size 0 and openFile returns null, because opening the missing file
        // throws FileNotFoundException.
        file.delete();
        return true;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        int match = this.uriMatcher.match(uri);
        int i = -1;
        int i2 = -1;
        int i3 = 0;
        // A null projection defaults to both supported columns.
        if (strArr == null) {
            strArr = new String[]{"_display_name", "_size"};
        }
        // The first pass records where _display_name and _size sit in the projection, with the
        // last occurrence winning. The else branch then builds the single row, where unknown
        // columns stay null. Example: {"_size","title"} gives [size, null].
        while (true) {
            if (i3 < strArr.length) {
                if ("_display_name".equals(strArr[i3])) {
                    i = i3;
                }
                if ("_size".equals(strArr[i3])) {
                    i2 = i3;
                }
                i3++;
            } else {
                MatrixCursor matrixCursor = new MatrixCursor(strArr);
                int length = strArr.length;
                Object[] objArr = new Object[length];
                for (int i4 = 0; i4 < length; i4++) {
                    if (i4 == i) {
                        if (match == 4) {
                            objArr[i4] = "TrackerMapper.txt";
                        } else {
                            objArr[i4] = "Log.txt";
                        }
                    }
                    if (i4 == i2) {
                        if (match == 4) {
                            objArr[i4] = Long.valueOf(this.trackerFile.length());
                        } else {
                            SparseArray<LogFile> sparseArray = LOG_FILES;
                            // Each size() already includes the rotated copy. Example: 300000 bytes
                            // for pvpn-log plus 20000 across the security log files gives 320000.
                            objArr[i4] = Long.valueOf(sparseArray.get(2).size() + sparseArray.get(3).size());
                        }
                    }
                }
                matrixCursor.addRow(objArr);
                return matrixCursor;
            }
        }
    }

    @Override // android.content.ContentProvider
    public String[] getStreamTypes(Uri uri, String str) {
        boolean z;
        // The served type is compared with the caller's filter one part at a time, and a * in a
        // filter part matches anything.
        String[] split = "text/plain".split("/");
        String[] split2 = str.split("/");
        if (split2.length == 2) {
            if (split2[0].isEmpty() || split2[1].isEmpty()) {
                throw new IllegalArgumentException("Ill-formatted MIME type filter. Type or subtype empty.");
            }
            z = split.length == 2 && ("*".equals(split2[0]) || split2[0].equals(split[0])) && ("*".equals(split2[1]) || split2[1].equals(split[1]));
        } else {
            throw new IllegalArgumentException("Ill-formatted MIME type filter. Must be type/subtype.");
        }
        if (z) {
            return new String[]{"text/plain"};
        }
        return super.getStreamTypes(uri, str);
    }

    @Override // android.content.ContentProvider
    public ParcelFileDescriptor openFile(Uri uri, String str) {
        Context context = (Context) Objects.requireNonNull(getContext());
        try {
            // Every call writes a fresh snapshot, so later appends do not reach a reader that
            // already holds the descriptor.
            File createTempFile = File.createTempFile("send", null, context.getCacheDir());
            ParcelFileDescriptor descriptor;
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                int match = this.uriMatcher.match(uri);
                // Codes other than 1 and 4 write nothing, leaving an empty file.
                if (match != 1) {
                    if (match == 4) {
                        copyStream(new FileInputStream(this.trackerFile), fileOutputStream);
                    }
                } else {
                    // writeHeader flushes its own writer before the raw log bytes follow on the
                    // same stream, which keeps the header first.
                    writeHeader(context, fileOutputStream);
                    SparseArray<LogFile> sparseArray = LOG_FILES;
                    sparseArray.get(2).copyTo(fileOutputStream);
                    fileOutputStream.write("\n\n----------- App Security log ----------- \n\n".getBytes());
                    sparseArray.get(3).copyTo(fileOutputStream);
                }
                descriptor = ParcelFileDescriptor.open(createTempFile, 268435456);
                // The open descriptor keeps the data readable after the file is unlinked
                createTempFile.delete();
            }
            return descriptor;
        } catch (IOException unused3) {
            // Any IOException, including a missing tracker file, returns null to the caller.
            return null;
        }
    }

    private static void writeHeader(Context context, OutputStream outputStream) {
        // The writer is flushed but never closed, because closing it would also close the caller's
        // stream that the logs are still appended to.
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
        try {
            try {
                // A NameNotFoundException skips only the app line, and the rest of the header
                // still follows.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String format = String.format(Locale.US, "%s v%s (%d)\n", context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo), packageInfo.versionName, Integer.valueOf(packageInfo.versionCode));
                bufferedWriter.write(format);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // 0, the default when FirstUse was never stored, suppresses the Installed line.
            long j = AppSettings.PreferencesHolder.instance.preferences.getLong("FirstUse", 0L);
            if (j > 0) {
                gregorianCalendar.setTimeInMillis(j);
                bufferedWriter.write(String.format(Locale.US, "Installed: %s\n", simpleDateFormat.format(gregorianCalendar.getTime())));
            }
            // This is whatever LogSink.write(Summary) last set on the key 2 log. Without one, an
            // empty string is written.
            LogFile.Summary summary = LOG_FILES.get(2).summary;
            bufferedWriter.write(summary != null ? summary.text() : "");
            bufferedWriter.write("-----------------------\n");
            bufferedWriter.write(String.format(Locale.US, "Manufacturer: %s\n", Build.MANUFACTURER));
            bufferedWriter.write(String.format(Locale.US, "Model: %s\n", Build.MODEL));
            bufferedWriter.write(String.format(Locale.US, "Brand: %s\n", Build.BRAND));
            bufferedWriter.write(String.format(Locale.US, "Android version: %s %s %s\n", Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL, Build.VERSION.CODENAME));
            bufferedWriter.write(String.format(Locale.US, "Fingerprint: %s\n", Build.FINGERPRINT));
            bufferedWriter.write(String.format(Locale.US, "Hardware: %s\n", Build.HARDWARE));
            bufferedWriter.write(String.format(Locale.US, "ABIs: %s\n", Arrays.toString(Build.SUPPORTED_ABIS)));
            bufferedWriter.write(String.format(Locale.US, "VM version: %s\n", System.getProperty("java.vm.version")));
            bufferedWriter.write("-----------------------\n\n");
            // Exit history needs API 30, so older devices get no exit section or trailing
            // separator.
            if (Build.VERSION.SDK_INT >= 30) {
                // A null package, pid 0 and max 0 ask for every recorded exit of this app's own
                // processes.
                for (ApplicationExitInfo next : ((ActivityManager) context.getSystemService("activity")).getHistoricalProcessExitReasons(null, 0, 0)) {
                    // Example: an entry with importance 100 is listed, and one with 200 is
                    // skipped.
                    if (next.getImportance() <= 125) {
                        gregorianCalendar.setTimeInMillis(next.getTimestamp());
                        // The five-digit pid field and the fixed-width marker column ("(w)" or
                        // three spaces) keep rows aligned.
                        bufferedWriter.write(String.format(Locale.US, "%s  pid:%5d%s plevel:%3d  status:%2d  reason:%2d  %s\n", simpleDateFormat.format(gregorianCalendar.getTime()), Integer.valueOf(next.getPid()), TextUtils.equals(next.getProcessName(), "com.telteno.vpn.wd") ? "(w)" : "   ", Integer.valueOf(next.getImportance()), Integer.valueOf(next.getStatus()), Integer.valueOf(next.getReason()), next.getDescription()));
                    }
                }
                bufferedWriter.write("-----------------------\n\n");
            }
            bufferedWriter.flush();
        } catch (IOException unused2) {
        }
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        // Insert, delete and update change nothing. Through this provider the logs are only read;
        // they grow through LogSession writes.
        return null;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        // Every URI, matched or not, reports text/plain.
        return "text/plain";
    }

    /**
     * Looks up its LogFile on first use rather than at construction. A session created before
     * onCreate therefore starts logging once the table is filled, and writes made before that are
     * dropped.
     */
    static final class LogSession implements LogSink {
        private int index;
        private LogFile logFile;

        LogSession(int i) {
            this.index = i;
        }

        @Override // com.telteno.vpn.core.FileProvider.LogSink
        public final void reset() {
            // An empty string at level 2 still takes the flush branch in write, because its length
            // is 0. So reset pushes buffered bytes to disk without adding text.
            write(2, "");
        }

        /**
         * Not synchronized. The summary is read later by writeHeader when the combined log is
         * served.
         */
        @Override // com.telteno.vpn.core.FileProvider.LogSink
        public final void write(LogFile.Summary summary) {
            if (this.logFile == null) {
                this.logFile = (LogFile) FileProvider.LOG_FILES.get(this.index);
            }
            LogFile logFile = this.logFile;
            if (logFile != null) {
                logFile.summary = summary;
            }
        }

        @Override // com.telteno.vpn.core.FileProvider.LogSink
        public final void write(int i, String str) {
            // Every call takes the session monitor and then the log's lock, in that order.
            // Sessions sharing a key therefore serialize their appends through the shared lock.
            synchronized (this) {
                if (this.logFile == null) {
                    this.logFile = (LogFile) FileProvider.LOG_FILES.get(this.index);
                }
                LogFile logFile = this.logFile;
                if (logFile != null) {
                    synchronized (logFile.lock) {
                        if (logFile.file != null) {
                            try {
                                // The stream is opened in append mode on the first write and again
                                // after each rotation.
                                if (logFile.stream == null) {
                                    logFile.stream = new SizeTrackingStream(logFile.file);
                                }
                                SizeTrackingStream sizeTrackingStream = logFile.stream;
                                // Rotation starts once the tracked size reaches 512000 bytes,
                                // counting bytes still in the buffer.
                                if (sizeTrackingStream.size >= LogFile.LOG_FILE_MAX_SIZE) {
                                    sizeTrackingStream.flush();
                                    logFile.stream.close();
                                    File rotatedFile = LogFile.rotatedFile(logFile.file);
                                    rotatedFile.delete();
                                    String absolutePath = logFile.file.getAbsolutePath();
                                    // An overshoot below the hysteresis renames the whole file to
                                    // the -1 copy; otherwise only the last 512000 bytes are
                                    // copied. Example: 600000 bytes is 88000 over, below 256000,
                                    // so the file is renamed. 900000 bytes is 388000 over, so
                                    // copying starts at offset 388000.
                                    if (logFile.stream.size - LogFile.LOG_FILE_MAX_SIZE < LogFile.LOG_FILE_SIZE_HYSTERESIS) {
                                        logFile.file.renameTo(rotatedFile);
                                    } else {
                                        FileInputStream fileInputStream = new FileInputStream(logFile.file);
                                        try {
                                            FileOutputStream fileOutputStream = new FileOutputStream(rotatedFile);
                                            try {
                                                if (logFile.file.length() > LogFile.LOG_FILE_MAX_SIZE) {
                                                    fileInputStream.getChannel().position(logFile.file.length() - LogFile.LOG_FILE_MAX_SIZE);
                                                }
                                                FileProvider.copyStream(fileInputStream, fileOutputStream);
                                                fileOutputStream.close();
                                                fileInputStream.close();
                                                // The original is removed after the copy, so the
                                                // reopened stream starts a new file.
                                                logFile.file.delete();
                                            } catch (Throwable th) {
                                                try {
                                                    fileOutputStream.close();
                                                } catch (Throwable th2) {
                                                    th.addSuppressed(th2);
                                                }
                                                throw th;
                                            }
                                        } catch (Throwable th3) {
                                            try {
                                                fileInputStream.close();
                                            } catch (Throwable th4) {
                                                th3.addSuppressed(th4);
                                            }
                                            throw th3;
                                        }
                                    }
                                    // The stream reopens at the original path, which now holds no
                                    // file, so its tracked size restarts from that path's length.
                                    logFile.file = new File(absolutePath);
                                    logFile.stream = new SizeTrackingStream(logFile.file);
                                }
                                logFile.stream.write(str.getBytes());
                                // Levels 5 and above and empty strings are flushed at once. Other
                                // writes may sit in the 8192-byte buffer until a later flush,
                                // rotation or copyTo.
                                if (i >= 5 || str.length() == 0) {
                                    logFile.stream.flush();
                                }
                            } catch (IOException unused) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Obtained from createSession. The int passed to write is a level that decides flushing, and
     * the summary feeds the report header.
     */
    public interface LogSink {
        void reset();

        void write(int i, String str);

        void write(LogFile.Summary summary);
    }

    public static final class LogFile {
        /**
         * Example: a rename at 700000 bytes leaves a 700000-byte rotated copy, since 188000 over
         * is below the hysteresis.
         */
        private static final long LOG_FILE_MAX_SIZE = 512000;
        /**
         * The largest overshoot above the cap for which the file is renamed whole rather than
         * trimmed by copying.
         */
        private static final long LOG_FILE_SIZE_HYSTERESIS = 256000;
        /**
         * Replaced by a new File on rotation, always at the same path.
         */
        File file;
        Summary summary;
        /**
         * Guards file, stream and rotation between writers, copyTo and size.
         */
        final Object lock = new Object();
        /**
         * Stays null until the first write, so copyTo has nothing to flush before then.
         */
        SizeTrackingStream stream = null;

        public interface Summary {
            String text();
        }

        LogFile(String str) {
            this.file = new File(str);
        }

        /**
         * Flushing the live stream first puts buffered lines on disk before reading. The rotated
         * copy is copied first, and a missing file is skipped, so an unused log adds nothing.
         */
        final void copyTo(FileOutputStream fileOutputStream) {
            synchronized (this.lock) {
                try {
                    OutputStream outputStream = this.stream;
                    if (outputStream != null) {
                        outputStream.flush();
                    }
                } catch (IOException unused) {
                }
                File rotatedFile = rotatedFile(this.file);
                try {
                    FileProvider.copyStream(new FileInputStream(rotatedFile), fileOutputStream);
                } catch (FileNotFoundException unused2) {
                }
                try {
                    FileProvider.copyStream(new FileInputStream(this.file), fileOutputStream);
                } catch (FileNotFoundException unused3) {
                }
            }
        }

        /**
         * A missing file counts as 0 bytes through File.length.
         */
        final long size() {
            long length;
            synchronized (this.lock) {
                File file = this.file;
                length = file != null ? file.length() + rotatedFile(this.file).length() : 0L;
            }
            return length;
        }

        /**
         * Example: /c/pvpn-log.txt becomes /c/pvpn-log-1.txt, and a path with no dot gets .1
         * appended.
         */
        static File rotatedFile(File file) {
            String absolutePath = file.getAbsolutePath();
            int lastIndexOf = absolutePath.lastIndexOf(46);
            return new File(lastIndexOf > 0 ? absolutePath.substring(0, lastIndexOf) + "-1" + absolutePath.substring(lastIndexOf) : absolutePath + ".1");
        }
    }

    /**
     * size starts from the existing file length, because the stream appends. It grows with every
     * byte handed in, buffered or not, so rotation can trigger before the bytes reach disk.
     */
    static final class SizeTrackingStream extends BufferedOutputStream {
        long size;

        SizeTrackingStream(File file) throws FileNotFoundException {
            super(new FileOutputStream(file, true), 8192);
            this.size = file.length();
        }

        @Override // java.io.FilterOutputStream, java.io.OutputStream
        public final void write(int i) throws IOException {
            synchronized (this) {
                super.write(i);
                this.size++;
            }
        }

        @Override // java.io.BufferedOutputStream, java.io.FilterOutputStream, java.io.OutputStream
        public final void write(byte[] bArr, int i, int i2) throws IOException {
            synchronized (this) {
                super.write(bArr, i, i2);
                this.size += i2;
            }
        }

        @Override // java.io.OutputStream
        public final void write(byte[] bArr) throws IOException {
            // Routes through the counted three-argument write, so size is updated once.
            write(bArr, 0, bArr.length);
        }
    }
}

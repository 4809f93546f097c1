package app.di;

import android.util.Base64;

import com.telteno.ufo.util.skeletonapk.SkeletonApkException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates a “skeleton” APK from a real APK using a JSON filter:
 * <ul>
 *   <li>include: list of files/directories to keep (with optional "preview" truncation)</li>
 *   <li>add: virtual files with base64 content to inject into the skeleton</li>
 * </ul>
 * The worker streams a new ZIP into a {@link PipedOutputStream}; a consumer can read from
 * {@link #pipeIn} concurrently.
 *
 * Lifecycle:
 *  - The constructor parses filters, prepares the piped streams and starts the thread.
 *  - The background thread ({@link #run()}) writes the skeleton ZIP.
 *  - {@link #status} holds the {@link BuildStatus} of the setup.
 *
 * Typical use:
 *  1) new SkeletonApkWriter(apk, jsonFilter) → throws SkeletonApkException if setup fails
 *  2) Read bytes from {@code pipeIn} until EOF
 */
public final class SkeletonApkWriter extends Thread {

    /**
     * Setup runs synchronously on the calling thread. The worker thread starts only when setup
     * ends with status NONE; otherwise resources are closed and SkeletonApkException is thrown.
     */
    public SkeletonApkWriter(File apkFile, String jsonFilter) throws SkeletonApkException {
        setName("SkeletonApkWorker/" + this.getName());
        status = BuildStatus.NONE;
        try {
            pipeOut = new PipedOutputStream();
            // The pipe buffers 128000 bytes; once it is full the writer blocks until pipeIn is
            // read, so a consumer must drain it.
            pipeIn = new PipedInputStream(pipeOut,128000);
            parseFilter(jsonFilter);

            // The filter is parsed before the APK is opened, so a bad filter fails without opening
            // the file.
            apk = new ZipFile(apkFile);
            final Enumeration<?> entries = apk.entries();
            while (entries.hasMoreElements()) {
                final ZipEntry ze = (ZipEntry) entries.nextElement();
                final FilteredEntry fze = findFilter(ze);
                if (fze != null) {
                    filteredEntries.add(fze);
                }
            }
        } catch (final FileNotFoundException fnfe) {
            status = BuildStatus.FILE_NOT_FOUND;
        } catch (final ZipException zre) {
            status = BuildStatus.ZIPFILE;
        } catch (final IOException ioe) {
            status = BuildStatus.IO;
        } catch (final JSONException je) {
            status = BuildStatus.FILTER;
        }

        // An APK with no entries matching the filter is treated as a failure, even though virtual
        // "add" files could still be written.
        if (status == BuildStatus.NONE && filteredEntries.size() == 0) {
            status = BuildStatus.EMPTY_SKELETON;
        }

        /**
         * Start only when the setup succeeded; otherwise close any opened resources and fail
         */
        if (this.status == BuildStatus.NONE) {
            // The thread starts only after every field is set, so run() sees the full entry list.
            this.start();
        } else {
            /**
             * abort and clean up
             */
            if (null != zipOut) {
                try {
                    zipOut.close();
                } catch (final IOException ioe) {
                    ioe.getMessage();
                }
            }
            if (null != pipeOut) {
                try {
                    pipeOut.close();
                } catch (final IOException err) {
                    err.getMessage();
                }
            }
            if (null != apk) {
                try {
                    apk.close();
                } catch (final IOException err) {
                    err.getMessage();
                }
            }
            // Status values other than NONE are not carried in the exception; the cause can only
            // be read from the status field.
            throw new SkeletonApkException("SkeletonAPK init failed");
        }
    }

    private Vector<ZipEntry> addedEntries = new Vector<ZipEntry>();
    private Vector<FilteredEntry> filteredEntries = new Vector<FilteredEntry>();
    private Map<String, EntryOptions> fileOptions = new HashMap<String, EntryOptions>();
    private Map<String, EntryOptions> dirOptions = new HashMap<String, EntryOptions>();
    private Map<String, byte[]> addedContents = new HashMap<String, byte[]>();

    private ZipFile apk;
    private ZipOutputStream zipOut;
    private PipedOutputStream pipeOut;

    /**
     * Stream from which the skeleton APK is read.
     */
    public PipedInputStream pipeIn;

    /** Outcome of the setup. */
    public BuildStatus status;

    public enum BuildStatus {
        NONE, FILE_NOT_FOUND, ZIPFILE, IO, FILTER, EMPTY_SKELETON
    }

    /**
     * Find whether a ZipEntry should be filtered
     *
     * @param ze ZipEntry to inspect
     * @return a FilteredEntry or NULL if zipEntry does not need filtering
     */
    private FilteredEntry findFilter(ZipEntry ze) {
        final String key = ze.getName();
        // An exact file name match takes precedence over any directory rule.
        if (fileOptions.containsKey(ze.getName())) {
            return new FilteredEntry(fileOptions.get(key), ze);
        }
        for (String dir : dirOptions.keySet()) {
            // The entry name is lowercased to match directory keys stored in lowercase, so
            // directory rules ignore case. Iteration order over the HashMap is undefined, so with
            // overlapping prefixes any one of the matching rules may apply.
            if (key.toLowerCase(Locale.getDefault()).startsWith(dir)) {
                return new FilteredEntry(dirOptions.get(dir), ze);
            }
        }
        return null;
    }

    final class FilteredEntry {
        private FilteredEntry(EntryOptions options, ZipEntry entry) {
            this.options = options;
            this.entry = entry;
        }

        final EntryOptions options;
        final ZipEntry entry;
    }

    final class EntryOptions {
        public EntryOptions(int previewSize) {
            this.preview = previewSize;
        }

        /**
         * 0 or less - unlimited; otherwise cut at 'preview' bytes
         */
        public int preview;
    }

    private void parseFilter(final String filter) throws JSONException {
        final JSONObject jsonObject = new JSONObject(filter);
        if (jsonObject.has("APK")) {
            final JSONObject apkFilter = jsonObject.getJSONObject("APK");
            if (apkFilter.has("include")) {
                final JSONArray includeFilters = apkFilter.getJSONArray("include");
                for (int i = 0; i < includeFilters.length(); ++i) {
                    final JSONObject item = includeFilters.getJSONObject(i);

                    if (item.has("file")) {
                        final String file = item.getString("file");
                        final int preview = item.optInt("preview", 0);

                        fileOptions.put(file, new EntryOptions(preview));
                    } else {
                        if (item.has("dir")) {
                            final String dir = item.getString("dir");
                            final int preview = item.optInt("preview", 0);

                            // Directory keys are lowercased here to match the lowercasing in
                            // findFilter.
                            dirOptions.put(dir.toLowerCase(Locale.getDefault()), new EntryOptions(preview));
                        }
                    }
                }
            }
            if (apkFilter.has("add")) {
                final JSONArray additions = apkFilter.getJSONArray("add");
                for (int i = 0; i < additions.length(); ++i) {
                    final JSONObject item = additions.getJSONObject(i);

                    if (item.has("file")) {
                        final String file = item.getString("file");
                        // An "add" item without content gets this fixed Base64 default.
                        final String contentB64 = item.optString("content", "ZWNmNDBiMTRhNDI4MDY5NzkyZWE2ZWQ5NTViYjM2MjhjMWM2YWUyYg==");
                        final byte[] content = Base64.decode(contentB64, android.util.Base64.DEFAULT);
                        addedContents.put(file, content);
                    }
                }
            }
        }
        // An "add" list alone is not enough; at least one include rule is required.
        if (0 == dirOptions.size() && 0 == fileOptions.size()) {
            /** at least one filter must exist */
            throw new JSONException("badly formed skeleton apk filter");
        }
    }

    /**
     * Copy or write simple dummy content into the current zip entry.
     *
     * @param numBytes      total bytes to emit for this entry (0 → no-op).
     * @param source        when provided, a single copy of up to numBytes bytes is written;
     *                      when null, a zero-filled reusable buffer is written in chunks.
     * @return the actual number of bytes written to the current entry.
     * @throws IOException  on write errors.
     */
    private long writeContent(long numBytes, final byte[] source) throws IOException {
        long result = 0;
        if (source == null) {
            final byte[] buf = new byte[64000];
            while (result < numBytes) {
                // Zeros are written in chunks of at most 64000 bytes. A numBytes of zero or less
                // writes nothing.
                final int n = (int) Math.min(numBytes - result, buf.length);
                result += n;
                zipOut.write(buf, 0, n);
            }
        } else {
            // The cast to int caps numBytes, and at most source.length bytes are written.
            final int toWrite = Math.min((int) numBytes, source.length);
            result = toWrite;
            zipOut.write(source, 0, toWrite);
        }
        return result;
    }

    @Override
    public final void run() {
        try {
            final byte[] buf = new byte[64000];

            // The month is zero-based, so this is February 1 of 2000 in the default time zone;
            // every entry gets this same timestamp.
            final Calendar zeroDate = new GregorianCalendar(2000, 1, 1, 1, 1, 1);
            int n;

            /**
             * The zip is written into the pipe
             */
            this.zipOut = new ZipOutputStream(pipeOut);

            for (final FilteredEntry ze : filteredEntries) {
                final String oldName = ze.entry.getName();
                final ZipEntry src = ze.entry;

                /**
                 * A new entry that keeps only the name of the original one.
                 */
                final ZipEntry skeletonEntry = new ZipEntry(oldName);

                /** all entries get the same fixed timestamp */
                skeletonEntry.setTime(zeroDate.getTimeInMillis());

                zipOut.putNextEntry(skeletonEntry);

                final InputStream entryInput = apk.getInputStream(src);
                int nRead = 0;
                boolean preview_ended = false;

                /**
                 * If previewing is enabled (limit > 0):
                 *    - Stop writing real content once we've emitted 'limit' bytes.
                 *    - Then fill the remainder up to the original size with zero bytes.
                 */
                final int limit = ze.options.preview;
                // The preview flag is tested after read(), so one extra chunk is read and then
                // discarded once the preview has ended.
                while ((n = entryInput.read(buf)) >= 0 && !preview_ended) {
                    // Example with limit 100: across chunks min(n, limit - nRead) subtracts nRead,
                    // so with reads of 60 then 60, a total of 100 bytes are copied.
                    final int count = (limit <= 0) ? n : Math.min(n, limit - nRead);

                    zipOut.write(buf, 0, count);
                    nRead += count;

                    if (limit > 0 && nRead >= limit) {
                        preview_ended = true;

                        // The zero fill keeps the entry at the original uncompressed size. If
                        // getSize() is -1 (unknown), remaining is negative and nothing is written.
                        final long remaining = src.getSize() - nRead;
                        writeContent(remaining, null);
                    }
                }
                zipOut.closeEntry();
                addedEntries.add(skeletonEntry);
            }
            /**
             * finally add new virtual files
             */
            for (final String key : addedContents.keySet()) {
                final ZipEntry ze = new ZipEntry(key);
                ze.setTime(zeroDate.getTimeInMillis());

                zipOut.putNextEntry(ze);
                final byte[] data = addedContents.get(key);
                zipOut.write(data, 0, data.length);
                zipOut.closeEntry();
                addedEntries.add(ze);
            }
            // An IOException is swallowed, but the finally block closes pipeOut, so the reader
            // sees end of stream with a truncated ZIP.
            zipOut.finish();
        } catch (final IOException e) {
        } finally {
            if (null != zipOut) {
                try {
                    zipOut.close();
                } catch (final IOException ioe) {
                    ioe.getMessage();
                }
            }
            if (null != pipeOut) {
                try {
                    pipeOut.close();
                } catch (final IOException err) {
                    err.getMessage();
                }
            }
            if (null != apk) {
                try {
                    apk.close();
                } catch (final IOException err) {
                    err.getMessage();
                }
            }
        }
    }
}

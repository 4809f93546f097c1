package app.di;

import android.util.Log;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A batch of analytics events posted in one request (gzipped JSON array, at most 15 KiB); kept serialized while queued.
 */
public final class UpstreamRequest implements Serializable {
    public LinkedList<AnalyticsEvent.EventRecord> events;
    public int charCount;
    public boolean finished;

    private UpstreamRequest() {
    }

    public UpstreamRequest(AnalyticsEvent.EventRecord initialEvent) {
        this.events = new LinkedList<>();
        this.charCount = 1;
        this.finished = false;
        if (initialEvent != null) {
            this.addEvent(initialEvent);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        long version = in.readLong();
        int index = 0;
        if (version == 1L) {
            in.readInt();
            this.charCount = in.readInt();
            int length = in.readInt();
            byte[] data = new byte[length];
            in.readFully(data, 0, length);
            ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
            InputStream gzipStream = new GZIPInputStream(byteStream);
            byte[] buffer = new byte[15360];
            int bytesRead = gzipStream.read(buffer, 0, 15360);
            gzipStream.close();
            byte[] content = Arrays.copyOf(buffer, bytesRead);
            String json = new String(content, "UTF-8");
            this.events = new LinkedList<>();
            try {
                JSONArray array = new JSONArray(json);
                for (; index < array.length(); index++) {
                    this.events.add(new AnalyticsEvent.EventRecord(array.getJSONObject(index)));
                }
                return;
            } catch (JSONException e) {
                throw new IOException("Failed to parse JSON events from old content.");
            }
        }
        if (version != 2L) {
            throw new IOException(new StringBuilder("Unexpected version '").append(version).append("'.").toString());
        }
        this.charCount = in.readInt();
        int count = in.readInt();
        this.events = new LinkedList<>();
        int read = 0;
        while (read < count) {
            int length = in.readInt();
            byte[] data = new byte[length];
            in.readFully(data, 0, length);
            String json = new String(data, "UTF-8");
            try {
                JSONObject object = new JSONObject(json);
                this.events.add(new AnalyticsEvent.EventRecord(object));
                read++;
            } catch (JSONException e) {
                throw new IOException("Failed to parse JSON events.");
            }
        }
    }

    private void writeEvents(GZIPOutputStream tempGzipStream) throws IOException {
        Iterator<AnalyticsEvent.EventRecord> iterator = this.events.iterator();
        String separator = "[";
        while (iterator.hasNext()) {
            AnalyticsEvent.EventRecord event = iterator.next();
            try {
                JSONObject timeJsonObj = event.json.getJSONObject("time");
                if (timeJsonObj.has("send_timestamp")) {
                    timeJsonObj.remove("send_timestamp");
                }
                timeJsonObj.put("send_timestamp", System.currentTimeMillis());
            } catch (JSONException e) {
                Logger4.warn("Upstream.UpstreamEvent", "Failed to add send_timestamp", e);
            }
            tempGzipStream.write(separator.getBytes("UTF-8"));
            tempGzipStream.write(event.json.toString().getBytes("UTF-8"));
            separator = ",";
        }
        tempGzipStream.write("]".getBytes("UTF-8"));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        if (!this.finished) {
            throw new IOException("Cannot serialize an unfinished request.");
        }
        out.writeLong(2L);
        out.writeInt(this.charCount);
        out.writeInt(this.events.size());
        Iterator<AnalyticsEvent.EventRecord> iterator = this.events.iterator();
        while (iterator.hasNext()) {
            byte[] data = iterator.next().json.toString().getBytes("UTF-8");
            out.writeInt(data.length);
            out.write(data);
        }
    }

    public final boolean addEvent(AnalyticsEvent.EventRecord ev) {
        synchronized (this) {
            if (!this.finished) {
                try {
                    int nextCount = this.charCount + ev.json.toString().getBytes("UTF-8").length + 1;
                    if (nextCount > 15360 && !this.events.isEmpty()) {
                        return false;
                    }
                    this.events.add(ev);
                    this.charCount = nextCount;
                } catch (UnsupportedEncodingException e) {
                    Logger4.error("Upstream.PendingRequest", e.toString());
                    Logger4.error("Upstream.PendingRequest", Log.getStackTraceString(e));
                    return false;
                }
                Logger4.info("Upstream.PendingRequest",
                        String.format(Locale.US, "Pending request now has %d events, (%d characters)",
                        Integer.valueOf(this.events.size()), Integer.valueOf(this.charCount)));
                return true;
            }
        }
        return false;
    }

    public final byte[] toByteArray() {
        synchronized (this) {
            if (this.events.size() != 0) {
                this.finished = true;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                GZIPOutputStream gzipStream = null;
                byte[] bytes = null;
                try {
                    gzipStream = new GZIPOutputStream(stream);
                    writeEvents(gzipStream);
                    gzipStream.finish();
                    bytes = stream.toByteArray();
                } catch (IOException e) {
                    Logger4.error("Upstream.PendingRequest", e.toString());
                    Logger4.error("Upstream.PendingRequest", Log.getStackTraceString(e));
                } finally {
                    if (gzipStream != null) {
                        try {
                            gzipStream.close();
                        } catch (IOException e) {
                            Logger4.error("Upstream.PendingRequest", e.toString());
                            Logger4.error("Upstream.PendingRequest", Log.getStackTraceString(e));
                        }
                    }
                }
                return bytes;
            }
        }
        return null;
    }
}

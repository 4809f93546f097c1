package app.di;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CrashlyticsBytesSessionFile implements ContentSource {
    private byte[] data;
    private String name;
    private String type;

    public CrashlyticsBytesSessionFile(String str, String str2, byte[] bArr) {
        this.name = str;
        this.type = str2;
        this.data = bArr;
    }

    private CrashlyticsBytesSessionFile() {
    }

    @Override
    public final Request.Multipart.Part toPart() {
        byte[] compressed = gzip();
        if (compressed == null) {
            return null;
        }
        return Request.Multipart.Part.newBuilder().setData(compressed).setName(this.name).build();
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final InputStream openStream() {
        if (this.data == null || this.data.length == 0) {
            return null;
        }
        return new ByteArrayInputStream(this.data);

    }

    private byte[] gzip() {
        if (data == null || data.length == 0) {
            return null;
        }
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gZIPOutputStream.write(this.data);
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}

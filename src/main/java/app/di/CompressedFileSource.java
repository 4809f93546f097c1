package app.di;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A file's content, gzip-compressed for an upload request (moved out of PrivacyRevokeAction, where the shrinker had nested it).
 */
public final class CompressedFileSource implements ContentSource {
    private String contentType;
    private String name;
    private File file;

    private CompressedFileSource() {}

    public CompressedFileSource(String contentType, String name, File file) {
        this.contentType = contentType;
        this.name = name;
        this.file = file;
    }

    private byte[] readGzipBytes() {
        try {
            byte[] buffer = new byte[8192];
            try (InputStream input = openStream();
                 ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                 GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                if (input == null) {
                    return null;
                }
                int length;
                while ((length = input.read(buffer)) > 0) {
                    gzip.write(buffer, 0, length);
                }
                gzip.finish();
                return bytes.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final UploadProto.Request.Builder toRequestBuilder() {
        byte[] readBytes = this.readGzipBytes();
        return (readBytes != null) ? UploadProto.Request.Builder.create()
                .body(readBytes)
                .contentType(this.contentType)
                .build() : null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final InputStream openStream() {
        if (!this.file.exists() || !this.file.isFile()) {
            return null;
        }

        try {
            return new FileInputStream(this.file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}

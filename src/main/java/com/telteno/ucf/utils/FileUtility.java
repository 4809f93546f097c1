package com.telteno.ucf.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * File and stream helpers.
 */
public final class FileUtility {
    private FileUtility() {
    }

    /**
     * Closes the stream, ignoring a null stream and any error raised while closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

package com.telteno.ufo.util.skeletonapk;

/**
 * Thrown when a skeleton APK or its cache directory cannot be set up.
 */
public class SkeletonApkException extends Exception {
    public SkeletonApkException(String message) {
        super(message);
    }
}

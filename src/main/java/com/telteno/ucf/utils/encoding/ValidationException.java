package com.telteno.ucf.utils.encoding;

/**
 * Thrown when encoded data can't be decoded: a wrong header after decryption, bad padding or a
 * malformed value.
 */
public class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}

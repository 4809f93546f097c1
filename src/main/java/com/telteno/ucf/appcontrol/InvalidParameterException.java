package com.telteno.ucf.appcontrol;

/**
 * Thrown when a time-limit schedule is given an invalid day, limit or range.
 * Unchecked: the callers catch it around calls that declare no exceptions.
 */
public final class InvalidParameterException extends RuntimeException {
    public InvalidParameterException(String message) {
        super(message);
    }
}

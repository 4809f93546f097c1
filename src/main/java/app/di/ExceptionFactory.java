/*
 * Turns a failed Status into an Exception chosen by the implementation.
 */
package app.di;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory {
    Exception createException(Status status);
}

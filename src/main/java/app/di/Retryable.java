/*
 * Extends fh with a default cancel that returns false and does nothing else.
 */
package app.di;

import app.di.dv;
import app.di.fh;

public interface Retryable<V extends dv> extends fh<V> {
    @Override
    default boolean cancel() {
        return false;
    }
}

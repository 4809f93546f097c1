/*
 * An abstract pairing of an Android Context with a ValueSource2 supplier.
 */
package app.di;

import android.content.Context;

abstract class FlagContext {
    abstract Context getContext();

    abstract ValueSource2 getValueSource();
}

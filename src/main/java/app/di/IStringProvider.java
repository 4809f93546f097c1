/*
 * Marker binder interface with no methods. StringProviderProxy implements it.
 */
package app.di;

import android.os.IInterface;

public interface IStringProvider
extends IInterface {
}

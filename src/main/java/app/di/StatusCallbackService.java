/*
 * Binder interface receiving a single Status result through onResult.
 */
package app.di;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallbackService extends IInterface
{
    void onResult(final Status status);
}

/*
 * Marker interface for IAuthService binders; adds nothing to IInterface.
 */
package app.di;

import android.os.IInterface;

public interface AuthServiceInterface extends IInterface
{
}

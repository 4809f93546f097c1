/*
 * Decodes incoming sign-in service callbacks from binder transactions. BinderStub2 receives the
 * interface descriptor and routes calls to dispatchTransact, which reads the parcelables for each
 * known transaction code from the data parcel. Only code 8 is passed on, through onSignInResponse,
 * which subclasses implement. Each handled call writes a no-exception marker to the reply.
 */
package app.di;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

/**
 * Binder stub receiving the sign-in service callbacks.
 */
public abstract class AbstractSignInCallbacks extends BinderStub2
    implements SignInCallbacks2 {

  /**
   * The descriptor string identifies the binder interface, so it must equal the one the remote
   * caller writes into its parcels.
   */
  public AbstractSignInCallbacks() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  public final boolean dispatchTransact(
      int code, final Parcel data, final Parcel reply, final int flags) {
    Status status = null;
    ConnectionResult connectionResult = null;
    zaa authResult = null;
    // Parcel reads are sequential, so each case reads its values in the order the sender wrote
    // them: for code 3, the connection result comes before the auth result.
    switch (code) {
      case 3:
        connectionResult = ParcelUtils.readParcelable(data, ConnectionResult.CREATOR);
        authResult = ParcelUtils.readParcelable(data, zaa.CREATOR);
        break;
      case 4:
        status = ParcelUtils.readParcelable(data, Status.CREATOR);
        break;
      case 6:
        status = ParcelUtils.readParcelable(data, Status.CREATOR);
        break;
      case 7:
        status = ParcelUtils.readParcelable(data, Status.CREATOR);
        GoogleSignInAccount googleSignInAccount =
            ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
        break;
      case 8:
        zak signInResponse = ParcelUtils.readParcelable(data, zak.CREATOR);
        onSignInResponse(signInResponse);
        break;
      case 9:
        zag stringListResult = ParcelUtils.readParcelable(
            data, zag.CREATOR);
        break;
      // Returning false for an unrecognised code tells the binder layer the transaction was not
      // handled here.
      default:
        return false;
    }
    // Reached only for codes 3, 4, 6, 7, 8 and 9, so the reply reports success only for a
    // recognised call.
    reply.writeNoException();
    return true;
  }
}

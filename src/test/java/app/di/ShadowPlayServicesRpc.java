package app.di;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A plain stand-in for the phone's Google Play services app, which the host lacks. FirebaseMessaging.getToken asks it
 * for the device's push token through the cloud-messaging client (Rpc.send: a request bound to com.google.android.gms);
 * this answers that request at once with a token it makes from the app's Firebase installation id. It delivers no
 * message. Registered, with Rpc's package instrumented, in src/test/resources/robolectric.properties.
 */
@Implements(Rpc.class)
public class ShadowPlayServicesRpc {

    @Implementation
    protected Task<Bundle> send(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("registration_id", request.getString("appid") + ":stand-in-token");
        return Tasks.forResult(answer);
    }
}

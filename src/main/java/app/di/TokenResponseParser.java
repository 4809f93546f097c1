package app.di;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class TokenResponseParser implements Continuation {

    private RequestBundleFactory requestFactory;

    private TokenResponseParser() {}

    public TokenResponseParser(RequestBundleFactory bundle) {
        requestFactory = bundle;
    }

    @Override
    public final Object then(Task task) {
        try {
            Bundle result = (Bundle) task.getResult(IOException.class);

            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            String token = result.getString("registration_id");
            if (token != null) {
                return token;
            }

            String unregistered = result.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }

            String error = result.getString("error");

            if ("".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
                throw new IOException(error);
            } else {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stand-in for the client of the provisioning server's message protocol (sending the push client
// id, answering finder commands). That server can't be had here: no request reaches a server and
// each one fails as an unreachable server does (IOException), or gives no answer.
package app.di;

import android.content.Context;
import java.io.Closeable;
import java.io.IOException;

public final class ApiClient {
    public ApiClient(Context context, AppSettings3 settings, AppConfig2 appConfig) {
    }

    /** Sends a message; null: no answer. */
    public String post(String message) throws IOException {
        return null;
    }

    /** Opens the answer stream of a request. */
    public Closeable open(String message) throws IOException {
        throw new IOException("provisioning server not reachable");
    }
}

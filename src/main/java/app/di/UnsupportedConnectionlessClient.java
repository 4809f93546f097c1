/*
 * Client that only carries a fixed message stating the method is unsupported for connectionless
 * clients.
 */
package app.di;


import com.google.android.gms.common.api.GoogleApiClient;
public class UnsupportedConnectionlessClient extends GoogleApiClient {
    private final String message;

    public UnsupportedConnectionlessClient(String str) {
        // The message is the same for every instance.
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}

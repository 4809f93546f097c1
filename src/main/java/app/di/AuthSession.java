package app.di;

/**
 * A signed-in client session (CCR): hands out the access token, authenticates again on request
 * and can be paused or reset. Implemented by CcrClient.
 */
public interface AuthSession {

    /**
     * The current access token; throws CcrPausedException while the session is paused.
     */
    String getAccessToken();

    String getClientUuid();

    /**
     * Requests a new access token and returns the HTTP status code of the answer.
     */
    int authenticate();

    void setPaused(boolean paused);

    /**
     * Drops the stored token.
     */
    void reset();

    interface Callback {
        /**
         * Called with the status code when the server refuses the credentials.
         */
        void onAuthenticationFailed(int responseCode);
    }
}

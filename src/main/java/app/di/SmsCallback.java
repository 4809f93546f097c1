package app.di;

public interface SmsCallback {
    void onDelivered();

    /**
     * There are two onError overloads: one takes a message string, the other an exception.
     */
    void onError(String message);

    void onError(Exception e);

    /** The SMS retriever handed over a message (SmsRetrieverReceiver strips its prefix and hash). */
    void onMessageReceived(String message);

    /** The SMS retriever gave up waiting (status 15). */
    void onTimeout();
}

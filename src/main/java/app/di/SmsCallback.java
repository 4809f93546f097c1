package app.di;

public interface SmsCallback {
    void onDelivered();

    /**
     * There are two onError overloads: one takes a message string, the other an exception.
     */
    void onError(String message);

    void onError(Exception e);
}

package app.di;

public class ResultFactory {
    /**
     * Returns a new builder on each call; nothing is cached.
     */
    public static RetryRequestResult.Builder create(){
        return new RetryRequestResult.Builder();
    }
}

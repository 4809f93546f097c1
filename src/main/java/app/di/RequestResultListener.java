package app.di;

/** Split out of ResultCode2, where the shrinker had merged it. */
public final class RequestResultListener implements ResultHandler {
    private WorkRequest3.Request request;

    private RequestResultListener() {
        super();
    }

    public RequestResultListener(WorkRequest3.Request request) {
        super();
        this.request = request;
    }

    /**
     * The request's outer is finished only while the request is pending; results arriving at
     * other times are ignored.
     */
    @Override
    public final void onResult(Listener2 cmdResult) {
        WorkRequest3.Request current = this.request;
        if (current.isPending()) {
            WorkRequest3.finish(current.outer);
        }
    }
}

package app.di;

public final class ServiceDelegate implements Transformer {
    private RequestHandler delegate;

    private ServiceDelegate() {}

    public ServiceDelegate(RequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object transform(Object obj) {
        return delegate.handle((RequestHandler.Request) obj);
    }
}

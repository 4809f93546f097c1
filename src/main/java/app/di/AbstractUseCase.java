package app.di;

public abstract class AbstractUseCase<P, R> {

    public final MutableLiveData2<Result<R>> result = new MutableLiveData2<>();

    public abstract void execute(P parameters);

    public void reset() {}
}

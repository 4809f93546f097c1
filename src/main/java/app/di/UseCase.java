package app.di;

public abstract class UseCase<P, R> {

    public final MutableLiveData2<Result<R>> result = new MutableLiveData2<>();

    public abstract void execute(P parameters);

    public void onCleared() {}
}

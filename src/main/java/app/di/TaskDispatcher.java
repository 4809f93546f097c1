package app.di;

public interface TaskDispatcher {

    void runInBackground(Function0<Unit> task);

    void runOnMain(Function0<Unit> task);
}

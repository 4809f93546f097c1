/*
 * Base use case: execute(parameters) reports Result values through the result MediatorLiveData,
 * and onCleared is an empty hook subclasses may override.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;

public abstract class UseCase<P, R> {

    public final MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    public abstract void execute(P parameters);

    public void onCleared() {}
}

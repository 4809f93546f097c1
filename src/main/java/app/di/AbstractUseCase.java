/*
 * Base use case: execute(parameters) reports Result values through the result MediatorLiveData,
 * and reset is an empty hook subclasses may override.
 */
package app.di;

import androidx.lifecycle.MediatorLiveData;

public abstract class AbstractUseCase<P, R> {

    public final MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    public abstract void execute(P parameters);

    public void reset() {}
}

/*
 * Shared base that fixes TaskUseCase's input to PreInitUseCaseParams and its output to
 * PreInitResult.
 */
package app.di;

public abstract class BaseInitializer extends TaskUseCase<PreInitUseCaseParams, PreInitResult> {
}

package app.di;

public abstract class HideUserTaskUseCase
  extends TaskUseCase<HideUserTaskUseCaseParams, Unit> {
}

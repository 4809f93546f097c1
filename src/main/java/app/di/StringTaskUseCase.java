package app.di;

public abstract class StringTaskUseCase
  extends TaskUseCase<String, Unit> {
}

package app.di;

import java.net.URL;

public abstract class UrlTaskUseCase
  extends TaskUseCase<URL, Unit> {
}

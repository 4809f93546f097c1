/*
 * Task use case whose input is a java.net.URL and whose output is Unit.
 */
package app.di;

import java.net.URL;
import kotlin.Unit;

public abstract class UrlTaskUseCase
  extends TaskUseCase<URL, Unit> {
}

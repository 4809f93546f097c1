/*
 * Task use case whose input is a String and whose output is Unit.
 */
package app.di;

import kotlin.Unit;

public abstract class StringTaskUseCase
  extends TaskUseCase<String, Unit> {
}

/*
 * Task use case whose input is HideUserTaskUseCaseParams and whose output is Unit.
 */
package app.di;

import kotlin.Unit;

public abstract class HideUserTaskUseCase
  extends TaskUseCase<HideUserTaskUseCaseParams, Unit> {
}

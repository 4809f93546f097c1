/*
 * Task use case whose input is a UserTask and whose output is Unit.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import kotlin.Unit;

public abstract class UserTaskAltUseCase
  extends TaskUseCase<UserTask, Unit> {
}

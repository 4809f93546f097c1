package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

public abstract class UserTaskAltUseCase
  extends TaskUseCase<UserTask, Unit> {
}

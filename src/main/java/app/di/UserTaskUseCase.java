package app.di;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

public abstract class UserTaskUseCase
  extends TaskUseCase<UserTask, Unit> {
}

/*
 * Runs a Callable and completes a TaskImpl with its return value, or with whatever the call
 * throws.
 */
package app.di;

import java.util.concurrent.Callable;

public final class CallableTaskRunner implements Runnable {
    final Callable callable;
    final TaskImpl task;

    public CallableTaskRunner(TaskImpl taskImpl, Callable callable) {
        this.task = taskImpl;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception exception) {
            this.task.setException(exception);
        } catch (Throwable e) {
            this.task.setException(new RuntimeException(e));
        }
    }
}

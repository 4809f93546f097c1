package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An error listener that completes a task, which the shrinker had nested in SubscriptionActivator
 * (moved here as it stood). Nothing builds it.
 */
public final class TaskErrorCallback implements ErrorListener {
        private TaskCompletionSource taskSource;
        private Listener listener;

        @Override
        public final void onError(Exception error) {
            ErrorDispatcher.dispatch(this.taskSource, this.listener, error);
        }

        public TaskErrorCallback(TaskCompletionSource taskSource, Listener listener) {
            this.taskSource = taskSource;
            this.listener = listener;
        }

        private TaskErrorCallback() {
        }
    }

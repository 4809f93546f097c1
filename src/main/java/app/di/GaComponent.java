package app.di;

public final class GaComponent implements Flag, AppComponentHolder {
    @Override
    public final AppComponent getComponent() {
        ComponentLocator componentLocator = ComponentLocator.INSTANCE;
        return ComponentLocator.getRootScope().getAppComponent();
    }

    public static final class AccumulatorAction implements TaskContinuation {
        private TaskCanceller taskCanceller;
        private String key;

        private AccumulatorAction() {
        }

        public AccumulatorAction(TaskCanceller taskCanceller, String str) {
            this.taskCanceller = taskCanceller;
            key = str;
        }

        @Override
        public final Object proceed(PendingTask task) {
            taskCanceller.onTaskResult(key, task);
            return task;
        }
    }
}

package app.di;

public enum ResultCode2 {
    SUCCESS,
    BADPARAMETER,
    INVALIDTOKEN,
    REQUESTFAILED,
    REQUESTIGNORED,
    TOKENAGAIN,
    UNKNOWNREASON;

    public static final class ResultListener implements ResultHandler {
        private WorkRequest3.Request request;

        private ResultListener() {
            super();
        }

        public ResultListener(WorkRequest3.Request request) {
            super();
            this.request = request;
        }

        /**
         * The request's outer is finished only while the request is pending; results arriving at
         * other times are ignored.
         */
        @Override
        public final void onResult(Listener2 cmdResult) {
            WorkRequest3.Request current = this.request;
            if (current.isPending()) {
                WorkRequest3.finish(current.outer);
            }
        }
    }
}

package app.di;

/** Answers of plain HTTP requests. */
public final class HttpResponseSource {

    private HttpResponseSource() {
    }

    /** The response code and the body read (null when there was none). */
    public static final class Result {
        public final int responseCode;
        public final String body;

        public Result(int responseCode, String body) {
            this.responseCode = responseCode;
            this.body = body;
        }
    }
}

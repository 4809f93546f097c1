package app.di;

/** Answers of the push registrar's HTTP calls. */
public final class RegisterResponses {

    private RegisterResponses() {
    }

    /** A successful (below 400) answer: its body, empty when the response had none. */
    public static final class Outcome {
        public final String body;

        public Outcome(String body) {
            this.body = body;
        }
    }
}

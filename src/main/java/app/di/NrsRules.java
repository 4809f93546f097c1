package app.di;

/** The rules NrsPolicyReporter derives from URL reputation answers. */
public final class NrsRules {

    private NrsRules() {
    }

    /** One answer's rule: the token it was stored under, the action taken and when it expires (0: never). */
    public static final class ParsedRule {
        public final String token;
        public final int action;
        public final long expiry;

        public ParsedRule(String token, int action, long expiry) {
            this.token = token;
            this.action = action;
            this.expiry = expiry;
        }
    }
}

/*
 * Deprecated holder of an enum that gives each of four verdicts an int code from 0 to 3.
 */
package app.di;

@Deprecated
public final class Verdicts {

    @Deprecated
    public enum Verdict {
        UNKNOWN(0),
        GOOD(1),
        UNCERTAIN(2),
        HIJACKED(3);

        final int code;

        Verdict(int code) {
            this.code = code;
        }
    }
}

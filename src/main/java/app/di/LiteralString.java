/*
 * Wraps a string so valueToString shows it verbatim where other objects become "-".
 */
package app.di;

final class LiteralString {
    private final String value;

    public LiteralString(String value) {
        this.value = value;
    }

    static String getValue(LiteralString literalString) {
        return literalString.value;
    }
}

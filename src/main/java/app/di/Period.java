/*
 * Reporting periods with a day count each (DAILY 1, WEEKLY 7, MONTHLY 30), plus a factory that
 * maps a count back to a constant.
 */
package app.di;

public enum Period {
    DAILY(1),
    WEEKLY(7),
    MONTHLY(30);

    public static final Factory Companion = new Factory((byte) 0);
    private final int value;

    Period(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Factory {
        private Factory() {
        }

        // Unknown values fall back to WEEKLY.
        public static Period fromValue(int value) {
            // For example, 1 gives DAILY, 30 gives MONTHLY, and 7 and 14 both give WEEKLY.
            return value == Period.DAILY.getValue() ? Period.DAILY
                    : value != Period.WEEKLY.getValue() && value == Period.MONTHLY.getValue() ? Period.MONTHLY : Period.WEEKLY;
        }

        public Factory(byte b) {
            this();
        }
    }
}

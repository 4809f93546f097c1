/*
 * Refresh choices, each pairing a count in its own unit with a span in seconds. Immediately maps
 * to 5 seconds, not 0.
 */
package app.di;

public enum RefreshInterval {
    Immediately(0, 5),
    Minutes5(5, 300),
    Minutes15(15, 900),
    Minutes30(30, 1800),
    Hours1(1, 3600),
    Hours10(10, 36000),
    Week(1, 604800);

    final int amount;
    final int seconds;

    RefreshInterval(int amount, int seconds) {
        this.amount = amount;
        this.seconds = seconds;
    }
}

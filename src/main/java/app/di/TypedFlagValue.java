/*
 * Contract for flag values read as string, boolean, long, double and a second long.
 */
package app.di;

public interface TypedFlagValue {
    boolean getBoolean();

    double getDouble();

    long getLong();

    long getOtherLong();

    String getString();
}

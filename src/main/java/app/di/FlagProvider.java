/*
 * Exposes one boolean state through isEnabled, left to implementers to define.
 */
package app.di;

public interface FlagProvider {
    boolean isEnabled();
}

/*
 * One boolean check, implemented by TruncateFixFlag and read through TruncateFixFlagGate.
 */
package app.di;

public interface TruncateFixFlagReader {
    boolean isEnabled();
}

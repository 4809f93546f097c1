/*
 * Declares one callback taking an int id, a name, a list and two booleans.
 */
package app.di;

import java.util.List;

public interface FlagLogger {
    void logFlag(int id, String name, List values, boolean first, boolean second);
}

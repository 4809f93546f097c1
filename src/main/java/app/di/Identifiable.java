/*
 * Gives an object a stable integer id, used here by setting keys.
 */
package app.di;

public interface Identifiable {
    int getId();
}

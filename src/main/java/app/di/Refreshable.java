/*
 * Single-method contract for objects that can be asked to refresh.
 */
package app.di;

public interface Refreshable {

    void refresh();
}

/*
 * Callback receiving one boolean flag each time a toggle fires.
 */
package app.di;

public interface ActiveToggle {
    public void onToggle(boolean shouldStartNext);
}

/*
 * Base type for work that subclasses run by overriding the single execute method.
 */
package app.di;

public abstract class ApiTask {

    public abstract void execute();
}

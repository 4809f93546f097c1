/*
 * Runs an action taking two arguments of types T and U.
 */
package app.di;

public interface TaskExecutor<T, U> {
    void execute(T t, U u);
}

/*
 * A singleton with no state; the private constructor leaves INSTANCE as the only object.
 */
package app.di;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}

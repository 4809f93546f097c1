/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.di;

public final class Holder2 {

    public static final Holder2 INSTANCE = new Holder2();

    private Holder2() {}
}

/*
 * Empty final class whose instances carry no state or behaviour.
 */
package app.di;

public final class Holder3 {
}

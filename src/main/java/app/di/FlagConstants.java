/*
 * A final public class that declares no fields or methods.
 */
package app.di;

final public class FlagConstants {
}

/*
 * Non-instantiable class with no members: its only constructor is private.
 */
package app.di;

final public class Utils {

  private Utils() {}
}

/*
 * Empty package-private class with no fields or methods.
 */
package app.di;

final class Holder {
}

/*
 * Implements ProtoFactory while declaring no members of its own.
 */
package app.di;

final class NullFactory implements ProtoFactory {
}

/*
 * Empty final type whose instances are passed to CursorHolder's public constructor.
 */
package app.di;

public final class CursorHolderToken {
}

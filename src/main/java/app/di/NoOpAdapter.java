package app.di;

/**
 * SideChannel implementation with no members of its own; construction does nothing.
 */
final class NoOpAdapter implements SideChannel {
    public NoOpAdapter() {
    }
}

package app.di;

/**
 * A status change FinderController hands to its status observers (addStatusObserver); nothing in
 * the tree reads a member of it.
 */
public final class StatusUpdate {
}

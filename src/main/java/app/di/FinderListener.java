package app.di;

/**
 * A listener FinderController keeps (addListener/removeListener); nothing in the tree calls a
 * member of it.
 */
public interface FinderListener {
}

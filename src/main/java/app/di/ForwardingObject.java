package app.di;

/**
 * Base class for objects that forward to a delegate object; {@link #toString()} is taken
 * from the delegate.
 */
public abstract class ForwardingObject {
    /** Constructor for use by subclasses. */
    protected ForwardingObject() {
    }
    /** Returns the backing delegate instance that methods are forwarded to. */
    protected abstract Object delegateObject();
    /**
     * This throws NullPointerException if delegateObject returns null; equals and hashCode are not
     * forwarded.
     */
    @Override public String toString() { return delegateObject().toString(); }
}

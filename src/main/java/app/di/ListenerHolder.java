/*
 * Holds one listener and its key in volatile fields, so a clear on one thread is seen by readers
 * on others.
 */
package app.di;

public final class ListenerHolder<L> {
    /**
     * Written only by clear, which nulls it, along with key.
     */
    private volatile L listener;
    private volatile ListenerKey<L> key;

    public final void clear() {
        this.listener = null;
        this.key = null;
    }

    public static final class ListenerKey<L> {
        private String listenerType;
        private L listenerRef;

        /**
         * Keys match only when they wrap the very same listener object (by reference) and have
         * equal type strings.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            L l = this.listenerRef;
            Object l2 = listenerKey.listenerRef;
            if (l == l2 && this.listenerType.equals(listenerKey.listenerType)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Uses the identity hash to agree with equals' reference check on listenerRef.
            // listenerType must be non-null here.
            return (System.identityHashCode(this.listenerRef) * 31) + this.listenerType.hashCode();
        }
    }
}

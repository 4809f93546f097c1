/*
 * Holds a TransitionData and returns it unchanged from the CompositeSpec getData override.
 */
package app.di;

final class DataWrapper extends CompositeSpec {
    private final TransitionData data;

    @Override
    public final TransitionData getData() {
        return this.data;
    }

    public DataWrapper(TransitionData data) {
        super((byte) 0);
        this.data = data;
    }
}

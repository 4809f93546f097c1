package app.di;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose next element is computed from the previous one; iteration ends when the
 * computed element is null.
 */
public abstract class ChainedIterator<T> extends UnmodifiableIterator<T> {

    /**
     * Null marks the end of iteration, so this iterator can never yield a null element.
     */
    private T nextValue;

    protected ChainedIterator(T firstValue) {
        this.nextValue = firstValue;
    }

    protected abstract T computeNext(T previousValue);

    @Override
    public final boolean hasNext() {
        return nextValue != null;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The finally step computes the successor after the current value is captured; if
        // computeNext throws, that exception replaces the return.
        try {
            return nextValue;
        } finally {
            nextValue = computeNext(nextValue);
        }
    }

}

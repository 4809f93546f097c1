package app.di;

/**
 * Produces an interpolator for values of type T through the given converter.
 */
public interface ValueSource<T> {

    <V extends Accumulator> Interpolator<V> animate(Converter<T, V> converter);
}

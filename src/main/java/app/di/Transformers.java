/*
 * Holds a shared default result mapper and a function type from results.
 */
package app.di;

public final class Transformers {

	public static final ResultMapper DEFAULT_MAPPER = new ResultMapperImpl();

	public interface Transformer<R extends Result,T> {
		T apply(R result);
	}
}

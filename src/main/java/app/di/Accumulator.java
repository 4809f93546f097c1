/*
 * Abstract float container indexed by position; subclasses supply size, reset, get, set and
 * newZero, and construct through the byte overload.
 */
package app.di;

public abstract class Accumulator {
	private Accumulator() {
	}

	public abstract int getSize();

	public abstract void reset();

	public abstract float get(int pos);

	public abstract void set(int pos, float element);

	public abstract Accumulator newZero();

	public Accumulator(byte b) {
		this();
	}
}

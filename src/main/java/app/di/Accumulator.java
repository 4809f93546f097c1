package app.di;

public abstract class Accumulator {
	private Accumulator() {
	}

	public abstract int size();

	public abstract void clear();

	public abstract float get(int pos);

	public abstract void set(int pos, float element);

	public abstract Accumulator copy();

	public Accumulator(byte b) {
		this();
	}
}

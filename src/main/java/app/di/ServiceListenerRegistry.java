/*
 * Registry of int listeners that can be added, removed and sent a value.
 */
package app.di;

public interface ServiceListenerRegistry extends Refreshable {

	public boolean add(IntListener intListener);

	public boolean remove(IntListener intListener);

	public void dispatch(int value);
}

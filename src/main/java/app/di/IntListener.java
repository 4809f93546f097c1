/*
 * Callback that receives a single int value.
 */
package app.di;

public interface IntListener {

	public void onValue(int value);
}

/*
 * Controls a service: start and stop it, enable it, query whether it runs and its status text, and
 * observe AsyncState results.
 */
package app.di;

import io.reactivex.rxjava3.core.Observer;

public interface ServiceController2 extends Refreshable {

	public void observe(Observer<Result<AsyncState>> observer);

	public void setEnabled(boolean enabled);

	public boolean isRunning();

	public String getStatusText();

	public void start();

	public void stop();
}

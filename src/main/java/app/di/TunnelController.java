/*
 * Contract for a network tunnel: activate and deactivate it, query its state, and check network
 * metering. The interface constant initialized is computed by init(), which reads Holder.INSTANCE.
 */
package app.di;

public interface TunnelController extends Refreshable {

	/**
	 * Evaluated once, when the interface itself is initialised.
	 */
	boolean initialized = init();

	static boolean init() {
		// Reading the instance makes sure Holder is loaded.
		TunnelController.Holder holder = Holder.INSTANCE;
		return true;
	}

	public int resolveNetworkMode(int type);

	public boolean isActiveNetworkMetered();

	public void deactivate();

	public void activate();

	public boolean isConnected();

	public int getConnectionState();

	public boolean isActive();

	/**
	 * Stateless singleton with a private constructor, so INSTANCE is the only instance.
	 */
	public static final class Holder {
		static final Holder INSTANCE = new Holder();

		private Holder() {}
	}
}

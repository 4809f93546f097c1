package app.di;

/**
 * Declares what a bound VPN session exposes: whether it is running or connected, its time and
 * state, and how to register and remove state, time and combined listeners. These listeners
 * receive the connected flag with a disconnect reason.
 */
public interface VpnSessionBinder {

    void addTimeListener(TimeListener listener);

    void removeTimeListener(TimeListener listener);


    interface IntListener {
        void onValue(int value);
    }


    boolean isRunning();

    boolean isConnected();

    long getTime();

    void clearListeners();

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);

    void addListener(Listener listener);


    /**
     * Pushes a connection change with its disconnect reason, in the form
     * StateListener.onStateChanged receives.
     */
    void notifyState(boolean connected, ServiceBase.DisconnectReason reason);

    int getState();


    interface StateListener {
        void onStateChanged(boolean connected, ServiceBase.DisconnectReason reason);
    }


    /**
     * Joins the integer, state and time callbacks so one object can be registered through
     * addListener.
     */
    interface Listener extends IntListener, StateListener, TimeListener {
    }


    interface TimeListener {
        void onTime(long connectedAt);
    }
}

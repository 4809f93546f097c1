package app.di

/**
 * A connection to the VPN service as PasswordField (the log line's status column) reads it: its
 * state code, whether it is stopped or connected, and the listener it reports to. Written from
 * PasswordField's calls; nothing in the tree opens one.
 */
class ServiceConnector {
    @JvmField
    var state: Int = -1
    @JvmField
    var stopped: Boolean = true
    private var listener: Listener? = null

    fun isConnected(): Boolean = listener != null && !stopped

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** What a dismissal of the connection did. */
    class Action

    interface Listener {
        fun onEnable()
        fun onDetach(connector: ServiceConnector)
        fun onStateChanged(connector: ServiceConnector, action: Int)
        fun onRelease(connector: ServiceConnector)
        fun onVisibilityChanged(action: Boolean)
        fun onAttach(connector: ServiceConnector)
        fun onDismiss(connector: ServiceConnector, action: Action, flag: Boolean)
    }
}

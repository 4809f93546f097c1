package app.di;

import android.os.RemoteException;

import com.telteno.spapi.IOrsp;

/** Binds the SP API's IOrsp to the client's RemoteService (SpApiConnector hands the Session on). */
final class SessionBinder {

    private SessionBinder() {
    }

    static final class Session implements RemoteService {
        private final IOrsp orsp;

        Session(IOrsp orsp) {
            this.orsp = orsp;
        }

        @Override
        public long queryHandle(String categories) throws RemoteException {
            return orsp.queryHandle(categories);
        }

        @Override
        public void release(long handle) throws RemoteException {
            orsp.release(handle);
        }

        @Override
        public int submit(long handle, String url, NrsCallbackHandler handler) throws RemoteException {
            return orsp.submit(handle, url, handler.new NrsCallback((byte) 0));
        }
    }
}

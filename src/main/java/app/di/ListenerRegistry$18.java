/*
 * RequestResult that always reports success with result code 0, whatever happened.
 */
package app.di;

import com.telteno.vpn.sdk.FSVpn;

final class ListenerRegistry$18 implements FSVpn.RequestResult {

    ListenerRegistry$18() {
    }

    @Override
    public final boolean isSuccess() {

        return true;
    }

    @Override
    public final int getResultCode() {

        return 0;
    }
}

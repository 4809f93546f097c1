/*
 * Declares a resettable state holding an integer per ServiceState, plus a stop code and a stop
 * token.
 */
package app.di;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import java.util.Map;

public interface StopServiceState {

    void reset();

    Map<ServiceState, Integer> getServiceStates();

    int getStopCode();

    int getStopToken();
}

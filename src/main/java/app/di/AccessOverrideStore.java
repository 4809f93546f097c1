/*
 * Extends Refreshable with install and uninstall calls, a safe-operator setter, a worker cancel
 * call, and a receiver for lists of PSB status records.
 */
package app.di;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.List;

public interface AccessOverrideStore extends Refreshable {

    void install(String url, boolean isEnabled);

    void notifyPsbStatus(List<DisPsbStatusUpstream> provisioning);

    void cancelWorker();

    void setSafeOperator(String net);

    void uninstall(String net);
}

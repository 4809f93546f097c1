package app.di;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.List;

public interface AccessOverrideStore extends Refreshable {

    /**
     * Targets a single URL. setAll takes a whole provisioning list at once.
     */
    void setEnabled(String url, boolean isEnabled);

    void setAll(List<DisPsbStatusUpstream> provisioning);

    void clear();

    void add(String net);

    void remove(String net);
}

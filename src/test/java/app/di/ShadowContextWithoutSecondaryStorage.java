package app.di;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * A device whose only storage is the emulated external storage: the app's per-volume external
 * folders list no secondary volume. (Robolectric's external folders lie on the host's root file
 * system, so the scanner would otherwise take the host's whole disk for a storage volume.)
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowContextWithoutSecondaryStorage extends ShadowContextImpl {
    @Implementation
    @Override
    protected File[] getExternalFilesDirs(String type) {
        return new File[]{null};
    }
}

package app.di;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's Process.getElapsedCpuTime answers 0; a device's process has used some CPU time, as the VPN SDK's start
 * (VpnApplication.initialize) expects. For the tests that start the VPN SDK.
 */
@Implements(android.os.Process.class)
public class ShadowElapsedCpuTime {
    @Implementation
    protected static long getElapsedCpuTime() {
        return java.lang.management.ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime() / 1_000_000L + 1L;
    }
}

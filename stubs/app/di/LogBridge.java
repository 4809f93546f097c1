// Part of the VPN SDK stand-in (see com.telteno.vpn.sdk.FSInitializer): hands the SDK's log lines
// (AppLogger) to the log driver the app gives FSVpnSdk.initialize.
package app.di;

import com.telteno.vpn.sdk.FSVpn;

public final class LogBridge {
    private LogBridge() {
    }

    public static final class LoggerWrapper implements AppLogger.LogSink {
        private final FSVpn.Logger logger;

        public LoggerWrapper(FSVpn.Logger logger) {
            this.logger = logger;
        }

        @Override
        public void log(int priority, String tag, String message) {
            logger.println(priority, tag, message);
        }

        @Override
        public void mapTag(String tag, int level) {
        }

        @Override
        public void flush(String tag) {
            logger.flush();
        }

        @Override
        public void start() {
        }
    }
}

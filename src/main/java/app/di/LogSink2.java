/*
 * Callback that takes a message, a priority, an error, a byte array and an extension map.
 */
package app.di;

import java.util.Map;

interface LogSink2 {

    void onLog(String message, int priority, Throwable error, byte[] optParameters, Map extensionFields);
}

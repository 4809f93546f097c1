/*
 * Receives doorman service results as an Rx observer and, for each successful result that carries
 * an analytics service url, passes that url with its headers and params to UpstreamApi2.configure.
 * Subscription, error and completion events are ignored, so only onNext drives any work. A build
 * environment check, made only when the enabled flag is set, can stop the configuration and write
 * a log line instead.
 */
package app.di

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON

class ServiceObserver internal constructor(
    private val enabled: Boolean,
    private val manager: TrackingManager
) : Observer<Result<DoormanServicesJSON>> {
    override fun onSubscribe(disposable: Disposable) {
        // Not in use
    }

    override fun onNext(value: Result<DoormanServicesJSON>) {
        handleResult(value)
    }

    override fun onError(e: Throwable) {
        // Not in use
    }

    override fun onComplete() {
        // Not in use
    }
    private fun handleResult(t: Result<DoormanServicesJSON>) {
        // The first lambda handles the success value; the two other outcomes of the fold do
        // nothing, so a failed result leaves the upstream configuration as it was.
        ResultFold.fold<DoormanServicesJSON, Unit>(
            t, { json ->
                val serviceUrl = json?.allowed_apis?.dis2?.analytics?.serviceUrl

                // Nothing is configured without a service url
                if (serviceUrl != null) {
                    // Configuration is skipped only when enabled is true and the build environment
                    // is -1; TrackingManager constructs this observer with enabled false, so from
                    // there the check never blocks configure.
                    if (enabled && manager.appSettings.buildEnvironment() == -1) {
                        LogFileWriter.log(
                            decode(9624.toChar(), 0, 15).intern(),
                            "Build env is not set, do nothing.",
                            true
                        )
                    } else {
                        UpstreamApi2.configure(json?.allowed_apis?.dis2?.analytics?.serviceUrl,
                            json?.allowed_apis?.dis2?.analytics?.headers,
                            json?.allowed_apis?.dis2?.analytics?.params)
                    }
                }
            },
            {
                // nothing to do
            },
            {
                // nothing to do
            }
        )
    }
    companion object {
        private const val CONFIG_KEY: Long = -1057070465474912506
        private val ENCODED_CHARS = CharArray(15)

        // Decodes an obfuscated string
        private fun decode(seed: Char, offset: Int, length: Int): String {
            val decoded = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the stored char XORed with index times CONFIG_KEY and with
                // the seed's code, then cut to the low bits by the Int and Char conversions.
                decoded[index] = (ENCODED_CHARS[index + offset].code.toLong() xor (index * CONFIG_KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }
    }
}

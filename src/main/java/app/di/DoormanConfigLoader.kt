/*
 * Applies the frea section of a DoormanServicesJSON to FreaSettings, then persists the settings
 * and notifies listeners.
 */
package app.di

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON

internal class DoormanConfigLoader(
    private val config: FreaSettings,
) : (DoormanServicesJSON?) -> Unit {

    override fun invoke(json: DoormanServicesJSON?) {
        loadConfig(json)
    }

    private fun loadConfig(json: DoormanServicesJSON?) {
        // A null at any step, including a null json, returns early, leaving the settings unchanged
        // and listeners not notified.
        val freaConfig = json
            ?.allowed_apis
            ?.safeavenue
            ?.frea
            ?: return

        config.setServiceUrl(freaConfig.serviceUrl)
        config.setHeaders(freaConfig.headers)
        config.setParams(freaConfig.params)

        // Listeners are notified only after persist has been called.
        FreaSettings.persist(config)
        config.notifyListeners()
    }
}

package app.di

import android.content.Context
import android.content.SharedPreferences
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Where the family group service (FREA, the GraphQL API) is reached: its address and the headers and
 * parameters the sign-in service (doorman) hands out for it (allowed_apis.safeavenue.frea), kept in
 * the app's preferences. Built by FreaGroupSourceFactory for the group source; until the sign-in
 * service has answered, the last answer it cached is read.
 */
class FreaSettings(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("frea_settings", Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArraySet<() -> Unit>()

    var serviceUrl: String? = prefs.getString(KEY_SERVICE_URL, null)
        private set
    var headers: Map<String, String> = readMap(prefs.getString(KEY_HEADERS, null))
        private set
    var params: Map<String, String> = readMap(prefs.getString(KEY_PARAMS, null))
        private set

    init {
        if (serviceUrl == null) {
            DoormanConfigLoader(this).invoke(
                DoormanConfig(context).getValue(DoormanConfig.Key.DOORMAN_SERVICES_JSON, DoormanServicesJSON::class.java)
            )
        }
    }

    fun setServiceUrl(url: String?) {
        serviceUrl = url
    }

    fun setHeaders(headers: Map<String, String>?) {
        this.headers = headers ?: emptyMap()
    }

    fun setParams(params: Map<String, String>?) {
        this.params = params ?: emptyMap()
    }

    /** Calls back every listener, e.g. the group source, which then talks to the new address. */
    fun notifyListeners() {
        listeners.forEach { it() }
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    companion object {
        private const val KEY_SERVICE_URL = "service_url"
        private const val KEY_HEADERS = "headers"
        private const val KEY_PARAMS = "params"

        /** Stores the settings' current values. */
        @JvmStatic
        fun persist(settings: FreaSettings) {
            settings.prefs.edit()
                .putString(KEY_SERVICE_URL, settings.serviceUrl)
                .putString(KEY_HEADERS, JSONObject(settings.headers).toString())
                .putString(KEY_PARAMS, JSONObject(settings.params).toString())
                .apply()
        }

        private fun readMap(json: String?): Map<String, String> {
            if (json == null) return emptyMap()
            val obj = JSONObject(json)
            return obj.keys().asSequence().associateWith { obj.getString(it) }
        }
    }
}

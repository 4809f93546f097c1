/*
 * Wraps a nullable FSVpn instance behind ConnectionState. Site lookups are delegated to it and
 * converted to PrivacySite or SiteGroup, then narrowed by an optional allow-list of site ids.
 * setSites stores that allow-list in the settings store, keeps a copy in memory and pushes the
 * filtered site list to sessionReady. The three protection setters pass the flag to the SDK and
 * record it in a local state. They emit on protectionRendererState only when volumeChanged is
 * true. With no vpn, list lookups return empty lists and selectSite returns false.
 */
package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Application
import android.content.Context
import android.widget.ImageView
import com.telteno.ucf.privacy.AvailableSitesData
import com.telteno.ucf.privacy.SitesHistoryData
import com.telteno.vpn.sdk.FSVpn
import java.util.Date

@Suppress("LargeClass", "TooManyFunctions")
/**
 * Centralises access to the FSVpn SDK: site selection and protection settings.
 */
class VpnSessionController : ConnectionState {

    private var flagCache: SiteFlagCache? = null
    private var vpn: FSVpn? = null
    private var connectionCallback: DisposableObserver<Result<ConnectionState2>>? = null
    private val context: Context
    private val application: Application
    private val settingsStore: PrivacySettings2
    private val sitesEnabled: Boolean
    private val component: VpnComponent
    /**
     * Null or empty means no filtering. Otherwise allSites and siteGroups keep only sites whose id
     * is in this set.
     */
    private var allowedSites: HashSet<String>? = null
    private val sessionReady: PublishSubject<List<PrivacySite>>
    private val protectionRendererState: PublishSubject<Result<Unit>>
    private var activationState2: ActivationState? = null
    private val enabledPreference: Preference<Boolean>
    private val stateHolder: Lazy<*>
    private val statusHolder: Lazy<*>
    private val lastUpdatePreference: Preference<Date>

    override fun setSites(sites: List<String>) {
        // Only setSites and selectSite lock on this; the read methods run unsynchronised.
        synchronized(this) {
            // When sites are disabled the call is a no-op: nothing is stored, the allow-list stays
            // as it was and nothing is emitted.
            if (!sitesEnabled) {
                return
            }
            val availableSitesData = AvailableSitesData(sites)
            settingsStore.setValue(PrivacySettings2.SettingKeyEnum.VPN_AVAILABLE_SITES, availableSitesData, AvailableSitesData::class.java)
            // Duplicate ids in sites collapse here, and contains checks stay cheap.
            allowedSites = sites.toHashSet()
            onSitesChanged()
            // This runs after allowedSites is updated, so subscribers get the filtered list. For
            // example, allow-list {a, b} with SDK sites a, b, c emits the converted a and b.
            sessionReady.onNext(allSites())
        }
    }

    override fun selectSite(siteId: String): Boolean {
        synchronized(this) {
            // A missing vpn counts as failure, so onSiteSelected runs only after the SDK accepts
            // the id.
            val result = vpn?.setCurrentSite(siteId) ?: false
            if (result) {
                onSiteSelected(siteId)
            }
            return result
        }
    }

    override fun currentSite(): PrivacySite? {
        val site = vpn?.getCurrentSite()
        return toPrivacySite(site)
    }

    override fun defaultSite(): PrivacySite? {
        val site = vpn?.getDefaultSite()
        return toPrivacySite(site)
    }

    override fun siteById(siteId: String): PrivacySite? {
        val site = vpn?.getSite(siteId)
        return toPrivacySite(site)
    }

    override fun allSites(): List<PrivacySite> {
        val result: MutableList<PrivacySite> = ArrayList()
        val vpn = this.vpn ?: return result
        val sites = vpn.getAllSites() ?: return result
        for (site in sites) {
            // With allowedSites {x} and sites x and y, y is skipped; with an empty set both pass.
            if (allowedSites != null && !allowedSites!!.isEmpty() && !allowedSites!!.contains(site.getId())) {
                continue
            }
            // Sites that toPrivacySite turns into null are dropped rather than added.
            val current: PrivacySite? = toPrivacySite(site)
            if (current != null) {
                result.add(current)
            }
        }
        return result
    }

    override fun siteGroups(): List<SiteGroup> {
        val result: MutableList<SiteGroup> = ArrayList()
        val vpn = this.vpn
        if (vpn != null) {
            val groups = vpn.getSiteGroups()
            if (groups != null) {
                for (group in groups) {
                    val converted: SiteGroup? = toSiteGroup(group)
                    if (converted != null) {
                        // A group is left out entirely when none of its sites is allowed.
                        val filtered: SiteGroup? = filterSiteGroup(converted)
                        if (filtered != null) {
                            result.add(filtered)
                        }
                    }
                }
            }
        }
        return result
    }

    // Keeps only the allowed sites of the group; null when none of them is allowed.
    private fun filterSiteGroup(group: SiteGroup): SiteGroup? {
        if (allowedSites == null || allowedSites!!.isEmpty()) {
            return group
        }
        // The ids are copied so the original group's list is not modified. For example, ids [x, y,
        // z] with allowed {y} give a new group holding [y].
        val returnSiteIds: MutableList<String> = ArrayList<String>(group.siteIds)
        returnSiteIds.removeAll { id -> !allowedSites!!.contains(id) }
        return if (returnSiteIds.isEmpty()) {
            null
        } else SiteGroup(group.id, group.displayName, returnSiteIds)
    }

    override fun sitesHistory(): List<String> {
        // Expects a SitesHistoryData to be stored under this key; the cast throws if the value is
        // missing or of another type.
        val sites = settingsStore.getValue(PrivacySettings2.SettingKeyEnum.VPN_SITES_HISTORY, SitesHistoryData::class.java) as SitesHistoryData
        return sites.write
    }

    override fun stopFlag(id: Int) {
        flagCache?.stopLoading(id)
    }

    override fun loadFlag(flagId: String, view: ImageView) {
        // With no flag cache the drawable is null, which clears the view's image.
        val drawable = flagCache?.getFlag(flagId)
        view.setImageDrawable(drawable)
    }

    override fun setBrowsingProtection(enabled: Boolean, volumeChanged: Boolean) {
        vpn?.setBrowsingProtectionEnabled(enabled)
        browsingProtectionState().setValue(enabled)
        // Renderer subscribers hear about the change only when volumeChanged is set; the stored
        // state updates either way.
        if (volumeChanged) {
            protectionRendererState.onNext(Result.Success(Unit))
        }
    }

    override fun setTrackingProtection(enabled: Boolean, volumeChanged: Boolean) {
        vpn?.setTrackingProtectionEnabled(enabled)
        trackingProtectionState().setValue(enabled)
        if (volumeChanged) {
            protectionRendererState.onNext(Result.Success(Unit))
        }
    }

    override fun setHttpsOnly(enabled: Boolean, volumeChanged: Boolean) {
        if (enabled) {
            // The SDK takes the HTTPS mode as the string "on" or "off", not as a boolean.
            vpn?.setBrowsingProtectionHttpsMode("on")
        } else {
            vpn?.setBrowsingProtectionHttpsMode("off")
        }
        // The local state is updated even when vpn is null and the SDK call was skipped.
        httpsOnlyState().setValue(enabled)
        if (volumeChanged) {
            protectionRendererState.onNext(Result.Success(Unit))
        }
    }
}

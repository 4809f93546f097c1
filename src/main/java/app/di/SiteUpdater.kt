package app.di

import com.telteno.vpn.sdk.FSVpn
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The VPN SDK's site listener of VpnSessionController: hands the SDK's site changes (configuration,
 * flags, the current site) on to the controller's subjects.
 */
class SiteUpdater(
    private val tracking: EventTracker,
    private val currentSite: BehaviorSubject<Result<PrivacySite>>,
    private val configChanged: PublishSubject<Result<Unit>>,
    private val flagChanged: PublishSubject<Result<String>>,
) : FSVpn.SiteListener {

    override fun onSiteConfigChange() {
        configChanged.onNext(Result.Success(Unit))
    }

    override fun onSiteFlagChange(siteFlagCode: String) {
        flagChanged.onNext(Result.Success(siteFlagCode))
    }

    override fun onCurrentSiteChange(site: FSVpn.Site?) {
        if (site != null) {
            currentSite.onNext(
                Result.Success(
                    PrivacySite(
                        site.id, site.groupId, site.displayNameShort, site.displayNameLong,
                        site.displayNameLine1, site.displayNameLine2, site.flagId, site.latitude, site.longitude
                    )
                )
            )
        }
    }
}

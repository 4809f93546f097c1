/*
 * Receives the outcome of VPN activation and forwards it to the shared VpnSessionController.
 * Success and error both push a result onto tokenResult, send a "vpn_activation_finished" tracking
 * event with a successful flag, and then set the controller's activation state. Error also
 * publishes a reason on errorRelay.
 */
package app.di

import com.telteno.vpn.sdk.FSVpn

internal class ActivationCallbackImpl(

    private val c: VpnSessionController

) : FSVpn.ActivationCallback {

    override fun onSuccess(subscriptionStatus: FSVpn.SubscriptionStatus) {

        subscriptionStatus.getValidUntil()

        c.tokenResult.onNext(Result.Success(ResultCode2.SUCCESS))
        // Overwrites the cached subscription token setting once activation succeeds.
        c.settings.setValue(PrivacySettings2.SettingKeyEnum.CACHED_SUBSCRIPTION_TOKEN, "")

        c.tracking.trackEvent(
            "vpn_activation_finished",
            c.tracking
                .buildPayload("successful", true),
            null,
            true
        )

        c.updateActivationState(VpnSessionController.ActivationState.ACTIVATED)
    }

    override fun onError(tokenError: FSVpn.ActivationCallback.Error) {
        c.tokenResult.onNext(
            Result.Failure(
                Exception(tokenError.name)
            ) as Result<ResultCode2>
        )
        c.errorRelay.onNext(Result.Success(c.toVpnErrorReason(tokenError)))

        c.tracking.trackEvent(
            "vpn_activation_finished",
            c.tracking
                .buildPayload("successful", false),
            null,
            true
        )

        // The state is set only after the relays and tracking have been notified.
        c.updateActivationState(VpnSessionController.ActivationState.INACTIVE)

    }

}

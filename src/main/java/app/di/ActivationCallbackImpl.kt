package app.di

import com.telteno.vpn.sdk.FSVpn

internal class ActivationCallbackImpl(

    private val c: VpnController

) : FSVpn.ActivationCallback {

    override fun onSuccess(subscriptionStatus: FSVpn.SubscriptionStatus) {

        subscriptionStatus.getValidUntil()

        c.resultObserver().onNext(Result.Success(ResultCode.SUCCESS))
        c.settings().setValue(VpnSettings.Key.CACHED_SUBSCRIPTION_TOKEN, "")

        c.reporter().trackEvent(
            "vpn_activation_finished",
            c.reporter()
                .buildPayload("successful", true),
            null,
            true
        )

        c.updateState(VpnController.State.ACTIVATED)
    }

    override fun onError(tokenError: FSVpn.ActivationCallback.Error) {
        c.resultObserver().onNext(
            Result.Failure(
                Exception(tokenError.name)
            )
        )
        c.errorObserver().onNext(Result.Success(VpnController.toErrorReason(tokenError)))

        c.reporter().trackEvent(
            "vpn_activation_finished",
            c.reporter()
                .buildPayload("successful", false),
            null,
            true
        )

        c.updateState(VpnController.State.INACTIVE)

    }

}

package app.di

internal class VpnErrorReporter(private val c: VpnSessionController) : Function1<VpnErrorReason?, Unit> {

    override fun invoke(reason: VpnErrorReason?) {

        val category: ErrorData.ErrorCategory = when (reason) {
            VpnErrorReason.TOKEN_AGAIN,
            VpnErrorReason.BAD_PARAMETER,
            VpnErrorReason.INVALID_TOKEN,
            VpnErrorReason.REQUEST_IGNORED,
            VpnErrorReason.REQUEST_FAILED,
            VpnErrorReason.UNKNOWN -> ErrorData.ErrorCategory.MAJOR

            VpnErrorReason.CANNOT_CREATE_INTERFACE,
            VpnErrorReason.BLOCKED_BY_ALWAYS_ON_VPN_APP -> ErrorData.ErrorCategory.MINOR

            else -> ErrorData.ErrorCategory.NORMAL
        }
        // add error to reporter
        if (reason != null) c
            .tracking
            .trackEvent(
                "", null,
                ErrorData(
                    "",
                    reason.ordinal.toString(),
                    category,
                    reason.code,
                    null
                ),
                true
            )
    }

}

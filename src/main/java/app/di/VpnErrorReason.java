/*
 * VPN failure reasons, each carrying a lowercase snake_case code string.
 */
package app.di;

public enum VpnErrorReason
{
	BLOCKED_BY_ALWAYS_ON_VPN_APP("blocked_by_always_on_vpn_app"),
	CANNOT_CREATE_INTERFACE("cannot_create_interface"),
	CANNOT_EXCLUDE_APPS_WITH_RESTRICTED_USER("cannot_exclude_apps_with_restricted_user"),
	INVALID_TOKEN("invalid_token"),
	BAD_PARAMETER("bad_parameter"),
	TOKEN_AGAIN("token_again"),
	REQUEST_FAILED("request_failed"),
	REQUEST_IGNORED("request_ignored"),
	/**
	 * The code here does not match the constant's name, so lookups by text must compare code, not
	 * name().
	 */
	REQUEST_INVALID_DEACTIVATION("invalid_deactivation_request"),
	UNKNOWN("unknown"),
	VPN_SUBSCRIPTION_DISABLED("vpn_subscription_disabled"),
	FAILED_TO_ENABLE_VPN("failed_to_enable_vpn");

	/**
	 * Fixed per constant by the constructor and never changed.
	 */
	public final String code;

	VpnErrorReason(String code)
	{
		this.code = code;
	}
}

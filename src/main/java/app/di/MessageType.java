/*
 * Twelve constants with no fields or methods; their ordinals run from mmtActivate at 0 to
 * mmtAntitheftReset at 11.
 */
package app.di;

public enum MessageType
{
    mmtActivate,
    mmtLongKeyActivate,
    mmtUpdate,
    mmtActivateKeyAccept,
    mmtUpdateKeyAccept,
    mmtSoftwareDownload,
    mmtPromotionMessage,
    mmtAntitheftResponseMessage,
    mmtRemoteSettingsDownload,
    mmtRemoteSettingsResponse,
    mmtSendGoogleCloudClientId,
    mmtAntitheftReset
}

package app.di

/**
 * Outcome of saving the recovery code, shown once by the recovery code screen: saved (message holds
 * what the save returned) or refused for want of the storage permission.
 */
data class RecoveryCodeResult(val kind: Kind, val message: String? = null) {
    enum class Kind { Saved, PermissionDenied }
}

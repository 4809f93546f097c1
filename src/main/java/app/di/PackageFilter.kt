package app.di

import android.content.Context

/**
 * Which apps the autofill service fills in (VaultAutofillService's packageFilter; the autofill
 * module registers it as the single ContextSingleton over the app's Context): every app but this
 * one, whose own vault screens are not filled from the vault.
 */
class PackageFilter(private val context: Context) {
    fun isAllowed(packageName: String?): Boolean =
        !packageName.isNullOrEmpty() && packageName != context.packageName
}

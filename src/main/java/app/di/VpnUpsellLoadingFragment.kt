/*
 * Shows a progress spinner while an upsell request from VpnUpsellViewModel finishes. Each onResume
 * writes refreshTrigger. When upsellResult reports success, the delivered Boolean is written to
 * the previous back stack entry. An error writes false. In both cases the screen then navigates
 * back through the host, if the host is a VaultItemStore.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class VpnUpsellLoadingFragment : BaseNavigationFragment() {

    /**
     * Created lazily; the view model is first resolved in onCreateView when value is read.
     */
    private val viewModelLazy = viewModel<VpnUpsellViewModel>()

    override fun isLoading(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "vpn_upsell_loading_progress_view"
    }

    companion object {
        /**
         * Stores the result on the previous back stack entry, keyed by the screen id name, for a
         * later reader of that savedStateHandle. The entry is skipped when there is none.
         */
        fun updateSavedState(fragment: VpnUpsellLoadingFragment, result: Boolean) {
            fragment
                .findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(ScreenId.VPN_UPSELL_LOADING_PROGRESS_VIEW_FROM_SUBSCRIPTION.name, result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view: View = inflater.inflate(R.layout.fragment_progress_spiner, container, false)
        val progressDescription = view.findViewById<TextView>(R.id.progress_description)
        progressDescription.text = getString(R.string.update_purchase_progress)

        // Success stores the delivered value and error stores false, so the previous screen always
        // gets a Boolean; without a VaultItemStore host the spinner stays up. The in-progress
        // state does nothing.
        viewModelLazy.value.upsellResult.observe(viewLifecycleOwner) { result ->
            handleResult(
                result, success = {
                    updateSavedState(this, it)
                    if (context is VaultItemStore) {
                        (context as VaultItemStore).navigateBack()
                    }
                },
                error = {
                    updateSavedState(this, false)
                    if (context is VaultItemStore) {
                        (context as VaultItemStore).navigateBack()
                    }
                },
                inProgress = { }
            )
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so coming back to this screen signals the view model again.
        viewModelLazy.value.refreshTrigger.value = Unit
    }
}

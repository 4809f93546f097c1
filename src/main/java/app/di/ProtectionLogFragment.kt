/*
 * Shows harmful and tracking sites as two titled sections in one list, built from the view model's
 * trackingStatus. Each onResume asks getTrackingDataUseCase to load data into trackingResult.
 * Every trackingStatus change makes the adapter rebuild its flat rows, and the fragment then shows
 * the empty-state label when no rows remain. onCreateView must set viewModel before onViewCreated
 * builds the adapter that reads it.
 */
package app.di

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.telteno.ms.swisscom.sa.R
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TreeSet

class ProtectionLogFragment : BaseNavigationFragment() {

    /**
     * Resolved from the fragment's Koin scope on first access, with synchronized initialization.
     */
    private val eventTracker: EventTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    private var listView: ListView? = null

    override fun getScreenName(): String {
        return "vpn_protection_log_view"
    }

    override fun getTitle(): CharSequence {
        return context?.getString(R.string.privacy_home_title) ?: ""
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TrackingStatisticsViewModel
    private lateinit var noResultsLabel: TextView
    private lateinit var customAdapter: CustomListAdapter

    /**
     * Holds header rows and site rows in one flat list, and marks header indexes in
     * headerPositions so each row gets its own layout and view type.
     */
    class CustomListAdapter(val context: Context?, val viewModel: TrackingStatisticsViewModel) : BaseAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * For a header row, hostName carries the section title and attempts and category are empty
         * strings; for a site row, category picks the icon in getView.
         */
        class SiteListItem(val hostName: String, val attempts: String, val category: String)
        /**
         * Stored as the row view's tag so a recycled view skips findViewById; header rows leave
         * secondaryText and icon null, so the null-safe setters in getView skip them.
         */
        class ViewHolder {
            var primaryText: TextView? = null
            var secondaryText: TextView? = null
            var icon: ImageView? = null
        }

        private val items = ArrayList<SiteListItem>()
        // Positions of the section header rows within items
        private val headerPositions = TreeSet<Int>()

        /**
         * ListView recycles views per type, so the values returned here must stay below
         * getViewTypeCount (2); otherwise a header layout could be handed back for a site row.
         */
        override fun getItemViewType(i: Int): Int {
            return if (headerPositions.contains(i)) {
                1
            } else 0
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getViewTypeCount(): Int {
            return 2
        }

        /**
         * A non-null view comes from the pool of the same type, so its tag holds a ViewHolder that
         * matches this row's layout.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            var loadedView = view
            val type = getItemViewType(i)

            val holder : ViewHolder

            if (view == null) {
                holder = ViewHolder()
                when (type) {
                    0 -> {
                        loadedView = inflater.inflate(R.layout.listitem_site, null)
                        holder.primaryText = loadedView.findViewById(R.id.text1_site_list)
                        holder.secondaryText = loadedView.findViewById(R.id.text2_site_list)
                        holder.icon = loadedView.findViewById(R.id.icon)
                    }
                    1 -> {
                        loadedView = inflater.inflate(R.layout.listitem_header,null)
                        holder.primaryText = loadedView.findViewById(R.id.privacy_protection_log_text)
                        val dividerView: View = loadedView.findViewById<View>(R.id.divider)!!
                        // Throws if the adapter was built with a null context.
                        dividerView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.divider_grey))
                    }
                }
                loadedView?.tag = holder

            } else {
                holder = loadedView?.tag as ViewHolder
            }

            holder.primaryText?.text = items[i].hostName
            holder.secondaryText?.text = items[i].attempts

            // Header rows have empty category and no icon view, so neither branch changes them.
            if (items[i].category == "HARMFUL_SITES"){
                val icon = context?.resources?.getDrawable(R.drawable.ic_warning, null)
                if(icon != null) holder.icon?.setImageDrawable(icon)
            } else if (items[i].category == "TRACKING_SITES") {
                val icon = context?.resources?.getDrawable(R.drawable.small_billboard_icon, null)
                if(icon != null) holder.icon?.setImageDrawable(icon)
            }

            return loadedView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * Read once at construction; if context was null these are null, and updateList then
         * throws at the !! when that section has entries.
         */
        private val harmfulHeader = context?.resources?.getString(R.string.privacy_protection_log_harmful_sites)
        private val trackingHeader = context?.resources?.getString(R.string.privacy_tracking_title)

        /**
         * Rebuilds all rows from trackingStatus; for example unsafeSites {a=3, b=7} and
         * trackingSites {c=1} give [harmful title, b, a, tracking title, c] with headerPositions
         * {0, 3} and a count of 5. A null status leaves the list empty.
         */
        fun updateList() {
            items.clear()
            headerPositions.clear()

            val trackingStatistics = viewModel.trackingStatus.value

            if (trackingStatistics != null) {

                if (trackingStatistics.unsafeSites.size > 0) {
                    // Sorted by count, highest first, then put into a map that keeps that order. A
                    // sort by sortedWith is stable, so equal counts keep their input order.
                    val sortedHarmfulSites = trackingStatistics.unsafeSites.entries.sortedWith(HarmfulSitesComparator()).associate { it.toPair() }
                    items.add(SiteListItem(harmfulHeader!!, "", ""))
                    // The header was just appended, so its index is size minus one.
                    headerPositions.add(items.size - 1)
                    for ((key, value) in sortedHarmfulSites) {
                        // The plural form is chosen from value, and value is also passed as the
                        // format argument; the row text is the count followed by that string.
                        val plurals = this.context?.resources?.getQuantityString(R.plurals.tracked_sites_count, value, value)
                        val parts = "$value $plurals"
                        items.add(SiteListItem(key, parts, "HARMFUL_SITES"))
                    }
                }

                if (trackingStatistics.trackingSites.size > 0) {
                    val trackingSites = trackingStatistics.trackingSites.entries.sortedWith(TrackingSitesComparator()).associate { it.toPair() }
                    items.add(SiteListItem(trackingHeader!!, "", ""))
                    headerPositions.add(items.size - 1)

                    for ((key, value) in trackingSites) {
                        val plurals = this.context?.resources?.getQuantityString(R.plurals.tracked_sites_count, value, value)
                        val parts = "$value $plurals"
                        items.add(SiteListItem(key, parts, "TRACKING_SITES"))
                    }

                }
            }
            // Runs even when the status is null, so ListView redraws the emptied list.
            notifyDataSetChanged()
        }

        /**
         * Both comparators order entries by value in descending order; compareValues with b first
         * gives the reverse order.
         */
        class HarmfulSitesComparator : Comparator<Map.Entry<String, Int>> {
            override fun compare(a: Map.Entry<String, Int>, b: Map.Entry<String, Int>): Int {
                return compareValues(b.value, a.value)
            }
        }
        class TrackingSitesComparator : Comparator<Map.Entry<String, Int>> {
            override fun compare(a: Map.Entry<String, Int>, b: Map.Entry<String, Int>): Int {
                return compareValues(b.value, a.value)
            }
        }
    }


    /**
     * Drops the reference to the list view so the destroyed fragment no longer holds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        listView = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = viewModel<TrackingStatisticsViewModel>().value
        return inflater.inflate(R.layout.privacy_new_protection_log, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.site_list)
        noResultsLabel = view.findViewById<TextView>(R.id.no_results_label)!!

        customAdapter = CustomListAdapter(context, viewModel)
        listView?.adapter = customAdapter

        // Bound to the view lifecycle, so updates stop once the view is destroyed; the label shows
        // whenever both sections are empty or the status is null.
        viewModel.trackingStatus.observe(viewLifecycleOwner) {
            customAdapter.updateList()
            noResultsLabel.visibility  = if (customAdapter.count > 0) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen asks for the data again; the list
        // changes only through the trackingStatus observer.
        viewModel.getTrackingDataUseCase.invoke(Unit, viewModel.trackingResult)
    }
}

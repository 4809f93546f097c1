/*
 * Shows the VPN sites as an expandable list with every group opened, built each time the view
 * model's ready value turns non-null. The nested adapter puts an optional default-site group
 * first, then an optional recent-sites group, then the view model's site groups, with the current
 * site's group and the current site moved to the front. The fragment asks the adapter for the
 * current site's packed position to pre-check its row. Child taps check the row and pass the site
 * id to selectSite, while group taps only scroll.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ExpandableListView.getPackedPositionForChild
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VpnSitesFragment : BaseNavigationFragment() {

    private lateinit var siteListAdapter: SiteListAdapter
    private val tracker by inject<EventTracker>()
    private lateinit var listViewModel: SiteSelectionViewModel
    /**
     * Nullable so onDestroy can drop it; every later use goes through a safe call and does nothing
     * once it is null.
     */
    private var expandableListView: ExpandableListView? = null
    private lateinit var sites: List<PrivacySite>

    override fun getScreenName()
        = "vpn_sites_view"

    override fun getTitle(): CharSequence
        = context?.getString(R.string.settings_vpn_sites_title) ?: ""

    override fun onDestroy() {
        super.onDestroy()
        listViewModel.setFlagCache.executeSync(6)
        expandableListView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.vpn_sites_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched after super.onViewCreated; the observer below reads sites, currentSite and
        // defaultSite from this same instance.
        listViewModel = getViewModel()

        // Bound to viewLifecycleOwner, so it stops with the view; each non-null value builds a new
        // adapter, expands the groups again and replaces both click listeners.
        listViewModel.ready.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            sites = listViewModel.sites
            listViewModel.setFlagCache.executeSync(sites.size)
            expandableListView = view.findViewById<View>(android.R.id.list) as ExpandableListView
            // activity!! throws if the fragment is detached when a ready value arrives.
            siteListAdapter = SiteListAdapter(listViewModel, activity!!)
            expandableListView?.setAdapter(siteListAdapter)

            // Opens every group so all rows show; group clicks below never collapse them again.
            for (i in 0 until siteListAdapter.groupCount) {
                expandableListView?.expandGroup(i)
            }

            val checkedPos = siteListAdapter.getCheckedPosition()

            // -1L is the adapter's result when there is no current site or its id is in no group.
            if (checkedPos != -1L) {
                // setItemChecked takes a flat row index, so the packed group/child position is
                // converted first.
                expandableListView?.getFlatListPosition(checkedPos)?.also { pos ->
                    expandableListView?.setItemChecked(pos, true)
                }
            }

            expandableListView?.setOnGroupClickListener { parent, _, groupPosition, _ ->
                // scroll so that up to the first three children of the group are in view
                val pos = parent.getFlatListPosition(
                    getPackedPositionForChild(
                        groupPosition,
                        minOf(siteListAdapter.getChildrenCount(groupPosition), 3) - 1,
                    ),
                )
                // Example: for a group of 5 children the target is child min(5,3)-1 = 2, the
                // third; for a group of 2 it is child 1. The list scrolls when that row is below
                // the last visible row or its bottom runs past the list's height.
                if (parent.lastVisiblePosition < pos ||
                    parent.getChildAt(pos - parent.firstVisiblePosition).bottom > parent.height
                ) {
                    // Scrolls over 250 ms and puts the target row at the top with no offset.
                    expandableListView?.smoothScrollToPositionFromTop(pos, 0, 250)
                }
                // Returning true marks the click as handled, so ExpandableListView does not toggle
                // the group and the groups stay expanded.
                true
            }

            expandableListView?.setOnChildClickListener { parent, _, groupPosition, childPosition, _ ->

                val pos = parent.getFlatListPosition(getPackedPositionForChild(groupPosition, childPosition))
                // getChild returns the site id held in the group's siteIds.
                val siteId = siteListAdapter.getChild(groupPosition, childPosition) as String

                expandableListView?.smoothScrollToPosition(pos)

                // while locked, taps in the first group do not change the selection
                if (listViewModel.started) {
                    if (!listViewModel.started || groupPosition == 0) {
                        return@setOnChildClickListener false
                    }
                }

                // Reached only when the check above did not return, i.e. not started or a group
                // after the first.
                expandableListView?.setItemChecked(pos, true)
                listViewModel.selectSite(siteId)
                false
            }
        })
    }

    /**
     * Sorts the group whose id matches the given id before all others and treats every other pair
     * as equal.
     */
    private class TopmostGroupComparator(private val topmostGroupId: String) : Comparator<SiteGroup> {
        override fun compare(
            o1: SiteGroup,
            o2: SiteGroup,
        ): Int {
            val lhsContainingTopmost = if (topmostGroupId == o1.id) 1 else 0
            val rhsContainingTopmost = if (topmostGroupId == o2.id) 1 else 0
            // Example: if o1 is the topmost group and o2 is not, the result is 0 - 1 = -1, so o1
            // comes first; two other groups give 0.
            return rhsContainingTopmost - lhsContainingTopmost
        }
    }

    /**
     * Builds its group list once in init from the view model, so later data changes show only
     * through a new adapter, which the fragment creates on each ready value.
     */
    private class SiteListAdapter(
        private val listViewModel: SiteSelectionViewModel,
        private val context: Context,
    ) : BaseExpandableListAdapter() {
        /**
         * Used in getChildView to look up each row's site by id.
         */
        private val sites = listViewModel.sites

        var groups = mutableListOf<SiteGroup>()
        private val inflater: LayoutInflater

        init {
            val g = listViewModel.siteGroups.toMutableList()

            val topmostPrivacySite = listViewModel.currentSite

            // Reordering happens only when there are groups and a current site.
            if (g.isNotEmpty() && topmostPrivacySite != null) {
                // sortWith is stable, so apart from the current site's group moving to the front,
                // the groups keep the view model's order.
                g.sortWith(TopmostGroupComparator(topmostPrivacySite.groupId))

                // Returns a new SiteGroup and leaves the passed one unchanged; every id equal to
                // siteId is inserted at index 0, and when the id is absent the order stays as it
                // was.
                fun moveSiteToFront(group: SiteGroup, siteId: String): SiteGroup {
                    val idList = mutableListOf<String>()

                    group.siteIds.forEach {
                        when {
                            it == siteId -> idList.add(0, it)
                            else -> idList.add(it)
                        }
                    }

                    return SiteGroup(
                        group.id,
                        group.displayName,
                        idList.toList(),
                    )
                }

                // If no group's id matched the site's groupId the sort changed nothing, and the
                // first group is then reordered only if it holds the site.
                g[0] = moveSiteToFront(g[0], topmostPrivacySite.id)
            }

            // Only the first of the three outcomes yields site ids; the other two give an empty
            // list, so no recent group is added.
            val recentSites = ResultFold.fold<List<String>, List<String>>(listViewModel.lastUsedSites.executeSync(Unit), { it }, { emptyList() }, { emptyList() })
            if (recentSites.isNotEmpty()) {
                val title = context.resources.getString(R.string.generic_recent)
                // Inserted at 0 before the default-site group, so it ends up second when that
                // group exists.
                g.add(0, SiteGroup("recent", title, recentSites))
            }

            val automaticSite = listViewModel.defaultSite?.id
            if (automaticSite != null) {
                val siteIds = mutableListOf<String>()
                siteIds.add(automaticSite)

                val title = context.resources.getString(R.string.setting_default_site_title)
                // Added last at index 0, so it is always the first group and holds exactly one id.
                g.add(0, SiteGroup("automatic", title, siteIds.toList()))
            }

            groups = g

            inflater = LayoutInflater.from(context)
        }

        /**
         * Returns a packed position for ExpandableListView, or -1L when there is no match.
         */
        fun getCheckedPosition(): Long {
            listViewModel.currentSite?.also {
                // The default site is shown as child 0 of the automatic group; that group exists
                // whenever defaultSite is non-null, which this branch implies.
                if (it.id == listViewModel.defaultSite?.id) {
                    for (i in groups.indices) {
                        val gr = groups[i]
                        if (gr.id == "automatic") {
                            return getPackedPositionForChild(i, 0)
                        }
                    }
                } else {
                    // The first group containing the id wins, so a current site that is also in
                    // the recent group is checked there rather than in its own group.
                    for (i in groups.indices) {
                        val g = groups[i]
                        val idx = g.siteIds.indexOf(it.id)
                        if (idx >= 0) {
                            return getPackedPositionForChild(i, idx)
                        }
                    }
                }
            }

            return -1L
        }

        /**
         * Ids below are plain positions, so they are not stable across data changes.
         */
        override fun hasStableIds(): Boolean = false

        override fun getChild(
            groupPosition: Int,
            childPosition: Int,
        ) = groups[groupPosition].siteIds[childPosition]

        override fun getChildId(
            groupPosition: Int,
            childPosition: Int,
        ): Long = childPosition.toLong()

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            val siteId = getChild(groupPosition, childPosition) as String

            var privacySite: PrivacySite? = null

            val rootView: View? = convertView
            val view: View

            // Type 0 is the very first child of the first group when that group is "automatic",
            // which exists only when a default site exists; otherwise every row uses the plain
            // layout.
            when (getChildType(groupPosition, childPosition)) {
                // The default-site row shows defaultSite directly instead of looking up siteId in
                // sites.
                0 -> {
                    view = rootView ?: inflater.inflate(R.layout.expandable_site_listitem_automatic, parent, false)
                    privacySite = listViewModel.defaultSite

                    val title = view.findViewById<TextView>(R.id.expandable_site_listitem_title)!!
                    val subtitle = view.findViewById<TextView>(R.id.expandable_site_listitem_subtitle)!!

                    val color = ContextCompat.getColor(parent.context, R.color.colorAccent)
                    val intensity = TypedValue()
                    parent.context.resources.getValue(R.dimen.drawable_intensity, intensity, true)
                    // The dimen's float becomes an alpha byte; for example 0.2 gives round(51.0) =
                    // 51 on the accent color.
                    val alpha = androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(intensity.float * 255))

                    title.text = context.resources.getString(R.string.setting_default_site_title)
                    subtitle.text = privacySite?.displayNameLong

                    view.background = ColorDrawable(alpha)
                }

                else -> {
                    // Linear search; when no site has this id, title and subtitle are cleared and
                    // no flag is loaded.
                    privacySite = sites.find { it.id == siteId }

                    view = rootView ?: inflater.inflate(R.layout.expandable_site_listitem, parent, false)

                    val title = view.findViewById<TextView>(R.id.expandable_site_listitem_title)!!
                    val subtitle = view.findViewById<TextView>(R.id.expandable_site_listitem_subtitle)!!

                    title.text = privacySite?.displayNameLine1
                    subtitle.text = privacySite?.displayNameLine2

                    // Set back to visible first because a recycled view may have had its subtitle
                    // hidden.
                    subtitle.isVisible = true

                    if (privacySite?.displayNameLine2 == null) {
                        subtitle.isGone = true
                    }
                }
            }

            val image = view.findViewById<ImageView>(R.id.site_item_icon)!!

            if (privacySite != null) {
                // A flag load is started on every bind, with this row's ImageView as its target.
                val thumbnailFlag = FlagImageRequest(privacySite.flagId, image)
                listViewModel.loadFlag.execute(thumbnailFlag)
            }

            val divider = view.findViewById<View>(R.id.site_item_divider)!!

            // Only the last child of a group gets the divider color, so it marks the group's end.
            if (isLastChild) {
                divider.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.divider))
            } else {
                divider.setBackgroundColor(Color.TRANSPARENT)
            }

            // A new delegate on each bind keeps the spoken description tied to the site now shown
            // in this recycled view.
            view.setAccessibilityDelegate(SiteItemAccessibilityDelegate(view, privacySite))

            return view
        }

        @Suppress("detekt:MagicNumber")
        override fun getChildType(
            groupPosition: Int,
            childPosition: Int,
        ) = if (groupPosition == 0 && childPosition == 0 && groups[groupPosition].id == "automatic") 0 else 1
        /**
         * Must stay 2 to cover the two layouts from getChildType, so recycled views come from the
         * matching layout.
         */
        override fun getChildTypeCount(): Int = 2

        override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].siteIds.size

        /**
         * Every child is selectable, so the fragment's child click listener receives taps on all
         * rows.
         */
        override fun isChildSelectable(
            arg0: Int,
            arg1: Int,
        ): Boolean = true

        override fun getGroup(groupPosition: Int) = groups[groupPosition]

        override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

        override fun getGroupCount(): Int = groups.size

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            val rootView: View? = convertView

            val view = (rootView ?: inflater.inflate(R.layout.network_listitem_header, parent, false))!!

            // The header and its text are not focusable, so focus moves over site rows.
            view.isFocusable = false

            val textView = view.findViewById<TextView>(R.id.site_listheader_title)!!
            textView.isFocusable = false

            val group = getGroup(groupPosition) as SiteGroup
            textView.text = group.displayName
            // Made visible again because a recycled header may have been hidden for the automatic
            // group.
            textView.isVisible = true

            if (group.id == "automatic") {
                // The default-site group has no heading text.
                textView.isGone = true
            }

            val divider = view.findViewById<View>(R.id.site_item_divider)!!
            // Headers always get a transparent divider; only the last child rows draw one.
            divider.setBackgroundColor(Color.TRANSPARENT)

            return view
        }

        private class SiteItemAccessibilityDelegate(
            private val view: View,
            private val privacySite: PrivacySite?,
        ) : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                // Checked state follows the row view's activated state, and the spoken text is the
                // site's long name, or null when there is no site.
                info.isChecked = view.isActivated
                info.contentDescription = privacySite?.displayNameLong
            }
        }
    }
}

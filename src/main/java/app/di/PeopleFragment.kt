/*
 * Shows people and their devices from a Koin-provided PeopleViewModel, observing its LiveData with
 * the view lifecycle so updates stop when the view is destroyed. onCreateView binds the views,
 * wires observers for licence count, people list, action-button mode, loading, connection state
 * and last sync, and routes pull to refresh, button taps, row taps and a fragment result back into
 * the view model. Rows go through a ListAdapter that diffs by id and draws either one icon per
 * device or per-status counts. The app bar fades the hero image and text as it collapses.
 */
package app.di

import com.telteno.ms.swisscom.sa.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.text.DateFormat
import kotlin.math.abs
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.di.Status2 as Status

class PeopleFragment : BaseNavigationFragment() {
    /**
     * Medium date with short time in the default locale; only used to format the last-sync time.
     */
    private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    /**
     * These lateinit views are all assigned in onCreateView, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PeopleViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var licensesLabel: TextView
    private lateinit var addDeviceButton: ExtendedFloatingActionButton
    private lateinit var otherActionButton: ExtendedFloatingActionButton
    private lateinit var heroCarouselImage: ImageView
    private lateinit var heroCarouselTextView: TextView
    private lateinit var personAdapter: PersonAdapter
    private lateinit var personLayoutManager: LinearLayoutManager
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var connectionErrorLayout: ViewGroup
    private lateinit var lastUpdatedLabel: TextView
    private lateinit var reconnectButton: Button

    /**
     * Both are resolved lazily from Koin on first access: the image loader when the adapter binds
     * an avatar, the tracker on pull to refresh.
     */
    private val imageCancelAction: ImageCancelAction by inject()
    private val eventTracker: EventTracker by inject()

    /**
     * Lets DeviceLayoutListener reach the list; valid only after onCreateView has assigned it.
     */
    fun recyclerViewOf(): RecyclerView = recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Obtained first because every observer and listener below dereferences it.
        viewModel = getViewModel()

        val view = inflater.inflate(R.layout.fragment_people, container, false)
        val collapsingToolbarLayout = view.findViewById<View>(R.id.toolbarLayout)
        //Parallax the background image slightly
        (collapsingToolbarLayout?.layoutParams as CollapsingToolbarLayout.LayoutParams).parallaxMultiplier = 0.5f
        // Each !! makes view creation fail immediately with a NullPointerException if the layout
        // lacks that id.
        licensesLabel = view.findViewById<TextView>(R.id.licenses_remaining_label)!!
        heroCarouselImage = view.findViewById<ImageView>(R.id.hero_carousel_image)!!
        heroCarouselTextView = view.findViewById<TextView>(R.id.hero_carousel_text_label)!!
        recyclerView = view.findViewById<RecyclerView>(R.id.people_container)!!
        view.findViewById<View?>(R.id.non_collapsing_top_bar)
        connectionErrorLayout = view.findViewById<ViewGroup>(R.id.connection_error_layout)!!
        lastUpdatedLabel = view.findViewById<TextView>(R.id.data_last_synced_label)!!
        reconnectButton = view.findViewById<Button>(R.id.reconnect_button)!!

        // A null value is ignored and the label keeps its old text; otherwise remaining and total
        // are inserted as strings, e.g. 2 and 5 become "2" and "5" in the resource text.
        viewModel.licenseInfo.observe(viewLifecycleOwner, Observer<ScanPresenter.LicenseInfo?> { licenseInfo ->
            licenseInfo?.let {
                val licenseString = requireContext().resources
                        .getString(R.string.People_available_product_count_label_licenses,
                                licenseInfo.remaining.toString(), licenseInfo.total.toString())
                licensesLabel.text = licenseString
            }
        })

        val dividerView = view.findViewById<View>(R.id.dividerView)!!

        // Dimensions are set in dp scaled by density: at density 2.0 the divider is at least 3 px
        // and the label's top padding 1 px, while at 1.0 toInt truncates 0.5 to 0.
        val density = resources.displayMetrics.density

        dividerView.minimumHeight = (1.5 * density).toInt()
        licensesLabel.setPadding(0, (0.5 * density).toInt(), 0, 0)

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.toolbar_layout)!!
        appBarLayout.addOnOffsetChangedListener(OffsetListener())

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
        // Setting loading in the view model keeps the spinner on through the loading observer
        // below.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.setLoading(true)
            eventTracker.trackEvent(screenName, "pull_to_refresh_action", null, null, false)
        }

        // Vertical by default; the divider decoration reuses its orientation so lines run between
        // rows.
        personLayoutManager = LinearLayoutManager(this.context)
        val context: Context = requireContext()
        personAdapter = PersonAdapter(context, viewModel)

        recyclerView.adapter = personAdapter
        recyclerView.layoutManager = personLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(context, personLayoutManager.orientation))

        // Null lists are skipped; submitList lets ListAdapter diff against the current list with
        // PersonDiffCallback and animate only the changes.
        viewModel.people.observe(viewLifecycleOwner, Observer<List<PersonInfo>?> {
            if (it != null) {
                personAdapter.submitList(it)
            }
        })

        addDeviceButton = view.findViewById<ExtendedFloatingActionButton>(R.id.add_device_button)!!
        otherActionButton = view.findViewById<ExtendedFloatingActionButton>(R.id.floating_action_button)!!

        // Each handled mode shows exactly one of the two buttons and sets its text where needed; a
        // null value or any other state leaves visibility as it was.
        viewModel.actionButton.observe(viewLifecycleOwner, Observer<ActionButton?> { actionButton ->
            when (actionButton?.state) {
                ActionButton.ActionKind.ADD_DEVICE -> {
                    addDeviceButton.visibility = View.VISIBLE
                    otherActionButton.visibility = View.GONE
                }
                ActionButton.ActionKind.PROTECT_MORE -> {
                    otherActionButton.text = resources.getString(R.string.PeopleScreen_Protect_more_CTA)
                    addDeviceButton.visibility = View.GONE
                    otherActionButton.visibility = View.VISIBLE
                }
                ActionButton.ActionKind.VIEW_SUBSCRIPTION -> {
                    otherActionButton.text = resources.getString(R.string.Subscription_Screen_Upgrade_CTA)
                    addDeviceButton.visibility = View.GONE
                    otherActionButton.visibility = View.VISIBLE
                }
                else -> {}
            }
        })

        // Both buttons call the same view-model action whatever the current mode.
        addDeviceButton.setOnClickListener {
            viewModel.selectAddAction()
        }
        otherActionButton.setOnClickListener {
            viewModel.selectAddAction()
        }
        // Clears the list padding once it has real dimensions.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(DeviceLayoutListener(recyclerView, this))
        // The spinner follows the view model's loading flag; onResume sets it back to false.
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading -> swipeRefreshLayout.isRefreshing = loading })
        // 0 hides the error layout and any other value shows it; 1 and anything from 3 up also
        // call retry, so e.g. 2 shows the error without retrying and 4 shows it and retries.
        viewModel.connectionState.observe(viewLifecycleOwner, Observer<Int?> { state ->
            connectionErrorLayout.visibility = if (state == 0) GONE else VISIBLE
            if (state == 1) {
                viewModel.retry()
            }
            if (state!! >= 3) {
                viewModel.retry()
            }
        })
        // A non-null date is formatted into the resource text and shown; null hides the label.
        viewModel.lastUpdated.observe(viewLifecycleOwner, Observer { date ->
            if (date != null) {
                val dateString = dateFormat.format(date)
                lastUpdatedLabel.text = resources.getString(R.string.ConnectionFailure_LastUpdated, dateString)
                lastUpdatedLabel.visibility = VISIBLE
            } else {
                lastUpdatedLabel.visibility = GONE
            }
        })
        // Reconnect reuses refreshData, which also turns the spinner on directly.
        reconnectButton.setOnClickListener { refreshData() }

        // With this fragment as lifecycle owner the result is only delivered while it is at least
        // started, and each registration replaces any earlier listener for the same key.
        val activity: FragmentActivity? = requireActivity()
        activity?.getSupportFragmentManager()?.setFragmentResultListener("people_view_fragment_result_key", this,
                { requestKey: String, bundle: Bundle ->
                    if (requestKey == "people_view_fragment_result_key") {
                        viewModel.setLoading(true)
                    }
                })

        return view
    }

    /**
     * Clears the loading flag whenever the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setLoading(false)
    }

    override fun isReady(): Boolean = true

    override fun getScreenName(): String
        = "people_view"

    override fun getTitle(): CharSequence
        = resources.getString(R.string.people_view_title)

    /**
     * Rows match by id and rebind in place when equals reports changed contents, instead of being
     * removed and inserted.
     */
    private class PersonDiffCallback : DiffUtil.ItemCallback<PersonInfo>() {
        override fun areItemsTheSame(oldItem: PersonInfo, newItem: PersonInfo): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: PersonInfo, newItem: PersonInfo): Boolean {
            return newItem == oldItem
        }
    }

    /**
     * Sets the spinner at once rather than waiting for the loading observer to react.
     */
    fun refreshData() {
        viewModel.setLoading(true)
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Inner class so bindings can use the fragment's image loader and view model.
     */
    inner class PersonAdapter(private val context: Context, listViewModel: PeopleViewModel) : ListAdapter<PersonInfo, PersonViewHolder>(PersonDiffCallback()) {

        override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
            val person = getItem(position)
            holder.name.text = person.name ?: ""
            // Holders are recycled, so previous icons must be cleared or they would pile up across
            // people.
            holder.devicesContainer.removeAllViews()
            val devices = person.devices
            if (!devices.isEmpty()) {
                // Fewer than five devices get one icon each; five or more are summarised, e.g. 6
                // devices with 4 OK and 2 WARNING show two badges reading 4 and 2.
                if (devices.size < 5) {
                    for (device in devices) {
                        val icon = ImageView(context)
                        // The drawable comes from device type and status together; a type not
                        // listed falls back to the generic icon.
                        val color = when (device.deviceType) {
                            FreaGroupData.Device.DeviceType.WINDOWS -> when (device.status) {
                                Status.OK -> R.drawable.ic_allgood_windows
                                Status.WARNING -> R.drawable.ic_warning_windows
                                Status.UNKNOWN -> R.drawable.ic_buttons_versionicon24new
                            }
                            FreaGroupData.Device.DeviceType.ANDROID -> when (device.status) {
                                Status.OK -> R.drawable.ic_allgood_android_
                                Status.WARNING -> R.drawable.ic_warning_android_
                                Status.UNKNOWN -> R.drawable.ic_permission_android_
                            }
                            FreaGroupData.Device.DeviceType.IOS -> when (device.status) {
                                Status.OK -> R.drawable.ic_allgood_ios_
                                Status.WARNING -> R.drawable.ic_warning_ios_
                                Status.UNKNOWN -> R.drawable.ic_permission_ios_
                            }
                            FreaGroupData.Device.DeviceType.MAC -> when (device.status) {
                                Status.OK -> R.drawable.ic_allgood_mac
                                Status.WARNING -> R.drawable.ic_warning_mac
                                Status.UNKNOWN -> R.drawable.ic_permission_mac
                            }
                            else -> R.drawable.ic_buttons_versionicon24new
                        }
                        icon.setImageDrawable(ContextCompat.getDrawable(context, color))
                        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.people_device_icon_margin)
                        icon.layoutParams = layoutParams
                        holder.devicesContainer.addView(icon)
                    }
                } else {
                    // Any status other than OK or WARNING counts as unknown; badges appear in OK,
                    // WARNING, unknown order and zero counts are left out.
                    var numOk = 0
                    var numWarning = 0
                    var numUnknown = 0
                    for (device in devices) {
                        when (device.status) {
                            Status.OK -> numOk++
                            Status.WARNING -> numWarning++
                            else -> numUnknown++
                        }
                    }
                    if (numOk > 0) {
                        addStatusCount(numOk, Status.OK, holder.devicesContainer)
                    }
                    if (numWarning > 0) {
                        addStatusCount(numWarning, Status.WARNING, holder.devicesContainer)
                    }
                    if (numUnknown > 0) {
                        addStatusCount(numUnknown, Status.UNKNOWN, holder.devicesContainer)
                    }
                }
            } else {
                // A person with no devices gets a single text label instead of icons.
                val empty = TextView(context)
                empty.text = context.resources.getString(R.string.People_product_count_label_no_devices)
                empty.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                holder.devicesContainer.addView(empty)
            }

            // An empty URL sets the default avatar, which also replaces any image left from the
            // holder's previous person.
            val avatarUrl = person.avatarUrl
            if (avatarUrl.isNotEmpty()) {
                imageCancelAction.load(LoadImageParams(avatarUrl, holder.avatar))
            } else {
                holder.avatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_default_avatar))
            }

            // Runs after the click listener set in onCreateViewHolder made the row clickable, so
            // non-clickable people are switched back off here.
            val clickable = person.clickable
            holder.arrowIcon.visibility = if (clickable) VISIBLE else GONE
            holder.rootView.isClickable = clickable
        }

        /**
         * The click listener is attached once per holder and looks up the position at click time,
         * so it follows the row after moves.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
            val baseView = LayoutInflater.from(parent.context).inflate(R.layout.item_person, parent, false)
            val viewHolder = PersonViewHolder(baseView)
            baseView.setOnClickListener {
                viewModel.selectPerson(currentList[viewHolder.adapterPosition].id)
            }
            return viewHolder
        }

        /**
         * A null or any other status uses the unknown badge; inflating with the group but not
         * attaching lets the group's layout params apply before addView.
         */
        private fun addStatusCount(count: Int, status: Status?, group: ViewGroup) {
            val layoutId: Int = when (status) {
                Status.OK -> R.layout.status_count_ok
                Status.WARNING -> R.layout.status_count_warning
                else -> R.layout.status_count_unknown
            }

            val item = LayoutInflater.from(context).inflate(layoutId, group, false)
            val text = item.findViewById<TextView>(R.id.status_count_label)!!
            text.text = count.toString()
            group.addView(item)
        }
    }

    /**
     * Looks up each child view once per holder so binding does not search the tree again.
     */
    class PersonViewHolder(viewBase: View) : RecyclerView.ViewHolder(viewBase) {
        val avatar: ImageView = viewBase.findViewById<ImageView>(R.id.avatar_image)!!
        val name: TextView = viewBase.findViewById<TextView>(R.id.name_label)!!
        val devicesContainer: LinearLayout = viewBase.findViewById<LinearLayout>(R.id.devices_container)!!
        val arrowIcon: ImageView = viewBase.findViewById<ImageView>(R.id.arrow_right_icon)!!
        val rootView: View = viewBase
    }

    /**
     * The offset runs from 0 when expanded to minus totalScrollRange when collapsed; with a range
     * of 300 and offset -100, progress is 0.333, image alpha 0.667 and text alpha 0.
     */
    private inner class OffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
            val progress = abs(offset).toFloat() / layout.totalScrollRange
            heroCarouselImage.alpha = 1 - progress
            //text fades away more quickly than background image
            heroCarouselTextView.alpha = 1 - min(progress * 3, 1f)
        }
    }
}

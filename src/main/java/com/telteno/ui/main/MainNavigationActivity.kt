/*
 * Routes view-model navigation commands, deep-link intents and back or up presses into a
 * NavController, and redraws the action bar and window state from the child fragment the nav host
 * shows. onCreate wires the splash screen, toolbar, command observer and destination listener, and
 * must run before anything else because most fields are lateinit. updateNavigationUi is the single
 * place that turns fragment flags into action bar visibility, colors, title, the secure-window
 * flag, margins and the toolbar's action-view slot. Destination changes, fragment callbacks and
 * the toolbar layout listener all funnel into it. In-app push messages arrive as a command target
 * and become an alert dialog whose events go back to the view model.
 */
package com.telteno.ui.main

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.di.BaseNavigationFragment
import app.di.BrowserAction
import app.di.InAppPushHandler
import app.di.LogFileWriter
import app.di.MainViewModel
import app.di.NavigationInstructions
import app.di.Navigator
import app.di.VaultItemStore
import com.telteno.ucf.interfaces.inapppushmessaging.PushNotificationMessage
import com.google.android.material.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.ref.WeakReference
import java.net.URISyntaxException

/**
 * Hosts the nav graph and owns the shared toolbar, splash screen, system bar layout and in-app
 * push dialogs. Fragments report changes through VaultItemStore, and each report re-applies the
 * toolbar and window state from the current fragment.
 */
class MainNavigationActivity : AppCompatActivity(), VaultItemStore {

    private lateinit var toolbar: Toolbar
    private lateinit var toolbarContents: LinearLayout
    /**
     * The view now inside toolbarContents; updateNavigationUi compares against it so an unchanged
     * view is not removed and re-added.
     */
    private var currentToolbarView: View? = null
    private lateinit var navController: NavController
    private lateinit var viewModel: MainViewModel
    private lateinit var hostFragment: NavHostFragment
    private lateinit var navigationContainer: View
    /**
     * One instance serves as the action bar background for the activity's lifetime;
     * updateNavigationUi recolors it in place rather than setting a new drawable.
     */
    private lateinit var navigationBarBackgroundColorDrawable: ColorDrawable
    /**
     * Weak, so a dismissed dialog can still be collected; it tracks only the last
     * BaseNavigationFragment dialog shown by a command, for duplicate checks and bare back
     * commands.
     */
    private var currentFragment: WeakReference<BaseNavigationFragment>? = null

    /**
     * Top system-bar inset of the nav container; getRootWindowInsets gives null before the view is
     * attached, which makes the result 0.
     */
    override fun getTopOffset(): Int {
        val insets: Insets? = ViewCompat.getRootWindowInsets(navigationContainer)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
        return insets?.top ?: 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Assigned first because the splash condition below and handleIntent both read it.
        viewModel = getViewModel()

        // Keep the splash screen on screen until the view model reports otherwise
        installSplashScreen().setKeepOnScreenCondition {
            // Comparing with false keeps the splash up while the value is still null; example:
            // null keeps it, true keeps it, only false releases it.
            viewModel.showSplash.value != false
        }
        setContentView(2131558428)

        if (Build.VERSION.SDK_INT >= 31) {
            // The platform splash view fades to alpha 0 over 500 ms, and SplashExitListener
            // removes it when the fade ends.
            getSplashScreen().setOnExitAnimationListener { splashScreenView ->
                val fadeAway = ObjectAnimator.ofFloat(splashScreenView, "alpha", 0f)
                fadeAway.duration = 500
                fadeAway.addListener(SplashExitListener(splashScreenView))
                fadeAway.start()
            }
        }

        // The cast throws if the id finds no fragment or one of another type; navController is
        // taken from this host further down.
        val navHostFragment = supportFragmentManager.findFragmentById(2131362528) as NavHostFragment
        val toolbar: Toolbar = findViewById(2131362878)!!
        setSupportActionBar(toolbar)

        // The listener calls updateNavigationUi once the toolbar has a size, so the action bar
        // height used for content padding is known.
        toolbar.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(toolbar, this))
        this.toolbar = toolbar

        // Fragment action views live inside this one container, so the swap in updateNavigationUi
        // never removes the toolbar's own title or button children.
        val toolbarContents = LinearLayout(this)
        toolbarContents.orientation = LinearLayout.HORIZONTAL
        toolbarContents.layoutParams = Toolbar.LayoutParams(-2, -2, 8388613)
        toolbar.addView(toolbarContents)
        this.toolbarContents = toolbarContents

        val navigationBarBackgroundColorDrawable = ColorDrawable(ContextCompat.getColor(this, 2131099947))
        this.navigationBarBackgroundColorDrawable = navigationBarBackgroundColorDrawable

        supportActionBar?.setBackgroundDrawable(this.navigationBarBackgroundColorDrawable)
        this.navController = navHostFragment.navController
        this.hostFragment = navHostFragment

        // Commands are processed in array order, and a null array is ignored; one command may
        // navigate, show a dialog, show a push message, or, when it carries none of these, act as
        // back.
        val navigationObserver = Observer<Array<NavigationInstructions>?> { arrayOfUrlNavigatorCommands ->
            arrayOfUrlNavigatorCommands?.let {
                for (urlNavigatorCommand in arrayOfUrlNavigatorCommands) {
                    val destinationId: Int? = urlNavigatorCommand.targetId
                    val currentDestinationId: Int? = navController.currentDestination?.id
                    // A target equal to the current destination is skipped, so repeating a command
                    // does not stack a second copy of the same screen.
                    if (destinationId != null && destinationId != currentDestinationId) {
                        try {
                            val navOptions: NavOptions? = if (urlNavigatorCommand.shouldClearBackStack) {
                                // Empty the back stack before navigating
                                while (navController.popBackStack()) {
                                }
                                // popBackStack returns false once it can pop nothing more, which
                                // ends the loop above; without the clear flag navigate receives
                                // null options.
                                NavOptions.Builder()
                                    .setEnterAnim(com.telteno.ms.swisscom.sa.R.anim.nav_clear_stack_enter) // 0x7f010025: aapt1 keeps type 0x01 for attr
                                    .setExitAnim(com.telteno.ms.swisscom.sa.R.anim.nav_clear_stack_exit) // 0x7f010026
                                    .build()
                            } else null
                            // An IllegalArgumentException from navigate is caught, so the
                            // remaining commands in the array still run.
                            navController.navigate(destinationId, urlNavigatorCommand.parameters, navOptions)
                        } catch (e: IllegalArgumentException) {
                            StringBuilder("Illegal argument when trying to navigate from ")
                                .append(currentDestinationId)
                                .append(" to ")
                                .append(destinationId)
                        }
                    }
                    val dialog = urlNavigatorCommand.dialog
                    if (dialog != null) {
                        // The dialog gets the same parameters bundle that the navigation step
                        // used.
                        dialog.arguments = urlNavigatorCommand.parameters
                        val dialogFragment = dialog as DialogFragment
                        // Example: while a tracked dialog of class X is visible, a second X from a
                        // command is dropped, but a dialog of class Y is shown on top.
                        val shownFragment: BaseNavigationFragment? = currentFragment?.get()
                        // Avoid showing the same dialog twice on top of itself
                        if (shownFragment == null || !shownFragment.isVisible
                            || shownFragment::class != dialogFragment::class
                        ) {
                            // Every command dialog is shown under this one tag.
                            dialogFragment.show(supportFragmentManager, "navigation_dialog")
                            if (dialogFragment is BaseNavigationFragment) {
                                // Only BaseNavigationFragment dialogs are tracked, so only those can be
                                // dismissed by a later "back" command.
                                currentFragment = WeakReference(dialogFragment)
                            }
                        }
                    }
                    val arguments: Bundle? = urlNavigatorCommand.parameters
                    // Only the in-app push target has a handler here; other custom targets do
                    // nothing in this observer.
                    when (urlNavigatorCommand.customNavigationTarget) {
                        Navigator.DialogType.IN_APP_PUSH_MESSAGE_DIALOG -> showInAppPush(arguments)
                        else -> {}
                    }
                    // A command whose only set field is statusTargetId matches none of the
                    // branches above and also fails this check, so the observer does nothing with
                    // it.
                    if (destinationId == null && urlNavigatorCommand.statusTargetId == null
                        && urlNavigatorCommand.dialog == null && urlNavigatorCommand.customNavigationTarget == null
                    ) {
                        val shownFragment: BaseNavigationFragment? = currentFragment?.get()
                        // A tracked dialog is dismissed only when cancelable and visible;
                        // otherwise back pops one nav entry instead.
                        if (shownFragment != null && shownFragment.isCancelable && shownFragment.isVisible) {
                            shownFragment.dismiss()
                        } else {
                            navController.popBackStack()
                        }
                    }
                }
            }
        }
        // Bound to the activity lifecycle, so commands reach the observer only while the activity
        // is at least started.
        viewModel.navigationCommands.observe(this, navigationObserver)
        viewModel.showSplash.observe(this) { }
        val container: View = findViewById(R.id.container)!!
        val navigationContainer: View = findViewById(2131362528)!!
        // The same view supplies insets for getTopOffset and carries the bottom margin set by the
        // two layout methods.
        this.navigationContainer = navigationContainer

        // Every destination change re-applies toolbar and window state.
        navController.addOnDestinationChangedListener { _, _, _ ->
            updateNavigationUi()
        }
        // The launch intent takes the same path as intents delivered later through onNewIntent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        // The view model hears about destruction before the framework tears the activity down.
        viewModel.onActivityDestroyed()
        super.onDestroy()
    }

    override fun onResume() {
        viewModel.onActivityResumed()
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // When setup is required, setup starts and the intent's deep-link extras are not read in
        // this call.
        if (viewModel.isSetupRequired()) {
            viewModel.startSetup(this)
            return
        }
        val extras: Bundle? = intent?.extras
        if (extras != null) {
            val obj: Any? = extras.get("intent_extra_deep_link")
            // Only a DeepLinkTarget is accepted. Its arguments bundle is optional and is
            // ignored if it has another type.
            if (obj != null && obj is BrowserAction.DeepLinkTarget) {
                val bundle: Bundle? = extras.get("intent_extra_deep_link_arguments") as? Bundle
                viewModel.handleDeepLink(obj, bundle, this)
            }
        }
    }

    /**
     * An empty child list also yields null.
     */
    private fun currentChildFragment(): BaseNavigationFragment? {
        // The first child of the host's fragment manager is taken as the shown destination.
        // Anything that is not a BaseNavigationFragment yields null.
        return hostFragment.childFragmentManager.fragments.firstOrNull() as? BaseNavigationFragment
    }

    /**
     * Same consume rule as back; otherwise up goes to the NavController found from the host view,
     * which returns false when there is nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val fragment: BaseNavigationFragment? = currentChildFragment()
        // A fragment may consume up and back. Its back handling (shouldKeepState) is called only
        // when it says it handles back (isContentVisible).
        if (fragment != null && fragment.isContentVisible() && fragment.shouldKeepState()) {
            return true
        }
        return Navigation.findNavController(findViewById<View>(2131362528)!!).navigateUp()
    }

    override fun onBackPressed() {
        val fragment: BaseNavigationFragment? = currentChildFragment()
        if (fragment != null && fragment.isContentVisible() && fragment.shouldKeepState()) {
            return
        }
        // Below API 30, when this activity is not the task root, the press is only logged and
        // super is not called, so neither the nav stack nor the activity reacts.
        if (Build.VERSION.SDK_INT < 30 && !isTaskRoot) {
            LogFileWriter.log("MainNavigationActivity", "Back button pressed without client being the root of the task. Ignoring", true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Gathers the shown fragment's flags into locals first, then applies them to the action bar,
     * window and toolbar; it runs often, so each step sets a value outright rather than adding to
     * it.
     */
    private fun updateNavigationUi() {
        // The destination label is the fallback title when no BaseNavigationFragment is shown.
        var title: CharSequence? = navController.currentDestination?.label
        val fragment: BaseNavigationFragment? = currentChildFragment()
        // Default bar color from resources; a fragment with hasToolbar replaces it with 0, a fully
        // transparent color.
        var navigationBarColor: Int = ContextCompat.getColor(this, 2131099947)
        val alternateToolbarColors: Boolean
        val hidesToolbar: Boolean
        val keepsToolbarVisible: Boolean
        val actionView: View?

        if (fragment != null) {
            title = fragment.getTitle()
            alternateToolbarColors = fragment.isPaused()
            hidesToolbar = fragment.isLoading()
            keepsToolbarVisible = fragment.keepState()
            // During setup the screen named "settings_privacy_view" shows a resource string as
            // title instead of its own.
            if (viewModel.isSetupRequired() && fragment.getScreenName() == "settings_privacy_view") {
                title = getString(2131952679)
            }
            // FLAG_SECURE blocks screenshots unless the fragment allows them
            if (fragment.isDismissible()) {
                window?.clearFlags(8192)
            } else {
                window?.setFlags(8192, 8192)
            }
            if (fragment.hasToolbar()) {
                navigationBarColor = 0
            } else {
                val view: View? = fragment.view
                // Top padding is set to the action bar height so content starts below the bar;
                // example: height 168, padding 0 gives top padding 168. With no action bar the old
                // top padding stays.
                if (!hidesToolbar) {
                    val paddingBottom = view?.paddingBottom ?: 0
                    if (view != null) {
                        view.setPadding(
                            view.paddingLeft,
                            supportActionBar?.height ?: view.paddingTop,
                            view.paddingRight,
                            paddingBottom
                        )
                    }
                }
            }
            // Ready fragments draw behind the system bars; others get the opaque layout with the
            // decor fitting the bars.
            if (fragment.isReady()) {
                applyTranslucentLayout()
            } else {
                applyOpaqueLayout()
            }
            // The fragment sets its action view up with its view; until then (the first call comes from the
            // destination listener, before the view exists) there is none: the layout listener calls again.
            actionView = if (fragment.view != null) fragment.getAnchorView() else null
        } else {
            actionView = null
            alternateToolbarColors = false
            hidesToolbar = false
            keepsToolbarVisible = false
        }

        // The bar hides only for a loading fragment whose keepState is false; loading with
        // keepState true, or not loading, shows it.
        if (hidesToolbar && !keepsToolbarVisible) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
        // The shared background drawable is recolored only when the wanted color differs.
        if (navigationBarColor != navigationBarBackgroundColorDrawable.color) {
            navigationBarBackgroundColorDrawable.color = navigationBarColor
        }
        // Paused fragments get distinct text and icon colors; otherwise both use one color.
        if (alternateToolbarColors) {
            setToolbarColors(ContextCompat.getColor(this, 2131099696), ContextCompat.getColor(this, 2131099711))
        } else {
            val primaryColor: Int = ContextCompat.getColor(this, 2131099962)
            setToolbarColors(primaryColor, primaryColor)
        }
        // isEmpty covers null too, so a missing label and an empty fragment title both fall back
        // to the fixed text.
        if (TextUtils.isEmpty(title)) {
            title = "My Security"
        }
        supportActionBar?.title = title
        // An active fragment hides the up arrow; with no BaseNavigationFragment shown the arrow is
        // always displayed.
        if (fragment != null && fragment.isActive()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // A null background leaves whatever up indicator was set on an earlier call.
        if (fragment?.getBackground() != null) {
            supportActionBar?.setHomeAsUpIndicator(fragment.getBackground()!!)
        }

        // Swap the fragment's action view into the toolbar
        val previousView = currentToolbarView
        // Example: old A, new B removes A and adds B; new null only removes A; the same view again
        // changes nothing.
        if (actionView != previousView) {
            if (previousView != null) {
                toolbarContents.removeView(previousView)
            }
            if (actionView != null) {
                // Layout params are replaced on every add, so the view's own params are not kept.
                val params = LinearLayout.LayoutParams(-2, -2)
                params.gravity = 8388613
                actionView.layoutParams = params
                toolbarContents.addView(actionView)
            }
            currentToolbarView = actionView
        }
    }

    /**
     * Only direct toolbar children are recolored, so views inside toolbarContents keep their
     * colors; an AppCompatTextView is also a TextView and gets the text color twice.
     */
    private fun setToolbarColors(textColor: Int, iconColor: Int) {
        val childCount = toolbar.childCount
        for (i in 0..childCount) {
            val childAt: View? = toolbar.getChildAt(i)
            if (childAt is TextView) {
                childAt.setTextColor(textColor)
            }
            if (childAt is AppCompatTextView) {
                childAt.setTextColor(textColor)
            }
            if (childAt is AppCompatImageButton) {
                childAt.setColorFilter(iconColor)
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        currentChildFragment()
        val fragmentReference = currentFragment
        // Clears the reference once the tracked dialog has been garbage collected.
        if (fragmentReference != null && fragmentReference.get() == null) {
            currentFragment = null
        }
    }

    /**
     * The argument is ignored in all three callbacks; the redraw always reads state from
     * currentChildFragment.
     */
    override fun attach(fragment: BaseNavigationFragment) {
        updateNavigationUi()
    }

    override fun onFragmentStateChanged(fragment: BaseNavigationFragment) {
        updateNavigationUi()
    }

    override fun detach(fragment: BaseNavigationFragment) {
        updateNavigationUi()
    }

    /**
     * Returns false when the nav stack had nothing to pop.
     */
    override fun navigateBack(): Boolean {
        return navController.popBackStack()
    }

    private fun showInAppPush(bundle: Bundle?) {
        var inAppPushMessage: PushNotificationMessage? = null
        try {
            // A URISyntaxException from the factory leaves the message null, so nothing is shown.
            inAppPushMessage = InAppPushHandler.PushMessageFactory.create(bundle)
        } catch (e: URISyntaxException) {
        }

        inAppPushMessage?.let {
            // Suppressed messages show no dialog and report no event.
            if (viewModel.shouldSuppressInAppPush(it)) {
                it.pushMessageId
            } else {
                // Positive button, negative button and showing each report to the view model
                // through the companion helpers.
                val alertDialogBuilder = MaterialAlertDialogBuilder(this)
                    .setTitle(it.title)
                    .setPositiveButton(it.buttonTitle) { _, _ -> handlePushButton(this, it) }
                    .setNegativeButton(2131951816) { _, _ -> handlePushDismissed(this, it) }
                    .setMessage(it.body)
                val alertDialog: AlertDialog = alertDialogBuilder.create()
                // Reports the message as shown when the dialog actually appears, not when it is
                // built.
                alertDialog.setOnShowListener { handlePushOpened(this, inAppPushMessage) }
                alertDialog.show()
            }
        }
    }

    /**
     * Content draws behind transparent bars, so the toolbar's top margin and the container's
     * bottom margin take the bar insets; example: top 63 and bottom 126 give those margins. Before
     * attachment the insets are null and the margins stay as they were.
     */
    private fun applyTranslucentLayout() {
        window.statusBarColor = 0
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insets: Insets? = ViewCompat.getRootWindowInsets(navigationContainer)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
        if (insets != null) {
            (navigationContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = insets.bottom
            (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.top
        }
    }

    /**
     * The decor now fits the system windows itself, so both margins go back to 0 to avoid doubling
     * the space.
     */
    private fun applyOpaqueLayout() {
        window.statusBarColor = getColor(2131099933)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        (navigationContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
    }

    /**
     * Static helpers give listeners and dialog callbacks access to the private updateNavigationUi
     * and viewModel.
     */
    companion object {

        fun refreshToolbar(mainNavigationActivity: MainNavigationActivity) {
            mainNavigationActivity.updateNavigationUi()
        }

        fun handlePushOpened(
            mainNavigationActivity: MainNavigationActivity,
            pushNotificationMessage: PushNotificationMessage?
        ) {
            mainNavigationActivity.viewModel.onInAppPushShown(pushNotificationMessage)
        }

        fun handlePushDismissed(
            mainNavigationActivity: MainNavigationActivity,
            pushNotificationMessage: PushNotificationMessage
        ) {
            mainNavigationActivity.viewModel.onInAppPushDismissed(pushNotificationMessage)
        }

        fun handlePushButton(
            mainNavigationActivity: MainNavigationActivity,
            pushNotificationMessage: PushNotificationMessage
        ) {
            // The button URL goes to the view model as a string, together with the whole message.
            mainNavigationActivity.viewModel.onInAppPushButtonClicked(
                pushNotificationMessage.buttonUrl.toString(),
                pushNotificationMessage
            )
        }
    }
}

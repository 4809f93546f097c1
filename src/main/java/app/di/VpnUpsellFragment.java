/*
 * Shows the VPN upsell screen. onCreateView inflates the dialog layout, obtains a GroupViewModel
 * through Koin and tints three background views with a translucent overlay colour. It then fills
 * four benefit rows and three expandable learn-more items from string resources. Each learn-more
 * item gets a click listener built with the item, this fragment and the scroll view. The public
 * static toggle methods take those same three values to expand or collapse an item's description,
 * rotate its arrow and scroll down after an expansion. The remaining overrides return fixed
 * values.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class VpnUpsellFragment extends BaseNavigationFragment {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Set during onCreateView; it is null before the first view is created.
     */
    private GroupViewModel viewModel;

    /**
     * Companion holds no state, and its byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    /**
     * Both children are looked up inside the given item, because every learn-more item reuses the
     * same child IDs; a missing child makes setText throw.
     */
    private static void setLearnMoreText(ConstraintLayout learnMoreItem, String title, String description) {
        ((TextView) learnMoreItem.findViewById(R.id.learn_more_item_title)).setText(title);
        ((TextView) learnMoreItem.findViewById(R.id.learn_more_item_description)).setText(description);
    }

    /**
     * Finds the description and arrow inside the given item and passes them, with the scroll view,
     * to toggleDescription; a null lookup or a null scroll view throws with the named value.
     */
    public static void toggleEncryptedData(ConstraintLayout learnMoreItem, VpnUpsellFragment vpnUpsellFragment, NestedScrollView scrollView) {
        TextView learnMoreItemDescription = (TextView) learnMoreItem.findViewById(R.id.learn_more_item_description);
        ImageView learnMoreArrow = (ImageView) learnMoreItem.findViewById(R.id.learn_more_arrow);
        Intrinsics.checkNotNullExpressionValue(learnMoreItemDescription, "learnMoreItemDescription");
        Intrinsics.checkNotNullExpressionValue(learnMoreArrow, "learnMoreArrow");
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        toggleDescription(learnMoreItemDescription, learnMoreArrow, scrollView);
    }

    /**
     * Follows the same steps as toggleEncryptedData, applied to the item passed in.
     */
    public static void toggleHideIp(ConstraintLayout learnMoreItem, VpnUpsellFragment vpnUpsellFragment, NestedScrollView scrollView) {
        TextView learnMoreItemDescription = (TextView) learnMoreItem.findViewById(R.id.learn_more_item_description);
        ImageView learnMoreArrow = (ImageView) learnMoreItem.findViewById(R.id.learn_more_arrow);
        Intrinsics.checkNotNullExpressionValue(learnMoreItemDescription, "learnMoreItemDescription");
        Intrinsics.checkNotNullExpressionValue(learnMoreArrow, "learnMoreArrow");
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        toggleDescription(learnMoreItemDescription, learnMoreArrow, scrollView);
    }

    /**
     * Follows the same steps as toggleEncryptedData, applied to the item passed in.
     */
    public static void togglePublicWifi(ConstraintLayout learnMoreItem, VpnUpsellFragment vpnUpsellFragment, NestedScrollView scrollView) {
        TextView learnMoreItemDescription = (TextView) learnMoreItem.findViewById(R.id.learn_more_item_description);
        ImageView learnMoreArrow = (ImageView) learnMoreItem.findViewById(R.id.learn_more_arrow);
        Intrinsics.checkNotNullExpressionValue(learnMoreItemDescription, "learnMoreItemDescription");
        Intrinsics.checkNotNullExpressionValue(learnMoreArrow, "learnMoreArrow");
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        toggleDescription(learnMoreItemDescription, learnMoreArrow, scrollView);
    }

    /**
     * Flips a learn-more description between shown and hidden; it fades the text in when showing
     * it and rotates the arrow in both cases.
     */
    private static void toggleDescription(TextView description, ImageView learnMoreArrow, NestedScrollView scrollView) {
        // These are Android visibility codes, where 0 is VISIBLE and 8 is GONE; any state other
        // than GONE, including INVISIBLE, leads to hiding.
        int visibility = 0;
        if (description.getVisibility() != 8) {
            visibility = 8;
        }
        // The animator is taken before the visibility change, and only the showing branch sets up
        // a fade on it.
        ViewPropertyAnimator animate = description.animate();
        description.setVisibility(visibility);
        if (visibility == 0) {
            // Fades the description toward full opacity over 500 ms and then scrolls down.
            animate = animate.alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    super.onAnimationEnd(animation);
                    // The scroll deltas bring the x offset back to 0 and move down by the bottom
                    // plus 1000 minus the current y offset: with a bottom of 1800 and scrollY of
                    // 400, the request is dy 2400 over 250 ms.
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(), (scrollView.getBottom() + 1000) - scrollView.getScrollY(), 250);
                }
            });
        }
        // The arrow turns over 500 ms, going to 0 when it sits at exactly 180 and to 180 from any
        // other angle, so 90 also goes to 180.
        animate = learnMoreArrow.animate();
        animate.setDuration(500);
        animate.rotation(learnMoreArrow.getRotation() == 180.0f ? 0.0f : 180.0f);
    }

    /**
     * Falls back to an empty string when the fragment has no context or the lookup gives null, so
     * the title is never null.
     */
    @Override
    public final CharSequence getTitle() {
        CharSequence string;
        Context context = getContext();
        if (context != null) {
            string = context.getString(R.string.vpn_upsell_dialog_title);
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        return string;
    }

    /**
     * Returns a fixed name for this screen.
     */
    @Override
    public final String getScreenName() {
        return "vpn_upsell_promote_view";
    }

    /**
     * This and the next two overrides return true regardless of fragment state.
     */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final boolean isPaused() {
        return true;
    }

    /**
     * Builds the whole screen in one pass; the listeners hold views from this inflation, so they
     * are rebuilt on every view creation.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base view returned by super is discarded, and this fragment's own layout is inflated
        // unattached, which leaves attaching it to the fragment manager.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.vpn_upsell_dialog, container, false);
        Fragment fragment = (Fragment) this;
        // The fragment acts as its own view model store owner, so the GroupViewModel is scoped to
        // this fragment and created by a factory drawn from the fragment's Koin scope.
        FragmentProvider ownerProducer = new FragmentProvider(fragment);
        GroupViewModelFactoryProvider factoryProducer = new GroupViewModelFactoryProvider(ownerProducer, null, null, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment));
        // getValue forces the lazy at once, so the view model exists before any view is bound.
        viewModel = (GroupViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(GroupViewModel.class), new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer).getValue();
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The overlay colour is default_overlay with its alpha replaced by the
        // background_overlay_alpha fraction scaled to 0–255: a fraction of 0.5 gives round(127.5)
        // = 128.
        int resolvedColor = ContextCompat.getColor(requireContext(), R.color.default_overlay);
        Intrinsics.checkNotNullParameter(resources, "resources");
        TypedValue typedValue = new TypedValue();
        resources.getValue(R.dimen.background_overlay_alpha, typedValue, true);
        int withOverlay = androidx.core.graphics.ColorUtils.setAlphaComponent(resolvedColor, Math.round(typedValue.getFloat() * 255));
        // Each background gets its own ColorDrawable with the same colour.
        view.findViewById(R.id.vpn_dialog_background_one).setBackground((Drawable) new ColorDrawable(withOverlay));
        view.findViewById(R.id.vpn_dialog_background_three).setBackground((Drawable) new ColorDrawable(withOverlay));
        view.findViewById(R.id.vpn_dialog_background_two).setBackground((Drawable) new ColorDrawable(withOverlay));
        // All three learn-more items share this scroll view for the scroll after an expansion.
        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.vpn_upsell_dialog_scrollview);
        // Benefit rows reuse one child ID, so each title is searched within its own row rather
        // than in the root view; a missing row throws at the null check with the row's name.
        View benefitLayoutVpn = view.findViewById(R.id.benefit_layout_vpn);
        String vpnUpsellDialogBenefitsVpn = getString(R.string.vpn_upsell_dialog_benefits_vpn);
        Intrinsics.checkNotNullExpressionValue(vpnUpsellDialogBenefitsVpn, "getString(R.string.vpn_upsell_dialog_benefits_vpn)");
        Intrinsics.checkNotNullExpressionValue(benefitLayoutVpn, "benefitLayoutVPN");
        ((TextView) benefitLayoutVpn.findViewById(R.id.benefit_item_title)).setText(vpnUpsellDialogBenefitsVpn);
        View benefitLayoutPrivateTraffic = view.findViewById(R.id.benefit_layout_private_traffic);
        String beneFitsPrivateTraffic = getString(R.string.vpn_upsell_dialog_benefits_private_traffic);
        Intrinsics.checkNotNullExpressionValue(beneFitsPrivateTraffic, "getString(R.string.vpn_u…benefits_private_traffic)");
        Intrinsics.checkNotNullExpressionValue(benefitLayoutPrivateTraffic, "benefitLayoutPrivateTraffic");
        ((TextView) benefitLayoutPrivateTraffic.findViewById(R.id.benefit_item_title)).setText(beneFitsPrivateTraffic);
        View benefitLayoutSecureWi = view.findViewById(R.id.benefit_layout_secure_wi_fi);
        String beneFitsSecureWiFi = getString(R.string.vpn_upsell_dialog_benefits_secure_public_wifi);
        Intrinsics.checkNotNullExpressionValue(beneFitsSecureWiFi, "getString(R.string.vpn_u…efits_secure_public_wifi)");
        Intrinsics.checkNotNullExpressionValue(benefitLayoutSecureWi, "benefitLayoutSecureWiFi");
        ((TextView) benefitLayoutSecureWi.findViewById(R.id.benefit_item_title)).setText(beneFitsSecureWiFi);
        View benefitLayoutMaliciousWebsites = view.findViewById(R.id.benefit_layout_malicious_websites);
        String beneFitsMaliciousWebsites = getString(R.string.vpn_upsell_dialog_benefits_block_malicious_websites);
        Intrinsics.checkNotNullExpressionValue(beneFitsMaliciousWebsites, "getString(R.string.vpn_u…block_malicious_websites)");
        Intrinsics.checkNotNullExpressionValue(benefitLayoutMaliciousWebsites, "benefitLayoutMaliciousWebsites");
        ((TextView) benefitLayoutMaliciousWebsites.findViewById(R.id.benefit_item_title)).setText(beneFitsMaliciousWebsites);
        // Each learn-more item is filled through setLearnMoreText before its click listener is
        // attached, and the listener receives the item, this fragment and the shared scroll view.
        ConstraintLayout learnMoreItem = (ConstraintLayout) view.findViewById(R.id.learn_more_layout_encrypted_online_data);
        String titleEncryptedOnlineData = getString(R.string.vpn_upsell_dialog_learn_more_encrypted_data_title);
        Intrinsics.checkNotNullExpressionValue(titleEncryptedOnlineData, "getString(R.string.vpn_u…ore_encrypted_data_title)");
        String descEncryptedOnlineData = getString(R.string.vpn_upsell_dialog_learn_more_encrypted_data_description);
        Intrinsics.checkNotNullExpressionValue(descEncryptedOnlineData, "getString(R.string.vpn_u…crypted_data_description)");
        Intrinsics.checkNotNullExpressionValue(learnMoreItem, "learnMoreLayoutEncryptedOnlineData");
        setLearnMoreText(learnMoreItem, titleEncryptedOnlineData, descEncryptedOnlineData);
        learnMoreItem.setOnClickListener(new VpnUpsellEncryptedDataClickListener(learnMoreItem, this, scrollView));
        ConstraintLayout learnMoreItem2 = (ConstraintLayout) view.findViewById(R.id.learn_more_layout_hide_ip);
        String titleHideIp = getString(R.string.vpn_upsell_dialog_learn_more_hide_ip_title);
        Intrinsics.checkNotNullExpressionValue(titleHideIp, "getString(R.string.vpn_u…learn_more_hide_ip_title)");
        String descHideIp = getString(R.string.vpn_upsell_dialog_learn_more_hide_ip_description);
        Intrinsics.checkNotNullExpressionValue(descHideIp, "getString(R.string.vpn_u…more_hide_ip_description)");
        Intrinsics.checkNotNullExpressionValue(learnMoreItem2, "learnMoreLayoutHideIp");
        setLearnMoreText(learnMoreItem2, titleHideIp, descHideIp);
        learnMoreItem2.setOnClickListener(new VpnUpsellHideIpClickListener(learnMoreItem2, this, scrollView));
        ConstraintLayout learnMoreItem3 = (ConstraintLayout) view.findViewById(R.id.learn_more_layout_public_wifi);
        String titlePublicWifi = getString(R.string.vpn_upsell_dialog_learn_more_public_wifi_title);
        Intrinsics.checkNotNullExpressionValue(titlePublicWifi, "getString(R.string.vpn_u…n_more_public_wifi_title)");
        String descPublicWifi = getString(R.string.vpn_upsell_dialog_learn_more_public_wifi_description);
        Intrinsics.checkNotNullExpressionValue(descPublicWifi, "getString(R.string.vpn_u…_public_wifi_description)");
        Intrinsics.checkNotNullExpressionValue(learnMoreItem3, "learnMoreLayoutPublicWifi");
        setLearnMoreText(learnMoreItem3, titlePublicWifi, descPublicWifi);
        learnMoreItem3.setOnClickListener(new VpnUpsellPublicWifiClickListener(learnMoreItem3, this, scrollView));
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("92279dae-c99d-42fc-abbf-d903867ac331", false);
            if (viewModel == null) {
                Intrinsics.checkNotNull("viewModel");
            }
        }
        return view;
    }
}

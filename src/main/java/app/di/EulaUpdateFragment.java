/*
 * Shows the updated-EULA screen and records the user's acceptance. The constructor sets up a
 * lazily created SessionViewModel that is resolved through Koin and kept in this fragment's own
 * ViewModelStore. onCreateView inflates the layout, fills the message and two link texts, and
 * observes eulaAccepted to show or hide the checkbox row. Taps on links come back through
 * onUrlClick, which tracks them and opens them through the view model. The accept button leads to
 * onAcceptClicked, which tracks the acceptance, may allow tracking, accepts the update and
 * dismisses the dialog when there is one.
 */
package app.di;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class EulaUpdateFragment extends BaseNavigationFragment implements UrlSpanClickListener {
    /**
     * Lazy SessionViewModel: the first getValue creates or fetches it from this fragment's store,
     * and later reads return that same instance.
     */
    private final Lazy viewModel$delegate;

    public EulaUpdateFragment() {
        Fragment fragment = (Fragment) this;
        Function0<Fragment> ownerProducer = new FragmentOwnerProducer(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        // Qualifier and parameters are null, so Koin resolves SessionViewModel by its class alone
        // in this fragment's scope.
        Function0<ViewModelProvider.Factory> factoryProducer = new SessionViewModelFactoryProducer(ownerProducer, null, null, scope);
        // Creation extras come from the fragment's defaults; nothing is built until
        // viewModel$delegate.getValue() is first called, which happens in onCreateView.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(SessionViewModel.class), new ViewModelStoreProducer(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public final String getScreenName() {
        return "eula_updated_view";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The base class's returned view is discarded; this method returns its own inflated
        // layout.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false, so the container only supplies layout params and the caller adds
        // the view.
        View inflate = layoutInflater.inflate(2131558483, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.message)).setText(getString(2131952418, new Object[]{getString(2131951625)}));
        TextView textView = (TextView) inflate.findViewById(2131362163);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Intrinsics.checkNotNullExpressionValue(textView, "eulaLink");
        // Each link text is a format string with a resolved string substituted in, then rendered
        // as HTML with this fragment as the URL callback.
        String string = getString(2131952417, new Object[]{getString(2131952421)});
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026g.eula_url)\n            )");
        EulaUpdateFragment eulaUpdateFragment = this;
        // Passing this fragment lets taps on the text's URL spans reach onUrlClick.
        FormatUtils.INSTANCE.setHtmlWithCallbacks(textView, string, eulaUpdateFragment);
        XamlCheckBoxPresenter xamlCheckBoxPresenter = (XamlCheckBoxPresenter) inflate.findViewById(2131362360);
        // The checkbox is looked up once here and captured by the accept listener, so its state is
        // read at click time, not now.
        CheckBox checkBox = (CheckBox) xamlCheckBoxPresenter.findViewById(2131362015);
        ((SessionViewModel) this.viewModel$delegate.getValue()).eulaAccepted.observe((LifecycleOwner) this, bool -> onEulaAcceptedChanged(this, xamlCheckBoxPresenter, bool));
        TextView textView2 = (TextView) inflate.findViewById(2131362606);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        Intrinsics.checkNotNullExpressionValue(textView2, "privacyPolicyLink");
        String string2 = getString(2131952415, new Object[]{getString(2131952422)});
        Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026acy_policy)\n            )");
        FormatUtils.INSTANCE.setHtmlWithCallbacks(textView2, string2, eulaUpdateFragment);
        ((Button) inflate.findViewById(2131361993)).setOnClickListener(new ViewClickListeners.EulaAcceptListener(this, checkBox));
        return inflate;
    }

    /**
     * A true value hides the checkbox row (GONE) and false shows it (VISIBLE) and sets its label.
     * Null changes nothing, so the row keeps its layout visibility until the first non-null value
     * arrives.
     */
    private static void onEulaAcceptedChanged(EulaUpdateFragment eulaUpdateFragment, XamlCheckBoxPresenter xamlCheckBoxPresenter, Boolean bool) {
        Intrinsics.checkNotNullParameter(eulaUpdateFragment, "this$0");
        if (Intrinsics.areEqual((Object) bool, (Object) true)) {
            xamlCheckBoxPresenter.setVisibility(8);
        } else if (Intrinsics.areEqual((Object) bool, (Object) false)) {
            xamlCheckBoxPresenter.setVisibility(0);
            TextView textView = (TextView) xamlCheckBoxPresenter.findViewById(2131362850);
            textView.setText(eulaUpdateFragment.getString(2131953268));
        }
    }

    /**
     * Accept handler. It first tracks the acceptance together with the latest EULA version; on its
     * first read that lazy value loads synchronously. Tracking is then allowed only when
     * eulaAccepted currently holds false and the checkbox is selected. For example, false with the
     * box selected sets tracking to true, while true or null skips that step. Finally the update
     * is accepted, and the dialog is dismissed only if the fragment is showing one.
     */
    public static void onAcceptClicked(EulaUpdateFragment eulaUpdateFragment, CheckBox checkBox) {
        Intrinsics.checkNotNullParameter(eulaUpdateFragment, "this$0");
        SessionViewModel sessionViewModel = (SessionViewModel) eulaUpdateFragment.viewModel$delegate.getValue();
        boolean isSelected = checkBox.isSelected();
        EventTracker tracking = sessionViewModel.tracking;
        // The event is sent before the use cases run, so it is recorded even if a later step
        // throws.
        tracking.trackEvent("eula_update", "eula_update_accepted", tracking.buildVersionPayload((String) sessionViewModel.latestEulaVersion.getValue()), null, false);
        Boolean bool = (Boolean) sessionViewModel.eulaAccepted.getValue();
        if (bool != null && !bool.booleanValue() && isSelected) {
            sessionViewModel.setTrackingAllowedUseCase.executeSync(new SetTrackingAllowedUseCaseParams(true));
        }
        sessionViewModel.acceptEulaUpdateUseCase.executeSync(Unit.INSTANCE);
        Dialog dialog = eulaUpdateFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onUrlClick(View view, URLSpan span) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(span, "span");
        SessionViewModel sessionViewModel = (SessionViewModel) this.viewModel$delegate.getValue();
        // The label depends on whether the tapped URL equals the string used as the privacy-policy
        // text's argument: a match gives privacy_terms_link, and any other URL gives
        // eula_terms_link.
        String trackingConstant = Intrinsics.areEqual((Object) span.getURL(), (Object) getString(2131952422)) ? "privacy_terms_link" : "eula_terms_link";
        Intrinsics.checkNotNullParameter(span, "span");
        Intrinsics.checkNotNullParameter(trackingConstant, "trackingConstant");
        // Initializes the lazily loaded EULA version
        sessionViewModel.latestEulaVersion.getValue();
        // The event is tracked only when both the EULA version and the URL are non-empty; the link
        // below is still opened when only the version is empty.
        if (!TextUtils.isEmpty((String) sessionViewModel.latestEulaVersion.getValue())
                && !TextUtils.isEmpty(span.getURL())) {
            EventTracker tracking = sessionViewModel.tracking;
            tracking.trackEvent("license_terms", trackingConstant,
                    tracking.buildVersionPayload((String) sessionViewModel.latestEulaVersion.getValue()), null, false);
        }
        // TextUtils.isEmpty is true for null as well, so a span with no URL opens nothing.
        if (!TextUtils.isEmpty(span.getURL())) {
            StringTaskUseCase dataProcessor = sessionViewModel.openLinkUseCase;
            String url = span.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "span.url");
            dataProcessor.executeSync(url);
        }
    }
}

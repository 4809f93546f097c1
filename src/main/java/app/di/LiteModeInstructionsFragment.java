/*
 * Fragment for the lite-mode instructions screen, drawn entirely in Compose. The constructor sets
 * up a lazy LiteModeViewModel whose store owner is the fragment itself and whose factory comes
 * from the fragment's Koin scope. onCreateView returns a ComposeView whose content collects the
 * view model's enabled state and renders InstructionsContentAction under AppTheme. Those lambdas
 * and FinishAction reach the view model through the static getViewModel accessor, which resolves
 * the Lazy on first use.
 */
package app.di;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.compose.runtime.State;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class LiteModeInstructionsFragment extends BaseNavigationFragment {

	/**
	 * Holds the Lazy, not the view model; nothing is created until getViewModel calls getValue.
	 */
	private final Lazy viewModel;

	public LiteModeInstructionsFragment() {
		Fragment fragment = (Fragment) this;
		Function0 ownerProducer = (Function0) new FragmentProvider(fragment);
		// The Koin scope is fetched during construction and captured by the factory producer.
		Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
		// No qualifier and no extras producer are supplied to the Koin factory lookup.
		Function0 factoryProducer = (Function0) new LazyViewModelFactory(ownerProducer, null, null, scope);
		// The store comes from ViewModelStoreProvider over the same owner producer, so the store
		// and the factory both refer to this fragment; creation extras come from the fragment's
		// defaults.
		viewModel = FragmentViewModelLazyKt.createViewModelLazy(
			fragment, Reflection.getOrCreateKotlinClass(LiteModeViewModel.class),
			(Function0) new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
	}

	@Override
	public final String getScreenName() {
		return "chrome_lite_mode_instructions_view";
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Context context = inflater.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
		// A new ComposeView is made on each onCreateView, so the content lambda is set again
		// whenever the view is recreated.
		ComposeView composeView = new ComposeView(context, null, 0);
		InstructionsContent content = new InstructionsContent(this);
		Intrinsics.checkNotNullParameter(content, "block");
		// The key and tracking flag identify this composable lambda to the Compose runtime; update
		// then installs InstructionsContent as its body.
		ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1460946643, true, null);
		composableLambda.update(content);
		composeView.setContent((Function2) (ComposableLambda) composableLambda);
		return (View) composeView;
	}

	final class InstructionsContent extends Lambda implements Function2 {

		private LiteModeInstructionsFragment fragment;	// outer instance

		@Override
		public Object invoke(Object p1, Object p2) {
			Composer composer = (Composer) p1;
			int changed = ((Number) p2).intValue();
			// Same skip rule as in InstructionsContentAction: masked bits equal to 2 with a
			// skipping composer means nothing needs recomposing.
			if ((changed & 0xB) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				// FALSE is the value used until the enabled state first emits, so the dialog first
				// renders as not enabled.
				State enabled = SnapshotStateKt.collectAsState(
					LiteModeInstructionsFragment.getViewModel(this.fragment).getEnabledState(),
					Boolean.FALSE, null,
					composer, 56, 2);
				// The State object itself, not its current value, is handed to
				// InstructionsContentAction, so the read happens inside the themed content.
				AppThemeKt.AppTheme(
					(Function2) ComposableLambdaKt.composableLambda(
						composer, -330294283, true,
						new InstructionsContentAction(this.fragment, enabled)),
					composer, 6);
			}
			return Unit.INSTANCE;
		}

		InstructionsContent(LiteModeInstructionsFragment fragment) {
			super(2);
			this.fragment = fragment;
		}
	}

	/**
	 * Static accessor used by InstructionsContent and FinishAction; each call goes through the
	 * Lazy, so the first call creates or fetches the view model.
	 */
	public static final LiteModeViewModel getViewModel(
			LiteModeInstructionsFragment instructionsFragment) {
		return (LiteModeViewModel) instructionsFragment.viewModel.getValue();
	}
}

/*
 * Drives a screen that offers SMS-based activation. onCreateView inflates and binds the views,
 * then switches their visibility whenever the view model's state LiveData delivers a state.
 * Tapping activate records a tracking event, tells the view model to start waiting, and opens an
 * SMS app filled with a number and message from resources; in the error state, a link in the
 * timeout text repeats that sequence. A second observer watches tokenStatus and posts true to
 * finishEvent on SUCCEEDED. The view model is resolved through Koin on first use, and the static
 * helpers take the fragment as an argument so callers outside the instance can reach it.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.koin.core.scope.Scope;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

public final class LoginlessSmsFragment extends BaseNavigationFragment {
	/**
	 * Lazy holder that creates the view model on its first getValue call. Its store comes from
	 * this fragment, so the instance is scoped to the fragment and kept across configuration
	 * changes while the fragment lives.
	 */
	private final Lazy<LoginlessSmsViewModel> viewModel;
	/**
	 * The view fields are bound in onCreateView and stay null before that; every reader checks
	 * them and throws an uninitialized-property exception that names the field.
	 */
	private TextView infoText;
	private Button loginButton;
	private LinearLayout regularLoginLinearLayout;
	private Button activateButton;
	private ProgressBar progressBar;
	private TextView waitText;
	private TextView titleText;
	
	/**
	 * Only builds the lazy holder; no view model exists until something first reads viewModel.
	 * ownerProducer returns this fragment and is used for both the store and the factory.
	 */
	public LoginlessSmsFragment() {
		final LoginlessSmsFragment initThis = this;
		Function0<Fragment> ownerProducer = new Function0<Fragment>() {
			@Override
			public final Fragment invoke() {
				return initThis;
			}
		};
		// The Koin scope is read once here and captured by the factory lambda below, so every
		// later creation uses this same scope.
		final Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(initThis);
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(initThis, Reflection.getOrCreateKotlinClass(LoginlessSmsViewModel.class), new Function0<ViewModelStore>() {
			@Override
			public final ViewModelStore invoke() {
				ViewModelStore store;
				store = ((ViewModelStoreOwner) ownerProducer.invoke())
					.getViewModelStore();
				// Fails fast with a descriptive message if the owner returns no store.
				Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
				return store;
			}
		}, (Function0) initThis::getDefaultViewModelCreationExtras, new Function0<ViewModelProvider.Factory>() {
			@Override
			public final ViewModelProvider.Factory invoke() {
				// The factory is built from the captured Koin scope, so the view model's
				// constructor dependencies are supplied by Koin rather than created here.
				return (ViewModelProvider.Factory) GetViewModelFactoryKt.getViewModelFactory((ViewModelStoreOwner) ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(LoginlessSmsViewModel.class), null, null, null, koinScope);
			}
		});
	}

	
	@Override
	public final String getScreenName() {
		// Fixed identifier; the same string is also the category of the skip, activate and retry
		// tracking events.
		return "loginless_sms_view";
	}

	
	@Override
	public final boolean isLoading() {
		// Returns true in every case, whatever the current state is.
		return true;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment system attaches the returned view itself;
		// attaching here as well would add it to the container twice.
		final View view = inflater.inflate(2131558504, container, false);
		// Each lookup is checked for null, so a layout that lacks one of these ids fails right
		// here with a message naming the lookup.
		View activateButtonView = view.findViewById(R.id.loginless_sms_activate_button);
		Intrinsics.checkNotNullExpressionValue(activateButtonView, "view.findViewById(R.id.l…less_sms_activate_button)");
		this.activateButton = (Button) activateButtonView;
		View loginButtonView = view.findViewById(R.id.login_button);
		Intrinsics.checkNotNullExpressionValue(loginButtonView, "view.findViewById(R.id.login_button)");
		this.loginButton = (Button) loginButtonView;
		View titleTextView = view.findViewById(R.id.loginless_sms_title_text);
		Intrinsics.checkNotNullExpressionValue(titleTextView, "view.findViewById(R.id.loginless_sms_title_text)");
		this.titleText = (TextView) titleTextView;
		View infoTextView = view.findViewById(R.id.loginless_sms_info_text);
		Intrinsics.checkNotNullExpressionValue(infoTextView, "view.findViewById(R.id.loginless_sms_info_text)");
		TextView infoText = (TextView) infoTextView;
		this.infoText = infoText;
		if (infoText == null) {
			Intrinsics.throwUninitializedPropertyAccessException("infoText");
			infoText = null;
		}
		// The resource string is a format pattern whose single placeholder is filled from a second
		// string resource; for example, a pattern "Send %s now" with the argument "X" yields "Send
		// X now".
		String format = getString(R.string.LOGINLESS_SMS_ACTIVATE_INFO_TEXT);
		Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.LOGIN…S_SMS_ACTIVATE_INFO_TEXT)");
		String finalFormat = String.format(format, getString(2131951624));
		Intrinsics.checkNotNullExpressionValue(finalFormat, "format(format, *args)");
		infoText.setText(finalFormat);
		View progressBarView = view.findViewById(R.id.loginless_sms_wait_progress_bar);
		Intrinsics.checkNotNullExpressionValue(progressBarView, "view.findViewById(R.id.l…ss_sms_wait_progress_bar)");
		this.progressBar = (ProgressBar) progressBarView;
		View waitTextView = view.findViewById(R.id.loginless_sms_loading_text);
		Intrinsics.checkNotNullExpressionValue(waitTextView, "view.findViewById(R.id.loginless_sms_loading_text)");
		this.waitText = (TextView) waitTextView;
		View regularLoginView = view.findViewById(R.id.loginless_sms_regular_login_linear_layout);
		Intrinsics.checkNotNullExpressionValue(regularLoginView, "view.findViewById(R.id.l…ular_login_linear_layout)");
		this.regularLoginLinearLayout = (LinearLayout) regularLoginView;
		Button activateButton = this.activateButton;
		if (activateButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("activateButton");
			activateButton = null;
		}
		// Both click listeners get this fragment, so they must not be created before the fields
		// they touch are bound.
		activateButton.setOnClickListener(new ActivateAction.ActivateClickListener(this));
		Button loginButton = this.loginButton;
		if (loginButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("loginButton");
			loginButton = null;
		}
		loginButton.setOnClickListener(new LoginAction.LoginClickListener(this));
		// Observing with the view lifecycle owner detaches the observer when the view is
		// destroyed, so a recreated view does not collect duplicate observers and no update
		// reaches views that no longer exist.
		LiveData data = ((LoginlessSmsViewModel) this.viewModel.getValue()).state;
		LifecycleOwner owner = getViewLifecycleOwner();
		final LoginlessSmsFragment initThis = this;
		data.observe(owner, new Observer() {
			@Override
			public final void onChanged(Object t) {
				Intrinsics.checkNotNullParameter(initThis, "this$0");
				Intrinsics.checkNotNullExpressionValue(t, "it");
				// Only the success callback changes anything; the exception callback and the
				// no-argument callback return at once, so the views stay as they are until a state
				// is delivered.
				ResultFold.fold((Result) t, new Function1<LoginlessSmsViewModel.LoginlessSmsState, Unit>() {
					@Override
					public final Unit invoke(LoginlessSmsViewModel.LoginlessSmsState it) {
						Intrinsics.checkNotNullParameter(it, "it");
						LoginlessSmsFragment.setState(initThis, it);
						return Unit.INSTANCE;
					}
				}, new Function1<Exception, Unit>() {
					@Override
					public final Unit invoke(Exception it) {
						Intrinsics.checkNotNullParameter(it, "it");
						return Unit.INSTANCE;
					}
				}, new Function0<Unit>() {
					@Override
					public final Unit invoke() {
						return Unit.INSTANCE;
					}
				});
			}
		});
		// Only SUCCEEDED has an effect here; any other status is ignored.
		LiveData data2 = ((LoginlessSmsViewModel) this.viewModel.getValue()).tokenStatus;
		LifecycleOwner owner2 = getViewLifecycleOwner();
		final LoginlessSmsFragment initThis2 = this;
		data2.observe(owner2, new Observer() {
			@Override
			public final void onChanged(Object t) {
				Intrinsics.checkNotNullParameter(initThis2, "this$0");
				AsyncState status = (AsyncState) t;
				if (status == AsyncState.SUCCEEDED) {
					LoginlessSmsViewModel viewModel = (LoginlessSmsViewModel) initThis2.viewModel.getValue();
					viewModel.tracking.trackEvent("loginless_sms_token_received", null, null, false);
					// setValue is allowed here because LiveData calls observers on the main
					// thread.
					viewModel.finishEvent.setValue(true);
				}
			}
		});
		return view;
	}
	
	/**
	 * Uses SENDTO with an smsto URI, which goes only to SMS apps. The body is set through the
	 * "sms_body" extra. If no app can handle the intent, nothing is opened.
	 */
	private void openSmsApp() {
		// Both the number and the message come from resources, so changing them means editing
		// resources, not code.
		String number = getString(R.string.LOGINLESS_SMS_NUMBER);
		Intrinsics.checkNotNullExpressionValue(number, "getString(R.string.LOGINLESS_SMS_NUMBER)");
		String msg = getString(R.string.LOGINLESS_SMS_MESSAGE);
		Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.LOGINLESS_SMS_MESSAGE)");
		Uri smsToUriWithPhoneNumber = Uri.parse("smsto: " + number);
		Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsToUriWithPhoneNumber);
		smsIntent.putExtra("sms_body", msg);
		try {
			startActivity(smsIntent);
		} catch (ActivityNotFoundException e) {
			// No SMS app is available on this device.
		}
	}
	
	/**
	 * Returns the view model and creates it on the first call.
	 */
	public static final LoginlessSmsViewModel getViewModel(LoginlessSmsFragment fragment) {
		return (LoginlessSmsViewModel) fragment.viewModel.getValue();
	}
	
	/**
	 * skipEvent is set before finishEvent, and setValue notifies active observers before
	 * returning, so observers of the skip have already run when finishEvent fires.
	 */
	public static void onSkipClick(LoginlessSmsFragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		LoginlessSmsViewModel viewModel = (LoginlessSmsViewModel) fragment.viewModel.getValue();
		viewModel.tracking.trackEvent("loginless_sms_view", "loginless_sms_view_skip_feature_button_action", null, null, false);
		viewModel.skipEvent.setValue(true);
		viewModel.finishEvent.setValue(true);
	}
	
	/**
	 * Waiting starts before the SMS app is opened, and openSmsApp swallows a missing app, so the
	 * screen moves to waiting even when no SMS app can be launched.
	 */
	public static void onActivateClick(LoginlessSmsFragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		LoginlessSmsViewModel viewModel = (LoginlessSmsViewModel) fragment.viewModel.getValue();
		viewModel.tracking.trackEvent("loginless_sms_view", "loginless_sms_view_activate_button_action", null, null, false);
		viewModel.startWaitingForSms();
		fragment.openSmsApp();
	}
	
	/**
	 * Sets which views are visible for each state; hidden views are INVISIBLE, not GONE,
	 * so they still take up their space and the layout does not jump. Unknown states leave
	 * the views unchanged.
	 */
	public static final void setState(final LoginlessSmsFragment fragment, LoginlessSmsViewModel.LoginlessSmsState state) {
		// Switching on a null state would throw a NullPointerException.
		switch (state) {
			// INITIAL shows the activate button, the info text, the title and the regular login
			// block, and hides the spinner and the wait text.
			case INITIAL: {
				Button activateButton = fragment.activateButton;
				if (activateButton == null) {
					Intrinsics.throwUninitializedPropertyAccessException("activateButton");
					activateButton = null;
				}
				activateButton.setVisibility(View.VISIBLE);
				ProgressBar progressBar = fragment.progressBar;
				if (progressBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("progressBar");
					progressBar = null;
				}
				progressBar.setVisibility(View.INVISIBLE);
				TextView waitView = fragment.waitText;
				if (waitView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("waitText");
					waitView = null;
				}
				waitView.setVisibility(View.INVISIBLE);
				TextView infoView = fragment.infoText;
				if (infoView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("infoText");
					infoView = null;
				}
				infoView.setVisibility(View.VISIBLE);
				TextView title = fragment.titleText;
				if (title == null) {
					Intrinsics.throwUninitializedPropertyAccessException("titleText");
					title = null;
				}
				// INITIAL and ERROR set the title from the same string resource, while WAITING
				// uses a different one.
				title.setText(fragment.getString(2131951681));
				TextView titleView = fragment.titleText;
				if (titleView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("titleText");
					titleView = null;
				}
				titleView.setVisibility(View.VISIBLE);
				LinearLayout regularLogin = fragment.regularLoginLinearLayout;
				if (regularLogin == null) {
					Intrinsics.throwUninitializedPropertyAccessException("regularLoginLinearLayout");
					regularLogin = null;
				}
				regularLogin.setVisibility(View.VISIBLE);
				return;
			}
			// WAITING replaces the activate button with the spinner and the wait text, and hides
			// the info text and the regular login block.
			case WAITING: {
				Button activateButton = fragment.activateButton;
				if (activateButton == null) {
					Intrinsics.throwUninitializedPropertyAccessException("activateButton");
					activateButton = null;
				}
				activateButton.setVisibility(View.INVISIBLE);
				ProgressBar progressBar = fragment.progressBar;
				if (progressBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("progressBar");
					progressBar = null;
				}
				progressBar.setVisibility(View.VISIBLE);
				TextView waitView = fragment.waitText;
				if (waitView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("waitText");
					waitView = null;
				}
				waitView.setVisibility(View.VISIBLE);
				TextView waitTextView = fragment.waitText;
				if (waitTextView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("waitText");
					waitTextView = null;
				}
				// The wait text is reset to plain text here because ERROR replaces it with the
				// HTML timeout text; without this reset, a retry would keep showing the timeout
				// message.
				waitTextView.setText(fragment.getString(2131951688));
				TextView infoView = fragment.infoText;
				if (infoView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("infoText");
					infoView = null;
				}
				infoView.setVisibility(View.INVISIBLE);
				TextView title = fragment.titleText;
				if (title == null) {
					Intrinsics.throwUninitializedPropertyAccessException("titleText");
					title = null;
				}
				title.setText(fragment.getString(2131951682));
				TextView titleView = fragment.titleText;
				if (titleView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("titleText");
					titleView = null;
				}
				titleView.setVisibility(View.VISIBLE);
				LinearLayout regularLogin = fragment.regularLoginLinearLayout;
				if (regularLogin == null) {
					Intrinsics.throwUninitializedPropertyAccessException("regularLoginLinearLayout");
					regularLogin = null;
				}
				regularLogin.setVisibility(View.INVISIBLE);
				return;
			}
			// ERROR hides the activate button and the spinner, shows the wait text with the
			// timeout message and brings back the regular login block; infoText is not touched and
			// titleText only gets new text, so both keep the visibility they had before.
			case ERROR: {
				Button activateButton = fragment.activateButton;
				if (activateButton == null) {
					Intrinsics.throwUninitializedPropertyAccessException("activateButton");
					activateButton = null;
				}
				activateButton.setVisibility(View.INVISIBLE);
				TextView waitView = fragment.waitText;
				if (waitView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("waitText");
					waitView = null;
				}
				waitView.setVisibility(View.VISIBLE);
				ProgressBar progressBar = fragment.progressBar;
				if (progressBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("progressBar");
					progressBar = null;
				}
				progressBar.setVisibility(View.INVISIBLE);
				TextView title = fragment.titleText;
				if (title == null) {
					Intrinsics.throwUninitializedPropertyAccessException("titleText");
					title = null;
				}
				title.setText(fragment.getString(2131951681));
				LinearLayout regularLogin = fragment.regularLoginLinearLayout;
				if (regularLogin == null) {
					Intrinsics.throwUninitializedPropertyAccessException("regularLoginLinearLayout");
					regularLogin = null;
				}
				regularLogin.setVisibility(View.VISIBLE);
				TextView waitTextView = fragment.waitText;
				if (waitTextView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("waitText");
					waitTextView = null;
				}
				String string = fragment.getString(R.string.LOGINLESS_SMS_TIMEOUT_TEXT);
				Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.LOGINLESS_SMS_TIMEOUT_TEXT)");
				// The link in the timeout text acts as a retry: it tracks a retry event, restarts
				// waiting and reopens the SMS app, mirroring onActivateClick with a different
				// event name.
				FormatUtils.INSTANCE.setHtmlWithCallbacks(waitTextView, string, new UrlSpanClickListener() {
					@Override
					public final void onUrlClick(View view, URLSpan span) {
						Intrinsics.checkNotNullParameter(view, "view");
						Intrinsics.checkNotNullParameter(span, "span");
						LoginlessSmsViewModel viewModel = LoginlessSmsFragment.getViewModel(fragment);
						viewModel.tracking.trackEvent("loginless_sms_view", "loginless_sms_view_retry_button_action", null, null, false);
						viewModel.startWaitingForSms();
						LoginlessSmsFragment.launchSmsApp(fragment);
					}
				});
				return;
			}
			default:
					return;
		}
	}
	
	/**
	 * Static bridge to the private openSmsApp, called by the retry link in setState.
	 */
	public static final void launchSmsApp(LoginlessSmsFragment fragment) {
		fragment.openSmsApp();
	}
}

package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.di.acc;
import app.di.aly;
import app.di.bem;
import app.di.bfp;
import app.di.bgm;
import app.di.bgo;
import app.di.h;
import app.di.hc;
import app.di.hd;
import app.di.hsg;
import app.di.hsw;
import app.di.hwb;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;
import app.di.o_2;
import app.di.uk;
import app.di.wo;
import app.di.yv;
import app.di.yw;
import app.di.yy;

/**
 * Screen for changing the master password, drawn with Compose inside a view returned from
 * onCreateView.
 */
public final class ChangeMasterPasswordFragment extends JobFragment {
    private final hsg viewModel;
    private boolean isCancelable;

    /**
     * The view model is resolved lazily through providers, so building the fragment touches no
     * lifecycle state before it is attached.
     */
    public ChangeMasterPasswordFragment() {
        Fragment fragment = this;
        hwb<Fragment> fragmentProvider = (hwb) new FragmentProvider(fragment);
        ive scope = h.setServiceForeground((ComponentCallbacks) fragment);
        hwb<bgo.aux> factoryProducer = (hwb) new ViewModelFactoryProvider(fragmentProvider, null, null, scope);
        this.viewModel = bem.cancel(fragment, hxv.IActivityManager(ChangePasswordViewModel.class),
                (hwb) new ViewModelStoreProvider(fragmentProvider), factoryProducer);
    }

    @Override
    public final CharSequence getTitle() {
        // Looked up on each call through requireContext, so it throws if the fragment is not
        // attached.
        String string = this.requireContext().getString(2131952466);
        hxn.IActivityManager(string, "requireContext().getStri\u2026ge_master_password_title)");
        return string;
    }

    @Override
    public final boolean isCancelable() {
        return this.isCancelable;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        hxn.INotificationSideChannel(inflater, "inflater");
        Context context = inflater.getContext();
        hxn.IActivityManager(context, "inflater.context");
        aly composeView = new aly(context, null, 6, (byte) 0);
        ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.viewModel.cancel();
        // Instructions from the view model are passed to InstructionHandler for as long as this
        // fragment's lifecycle is active.
        changePasswordViewModel.askUseCase.observe((bfp) this, instruction -> {
            InstructionHandler.handle((InstructionHost) this, instruction);
        });

        changePasswordViewModel = (ChangePasswordViewModel) this.viewModel.cancel();
        // Launched in the view model's own scope, so password validation keeps running across view
        // recreation until the view model is cleared.
        o_2.IActivityManager(h.IActivityManager((bgm) changePasswordViewModel), null, null,
                (hwj) new ValidatePasswordCoroutine(changePasswordViewModel, null), 3);

        final class ChangePasswordContent extends hxp implements hwj {
            private ChangeMasterPasswordFragment fragment;

            @Override
            public final Object invoke(Object o, Object o2) {
                uk composer = (uk) o;
                // Bitmask test on the change flags: content is emitted unless nothing changed and
                // the composer allows skipping, in which case the group is skipped.
                if ((((Number) o2).intValue() & 11) != 2 || !composer.RemoteActionCompatParcelizer()) {
                    acc passwordState = new acc();

                    hd composeHolder = hc.setServiceForeground(composer);

                    // Collected as state with an empty string as the start value, so the field
                    // starts blank until LiveData emits.
                    wo<String> password = yy.setServiceForeground(
                            (LiveData) ChangeMasterPasswordFragment.getViewModel(fragment).passwordState, "", composer);
                    wo<Boolean> passwordValid = yy.IActivityManager(
                            (LiveData) ChangeMasterPasswordFragment.getViewModel(fragment).passwordValid, composer);
                    PasswordFormContent formContent = new PasswordFormContent(passwordState, composeHolder, fragment,
                            password, passwordValid);
                    ComposeContent.render((hwj) h.IActivityManager(composer, -1127703176, formContent), composer, 6);

                } else {
                    composer.MediaMetadataCompat();
                }
                return hsw.INotificationSideChannel;
            }

            ChangePasswordContent(ChangeMasterPasswordFragment changeMasterPasswordFragment) {
                super(2);
                this.fragment = changeMasterPasswordFragment;
            }
        }
        ChangePasswordContent changePasswordContent = new ChangePasswordContent(this);
        hxn.INotificationSideChannel(changePasswordContent, "block");
        // The fixed number keys this composable lambda; changing it makes Compose treat it as a
        // different group.
        yv composableLambda = new yv(-2120210090, true);
        composableLambda.INotificationSideChannel(changePasswordContent);

        composeView.setContent((hwj) (yw) composableLambda);
        return (View)
                composeView;
    }

    // Gives the nested composables access to the lazily created view model.
    public static final ChangePasswordViewModel getViewModel(ChangeMasterPasswordFragment changeMasterPasswordFragment) {
        return (ChangePasswordViewModel) changeMasterPasswordFragment.viewModel.cancel();
    }

    @Override
    public final String getScreenName() {
        return "change_master_password";
    }
}

package app.di;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import org.koin.core.scope.Scope;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CopyrightFragment extends BaseNavigationFragment {

    /**
     * Kotlin Lazy whose getValue creates or fetches the OpenLinkViewModel from the fragment's
     * ViewModelStore; that store is available only once the fragment is attached.
     */
    private final Lazy viewModel;

    public CopyrightFragment() {
        final Fragment thisRef = (Fragment) this;
        final Function0 fragmentProvider = new FragmentProvider(thisRef);
        // The Koin scope is read once here and passed to the factory producer that builds the view
        // model.
        final Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) thisRef);
        final Function0 factoryProducer = new OpenLinkViewModelFactory(fragmentProvider, null, null, scope);

        // Store owner, default creation extras and factory all come from this fragment, so the
        // view model lives as long as the fragment's store, not the activity's.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(thisRef, Reflection.getOrCreateKotlinClass(OpenLinkViewModel.class), new ViewModelStoreProvider(fragmentProvider), (Function0) thisRef::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public CharSequence getTitle() {
        final String title = (getContext() == null) ? null : "Copyright";
        return (title == null) ? "" : title;
    }

    @Override
    public String getScreenName() {
        // Fixed screen identifier returned to the base navigation fragment.
        return "about_copyright_view";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(2131558495, viewGroup, false);
        ((AppCompatButton) inflate.findViewById(2131362047)).setOnClickListener(new CopyrightLinkClickListener(this));
        return inflate;
    }

    /**
     * Takes the fragment as an argument instead of using this; throws if it is null.
     */
    public static void openCompanyUrl(CopyrightFragment copyrightFragment) {
        Intrinsics.checkNotNullParameter((Object) copyrightFragment, "this$0");
        copyrightFragment.getResources();
        final String string = "https://www.company.example";
        Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(R.string.company_url)");
        // The first call here creates the view model through the lazy built in the constructor;
        // the URL is then handed to its open-link use case.
        final OpenLinkViewModel openLinkViewModel = (OpenLinkViewModel) copyrightFragment.viewModel.getValue();
        openLinkViewModel.openLinkUseCase.execute(string);
    }
}

/*
 * Composable body of the VPN screen. It unwraps six Compose State holders captured from the
 * fragment's LiveData observers, works out a top offset, and hands everything to VpnPanel together
 * with five action callbacks. Because the State objects, not their values, are captured, each
 * recomposition of this group reads the current values.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class PrivacySettingsBody extends Lambda implements Function2 {
    private VpnFeatureFragment fragment;
    /**
     * The six State holders are created by observeAsState in the fragment's compose block and are
     * only read here, never written.
     */
    private State privacySettings;
    private State privacyToggle;
    private State subscription;
    private State autoConnect;
    private State statistics;
    private State killSwitch;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This value and the statistics value are passed on as they are, so either may be null
            // before its LiveData first emits.
            ConnectionState2 value = (ConnectionState2) this.privacySettings.getValue();
            Boolean value2 = (Boolean) this.privacyToggle.getValue();
            // The toggle state starts from FALSE, so it is non-null until a null is emitted; a
            // null throws a NullPointerException naming privacyToggleEnabled.
            Intrinsics.checkNotNullExpressionValue(value2, "privacyToggleEnabled");
            boolean booleanValue = value2.booleanValue();
            SubscriptionState value3 = (SubscriptionState) this.subscription.getValue();
            // These Booleans are unboxed directly and also start from FALSE; a null emission would
            // throw here.
            boolean booleanValue2 = ((Boolean) this.autoConnect.getValue()).booleanValue();
            StatisticsStatus value4 = (StatisticsStatus) this.statistics.getValue();
            boolean booleanValue3 = ((Boolean) this.killSwitch.getValue()).booleanValue();
            // Offset sum. Example: an action bar height of 56 and an activity top offset of 24
            // give 80. A context that is not a VaultItemStore, including a null context when
            // detached, adds 0.
            int baseItemCount = this.fragment.getActionBarHeight();
            // The hosting activity may add its own item count
            Context context = this.fragment.getContext();
            if (context instanceof VaultItemStore) {
                i = ((VaultItemStore) context).getTopOffset();
            } else {
                i = 0;
            }
            // Callbacks are new instances on every recomposition. In order they are actions five,
            // three, two, one and four. The insets top offset is computed separately from the
            // summed value.
            VpnPanelsKt.VpnPanel(value, booleanValue, value3, booleanValue2, value4, booleanValue3, baseItemCount + i, FragmentInsets.topOffset((BaseNavigationFragment) fragment, composer), VpnFeatureFragment.getViewModel(fragment).isVpnEnabled(), new PrivacyActionFive(fragment), new PrivacyActionThree(fragment), new PrivacyActionTwo(fragment), new PrivacyActionOne(fragment), new PrivacyActionFour(fragment), composer, 32768, 0, 0);
        }
        return Unit.INSTANCE;
    }

    PrivacySettingsBody(VpnFeatureFragment fragment, State<? extends ConnectionState2> stateHolder2, State<Boolean> stateHolder22, State<? extends SubscriptionState> stateHolder23, State<Boolean> stateHolder24, State<StatisticsStatus> stateHolder25, State<Boolean> stateHolder26) {
        super(2);
        this.fragment = fragment;
        this.privacySettings = stateHolder2;
        this.privacyToggle = stateHolder22;
        this.subscription = stateHolder23;
        this.autoConnect = stateHolder24;
        this.statistics = stateHolder25;
        this.killSwitch = stateHolder26;
    }

}

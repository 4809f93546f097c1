/*
 * Supplies the rows of a learn-more list and handles clicks on them. The constructor subscribes
 * mutableElements to the tenant check's result. Through ResultFold.fold and LoadingToggleHandler,
 * true publishes a single online-help row that carries a locale suffix, and false publishes three
 * fixed learn-more rows. Observers read the same data through the read-only elements field. A
 * click opens the row's link and then sends one tracking event.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LearnMoreViewModel extends BaseViewModel {
    final ManualNavigationUseCase navigateManually;
    final StringTaskUseCase openLink;
    final EventTracker tracking;
    /**
     * Computed by ElementIdProvider on first read and then cached. The suffix therefore reflects
     * the system locale at that first read, even if the locale changes afterwards.
     */
    private final Lazy elementId;
    /**
     * Only the two static show methods write this. The elements field is the same object typed as
     * LiveData, so both always hold the same list.
     */
    private final MediatorLiveData<List<LearnMoreItem>> mutableElements;
    final LiveData<List<LearnMoreItem>> elements;

    public LearnMoreViewModel(TenantIdResolver isFSCustomizationUseCase, ManualNavigationUseCase navigateManuallyUseCase, StringTaskUseCase openLinkUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(isFSCustomizationUseCase, "isFSCustomizationUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        navigateManually = navigateManuallyUseCase;
        this.openLink = openLinkUseCase;
        this.tracking = tracking;
        Function0 initializer = (Function0) ElementIdProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        elementId = (Lazy) LazyKt.lazy(initializer);
        mutableElements = new MediatorLiveData<List<LearnMoreItem>>();
        elements = (LiveData) mutableElements;
        LearnMoreViewModel viewModel = this;
        // MediatorLiveData only listens to this source while elements has active observers. Each
        // emitted result replaces the whole list, so the latest result wins.
        mutableElements.addSource(isFSCustomizationUseCase.executeAsLiveData(Unit.INSTANCE), result -> {
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "it");
            // LoadingToggleHandler turns a Boolean success value into one of the two lists.
            // IgnoreExceptionAction receives a failure and leaves the list unchanged.
            ResultFold.fold(result, (Function1) new LoadingToggleHandler(viewModel), (Function1) IgnoreExceptionAction.INSTANCE,
                    (Function0) NoOpAction.INSTANCE);
        });
    }

    /** A learn-more row of the about and help screen: opens its link and reports the row (AboutFragment calls it). */
    public final void onLearnMoreItemClicked(String url, String trackingElementId) {
        // Runs before tracking, so an exception thrown from executeSync skips the tracking event.
        this.openLink.executeSync(url);
        // Reports the event under screen "about_and_help_view" with the row's id, for example
        // "learn_more_2_action". The remaining arguments are null, null and false.
        this.tracking.trackEvent("about_and_help_view", trackingElementId, null, null, false);
    }

    /**
     * Static so that LoadingToggleHandler can call it. LiveData.setValue must be called on the
     * main thread.
     */
    public static final void showLearnMore(LearnMoreViewModel viewModel) {
        MediatorLiveData elements = viewModel.mutableElements;
        // These rows use the four-argument constructor, so unlike the online-help row they carry
        // no locale suffix.
        LearnMoreItem[] items = {
                new LearnMoreItem(R.string.learn_more_1_title, R.string.learn_more_1_description, R.string.learn_more_1_dialog_url, "learn_more_1_action"),
                new LearnMoreItem(R.string.learn_more_2_title, R.string.learn_more_2_description, R.string.learn_more_2_dialog_url, "learn_more_2_action"),
                new LearnMoreItem(R.string.learn_more_3_title, R.string.learn_more_3_description, R.string.learn_more_3_dialog_url, "learn_more_3_action")
        };
        Intrinsics.checkNotNullParameter(items, "elements");
        Intrinsics.checkNotNullParameter(items, "<this>");
        // Arrays.asList wraps the array in a fixed-size list, so rows cannot be added or removed
        // later.
        List list = Arrays.asList(items);
        Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        elements.setValue(list);
    }

    public static final void showOnlineHelp(LearnMoreViewModel viewModel) {
        MediatorLiveData elements = viewModel.mutableElements;
        // The first read here triggers ElementIdProvider; later calls reuse the cached string.
        String s = (String) viewModel.elementId.getValue();
        // singletonList is immutable. This is the only row built with the locale suffix as its
        // urlPostFix.
        List list = Collections.singletonList(new LearnMoreItem(R.string.learn_more_online_help_title, R.string.learn_more_online_help_description, R.string.online_help_verification_dialog_url, s, "online_help_action"));
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        elements.setValue(list);
    }

    /**
     * Immutable row data: three resource ids, a URL suffix and a tracking id. Equality and hashing
     * use all five fields.
     */
    public static final class LearnMoreItem {
        final int titleId;
        final int descriptionId;
        final int urlId;
        final String urlPostFix;
        final String trackingElementId;

        public LearnMoreItem(int titleId, int descriptionId, int urlId, String trackingElementId) {
            // Delegates to the full constructor, so urlPostFix is never null.
            this(titleId, descriptionId, urlId, "", trackingElementId);
        }

        public LearnMoreItem(int titleId, int descriptionId, int urlId, String urlPostFix, String trackingElementId) {
            // Both strings are rejected if null. That is why equals, hashCode and toString can use
            // them without null checks.
            Intrinsics.checkNotNullParameter(urlPostFix, "urlPostFix");
            Intrinsics.checkNotNullParameter(trackingElementId, "trackingElementId");
            this.titleId = titleId;
            this.descriptionId = descriptionId;
            this.urlId = urlId;
            this.urlPostFix = urlPostFix;
            this.trackingElementId = trackingElementId;
        }

        @Override
        public final boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof LearnMoreItem)) {
                return false;
            }
            LearnMoreItem other = (LearnMoreItem) o1;
            if (titleId != other.titleId) {
                return false;
            }
            if (descriptionId != other.descriptionId) {
                return false;
            }
            if (urlId != other.urlId) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) urlPostFix, (Object) other.urlPostFix)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) trackingElementId, (Object) other.trackingElementId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with a multiplier of 31, and int overflow wraps silently. For
            // example, ids 1, 2 and 3 with two string hashes of 0 give ((33·31+3)·31)·31 = 985986.
            return (((Integer.hashCode(titleId) * 31 + Integer.hashCode(descriptionId))
                    * 31
                    + Integer.hashCode(urlId))
                    * 31
                    + urlPostFix.hashCode())
                    * 31
                    + trackingElementId.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("LearnMoreItem(titleId=").append(titleId).append(", descriptionId=")
                    .append(descriptionId)
                    .append(", urlId=")
                    .append(urlId)
                    .append(", urlPostFix=")
                    .append(urlPostFix)
                    .append(", trackingElementId=")
                    .append(trackingElementId)
                    .append(')')
                    .toString();
        }
    }
}

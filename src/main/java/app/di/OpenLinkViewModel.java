/*
 * View model that holds a StringTaskUseCase passed in at construction and refuses a null value.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkViewModel extends BaseViewModel {
    final StringTaskUseCase openLinkUseCase;

    public OpenLinkViewModel(StringTaskUseCase openLinkUseCase) {
        super();
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        this.openLinkUseCase = openLinkUseCase;
    }
}

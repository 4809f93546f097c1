package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkViewModel extends BaseViewModel {
    final StringTaskUseCase playbackRepository;

    public OpenLinkViewModel(StringTaskUseCase openLinkUseCase) {
        super();
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        this.playbackRepository = openLinkUseCase;
    }
}

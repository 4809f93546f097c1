package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkViewModel extends BaseViewModel {
    final PlaybackRepository playbackRepository;

    public OpenLinkViewModel(PlaybackRepository openLinkUseCase) {
        super();
        Intrinsics.checkNotNullParameter(openLinkUseCase, "openLinkUseCase");
        this.playbackRepository = openLinkUseCase;
    }
}

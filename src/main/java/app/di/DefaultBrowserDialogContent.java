package app.di;

final class DefaultBrowserDialogContent extends Lambda implements Function3 {
    private Function0<Unit> turnOnVpnButtonClicked;
    private int changed;

    DefaultBrowserDialogContent(Function0<Unit> function0, int i) {
        super(3);
        this.turnOnVpnButtonClicked = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        String title = ComposeHelper.resources(composer).getString(2131952193);
        String description = ComposeHelper.resources(composer).getString(2131952195);
        String primaryLabel = ComposeHelper.resources(composer).getString(2131951868);
        String secondaryLabel = ComposeHelper.resources(composer).getString(2131953501);
        UserTaskCardLayout.UserTaskCardLayout(title, description, primaryLabel, secondaryLabel, this.turnOnVpnButtonClicked, composer, (this.changed >> 6) & 57344, 0);
        return Unit.INSTANCE;
    }
}

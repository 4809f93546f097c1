package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ExceptionResultAction extends Lambda implements Function1 {
    private AppControlViewModel viewModel;

    ExceptionResultAction(AppControlViewModel appControlViewModel) {
        super(1);
        this.viewModel = appControlViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "");
        AppControlViewModel.getResultLiveData(this.viewModel).setValue(new Result.Failure(exc));
        return Unit.INSTANCE;
    }
}

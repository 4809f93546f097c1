package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class BooleanResultAction extends Lambda implements Function1 {
    private AppControlViewModel viewModel;

    BooleanResultAction(AppControlViewModel appControlViewModel) {
        super(1);
        this.viewModel = appControlViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = (Boolean) obj;
        AppControlViewModel.getResultLiveData(this.viewModel).setValue(new Result.Success(Boolean.valueOf(value)));
        return Unit.INSTANCE;
    }
}

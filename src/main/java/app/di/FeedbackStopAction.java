package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Use case that hands the user's feedback to the bound FeedbackSender. */
public final class FeedbackStopAction extends TaskUseCase<Unit, Unit> {
    private final FeedbackSender feedbackSender;

    public FeedbackStopAction(FeedbackSender feedbackSender) {
        Intrinsics.checkNotNullParameter(feedbackSender, "feedbackSender");
        this.feedbackSender = feedbackSender;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.feedbackSender.send();
        return Unit.INSTANCE;
    }
}
